package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable under this obfuscated name. */
public final class a45 {
    private a45() {
    }

    /** rememberSaveable(inputs, init): the value survives recreation through the saved-state registry. */
    public static Object x(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
