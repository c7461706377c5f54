package unnamed

/**
 * One side-loaded subtitle file of a playlist item: an offline file, a download, or a track the
 * user picked online. [uri] is what the engines open (file://, content:// or http(s)://), and
 * [provenance] says where the file came from. A server's own subtitle stream is one too
 * ([PCMReadOnlySeekableByteChannelImpl12]).
 */
open class SubtitleTrack(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val uri: String,
    @JvmField val mimeType: String,
    @JvmField val provenance: StreamSource,
)
