package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * The miuix Surface under the JVM name the lowered Kotlin UI code calls. Kotlin cannot see the
 * file facade of Kotlin code, so this class hands each call on to
 * {@link top.yukonga.miuix.kmp.basic.SurfaceKt} unchanged. Content blocks may return any value (the
 * lowered code's composable lambdas return Object); miuix ignores it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** A shaped, filled box around the content; the ints are the lowered call's $changed and $default bits. */
    public static void Surface_F_jzlyU(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float shadowElevation, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        top.yukonga.miuix.kmp.basic.SurfaceKt.Surface_F_jzlyU(modifier, shape, color, contentColor, border, shadowElevation,
                (Function2) content, composer, changed, defaults);
    }
}
