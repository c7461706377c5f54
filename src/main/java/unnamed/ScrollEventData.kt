package unnamed

/** A chapter mark of the playing item. */
data class ScrollEventData(
    val positionMs: Long,
    val name: String,
    val chapterIndex: Int,
)
