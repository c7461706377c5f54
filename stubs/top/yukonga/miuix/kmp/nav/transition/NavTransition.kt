// Stand-in for miuix's navigation transitions (top.yukonga.miuix.kmp.nav.transition: NavTransition, NavMotion, NavSettleSpec).
@file:JvmName("NavTransitionKt")

package top.yukonga.miuix.kmp.nav.transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Immutable

/** How a push, pop or predictive-back return settles. */
sealed class NavSettleSpec {
    abstract fun <T> toAnimationSpec(): FiniteAnimationSpec<T>

    data class Spring(val dampingRatio: Float = 1f, val stiffness: Float = 400f) : NavSettleSpec() {
        override fun <T> toAnimationSpec(): FiniteAnimationSpec<T> = spring(dampingRatio, stiffness)
    }

    data class Tween(val durationMs: Int = 300, val easing: Easing = FastOutSlowInEasing) : NavSettleSpec() {
        override fun <T> toAnimationSpec(): FiniteAnimationSpec<T> = tween(durationMs, easing = easing)
    }
}

/** The settle specs of the three kinds of move. */
@Immutable
data class NavMotion(
    val enter: NavSettleSpec = NavSettleSpec.Spring(),
    val exit: NavSettleSpec = NavSettleSpec.Spring(),
    val predictiveReturn: NavSettleSpec = NavSettleSpec.Tween(),
)

/**
 * A page transition: the incoming page slides in from the end edge while the outgoing one moves a
 * part of the way out and dims to [initialAlpha]; pops run the same in reverse.
 */
@Immutable
class NavTransition(
    val initialAlpha: Float = 1f,
    val pushMotion: NavMotion = NavMotion(),
    val popMotion: NavMotion = pushMotion,
    val predictiveBackScale: Any? = null,
    val animated: Boolean = true,
) {
    companion object {
        /** No animation: pages switch at once. */
        val None: NavTransition = NavTransition(animated = false)
    }
}

fun navGraphicsTransition(
    initialAlpha: Float = 1f,
    pushMotion: NavMotion = NavMotion(),
    popMotion: NavMotion = pushMotion,
    predictiveBackScale: Any? = null,
): NavTransition = NavTransition(initialAlpha, pushMotion, popMotion, predictiveBackScale)
