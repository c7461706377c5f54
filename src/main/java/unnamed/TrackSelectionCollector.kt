/*
 * Loops over pairs of Main then Final track events from the collector and stops once any exit
 * condition holds. Along the way it keeps the controller's and the player's selected-track holders
 * in step with the tracks seen.
 */
package unnamed

private class TrackSelectionCollector(
    private val hasExplicitChanged: BooleanHolder,
    private val controllerSelectedTrack: ErrorHolder,
    private val playerSelectedTrackHolder: ErrorHolder,
) {
    suspend fun collect(collector: DensityContinuation) {
        var shouldBreak = false

        // shouldBreak is checked only at the top of the loop, so a round that sets it still runs
        // its selection updates unless it reaches the continue.
        while (!shouldBreak) {
            val tracks = collector.awaitLayoutDirection(SourceType3.Main)
            val groups = tracks.pointers
            // An empty group list passes all(), so it also ends the loop.
            if (groups.all { DescriptorBuilder.isSelectable(it) }) shouldBreak = true
            if ( groups.any { track -> track.isActive() || DescriptorBuilder.isMatch(track, collector.owner.primaryKey, collector.centerOffset())}) shouldBreak = true
            if ( tracks.classification == 2 ) {
                 hasExplicitChanged.value = true
                shouldBreak = true
            }

            val final = collector.awaitLayoutDirection(SourceType3.Final )
            val finalPointers = final.pointers
            if ( finalPointers.any { track-> track.isActive()} ) shouldBreak = true

            // The controller holder must be non-null here, or !! throws.
            val selectedTrack = controllerSelectedTrack.value!!
            val selectedId = selectedTrack.id
            if ( TrackMatcher.matchesSelection(tracks, selectedId) ) {
                val pressedTrack = groups.firstOrNull { track -> track.isDefault }
                if (pressedTrack == null) {
                    shouldBreak = true
                    continue
                }
                controllerSelectedTrack.value = pressedTrack
                playerSelectedTrackHolder.value = pressedTrack
            }else{
                // When no track's id matches, the player holder becomes null.
                val matchingTrack = groups.firstOrNull{ it: Descriptor -> StreamMediaUtils.pointerIdEquals(it.id, selectedTrack.id) }
                playerSelectedTrackHolder.value = matchingTrack
            }
        }
    }
}
