package unnamed

/**
 * One subtitle stream of the server's source, side-loaded from [subUrl] as a server subtitle
 * track. Only a text stream with a download URL can be translated; otherwise
 * [translationUnavailableReason] says why not.
 */
class PCMReadOnlySeekableByteChannelImpl12(
    id: String,
    val itemId: String,
    label: String,
    val metadata: String,
    val sourceIndex: Int,
    val codec: String,
    val subUrl: String,
    val headers: Map<String, String>,
    val canTranslate: Boolean,
    val translationUnavailableReason: String?,
) : SubtitleTrack(
    id,
    label,
    subUrl,
    if (codec == "ass" || codec == "ssa") "text/x-ssa" else "application/x-subrip",
    StreamSource.SERVER,
)
