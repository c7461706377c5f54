package com.lantatro.streama.feature.home

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.HiltViewModelFactories
import unnamed.HotViewModel
import unnamed.ServerCredentialStore
import unnamed.ServerType

/**
 * The hot tab's view model as its screen gets it (HiltViewModelFactories -> ServiceProvider case 23): its first load
 * fills the selected tab (continue watching, the saved default) from the app's playback progress table, for the
 * signed-in user of each connected server (the server a local Emby-like one, answering the sign-in only).
 */
@RunWith(HostTestRunner::class)
class HotViewModelFirstLoadTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            ex.requestBody.readBytes()
            val reply = if (ex.requestURI.rawPath == "/Users/AuthenticateByName") """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}""" else null
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** Items in progress for user u1 are listed; watched ones, unstarted ones and another user's are not. */
    @Test
    fun continueWatchingTabComesFromLocalProgress() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val db = database.openHelper.writableDatabase
        val port = server.address.port
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_servers", "emby_lines", "playback_progress").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        db.execSQL("INSERT INTO emby_servers VALUES ('o1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 'o1l', 0, 0, 0, NULL, 0)")
        db.execSQL("INSERT INTO emby_lines VALUES ('o1l', 'o1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        ((app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore).setServerPassword(ServerType.EMBY, "o1", "pw")
        fun progress(item: String, user: String, position: Long, watched: Int) = db.execSQL(
            "INSERT INTO playback_progress (key, serverId, itemId, userId, title, posterUrl, positionTicks, runTimeTicks, isPaused, isWatched, itemType, remoteSyncPending, updatedAt) " +
                "VALUES ('o1:$user:$item', 'o1', '$item', '$user', 'T $item', NULL, $position, 1200, 1, $watched, 'Movie', 0, 1000)",
        )
        progress("m1", "u1", 300, 0)
        progress("m2", "u1", 300, 1)
        progress("m3", "u1", 0, 0)
        progress("m4", "u2", 300, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()

        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(HotViewModel::class.java)
        val state = runBlocking {
            withTimeout(15_000) {
                while (!viewModel.state.value.continueWatchingLoaded || viewModel.state.value.continueWatchingLoading) {
                    ShadowLooper.idleMainLooper()
                    delay(20)
                }
                viewModel.state.value
            }
        }
        assertEquals(listOf("o1 m1 T m1"), state.continueWatching.map { "${it.serverId} ${it.itemId} ${it.title}" })
    }
}
