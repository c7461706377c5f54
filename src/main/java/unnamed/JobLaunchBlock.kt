/*
 * Suspends while MediaCardComponents animates the offset toward the target, using the spring state
 * and starting velocity.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal class JobLaunchBlock(private val velocity: Float, private val offset: Float, private val target: Float, private val springState: MutableStateHolder, private val mode: Int) {
    suspend operator fun invoke() {
        MediaCardComponents.animateOffset(offset, target, springState, velocity)
    }
}
