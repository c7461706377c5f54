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
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Playback reports to a Jellyfin server as the player's reporter makes them: AuthRepository.withSession (binding 16)
 * over the saved server (Room in memory, password in the secure store) and ApiClientFactory (binding 20, both clients),
 * against a local Jellyfin-like server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JellyfinPlaybackReportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val seen = mutableListOf<String>()
    private val bodies = mutableListOf<String>()
    /** Status answered to each report path; a queue so a path can fail once and then succeed. */
    private val reportCodes = mutableMapOf<String, ArrayDeque<Int>>()
    private var logins = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            seen += "${ex.requestMethod} $path ${ex.requestHeaders.getFirst("Authorization").orEmpty().substringAfter("Token=\"", "-").substringBefore('"')}"
            bodies += ex.requestBody.readBytes().decodeToString()
            val (code, reply) = if (path == "/Users/AuthenticateByName") {
                logins++
                200 to """{"AccessToken":"tok$logins","User":{"Id":"u1","Name":"me"}}"""
            } else {
                (reportCodes[path]?.removeFirstOrNull() ?: 204) to ""
            }
            val bytes = reply.encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build()

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    private fun authRepository(): AuthRepository = keptJellyfinServer(app, database, server.address.port)

    private val record = PlaybackRecord("item9", "src9", "play9", 600_000_000L, false, PlaybackMode.DIRECT_PLAY)

    /** Start, progress and stop each go to their own Jellyfin path, with the session's token, after one sign-in. */
    @Test
    fun reportsGoToTheirOwnPathsAfterOneSignIn() = runBlocking {
        val auth = authRepository()
        auth.withSession("s1") { api, context -> api.reportPlaybackStart(context, record) }
        auth.withSession("s1") { api, context -> api.reportPlaybackProgress(context, record.copy(isPaused = true)) }
        auth.withSession("s1") { api, context -> api.reportPlaybackStopped(context, record) }
        assertEquals(
            listOf(
                "POST /Users/AuthenticateByName -",
                "POST /Sessions/Playing tok1",
                "POST /Sessions/Playing/Progress tok1",
                "POST /Sessions/Playing/Stopped tok1",
            ),
            seen,
        )
        assertTrue(bodies[0], bodies[0].contains("\"Username\":\"me\"") && bodies[0].contains("\"Pw\":\"pw\""))
        val start = org.json.JSONObject(bodies[1])
        assertEquals("item9", start.getString("ItemId"))
        assertEquals("play9", start.getString("PlaySessionId"))
        assertEquals("DirectPlay", start.getString("PlayMethod"))
        assertEquals(600_000_000L, start.getLong("PositionTicks"))
        assertEquals(true, org.json.JSONObject(bodies[2]).getBoolean("IsPaused"))
    }

    /**
     * A 401 on a report means the session expired: withSession signs in again once and repeats the report with the new
     * token; a second 401 reaches the caller. Other failures keep their status code.
     */
    @Test
    fun expiredSessionSignsInAgainOnce() = runBlocking {
        val auth = authRepository()
        auth.withSession("s1") { api, context -> api.reportPlaybackStart(context, record) }
        reportCodes["/Sessions/Playing/Progress"] = ArrayDeque(listOf(401))
        auth.withSession("s1") { api, context -> api.reportPlaybackProgress(context, record) }
        assertEquals(
            listOf("POST /Sessions/Playing/Progress tok1", "POST /Users/AuthenticateByName -", "POST /Sessions/Playing/Progress tok2"),
            seen.drop(2),
        )

        reportCodes["/Sessions/Playing/Stopped"] = ArrayDeque(listOf(401, 401))
        try {
            auth.withSession("s1") { api, context -> api.reportPlaybackStopped(context, record) }
            fail("a second 401 must reach the caller")
        } catch (_: SessionExpiredException) {
        }
        assertEquals(3, logins)

        reportCodes["/Sessions/Playing/Stopped"] = ArrayDeque(listOf(500))
        try {
            auth.withSession("s1") { api, context -> api.reportPlaybackStopped(context, record) }
            fail("a 500 must fail the report")
        } catch (e: HttpStatusException) {
            assertEquals(500, e.statusCode)
        }
        assertEquals(3, logins)
    }
}

/**
 * The server s1 kept as a Jellyfin server with one line at 127.0.0.1:[port], signing in as me / pw, and the
 * AuthRepository over it with both clients, as the graph builds them.
 */
internal fun keptJellyfinServer(app: android.app.Application, database: StreamaDatabase, port: Int): AuthRepository {
    val db = database.openHelper.writableDatabase
    db.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'JELLYFIN', 0, '', NULL, NULL, NULL, 0, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 'l1', 0, 0, 0, NULL, 0)")
    db.execSQL("INSERT INTO emby_lines VALUES ('l1', 's1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
    val credentials = ServerCredentialStore(SecureStore(app))
    credentials.setServerPassword(ServerType.JELLYFIN, "s1", "pw")
    val diskCache = DiskCache2(File(app.cacheDir, "http_cache"))
    val clients = linkedSetOf<EmbyItemsApi>(
        EmbyServerClient(EmbyApiClient(diskCache, PageCacheLoader(), PageCache())),
        JellyfinApiClient(ImageCacheManager(diskCache)),
    )
    return AuthRepository(EmbyLibraryRepository(ServerRepositoryImpl(database.embyServerDao()), {}, {}), credentials, ApiClientFactory(clients))
}
