/*
 * Follows one track from its initial selection through later events and reports what happens
 * through four callbacks. It waits for a selected track and a connected track, reports the
 * connected one, and sends the selected track to fetcher with a zero offset. It then loops over
 * main-pass events, sending each moving track's resolved offset to fetcher. The flow ends with
 * onSelected for the last followed track, or with onNoSource when none remains.
 */
package unnamed

class SourceSelectionFlow(
    private val onConnected: (TrackOption) -> Unit,
    private val fetcher: (TrackOption, PackedOffset) -> Unit,
    private val onNoSource: () -> Unit,
    private val onSelected: (TrackOption) -> Unit
) {
    suspend fun invoke(input: DensityScope2) {
        val selected = awaitSelectedTrack(input, false, EventPass.Initial)
        val connected = awaitConnectedTrack(input, 2)
        onConnected(connected)
        val offset = PackedOffset(0L)
        fetcher(selected, offset)
        val startPosition = selected.id

        val matched = (input as PointerScopeImpl).node.currentEvent.changes.find {
            StreamMediaUtils.pointerIdEquals(it.id, startPosition)
        }
        // If the starting change is missing or disabled, the flow reports onNoSource and never
        // enters the loop.
        if (matched == null || !matched.enabled) {
            onNoSource()
            return
        }

        // Id of the track currently followed; switches to another held track when this one is released.
        var pointer = startPosition
        var current: TrackOption? = null
        while (true) {
            val event = DensityScope2.requestMain(input)
            current = event.changes.find { StreamMediaUtils.pointerIdEquals(it.id, pointer) }
            if (current != null) {
                // While the followed track is held, the flow switches to the first enabled change,
                // which may be the same track, and waits for the next event.
                if (DescriptorBuilder.isHeld(current)) {
                    val pressed = event.changes.find { it.enabled }
                    if (pressed != null) {
                        pointer = pressed.id
                        continue
                    }
                } else if (PackedOffset.isSame(current.end, current.start)) {
                    continue
                }
            }
            // A vanished or exhausted track clears current, so the flow ends in onNoSource.
            if (current == null || current.isExhausted()) {
                current = null
                break
            }
            // A held track with no enabled change to switch to ends the loop and becomes the
            // selected result.
            if (DescriptorBuilder.isHeld(current)) {
                break
            }
            val v = DescriptorBuilder.resolveOffset(current, false)
            fetcher(current, PackedOffset(v))
            pointer = current.id
        }

        if (current == null) {
            onNoSource()
        } else {
            onSelected(current)
        }
    }
}
