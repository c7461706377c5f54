package unnamed

/** Packs the first float into the high 32 bits and the second into the low 32 bits of one long. */
suspend fun PlayerController.measurePackedSize(packedForm: Float, packedSize: Float) {
    // Masking the low word keeps the sign extension of the second float's bits from overwriting
    // the high 32 bits.
    val bits = (packedForm.toRawBits().toLong() shl 32) or (packedSize.toRawBits().toLong() and 0xFFFFFFFFL)
    LatencyProbe.measureLatency(sizeTarget, bits)
}
