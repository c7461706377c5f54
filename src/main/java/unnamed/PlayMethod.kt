package unnamed

/** How the server delivers a stream, as the server's PlayMethod names it. */
enum class PlayMethod {
    DIRECT_PLAY,
    DIRECT_STREAM,
    TRANSCODE,
}
