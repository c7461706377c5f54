/*
 * Sends a press to the receiver when direction is 0; any other value releases it.
 */
package unnamed

class PressGestureAction(
    private val receiver: PressGestureNode,
    private val direction: Int,
) {
    suspend fun invoke() {
        if (direction == 0) {
            receiver.sendPress()
        } else {
            receiver.releasePress()
        }
    }
}
