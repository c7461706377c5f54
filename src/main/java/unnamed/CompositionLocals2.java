/*
 * Loads the six locals once, during class initialization. Adds a getter for the context local and
 * a helper that reports a local that is absent.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds shared composition locals as static fields: compose-ui's Android locals (configuration,
 * context, resources, image-vector and resource-id caches, view), in the order compose-ui declares them.
 */
public abstract class CompositionLocals2 {
    public static final ProvidableCompositionLocal primaryLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /**
     * Despite its name this holds LocalContext, and getDefaultLocal returns this same object.
     */
    public static final ProvidableCompositionLocal defaultLocal = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal secondaryLocal = AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal tertiaryLocal = AndroidCompositionLocals_androidKt.getLocalImageVectorCache();
    public static final ProvidableCompositionLocal quaternaryLocal = AndroidCompositionLocals_androidKt.getLocalResourceIdCache();
    public static final ProvidableCompositionLocal quinaryLocal = AndroidCompositionLocals_androidKt.getLocalView();

    public static final ProvidableCompositionLocal getDefaultLocal() {
        return defaultLocal;
    }

    /**
     * Never returns normally. With str "LocalFoo" it throws IllegalStateException with the message
     * "CompositionLocal LocalFoo not present". Calling toString on the already-built String
     * changes nothing.
     */
    public static final void throwMissingLocal(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
