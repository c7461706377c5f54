package unnamed

/** A file attached to a media source (usually a font for ASS subtitles). */
data class AttachmentInfo(
    val index: Int?,
    val name: String?,
    val codec: String,
    val sizeBytes: Long?,
)
