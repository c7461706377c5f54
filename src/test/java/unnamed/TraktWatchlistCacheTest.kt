/*
 * Decodes sample Trakt show and movie answers, maps them with AddonResolver into watchlist items,
 * and checks that a WatchlistSnapshot survives TraktCacheMappers and the hot cache serializer
 * unchanged.
 */
package unnamed

import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.trakt.data.dto.TraktMovieDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowDto
import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Trakt's watchlist answer turned into the hot tab's items, stored in the hot cache and read back. */
@Suppress("UNCHECKED_CAST")
class TraktWatchlistCacheTest {
    private val json = Json { ignoreUnknownKeys = true }
    private fun show(text: String) = json.decodeFromString(TraktShowDto.`$serializer`.INSTANCE as KSerializer<TraktShowDto>, text)
    private fun movie(text: String) = json.decodeFromString(TraktMovieDto.`$serializer`.INSTANCE as KSerializer<TraktMovieDto>, text)

    @Test
    fun watchlistSurvivesTheHotCacheWithShowsAndMoviesApart() {
        val show = AddonResolver.showToMediaItem(show("""{"title":"The Show","year":2020,"rating":8.1,"overview":"o",
            "images":{"poster":["p1","p2"],"fanart":["f1"]},"ids":{"trakt":7,"tmdb":42}}"""))
        // The tmdb id serves as both id and numeric id; the first poster and the first fanart are
        // taken; the year becomes text.
        assertEquals(WatchlistItem("42", "The Show", "The Show", "2020", TraktWatchlistFilter.Shows, 42, "p1", "f1", "o", 8.1), show)
        val snapshot = WatchlistSnapshot(listOf(show), listOf(AddonResolver.movieToMediaItem(movie("""{"title":"Film","ids":{"trakt":9}}"""))))

        // Model to DTO, to JSON, back to DTO and model must give an equal snapshot, with shows and
        // movies still in their own lists.
        val stored = Json.encodeToString(HotCacheSerializers.traktWatchlist, TraktCacheMappers.toWatchlistDto(snapshot))
        assertEquals(snapshot, TraktCacheMappers.toWatchlistModel(Json.decodeFromString(HotCacheSerializers.traktWatchlist, stored)))
    }

    @Test
    fun idAndTitleFallBackInOrder() {
        // A blank title falls back to original_title, and without a tmdb id the trakt id is used.
        val byTrakt = AddonResolver.movieToMediaItem(movie("""{"title":" ","original_title":"Orig","ids":{"trakt":9}}"""))
        assertEquals(listOf("9", "Orig", TraktWatchlistFilter.Movies), listOf(byTrakt.id, byTrakt.title, byTrakt.type))
        // An empty object gives the same placeholder as id and title, and an empty year.
        val bare = AddonResolver.showToMediaItem(show("{}"))
        assertEquals(listOf("未知剧集", "未知剧集", ""), listOf(bare.id, bare.title, bare.year))
    }
}
