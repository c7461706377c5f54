package unnamed

class BitPrefetchLambda(
    private val bits: LongBitSet
) {

    // Yields the overflow values first, then the offsets of every set bit in the lower and upper words.
    fun toSequence(): Sequence<Long> = sequence {
        val overflow = bits.overflow
        if (overflow != null) {
            for (v in overflow) {
                yield(v)
            }
        }

        if (bits.lowerBits != 0L) {
            for (index in 0 until 64) {
                if (bits.lowerBits and (1L shl index) != 0L) {
                    yield(bits.offset + index)
                }
            }
        }

        // Upper-word bit i maps to offset + 64 + i; at offset 100, bit 3 yields 167.
        if (bits.upperBits == 0L) {
            return@sequence
        }

        for (index in 0 until 64) {
            if (bits.upperBits and (1L shl index) != 0L) {
                yield(bits.offset + index.toLong() + 64L)
            }
        }
    }
}
