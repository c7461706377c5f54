/*
 * Checks how ItemRepository pages favourite movies, series and people against a local HTTP server
 * that imitates Emby. The server always answers sign-in, then answers 500 to other paths while
 * failing is set, or serves generated items sliced by StartIndex and Limit, logging each data
 * query. The repository is built over an in-memory Room database holding one server row and one
 * line row that point at the server's port, with the password already stored. page() runs one
 * fetch and reduces the result to a string so each assertion compares a single value.
 */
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
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The favourites pages (graph binding 123: ItemRepository over AuthRepository, bindings 16/20) of a saved Emby server
 * (Room in memory, password in the secure store), against a local Emby-like server holding 42 favourite movies,
 * 5 series and 70 people.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemRepositoryFavoritesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One entry per data request, in arrival order; eachCategoryIsPagedByThirty compares this list
     * exactly, so any extra request fails it.
     */
    private val queries = mutableListOf<String>()
    /**
     * Volatile because the handler reads it on the server's thread while the test writes it on its
     * own thread.
     */
    @Volatile private var failing = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            val query = ex.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            ex.requestBody.readBytes()
            // Slices a total of generated items by the request. For example, StartIndex=30 and
            // Limit=30 with 42 movies give ids 30 to 41. Without Limit, the slice runs to the end.
            fun items(prefix: String, total: Int): String {
                val start = query["StartIndex"]?.toInt() ?: 0
                val end = minOf(total, start + (query["Limit"]?.toInt() ?: total))
                return (start until end).joinToString(",", """{"Items":[""", """],"TotalRecordCount":$total}""") { """{"Id":"$prefix$it","Name":"$prefix $it"}""" }
            }
            val (code, reply) = when {
                // Sign-in is matched before the failing check, so it still succeeds in
                // serverFailures. The user id u1 returned here is the one in the items path below.
                path == "/Users/AuthenticateByName" -> 200 to """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                failing -> 500 to ""
                path == "/Persons" -> { queries += "Persons " + ex.requestURI.query; 200 to items("p", 70) }
                path == "/Users/u1/Items" -> {
                    queries += listOf("IncludeItemTypes", "Filters", "SortBy", "StartIndex", "Limit", "Recursive").joinToString(" ") { "$it=${query[it]}" }
                    // A request without IncludeItemTypes throws here. Movie gets 42 items and any
                    // other type gets 5.
                    200 to items(query["IncludeItemTypes"]!!, if (query["IncludeItemTypes"] == "Movie") 42 else 5)
                }
                else -> 404 to ""
            }
            val bytes = reply.encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer that the response has no body.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build()
    private val repository = run {
        val db = database.openHelper.writableDatabase
        // The port is embedded in these rows, so the server must already be started; 'l1' refers
        // to the line row inserted next.
        db.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, '127.0.0.1', 'http', ${server.address.port}, '', 'me', '', '', 0, 0, 0, 'l1', 0, 0, 0, NULL, 0)")
        db.execSQL("INSERT INTO emby_lines VALUES ('l1', 's1', 'LAN', '127.0.0.1', 'http', ${server.address.port}, '', NULL, 0, 1, 0)")
        val credentials = ServerCredentialStore(SecureStore(app))
        // Stored under EMBY and s1, which is the password that sign-in uses.
        credentials.setServerPassword(ServerType.EMBY, "s1", "pw")
        val diskCache = DiskCache2(File(app.cacheDir, "http_cache"))
        val clients = linkedSetOf<EmbyItemsApi>(
            EmbyServerClient(EmbyApiClient(diskCache, PageCacheLoader(), PageCache())),
            JellyfinApiClient(ImageCacheManager(diskCache)),
        )
        ItemRepository(AuthRepository(EmbyLibraryRepository(ServerRepositoryImpl(database.embyServerDao()), {}, {}), credentials, ApiClientFactory(clients)))
    }

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    /**
     * Formats one page as "first..last size hasMore"; an empty page reads "null..null 0 false".
     */
    private fun page(type: MediaCategory, start: Int) = runBlocking {
        repository.fetchItems("s1", type, start).let { "${it.items.firstOrNull()?.id}..${it.items.lastOrNull()?.id} ${it.items.size} ${it.hasMore}" }
    }

    /**
     * Movies and series are asked of the server 30 at a time as favourites sorted by name, and a full page means more
     * may follow; people come as one list and are paged here.
     */
    @Test
    fun eachCategoryIsPagedByThirty() {
        assertEquals("Movie0..Movie29 30 true", page(MediaCategory.Movies, 0))
        // 42 movies split into 30 and then 12; only the full page reports hasMore.
        assertEquals("Movie30..Movie41 12 false", page(MediaCategory.Movies, 30))
        assertEquals("Series0..Series4 5 false", page(MediaCategory.Series, 0))
        assertEquals(
            listOf(
                "IncludeItemTypes=Movie Filters=IsFavorite SortBy=SortName StartIndex=0 Limit=30 Recursive=true",
                "IncludeItemTypes=Movie Filters=IsFavorite SortBy=SortName StartIndex=30 Limit=30 Recursive=true",
                "IncludeItemTypes=Series Filters=IsFavorite SortBy=SortName StartIndex=0 Limit=30 Recursive=true",
            ),
            queries,
        )
        queries.clear()
        assertEquals("p30..p59 30 true", page(MediaCategory.Persons, 30))
        assertEquals("p60..p69 10 false", page(MediaCategory.Persons, 60))
        // Start 90 is past the 70 people, so the local paging returns nothing.
        assertEquals("null..null 0 false", page(MediaCategory.Persons, 90))
        // Every people page sends the same query without StartIndex or Limit, so the list is
        // fetched whole and paged on the client.
        assertEquals(listOf("Persons IsFavorite=true&UserId=u1"), queries.distinct())
    }

    /** A server failure gives an empty people page, while a failed movie page reaches the caller. */
    @Test
    fun serverFailures() {
        failing = true
        // The people request's 500 is turned into an empty page instead of an exception.
        assertEquals("null..null 0 false", page(MediaCategory.Persons, 0))
        try {
            page(MediaCategory.Movies, 0)
            fail("a failed movie page must reach the caller")
        } catch (e: HttpStatusException) {
            assertEquals(500, e.statusCode)
        }
    }
}
