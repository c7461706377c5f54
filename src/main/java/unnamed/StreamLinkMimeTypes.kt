package unnamed

/**
 * MIME types of the stream links (playlists) that MainActivity opens in the player when another
 * app hands one over with ACTION_VIEW. The manifest's stream-link intent filter lists the same set.
 */
object StreamLinkMimeTypes {
    /**
     * HLS (four spellings in use), DASH and Smooth Streaming manifests. Matched as given, so the
     * case of "application/x-mpegURL" must stay as the sending apps write it.
     */
    val supported: Set<String> = setOf(
        "application/x-mpegURL",
        "application/vnd.apple.mpegurl",
        "audio/x-mpegurl",
        "audio/mpegurl",
        "application/dash+xml",
        "application/vnd.ms-sstr+xml",
    )
}
