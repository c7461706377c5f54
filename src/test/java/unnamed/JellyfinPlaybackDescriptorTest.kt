package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the player plays of a Jellyfin item, as PlaybackRepository asks for it (getPlaybackDescriptor with the item
 * and source): AuthRepository.withSession over the saved server and ApiClientFactory with both clients, against a
 * local Jellyfin-like server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JellyfinPlaybackDescriptorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bodies = mutableListOf<String>()
    private val queries = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            queries += "${ex.requestURI.rawPath}?${ex.requestURI.rawQuery}"
            val reply = when (ex.requestURI.rawPath) {
                "/Users/AuthenticateByName" -> """{"AccessToken":"tok","User":{"Id":"u1","Name":"me"}}"""
                "/Items/i1/PlaybackInfo" -> """{"PlaySessionId":"ps1","MediaSources":[{"Id":"other","Container":"mp4","SupportsDirectPlay":true},
                    {"Id":"ms1","Container":"mkv","SupportsDirectPlay":true,"SupportsTranscoding":true,"TranscodingUrl":"/videos/i1/master.m3u8?x=1"}]}"""
                "/Items/i2/PlaybackInfo" -> """{"ErrorCode":"NotAllowed","MediaSources":[{"Id":"ms2","SupportsDirectPlay":true}]}"""
                "/Users/u1/Items" -> """{"Items":[],"TotalRecordCount":0}"""
                else -> null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build()

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    private fun keptServer(): AuthRepository = keptJellyfinServer(app, database, server.address.port)

    /**
     * The request carries the cast device profile and the source asked for; that source plays from the server's
     * transcoding URL with the session's Authorization. An error code fails the call although sources came back.
     */
    @Test
    fun castRequestPlaysTheAskedSourceThroughItsTranscodingUrl() = runBlocking {
        val auth = keptServer()
        val descriptor = auth.withSession("s1") { api, context -> api.getPlaybackDescriptor(context, MediaPlaybackRequest("i1", "ms1")) }
        val sent = bodies.last()
        assertTrue(sent, sent.contains("\"MediaSourceId\":\"ms1\"") && sent.contains("\"Container\":\"mkv,mp4,ts,m2ts,mov,avi\""))
        assertEquals("ms1", descriptor.mediaSourceId)
        assertEquals("ps1", descriptor.playbackSessionId)
        assertEquals(PlaybackMode.TRANSCODE, descriptor.playMethod)
        assertEquals("$base/videos/i1/master.m3u8?x=1", descriptor.url)
        assertTrue("${descriptor.requestHeaders}", (descriptor.requestHeaders["Authorization"] as String).startsWith("MediaBrowser Token=\"tok\""))

        try {
            auth.withSession("s1") { api, context -> api.getPlaybackDescriptor(context, MediaPlaybackRequest("i2")) }
            fail("an error code must fail the call")
        } catch (expected: PlaybackUnavailableException) {
        }
    }

    /** The favourites a Jellyfin server is asked for carry the IsFavorite filter, so only favourites come back. */
    @Test
    fun favouritesAskForTheFavoriteFilter() = runBlocking {
        keptServer().withSession("s1") { api, context -> api.fetchFavoriteItems(context, EmbyItemsQuery()) }
        val asked = queries.last { it.startsWith("/Users/u1/Items?") }
        assertTrue(asked, asked.contains("Filters=IsFavorite"))
    }
}
