package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DanmakuRepository matching a library episode against a dandanplay-style server on 127.0.0.1, its stores
 * (graph bindings 72-75) over the Room database in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanmakuRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, StreamaDatabase::class.java).build()
    private val seen = mutableListOf<String>()
    private val answers = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            seen += "${ex.requestMethod} $path ${ex.requestBody.readBytes().decodeToString()}".trim()
            val body = answers[path]
            val bytes = body.orEmpty().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val source = DanmakuProvider("p1", "Local", "http://127.0.0.1:${server.address.port}", null, false, 0)
    // No server id: the item is not on a stored server, so no media identity row is written.
    private val episode = LibraryItem("emby-3", "emby-3", "Journey's End", null, null, "series-9", "Frieren", null, 3, 1, null)

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    private fun repository() = DanmakuRepository(DanmakuApiClient(null), DanmakuMatchStore(database.cacheDao()),
        MediaIdentityStore(database.playbackDao()), DanmakuMatchSettingsStore(context))

    private fun DanmakuRepository.match(item: LibraryItem = episode) = runBlocking {
        when (val result = matchEpisodes(arrayListOf(source), item.id, "Frieren S01E03 1080p.mkv", listOf(item))) {
            is LoadedResult -> (result.items as List<*>).map { (it as DanmakuItem).let { c -> "${c.time} ${c.text}" } }
            else -> result::class.simpleName
        }
    }

    /** The file-name match is scored, its comments served and the binding stored, so a new session finds the episode without matching again. */
    @Test
    fun matchedEpisodeIsServedAndRemembered() {
        answers["/api/v2/match"] = """{"isMatched":true,"matches":[{"episodeId":1003,"animeId":77,"animeTitle":"Frieren","episodeTitle":"第3话","type":"tvseries","shift":0}]}"""
        answers["/api/v2/comment/1003"] = """{"count":2,"comments":[{"cid":1,"p":"1.50,1,16777215,u","m":"hi"},{"cid":2,"p":"3.00,5,255,u","m":"yo"}]}"""
        assertEquals(listOf("1500 hi", "3000 yo"), repository().match())
        assertEquals(listOf("POST /api/v2/match {\"fileName\":\"Frieren S01E03\"}", "GET /api/v2/comment/1003", "GET /api/v2/bangumi/77"), seen)
        assertEquals(listOf("emby-3:p1|matched|1003"), matchRows())
        seen.clear()
        assertEquals(listOf("1500 hi", "3000 yo"), repository().match())
        assertEquals(listOf("GET /api/v2/comment/1003"), seen)
    }

    /** After an episode is matched, the next one of the series is asked for by the neighbouring episode id, without matching; a repeat is served from memory. */
    @Test
    fun nextEpisodeIsInferredFromTheLastBinding() {
        answers["/api/v2/match"] = """{"isMatched":true,"matches":[{"episodeId":1003,"animeId":77,"animeTitle":"Frieren","episodeTitle":"第3话","type":"tvseries","shift":0}]}"""
        answers["/api/v2/comment/1003"] = """{"count":1,"comments":[{"cid":1,"p":"1.50,1,16777215,u","m":"hi"}]}"""
        answers["/api/v2/comment/1004"] = """{"count":1,"comments":[{"cid":9,"p":"2.00,1,16777215,u","m":"next"}]}"""
        val repository = repository()
        repository.match()
        seen.clear()
        val next = episode.copy(id = "emby-4", mediaKey = "emby-4", indexNumber = 4)
        assertEquals(listOf("2000 next"), repository.match(next))
        assertEquals(listOf("GET /api/v2/comment/1004"), seen)
        seen.clear()
        assertEquals(listOf("1500 hi"), repository.match())
        assertEquals(emptyList<String>(), seen)
    }

    /** An episode the server splits up has no comments of its own: each segment's comments are asked for and served, with the source's entry. */
    @Test
    fun splitEpisodeIsServedFromItsSegments() {
        answers["/api/v2/match"] = """{"isMatched":true,"matches":[{"episodeId":1003,"animeId":77,"animeTitle":"Frieren","episodeTitle":"第3话","type":"tvseries","shift":0}]}"""
        answers["/api/v2/comment/1003"] = """{"count":0,"comments":[],"segmentList":[{"type":"qq","segment_start":0,"segment_end":300,"url":"s1"}]}"""
        answers["/segmentcomment"] = """{"count":1,"comments":[{"cid":5,"p":"4.00,4,255,u","m":"seg"}]}"""
        val result = runBlocking { repository().matchEpisodes(arrayListOf(source), episode.id, "Frieren S01E03 1080p.mkv", listOf(episode)) } as LoadedResult
        assertEquals(listOf("4000 seg BOTTOM"), result.items.map { (it as DanmakuItem).let { c -> "${c.time} ${c.text} ${c.position}" } })
        assertEquals(listOf("Local 1003 1"), result.sources.map { (it as DanmakuSourceLoad).let { s -> "${s.sourceName} ${s.episodeId} ${s.items.size}" } })
        assertEquals("POST /segmentcomment {\"type\":\"qq\",\"segment_start\":0,\"segment_end\":300,\"url\":\"s1\"}", seen[3])
    }

    private fun matchRows() = database.openHelper.readableDatabase.query("SELECT id, status, providerEpisodeId FROM danmaku_episode_matches")
        .use { c -> List(c.count) { c.moveToNext(); "${c.getString(0)}|${c.getString(1)}|${c.getString(2)}" } }

    /** A file-name match scoring too low for the title is not taken: the searches run, and with none answering, no match is recorded as failed. */
    @Test
    fun lowScoringMatchIsNotTaken() {
        answers["/api/v2/match"] = """{"isMatched":true,"matches":[{"episodeId":5003,"animeId":5,"animeTitle":"Naruto Shippuden","episodeTitle":"第3话","type":"tvseries","shift":0}]}"""
        answers["/api/v2/comment/5003"] = """{"count":1,"comments":[{"cid":1,"p":"1.00,1,16777215,u","m":"wrong"}]}"""
        assertEquals("FailedLoadResult", repository().match())
        assertEquals(listOf("POST /api/v2/match {\"fileName\":\"Frieren S01E03\"}", "GET /api/v2/comment/5003",
            "GET /api/v2/search/episodes", "GET /api/v2/search/anime"), seen)
        assertEquals(listOf("emby-3:dandanplay|failed|"), matchRows())
    }
}
