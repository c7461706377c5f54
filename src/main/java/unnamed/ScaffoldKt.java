package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The miuix Scaffold under the JVM name the lowered Kotlin UI code calls. Kotlin cannot see the
 * file facade of Kotlin code, so this class hands each call on to
 * {@link top.yukonga.miuix.kmp.basic.ScaffoldKt} unchanged. Slot blocks may return any value (the
 * lowered code's composable lambdas return Object); miuix ignores it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** Top bar, bottom bar, floating parts and content laid out on the container colour; the last three ints are the lowered call's $changed and $default bits. */
    public static void Scaffold_bzZsJEA(Modifier modifier, Function2<? super Composer, ? super Integer, ?> topBar,
            Function2<? super Composer, ? super Integer, ?> bottomBar,
            Function2<? super Composer, ? super Integer, ?> floatingActionButton, int floatingActionButtonPosition,
            Function2<? super Composer, ? super Integer, ?> floatingToolbar, int floatingToolbarPosition,
            Function2<? super Composer, ? super Integer, ?> snackbarHost,
            Function2<? super Composer, ? super Integer, ?> popupHost, long containerColor,
            WindowInsets contentWindowInsets, Function3<? super PaddingValues, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int changed1, int defaults) {
        top.yukonga.miuix.kmp.basic.ScaffoldKt.Scaffold_bzZsJEA(modifier, (Function2) topBar, (Function2) bottomBar,
                (Function2) floatingActionButton, floatingActionButtonPosition, (Function2) floatingToolbar,
                floatingToolbarPosition, (Function2) snackbarHost, (Function2) popupHost, containerColor,
                contentWindowInsets, (Function3) content, composer, changed, changed1, defaults);
    }
}
