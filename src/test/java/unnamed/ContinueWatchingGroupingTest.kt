package unnamed

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The home screen's continue-watching row, as HomeRepository builds it from every server's items:
 * one group per series or movie, its newest item in front, newest group first.
 */
class ContinueWatchingGroupingTest {

    private fun item(
        id: String,
        server: String,
        title: String,
        played: String?,
        seriesId: String? = null,
        seriesName: String? = null,
        season: Int? = null,
        episode: Int? = null,
        year: Int? = null,
    ) = ContinueWatchingItem(
        id, seriesId, server, "Server $server", title, seriesName, null, null, season, episode, null, year,
        emptyList<String>(), null, null, null, played, emptyMap<String, String>(), null, "emby",
    )

    @Test
    fun episodesOfOneSeriesGroupAcrossServersNewestFirst() {
        val groups = ComposeDefaults.groupContinueWatching(
            arrayListOf(
                item("e1", "a", "Pilot", "2026-01-01T10:00:00Z", "s1", "The Show", 1, 1),
                item("m1", "a", "A Film", "2026-01-03 08:00:00", year = 2020),
                item("e2", "b", "Second", "2026-01-02T10:00:00Z", "x9", "The  Show!", 1, 2),
                item("m2", "b", "A Film", "2026-01-01", year = 2021),
            ),
        )
        // The film (newest) first; the two servers' episodes share a series title and group, the
        // newer one in front; films of different years stay apart.
        assertEquals(listOf("m1", "e2", "m2"), groups.map { it.primaryItem.itemId })
        assertEquals(listOf("e1"), groups[1].alternates.map { (it as ContinueWatchingItem).itemId })
    }

    @Test
    fun anItemWhoseIdIsAnotherItemsSeriesIdCountsAsThatSeries() {
        val groups = ComposeDefaults.groupContinueWatching(
            arrayListOf(
                item("show", "a", "Show Title", "2026-01-01T00:00:00Z"),
                item("ep", "a", "Episode Title", "2026-01-02T00:00:00Z", seriesId = "show", seriesName = "Show Title"),
                item("film2", "b", "Show Title", "2025-12-01T00:00:00Z"),
            ),
        )
        // "show" is a series by its id, so it joins its episode and not the film of the same
        // title on another server.
        assertEquals(listOf(listOf("ep", "show"), listOf("film2")),
            groups.map { g -> listOf(g.primaryItem.itemId) + g.alternates.map { (it as ContinueWatchingItem).itemId } })
    }
}
