package unnamed

/**
 * One page of a favorites category list; [hasMore] tells whether a further page may follow.
 * ItemRepository pages the server's items with it and FavoritesPageLoader the poster items.
 */
data class FavoritesPage<T>(
    val items: List<T>,
    val hasMore: Boolean,
)

/**
 * A favorites list entry as ItemRepository.toPosterItem builds it from a server item: [imageUrl]
 * is the first of its primary, thumb and backdrop images that yields a URL, and [year] is left out
 * in favorite mode.
 */
data class PosterItem(
    val id: String,
    val serverId: String,
    val name: String?,
    val year: Int?,
    val imageUrl: String?,
    val favoriteMode: Boolean,
)
