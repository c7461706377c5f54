package unnamed

/**
 * One subtitle stream of the server's source. Only a text stream with a download URL can be
 * translated; otherwise [translationUnavailableReason] says why not.
 */
data class PCMReadOnlySeekableByteChannelImpl12(
    val id: String,
    val itemId: String,
    val label: String,
    val metadata: String,
    val sourceIndex: Int,
    val codec: String,
    val subUrl: String,
    val headers: Map<String, String>,
    val canTranslate: Boolean,
    val translationUnavailableReason: String?,
)
