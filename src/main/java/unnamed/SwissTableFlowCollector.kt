package unnamed

/**
 * Yields slotAt(index) for every occupied slot in table order. The index is group * 8 + byte
 * position, taking the low byte first.
 */
private suspend inline fun SequenceScope<Any?>.emitOccupied(controlBytes: LongArray, slotAt: (Int) -> Any?) {
    // The final long is never scanned. An array with fewer than two longs yields nothing.
    val lastMetadataIndex = controlBytes.size - 2
    if (lastMetadataIndex < 0) return
    for (i in 0..lastMetadataIndex) {
        var m = controlBytes[i] // Read a group of 8 metadata values at once
        // Quickly skip groups with no occupied states
        if (m.and(m.inv().shl(7)).and(-0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group holds only 7 slots
            var shift = 0
            // Below the last group, i - lastMetadataIndex is negative, so its inverse has a clear
            // sign bit and j = 8. At the last group, inv(0) = -1 gives j = 7.
            val j = (i - lastMetadataIndex).inv().ushr(31).let { t -> 8 - t }
            while (shift < j) {
                val state = m and 0xFFL
                if (state < 128L) { // Read the entry only when it's occupied
                    yield(slotAt((i shl 3) + shift)) // we can use 3 as it's the log2(8)
                }
                m = m shr 8 // Each state is 1 byte, so shift all 8 states by 1 byte
                shift += 1
            }
            if (j != 8) {
                break // The partial last group ends the table
            }
        }
        if (i == lastMetadataIndex) {
            break // Break the loop after the last iteration
        }
    }
}

suspend fun SequenceScope<Any?>.collectEntries(table: LongMap) = emitOccupied(table.metadata) { i -> ReadOnlyEntry(table.keys[i], table.values[i], 1) }
suspend fun SequenceScope<Any?>.collectKeys(table: LongMap) = emitOccupied(table.metadata) { i -> table.keys[i] }
suspend fun SequenceScope<Any?>.collectValues(table: LongMap) = emitOccupied(table.metadata) { i -> table.values[i] }
suspend fun SequenceScope<Any?>.collectHashMapSlots(slots: HashMapSlots) = emitOccupied(slots.metadata) { i -> slots.elements[i] }
