package unnamed

internal suspend fun SequenceScope<Any?>.collectChunkSegment(source: SetSnapshotWrapper, target: ChunkSink) {
    val set = source.mutableSet
    val links = set.indices
    var index = set.position
    // Each entry stores the index of the next entry in bits 31..61; Int.MAX_VALUE marks the end
    while (index != Int.MAX_VALUE) {
        // The mask keeps the 31 link bits after the shift.
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yield, so the sink sees the index of the value being yielded.
        target.lastPosition = index
        yield(source.mutableSet.values[index])
        index = next
    }
}
