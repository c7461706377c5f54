/*
 * Seeks the owner's controller by amountMs, passed as the first argument when moving forward and
 * as the second otherwise, with 0 in the other slot.
 */
package unnamed

class SeekStep(
    val forward: Boolean,
    val owner: SeekOwner,
    val amountMs: Long,
) {
    suspend fun seek() {
        if (!(forward)) {
            owner.controller.seekBy(0L, amountMs)
        } else {
            owner.controller.seekBy(amountMs, 0L)
        }
    }
}
