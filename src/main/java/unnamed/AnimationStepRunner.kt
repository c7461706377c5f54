/*
 * Runs one fixed animation step chosen by caseIndex, animating one of the host's four values with
 * that value's own spec toward a fixed target. Indices 0 to 5 each have a branch, and any other
 * index falls to the last one.
 */
package unnamed

class AnimationStepRunner(
    private val caseIndex: Int,
    private val host: AnimationOwner2
) {
    /**
     * Index 0 sends valueA to 0, 1 and 4 send valueB to 1 and back to 0, 2 and 5 send valueC to
     * 1.3928572 and back to 1, and 3 and any other index do the same for valueD.
     */
    suspend fun execute() {
        when (caseIndex) {
            0 -> host.valueA.animateTo(
                targetValue = 0f,
                animationSpec = host.specA
            )

            1 -> host.valueB.animateTo(
                targetValue = 1f,
                animationSpec = host.specB
            )

            2 -> host.valueC.animateTo(
                targetValue = 1.3928572f,
                animationSpec = host.specC
            )

            3 -> host.valueD.animateTo(
                targetValue = 1.3928572f,
                animationSpec = host.specD
            )

            4 -> host.valueB.animateTo(
                targetValue = 0f,
                animationSpec = host.specB
            )

            5 -> host.valueC.animateTo(
                targetValue = 1f,
                animationSpec = host.specC
            )

            else -> host.valueD.animateTo(
                targetValue = 1f,
                animationSpec = host.specD
            )
        }
    }
}
