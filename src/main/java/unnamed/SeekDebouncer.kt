package unnamed

/**
 * Counts an engine's position discontinuities (seeks, new files); snapshots carry the count as
 * positionDiscontinuityGeneration, so the screen drops a position it was interpolating when the
 * number changes.
 */
class SeekDebouncer {
    @JvmField
    var discontinuityGeneration = 0L

    fun onPositionDiscontinuity() {
        discontinuityGeneration += 1L
    }
}
