package unnamed

/** The watch-history service that playback progress is synced to. Ordinal 0 is Trakt, 1 SIMKL. */
enum class ScrobbleService {
    TRAKT,
    SIMKL,
}
