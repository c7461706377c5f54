/*
 * Checks the server list's re-login against a local HTTP server that answers three Emby-style
 * paths, with two servers and four preference rows placed straight into the app graph's database.
 * A background collector records every emission of the preference table as one joined string, and
 * settle waits for a given number of emissions. The test then re-logs s2, which the server
 * refuses, and s1, which it accepts. It asserts that only the accepted login causes a second,
 * identical emission, and checks each server's stored state afterwards.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The server list's re-login (ServiceProvider case 27, LibraryPrefContext, through the Hilt path) against a local
 * Emby-like server: once a server's session is back, its library_preferences rows (the "hot.hidden.<use>.<server>"
 * flags) are written again, so the screens observing that table read them anew.
 */
@RunWith(HostTestRunner::class)
class LibraryPreferenceSyncTest {
    /**
     * The app that HostTestRunner starts; its graph gives the database, credential store and
     * repositories used below.
     */
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    /**
     * Port 0 lets the system pick a free port, which the inserted server and line rows read back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Authentication succeeds only if the request body contains the JSON string "pw". So
            // s1's stored password passes and s2's "old" gets a null reply.
            val reply = when (ex.requestURI.rawPath) {
                "/Users/AuthenticateByName" -> if ("\"pw\"" in body) """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}""" else null
                "/Users/u1" -> """{"Id":"u1","Name":"me"}"""
                "/Items/Counts" -> """{"MovieCount":7,"SeriesCount":2,"EpisodeCount":30}"""
                else -> null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // Example: s2's login has a null reply on /Users/AuthenticateByName, so it gets 401.
            // An unknown path gets 404, and a known one 200. A length of -1 sends no body.
            ex.sendResponseHeaders(if (reply != null) 200 else if (ex.requestURI.rawPath.startsWith("/Users/Auth")) 401 else 404, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The collector runs on IO threads so it keeps receiving while the test thread sleeps or
     * blocks in runBlocking.
     */
    private val watching = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        // The collector is cancelled before the server stops.
        watching.cancel()
        server.stop(0)
    }

    /**
     * A successful re-login of s1 reconnects it and writes its two flags again (the table's observers get the same
     * rows once more); a failed one of s2 (its stored password is refused) marks it for re-login and writes nothing.
     */
    @Test
    fun reloginWritesTheServersFlagsAgain() {
        val graph = app.get() as AppComponent
        val database = graph.databaseLazy.get() as StreamaDatabase
        val db = database.openHelper.writableDatabase
        // Empties the tables first, so every row read later comes from the inserts below.
        listOf("emby_servers", "emby_lines", "library_preferences").forEach { db.execSQL("DELETE FROM $it") }
        val port = server.address.port
        for ((id, name) in listOf("s1" to "Home", "s2" to "Away")) {
            // Positional values follow the table's column order. Each server points at the local
            // port and names its line row ("s1l" or "s2l"), which the next insert creates.
            db.execSQL("INSERT INTO emby_servers VALUES ('$id', '$name', 'EMBY', 0, '', NULL, NULL, NULL, 0, 1, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, '${id}l', 0, 0, 0, NULL, 0)")
            db.execSQL("INSERT INTO emby_lines VALUES ('${id}l', '$id', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        }
        for (key in listOf("hot.hidden.history.s1", "hot.hidden.search.s1", "hot.hidden.history.s2", "home.scope")) {
            // The same key string is bound to both placeholders; every value is 'true'.
            // "home.scope" belongs to neither server.
            db.execSQL("INSERT INTO library_preferences VALUES (?, ?, 'true')", arrayOf(key, key))
        }
        // Passwords go into the credential store, not into the rows, so re-login reads them from
        // here.
        val credentials = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
        credentials.setServerPassword(ServerType.EMBY, "s1", "pw")
        credentials.setServerPassword(ServerType.EMBY, "s2", "old")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[LibraryPrefContext::class.java]
        val seen = Collections.synchronizedList(mutableListOf<String>())
        // Each emission becomes one "key=value, ..." string, so the list's size counts the
        // emissions.
        watching.launch { viewModel.serverClient.observeAll().collect { rows -> seen += rows.joinToString { "${it.key}=${it.value}" } } }
        // Waits until count emissions arrive or waitMs passes. The extra 300 ms and idle let a
        // late, unwanted emission show up before the caller asserts.
        fun settle(count: Int, waitMs: Long = 5_000) {
            val end = System.currentTimeMillis() + waitMs
            while (seen.size < count && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
        }
        settle(1)
        // The four rows in key order, as the first emission must list them.
        val rows = "home.scope=true, hot.hidden.history.s1=true, hot.hidden.history.s2=true, hot.hidden.search.s1=true"
        assertEquals(listOf(rows), seen.toList())

        val failed = runBlocking { viewModel.reLogin("s2") }
        assertEquals("false 重新登录失败，请检查线路和密码。", "${failed.success} ${failed.message}")
        // A short wait, since a second emission is expected not to come.
        settle(2, waitMs = 1_000)
        assertEquals(listOf(rows), seen.toList())
        val away = runBlocking { (graph.serverRepositoryProvider.get() as ServerRepository).observeById("s2").first()!! }
        // The refused login leaves s2 disconnected and marked for re-login.
        assertEquals("false true", "${away.isConnected} ${away.needsRelogin}")

        val result = runBlocking { viewModel.reLogin("s1") }
        assertEquals("true 已更新凭证，Home 已恢复连接。", "${result.success} ${result.message}")
        settle(2)
        // Rewriting s1's two flags emits the table again with unchanged values, so the second
        // string equals the first.
        assertEquals(listOf(rows, rows), seen.toList())
        val home = runBlocking { (graph.serverRepositoryProvider.get() as ServerRepository).observeById("s1").first()!! }
        // 7, 2 and 30 come from the server's /Items/Counts reply.
        assertEquals("true false 7 2 30", "${home.isConnected} ${home.needsRelogin} ${home.movieCount} ${home.seriesCount} ${home.episodeCount}")
    }
}
