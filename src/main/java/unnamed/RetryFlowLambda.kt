/*
 * While enabled, and unless the three stop values are one shared instance, loops until cancelled:
 * it waits for the trigger state, pauses, then spring-animates to the next whole number.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.math.floor

internal class RetryFlowLambda(
    private val enabled: Boolean,
    private val settings: CycleSettings,
    private val animator: AnimatedValue,
    private val flow: TriggerState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        val delayMs = settings.firstStops
        val amount = settings.secondStops
        val cap = settings.thirdStops
        if (delayMs === amount && amount === cap) return
        
        // Floor plus one turns 2.4 into 3.0, so every target is a whole step.
        var nextTarget = floor(animator.currentValue()) + 1.0f
        
        while (scope.isActive) {
            PlayerHelpers.asFlow(StateValueLambda(flow, 10)).first(FlowFilterLambda(2, 1, null))
            // An intervalFactor of 2.0 gives a 1000 ms pause.
            delay((settings.intervalFactor * 500.0f).toLong())
            
            val anim = AnimationSpecs.springSpec(0.9f, 35f)
            animator.animateTo(nextTarget, anim)
            nextTarget += 1.0f
        }
    }
}
