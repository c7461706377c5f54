/*
 * Builds two navigation transitions once, when the object is initialized. Both start fully opaque
 * and use the same spring enter and exit motion with a tween for predictive return. They differ
 * only in the predictive-back scale object passed in.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import top.yukonga.miuix.kmp.nav.transition.NavMotion
import top.yukonga.miuix.kmp.nav.transition.NavSettleSpec
import top.yukonga.miuix.kmp.nav.transition.NavTransition
import top.yukonga.miuix.kmp.nav.transition.navGraphicsTransition

object NavTransitions2 {
    val standardTransition: NavTransition

    val popTransition: NavTransition

    init {
        // Both transitions share one motion.
        val motion = NavMotion(
            enter = NavSettleSpec.Spring(stiffness = 700f),
            exit = NavSettleSpec.Spring(stiffness = 700f),
            predictiveReturn = NavSettleSpec.Tween(durationMs = 220, easing = FastOutSlowInEasing),
        )

        // The vals have no initializers, so init must assign each of them exactly once;
        // standardTransition gets the TransitionLambda scale.
        standardTransition = navGraphicsTransition(
            initialAlpha = 1f,
            pushMotion = motion,
            predictiveBackScale = TransitionLambda(29),
        )

        // popTransition uses BiLambdaDispatcher for the predictive-back scale.
        popTransition = navGraphicsTransition(
            initialAlpha = 1f,
            pushMotion = motion,
            predictiveBackScale = BiLambdaDispatcher(0),
        )
    }
}
