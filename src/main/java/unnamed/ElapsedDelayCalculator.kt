/*
 * Passes a duration through the dispatcher's pre stage, the owner's perform and the post stage, in
 * that order.
 */
package unnamed

internal class ElapsedDelayCalculator(
    private val `$this`: InputEventBus,
) {
    suspend operator fun invoke(
        duration: PackedVector2,
    ): PackedVector2 {
        val remaining = duration - `$this`.dispatcher.dispatchPre(duration)
        val consumed = `$this`.perform(remaining)
        val postConsumed = `$this`.dispatcher.dispatchPost(remaining - consumed, consumed)
        // The post stage's amount is taken back from what perform consumed.
        return duration - (consumed - postConsumed)
    }
}
