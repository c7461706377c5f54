package unnamed

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

/**
 * What HomeRepository read for one server. A freshness flag is false when that list came from
 * local storage instead of the server.
 */
data class ServerHomeData(
    val continueWatching: List<ContinueWatchingItem>,
    val favorites: List<FavoriteItem>,
    val isContinueWatchingFresh: Boolean,
    val isFavoritesFresh: Boolean,
)

/**
 * One home section as HomeRepository hands it out: its items, whether every server answered
 * fresh, and for the favorites section the favorite people (null for other sections).
 */
data class HomeSectionData(
    val items: List<Any?>,
    val allFresh: Boolean,
    val people: List<FavoriteItem>?,
)

/**
 * Collects the favorites batches of several servers as they arrive. Items whose kind is
 * "person" are people; every other item is media. Both lists keep arrival order.
 */
class FavoritesAccumulator {
    private val media = ArrayList<FavoriteItem>()
    private val persons = ArrayList<FavoriteItem>()

    fun add(batch: FavoriteBatch) {
        for (item in batch.items) {
            item as FavoriteItem
            if (item.itemKind == "person") persons.add(item) else media.add(item)
        }
    }

    fun mediaItems(): List<FavoriteItem> = media.toList()

    fun people(): List<FavoriteItem> = persons.toList()
}

/**
 * Builds a FavoriteItem from the named values HomeRepository passes: [rating] is the community
 * rating, [itemType] the item kind ("media" unless given) and [providerType] the server's provider
 * type, kept as the item's sourceType. The other optional fields stay null.
 */
fun FavoriteItem(
    itemId: String,
    serverId: String,
    serverName: String,
    title: String?,
    isSeries: Boolean,
    year: Int?,
    genres: List<String>?,
    overview: String?,
    posterUrl: String?,
    rating: Double?,
    providerIds: Map<String, String>?,
    itemType: String = "media",
    providerType: String?,
): FavoriteItem =
    FavoriteItem(
        itemId, serverId, serverName, title, isSeries, year, genres, overview, posterUrl, rating, providerIds,
        itemType, providerType, null, null, null, null,
    )
