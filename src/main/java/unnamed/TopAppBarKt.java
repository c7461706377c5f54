package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarState;

/**
 * The miuix top app bar helpers under the JVM names the lowered Kotlin UI code calls. Kotlin
 * cannot see the file facade of Kotlin code, so this class hands each call on to
 * {@link top.yukonga.miuix.kmp.basic.TopAppBarKt} unchanged.
 */
public final class TopAppBarKt {
    private TopAppBarKt() {
    }

    /** The remembered scroll behaviour that collapses the large title; null arguments take miuix's defaults as the $default bits say. */
    public static ScrollBehavior MiuixScrollBehavior(TopAppBarState state, Function0<Boolean> canScroll,
            AnimationSpec<Float> snapAnimationSpec, DecayAnimationSpec<Float> flingAnimationSpec, Composer composer,
            int changed, int defaults) {
        return top.yukonga.miuix.kmp.basic.TopAppBarKt.MiuixScrollBehavior(state, canScroll, snapAnimationSpec,
                flingAnimationSpec, composer, changed, defaults);
    }
}
