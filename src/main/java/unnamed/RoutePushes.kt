package unnamed

import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import com.lantatro.streama.navigation.`StreamaRoute$FavoritesCategoryList`
import com.lantatro.streama.navigation.`StreamaRoute$PersonFavoriteWorks`
import com.lantatro.streama.navigation.`StreamaRoute$Player`

/**
 * Routes the 热门 page's callbacks push. The play callback (HotScreenContent's onPlay) gets a
 * history item that is not on a media server (HistoryOpenAction) or a widget favourite's script
 * reference (FavoriteOpenCallback); its player route is built as the Detail page builds a widget's
 * (PlaybackActionTarget.toPlayerRoute): source type "script" with the widget history values, so the
 * player records the play under the same source and media again.
 */
object HotPlayRoutes {

    /** The player route for [item], or null for an item the page never hands to onPlay. */
    @JvmStatic
    fun playerRoute(item: Any?): `StreamaRoute$Player`? = when (item) {
        is HotHistoryItem -> `StreamaRoute$Player`(
            item.mediaId, null, null, null, null,
            // A finished play starts over; an unfinished one where it stopped.
            item.positionMillis.takeIf { it > 0L && !item.completed }, null, null, null, null,
            null, null, "script",
            item.sourceId, item.sourceName, item.mediaId, item.title, item.subtitle, item.posterUrl, item.mediaType,
            item.detailLocator, item.playableId, item.seasonNumber, item.episodeNumber, item.episodeTitle, null,
            null, null, null,
            // The headers and the three lists take their defaults (empty).
            (1 shl 11) or (1 shl 26) or (1 shl 27) or (1 shl 28),
        )
        is String -> `StreamaRoute$Player`(
            item, null, null, null, null, null, null, null, null, null,
            null, null, "script",
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null,
            (1 shl 11) or (1 shl 26) or (1 shl 27) or (1 shl 28),
        )
        else -> null
    }

    /**
     * A favourites server group's tap (FavoriteGroupCallback: server id, server name, the sub tab
     * shown): that server's favourites of the sub tab's category, titled with the server's name
     * (INFERRED: the group header shows it). The density takes its default (mask bit 3).
     */
    @JvmStatic
    fun favoritesRoute(serverId: Any?, serverName: Any?, subTab: Any?): `StreamaRoute$FavoritesCategoryList` {
        val category = when (subTab as String) {
            FavoritesSubTab.Movies.name -> MediaCategory.Movies
            FavoritesSubTab.People.name -> MediaCategory.Persons
            else -> MediaCategory.Series
        }
        return `StreamaRoute$FavoritesCategoryList`(8, serverId as String, category.name, serverName as String?, null)
    }

    /** A favourite person's tap (the favourites' onPersonClick, a person FavoriteItem): their works on that server. */
    @JvmStatic
    fun personRoute(item: Any?): `StreamaRoute$PersonFavoriteWorks` {
        val person = item as FavoriteItem
        return `StreamaRoute$PersonFavoriteWorks`(person.itemId, person.title, person.serverId)
    }
}
