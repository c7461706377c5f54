package unnamed

/** A subtitle file outside the video, loaded by URL next to it. */
data class ExternalSubtitle(
    val id: String = "",
    val label: String,
    val url: String,
    val mimeType: String? = null,
    val language: String? = null,
    val source: StreamSource? = null,
)
