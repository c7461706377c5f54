// Stand-in for miuix's NavDisplay (top.yukonga.miuix.kmp.nav.core.NavDisplayKt, NavDisplayEffects): shows the top of a back stack.
@file:JvmName("NavDisplayKt")

package top.yukonga.miuix.kmp.nav.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import top.yukonga.miuix.kmp.nav.transition.NavTransition

/** Extra effects a display applies while moving between pages (dimming the page underneath). */
@Immutable
class NavDisplayEffects(val dimBehind: Boolean) {
    companion object {
        val None: NavDisplayEffects = NavDisplayEffects(false)
        val Default: NavDisplayEffects = NavDisplayEffects(true)
    }
}

/**
 * Shows the entry for the last key of [backStack], keeping each entry's saved state while its key is on
 * the stack; system back calls [onBack] while more than one key is on it. A push (stack grew) slides the
 * new page in from the end edge; a pop slides it back out.
 */
@Composable
fun <T : NavKey> NavDisplay(
    backStack: List<T>,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    transition: NavTransition = NavTransition(),
    effects: NavDisplayEffects = NavDisplayEffects.None,
    entryProvider: (T) -> NavEntry,
) {
    if (backStack.isEmpty()) return
    BackHandler(enabled = backStack.size > 1) { onBack() }
    val holder = rememberSaveableStateHolder()
    val top = backStack.last()
    val depth = backStack.size
    val state = remember(top, depth) { Pair(top, depth) }
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = {
            if (!transition.animated) {
                ContentTransform(EnterTransition.None, ExitTransition.None)
            } else if (targetState.second >= initialState.second) {
                val enter = transition.pushMotion.enter.toAnimationSpec<IntOffset>()
                val exit = transition.pushMotion.exit.toAnimationSpec<IntOffset>()
                slideInHorizontally(enter) { it } togetherWith
                    (slideOutHorizontally(exit) { -it / 4 } + fadeOut(targetAlpha = transition.initialAlpha.coerceIn(0f, 1f)))
            } else {
                val enter = transition.popMotion.enter.toAnimationSpec<IntOffset>()
                val exit = transition.popMotion.exit.toAnimationSpec<IntOffset>()
                slideInHorizontally(enter) { -it / 4 } togetherWith slideOutHorizontally(exit) { it }
            }
        },
        label = "NavDisplay",
    ) { (key, _) ->
        val entry = entryProvider(key)
        Box {
            holder.SaveableStateProvider(entry.contentKey) { entry.Content() }
        }
    }
    // Saved state of keys that have left the stack is dropped.
    val seen = remember { mutableSetOf<Any>() }
    val live = backStack.map { entryProvider(it).contentKey }.toSet()
    SideEffect {
        (seen - live).forEach { holder.removeState(it) }
        seen.clear()
        seen.addAll(live)
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("A")
fun step_NavDisplayKt_A_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
@JvmName("c")
fun step_NavDisplayKt_c_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
@JvmName("f")
fun step_NavDisplayKt_f_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("g")
fun step_NavDisplayKt_g_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("h")
fun step_NavDisplayKt_h_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("i")
fun step_NavDisplayKt_i_7(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
@JvmName("j")
fun step_NavDisplayKt_j_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("p")
fun step_NavDisplayKt_p_6(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = Unit
@JvmName("q")
fun step_NavDisplayKt_q_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("r")
fun step_NavDisplayKt_r_7(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
@JvmName("s")
fun step_NavDisplayKt_s_10(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
@JvmName("u")
fun step_NavDisplayKt_u_10(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
@JvmName("v")
fun step_NavDisplayKt_v_10(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
@JvmName("w")
fun step_NavDisplayKt_w_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("y")
fun step_NavDisplayKt_y_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("z")
fun step_NavDisplayKt_z_0(): Any? = Unit
