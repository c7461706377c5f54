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
import unnamed.DetailViewModel
import unnamed.HiltViewModelFactories
import unnamed.MovieLoadRequest
import unnamed.ServerCredentialStore
import unnamed.ServerType

/**
 * The Detail screen's view model as the screen gets it (HiltViewModelFactories -> ServiceProvider case 6) loading an
 * Emby item of a server in the app's database; the server is a local Emby-like one.
 */
@RunWith(HostTestRunner::class)
class DetailViewModelLoadTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            ex.requestBody.readBytes()
            seen += "${ex.requestMethod} $path?${ex.requestURI.query.orEmpty()}"
            val reply = when (path) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","ProductionYear":2016,
                    "MediaSources":[{"Id":"ms1","Name":"1080p","Path":"/m/a.mkv","Container":"mkv"}]}"""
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

    @After
    fun stop() = server.stop(0)

    /** load(MovieLoadRequest) signs in, fetches the item and shows its title and overview, no longer loading. */
    @Test
    fun embyItemLoadsTitleAndOverview() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val port = server.address.port
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_servers", "emby_lines", "playback_progress").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('d1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 'd1l', 0, 0, 0, NULL, 0)")
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_lines VALUES ('d1l', 'd1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        ((app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore).setServerPassword(ServerType.EMBY, "d1", "pw")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()

        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(DetailViewModel::class.java)
        viewModel.load(MovieLoadRequest("m1", "d1"))
        val state = runBlocking {
            withTimeout(15_000) {
                var shown = viewModel.uiState.value
                while (shown.isLoading || shown.title.isEmpty()) {
                    ShadowLooper.idleMainLooper()
                    delay(20)
                    shown = viewModel.uiState.value
                    if (shown.error != null) break
                }
                shown
            }
        }
        println("[detail] seen: $seen")
        assertEquals(null, state.error)
        assertEquals("Arrival Film|Aliens land.", "${state.title}|${state.overview}")
        assertEquals(true, seen.any { it.startsWith("GET /Users/u1/Items/m1?") })
    }
}
