package unnamed

/** Bytes received so far and the expected total; a total of zero or less means unknown. */
data class ProgressSnapshot(
    val receivedBytes: Long,
    val totalBytes: Long,
)
