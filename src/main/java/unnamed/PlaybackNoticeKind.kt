package unnamed

/** What an engine changed on its own and tells the user about. */
enum class PlaybackNoticeKind {
    MPV_HARDWARE_FALLBACK,
    EMBEDDED_SUBTITLE_FONT_FALLBACK,
}
