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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The home screen's media server scope (graph binding 44: HomeRepository2 over the server repository, home cache,
 * AuthRepository, ArtworkResolver, ScriptHomeLoader, MemoryCache and ResumeItemSaver of bindings 14-16/20/38/45/51/52),
 * against a local Emby-like server; Room in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRepository2Test {
    private val app = RuntimeEnvironment.getApplication()
    private val seen = mutableListOf<String>()
    @Volatile private var loginCode = 200
    /** The library's latest items, as the server lists them. */
    @Volatile private var latest = """[{"Id":"s9","Name":"New show","Type":"Series","BackdropImageTags":["b"]}]"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            ex.requestBody.readBytes()
            seen += "$path?${ex.requestURI.query.orEmpty()}"
            val reply = when (path) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Items/Resume" -> """{"Items":[
                    {"Id":"e1","Name":"Ep 4","Type":"Episode","SeriesId":"ser1","IndexNumber":4,"ParentIndexNumber":2,"UserData":{"PlayedPercentage":50.0,"PlaybackPositionTicks":9000}},
                    {"Id":"a1","Name":"Song","Type":"Audio"},
                    {"Id":"m1","Name":"Film","Type":"Movie","UserData":{"PlaybackPositionTicks":100}}]}"""
                "/Users/u1/Items/ser1" -> """{"Id":"ser1","Name":"Show","Type":"Series","RecursiveItemCount":10}"""
                "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Shows","CollectionType":"tvshows"}]}"""
                "/Users/u1/Items" -> """{"Items":$latest,"TotalRecordCount":1}"""
                else -> null
            }
            val code = if (path == "/Users/AuthenticateByName") loginCode else if (reply == null) 404 else 200
            val bytes = (if (code == 200) reply.orEmpty() else "").encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build()
    private val servers = ServerRepositoryImpl(database.embyServerDao())
    private val home = run {
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', ${server.address.port}, '', 'me', '', '', 0, 0, 0, 'l1', 0, 0, 0, NULL, 0)")
        db.execSQL("INSERT INTO emby_lines VALUES ('l1', 's1', 'LAN', '127.0.0.1', 'http', ${server.address.port}, '', NULL, 0, 1, 0)")
        val credentials = ServerCredentialStore(SecureStore(app))
        credentials.setServerPassword(ServerType.EMBY, "s1", "pw")
        val diskCache = DiskCache2(File(app.cacheDir, "http_cache"))
        val clients = linkedSetOf<EmbyItemsApi>(
            EmbyServerClient(EmbyApiClient(diskCache, PageCacheLoader(), PageCache())),
            JellyfinApiClient(ImageCacheManager(diskCache)),
        )
        val auth = AuthRepository(EmbyLibraryRepository(servers, {}, {}), credentials, ApiClientFactory(clients))
        val scripts = ScriptRepository(database.appStore())
        // TMDB is never reached by these calls; its client only has to exist, as the graph builds it.
        val tmdb = Retrofit.Builder().baseUrl("http://127.0.0.1:1/3/").build().create(TmdbService::class.java)
        val homeLoader = ScriptHomeLoader(scripts, SearchService(scripts, credentials, SecureStore(app)), HomeMediaMapper(TmdbRepository(tmdb, credentials)))
        HomeRepository2(servers, HomeCacheStore(database.homeCacheDao()), auth, ArtworkResolver(SettingsStore2(app)), homeLoader,
            MemoryCache(), ResumeItemSaver(auth, servers, database.streamResolver()))
    }
    private val scope = HomeCacheState("media_server:EMBY:s1", "Home", "", HomeScopeType.Emby)

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    private fun query(sql: String) = database.openHelper.writableDatabase.query(sql).use { c ->
        List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } }
    }

    /**
     * The continue-watching page: the server's resume items (StartIndex/Limit), only playable kinds kept (and saved as resume rows),
     * an episode's card is its series' (opening the episode) with the series' episode count; a full raw page means more may follow.
     */
    @Test
    fun continueWatchingPage() = runBlocking {
        val page = home.loadContinueWatching(scope, 0, 3).getOrThrow()
        assertEquals(true, page.hasMore)
        assertEquals(
            listOf("ser1>e1 0.5 S2E4 of 10 9000", "m1>null null SnullEnull of null 100"),
            page.items.map { "${it.id}>${it.targetEpisodeId} ${it.progress} S${it.seasonNumber}E${it.episodeNumber} of ${it.seasonEpisodeCount} ${it.playbackPositionTicks}" },
        )
        val resume = seen.single { it.startsWith("/Users/u1/Items/Resume?") }
        listOf("StartIndex=0", "Limit=3").forEach { assertEquals(it, true, resume.contains(it)) }
        assertEquals(listOf("s1|e1", "s1|m1"), query("SELECT serverId, itemId FROM resume_items ORDER BY itemId"))
        assertEquals("仅支持媒体服务器作用域", home.loadContinueWatching(scope.copy(type = HomeScopeType.Tmdb), 0, 3).exceptionOrNull()?.message)
    }

    /**
     * Refreshing the scope marks the server: rejected credentials -> auth error and "needs login"; a good refresh
     * -> online again with the home cache saved (the library's row); an unreachable server -> load error and offline, login flag kept.
     */
    @Test
    fun refreshMarksTheServer() = runBlocking {
        fun flags() = query("SELECT isConnected, needsRelogin FROM emby_servers").single()
        loginCode = 401
        val rejected = home.refreshHome(scope, InitStage.Full) as RefreshFailure
        assertEquals("登录已失效", rejected.error.displayMessage())
        assertEquals("0|1", flags())

        loginCode = 200
        assertEquals("Home 已连接，首页缓存已刷新。", (home.refreshHome(scope, InitStage.Full) as RefreshSuccess).message)
        assertEquals("1|0", flags())
        assertEquals(listOf("emby:s1"), query("SELECT scopeKey FROM home_cache_entries"))
        // The Shows library's row, loaded by HomeSectionsLoader: its latest items and the server's count.
        val sections = HomeCacheMapper.toPayload(database.homeCacheDao().getEntry("emby:s1")!!)!!.sections
        assertEquals(listOf("v1 Shows 1 项 [s9]"), sections.map { (it as com.lantatro.streama.feature.home.presentation.state.HomeMediaSection).run { "$id $title $subtitle ${items.map { i -> i.id }}" } })

        server.stop(0)
        val down = home.refreshHome(scope, InitStage.Full) as RefreshFailure
        assertEquals(LoadError::class.java, down.error.javaClass)
        assertEquals("0|0", flags())
    }

    /** A library row kept full (12 items) in the home cache shows the item the server added since, first, on the next refresh. */
    @Test
    fun refreshPutsNewItemsAheadOfAFullCachedRow() = runBlocking {
        fun items(ids: List<String>) = ids.joinToString(",", "[", "]") { """{"Id":"$it","Name":"$it","Type":"Series","BackdropImageTags":["b"]}""" }
        val old = (1..12).map { "a$it" }
        latest = items(old)
        assertEquals(RefreshSuccess::class.java, home.refreshHome(scope, InitStage.Full).javaClass)
        latest = items(listOf("n1") + old.take(11))
        assertEquals(RefreshSuccess::class.java, home.refreshHome(scope, InitStage.Full).javaClass)
        val sections = HomeCacheMapper.toPayload(database.homeCacheDao().getEntry("emby:s1")!!)!!.sections
        assertEquals(listOf(listOf("n1") + old.take(11)), sections.map { (it as com.lantatro.streama.feature.home.presentation.state.HomeMediaSection).items.map { i -> i.id } })
    }
}
