/*
 * Calls MathUtils.animateToValueDefault once, starting at 0f with maxVelocity and animationSpec,
 * passing a ScrollStepBlock over offsetState and scope.
 */
package unnamed

internal class FlingAnimationAction(
    val maxVelocity: Float,
    val animationSpec: MotionSpec,
    val offsetState: FloatHolder,
) {
    suspend operator fun invoke(scope: AnimatableDelegatingNestedScrollConnector) {
        val block = ScrollStepBlock(offsetState, scope, 1)
        MathUtils.animateToValueDefault(0f, maxVelocity, animationSpec, block)
    }
}
