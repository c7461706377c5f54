/*
 * Checks what TmdbRepository sends to TmdbService by building it over two reflection proxies: a
 * SharedPreferences whose getString gives the key under test, and a TmdbService that records each
 * method name with its arguments before answering. Tests compare the recorded calls or the
 * repository's results.
 */
package unnamed

import android.content.ContextWrapper
import android.content.SharedPreferences
import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbEpisodeDto
import com.lantatro.streama.feature.tmdb.data.dto.TmdbTvShowDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The TMDB requests TmdbRepository sends for the discover filters and searches, read off a recording TmdbService. */
class TmdbRepositoryRequestTest {
    /**
     * Shared by all repositories built in one test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun repository(key: String?, answer: (String) -> Any = { TmdbDiscoverDto(1, emptyList()) }): TmdbRepository {
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, m, _ ->
            if (m.name == "getString") key else null
        } as SharedPreferences
        val store = SecureStore(object : ContextWrapper(null) {
            override fun getSharedPreferences(name: String, mode: Int) = prefs
        })
        // Suspend methods reached through a proxy get a Continuation as their last argument, so it
        // is dropped before recording.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TmdbService::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1)
            answer(m.name)
        } as TmdbService
        return TmdbRepository(api, ServerCredentialStore(store))
    }

    private fun params(type: MediaType2, provider: Int?) =
        DiscoverParams(type, "popularity.desc", 18, provider, null, 2020, "US", null, null, "", "2021-01-01")

    @Test
    fun discoverFiltersFollowTheMediaType() = runBlocking {
        val repo = repository("k")
        repo.discoverWithFilters(params(MediaType2.Movie, 8), 2)
        repo.discoverWithFilters(params(MediaType2.Tv, null), 1)
        assertEquals(listOf("discoverMovies", "discoverTv"), calls.map { it.first })
        // The first three arguments are the key, the fixed zh-CN language and the page.
        assertEquals(listOf("k", "zh-CN", 2), calls[0].second.take(3))
        // With a provider, the movie map adds with_watch_providers and watch_region, and uses the
        // primary_release keys plus region.
        assertEquals(
            mapOf("sort_by" to "popularity.desc", "with_genres" to "18", "with_watch_providers" to "8", "watch_region" to "US",
                "primary_release_year" to "2020", "region" to "US", "primary_release_date.lte" to "2021-01-01"),
            calls[0].second[3],
        )
        // Tv with no provider sends no provider or region keys, and moves the year and the date
        // bound to first_air_date keys.
        assertEquals(
            mapOf("sort_by" to "popularity.desc", "with_genres" to "18", "first_air_date_year" to "2020", "first_air_date.lte" to "2021-01-01"),
            calls[1].second[3],
        )
    }

    @Test
    fun noKeyOrUnknownTypeSendsNothing() = runBlocking {
        // A blank key, a null key and an unknown type all return without a call; TV still reaches
        // searchTv, so the type match ignores case.
        assertEquals(emptyList<Any>(), repository(" ").getPopularMovies(1))
        assertEquals(TmdbSearchResult.Empty, repository(null).search("x", "movie", null, "en", 1))
        assertEquals(TmdbSearchResult.Failure, repository("k").search("x", "anime", null, "en", 1))
        assertEquals(TmdbSearchResult.Results(emptyList()), repository("k").search("x", "TV", 1999, "en", 1))
        assertEquals(listOf("searchTv" to listOf("k", "en", "x", 1999, 1)), calls)
    }

    /** A series episode's detail (TmdbDetailLoader) shows the episode's air year and its still as the hero. */
    @Test
    fun seriesEpisodeDetailShowsAirYearAndStill() = runBlocking {
        val show = TmdbTvShowDto(511, 7, "Show", "/p.jpg", "/b.jpg", null, null, "2019-05-01", null, null)
        val episode = TmdbEpisodeDto(255, 70, "Ep", null, "/s.jpg", null, "2023-02-03", 2, 3)
        val loader = TmdbDetailLoader(repository("k") { if (it == "getTvShow") show else episode })
        // The answer gives the show for getTvShow and the episode otherwise; the year comes from
        // the episode's air date, and the hero is its still on the w1280 base.
        val detail = loader.loadDetail(DataSource2(7, MediaKind.Tv, "Show", null, null, 2, 3))
        assertEquals("2023|https://image.tmdb.org/t/p/w1280/s.jpg", "${detail.year}|${detail.heroImageUrl}")
    }
}
