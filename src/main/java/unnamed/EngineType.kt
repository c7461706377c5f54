package unnamed

/** The playback engine a player runs on: ExoPlayer (media3) or mpv. */
enum class EngineType {
    EXO,
    MPV,
}
