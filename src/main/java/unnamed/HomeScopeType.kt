package unnamed

/** Kind of source a home scope shows: a media server, TMDB, or a custom widget home page. */
enum class HomeScopeType {
    Emby,
    Tmdb,
    CustomHome,
}
