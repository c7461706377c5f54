package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Opening an Emby item for playback: PlaybackRepository as the player's view model builds it (Emby client, the
 * authenticator of binding 76, the server repository, the IntroDB submitter of binding 81, AuthRepository as the
 * server client), against a local Emby-like server; Room in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackRepositoryOpenItemTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            ex.requestBody.readBytes()
            val reply = when (ex.requestURI.rawPath) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Items/i1" -> """{"Id":"i1","Name":"Film","Type":"Movie","MediaSources":[{"Id":"ms1","Container":"mkv","MediaStreams":[
                    {"Type":"Audio","Index":1,"Codec":"aac"},
                    {"Type":"Subtitle","Index":2,"Codec":"srt","IsExternal":true,"DisplayTitle":"English"},
                    {"Type":"Subtitle","Index":3,"Codec":"PGSSUB","DisplayTitle":"Chinese"}]}]}"""
                "/Users/u1/Items/sA" -> """{"Id":"sA","Name":"Show A","Type":"Series","ProviderIds":{"Tmdb":"111"}}"""
                "/Users/u1/Items/eA" -> """{"Id":"eA","Name":"One","Type":"Episode","SeriesId":"sA","SeriesName":"Show A","ParentIndexNumber":1,
                    "IndexNumber":1,"MediaSources":[{"Id":"ma","Container":"mkv","MediaStreams":[]}]}"""
                "/Users/u1/Items/eB" -> """{"Id":"eB","Name":"Two","Type":"Episode","SeriesId":"sB","ParentIndexNumber":1,"IndexNumber":2,
                    "ProviderIds":{"Tmdb":"222"},"MediaSources":[{"Id":"mb","Container":"mkv","MediaStreams":[]}]}"""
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

    /** The repository as the graph builds it, over server s1 (one line, on the local server) with its password saved. */
    private fun openRepository(): Pair<PlaybackRepository, AuthRepository> {
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, '127.0.0.1', 'http', ${server.address.port}, '', 'me', '', '', 0, 0, 0, 'l1', 0, 0, 0, NULL, 0)")
        db.execSQL("INSERT INTO emby_lines VALUES ('l1', 's1', 'LAN', '127.0.0.1', 'http', ${server.address.port}, '', NULL, 0, 1, 0)")
        val credentials = ServerCredentialStore(SecureStore(app))
        credentials.setServerPassword(ServerType.EMBY, "s1", "pw")
        val servers = ServerRepositoryImpl(database.embyServerDao())
        val diskCache = DiskCache2(File(app.cacheDir, "http_cache"))
        val emby = EmbyApiClient(diskCache, PageCacheLoader(), PageCache())
        val clients = linkedSetOf<EmbyItemsApi>(EmbyServerClient(emby), JellyfinApiClient(ImageCacheManager(diskCache)))
        val auth = AuthRepository(EmbyLibraryRepository(servers, {}, {}), credentials, ApiClientFactory(clients))
        // IntroDB is not reached when an item is opened; its client only has to exist, as the graph builds it.
        val introDb = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build().create(IntroDbClient::class.java)
        val repository = PlaybackRepository(emby, EmbyAuthenticator(servers, credentials, emby), servers, IntroDbSubmitter(introDb), auth) { emptyList() }
        return repository to auth
    }

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    /**
     * The item's source becomes a stream URL on the server with the session token; its text subtitle gets the
     * server's subtitle download URL for this item, source and stream (token as api_key) and can be translated,
     * while an image subtitle gets no URL.
     */
    @Test
    fun openedItemCarriesStreamAndSubtitleUrls() = runBlocking {
        val (repository, auth) = openRepository()

        val item = repository.openItem(auth.resolveSession("s1", false), "i1", null)!!
        assertTrue(item.streamUrl, item.streamUrl.startsWith("$base/Videos/i1/") && item.streamUrl.contains("tok"))
        assertEquals(
            listOf(
                "emby:i1:ms1:2 English $base/Videos/i1/ms1/Subtitles/2/Stream.srt?api_key=tok true null",
                "emby:i1:ms1:3 Chinese  false 图片字幕暂不支持 AI 翻译",
            ),
            item.subtitleTracks.filterIsInstance<PCMReadOnlySeekableByteChannelImpl12>().map { "${it.id} ${it.label} ${it.subUrl} ${it.canTranslate} ${it.translationUnavailableReason}" },
        )
    }

    /**
     * An episode of another series opened after a season of series A was played: the episode keeps its own series (no
     * series name, its own TMDB id), not series A's.
     */
    @Test
    fun episodeOfAnotherSeriesDoesNotTakeTheEarlierSeries() = runBlocking {
        val (repository, auth) = openRepository()

        assertEquals("Show A", repository.openPlaybackSession(auth.resolveSession("s1", false), "eA", null, "sA").seriesTitle)
        val item = repository.openItem(auth.resolveSession("s1", false), "eB", null)!!
        assertEquals("", item.seriesTitle)
        assertEquals(222, repository.getEpisodeInfo("eB")!!.tmdbId)
    }
}
