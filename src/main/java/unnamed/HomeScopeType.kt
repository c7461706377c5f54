package unnamed

/** Kind of source a home scope shows: one media server, or a custom widget home page. */
enum class HomeScopeType {
    Emby,
    CustomHome,
}
