package unnamed

/**
 * Where a detail page's title comes from, one kind per detail route (DetailRouteEntry$Server,
 * $Widget, $Tmdb, $Source): a media server item, a widget item, a TMDB title, a source item.
 * DetailUiState.sourceType and a playback target's source hold it.
 */
enum class ItemKind {
    Emby,
    Widget,
    Tmdb,
    Source,
}

/** The detail screen's name for [ItemKind]. */
typealias DetailSource = ItemKind

/** The source loader's name for [ItemKind]. */
typealias ProviderType = ItemKind
