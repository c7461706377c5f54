package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Playing an item of an Emby server reports it to that server: the player view model through the Hilt path
 * (ServiceProvider case 31) on the app's database, the item opened through its PlaybackRepository from a local
 * Emby-like server, the player's snapshots published by the controller's engine. Each report is read as the server
 * gets it: "path item positionTicks isPaused".
 */
@RunWith(HostTestRunner::class)
class PlaybackServerReportTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val graph = app.get() as AppComponent
    private val reports = Collections.synchronizedList(mutableListOf<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            val body = ex.requestBody.readBytes().decodeToString()
            if (path.startsWith("/Sessions/Playing")) {
                val report = JSONObject(body)
                reports += "$path ${report.getString("ItemId")} ${report.optLong("PositionTicks")} ${report.optBoolean("IsPaused")}"
            } else if (path.startsWith("/Users/u1/PlayedItems/")) {
                reports += "${ex.requestMethod} $path"
            }
            val reply = when (path) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Items/e1" -> """{"Id":"e1","Name":"Pilot","Type":"Episode","SeriesId":"ser1","SeriesName":"Show",
                    "ParentIndexNumber":1,"IndexNumber":2,"MediaSources":[{"Id":"ms1","Container":"mkv"}]}"""
                "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Film","Type":"Movie","MediaSources":[{"Id":"ms2","Container":"mkv"}]}"""
                else -> if (path.startsWith("/Sessions/") || path.startsWith("/Users/u1/PlayedItems/")) "" else null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else if (bytes.isEmpty()) 204 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val engine = object : PlaybackEngine {
        override val engineType = EngineType.EXO
        override val state = MutableStateFlow(PlayerSnapshot())
        override val events = emptyFlow<PlaybackEngine.Event>()
        override fun setPlaylist(startIndex: Int, startPositionMs: Long, items: List<PlaylistItem>) {}
        override fun attachView(view: Any) {}
        override fun detachView() {}
        override fun play() {}
        override fun pause() {}
        override fun togglePlayPause() {}
        override fun seekTo(positionMs: Long) {}
        override fun seekBy(deltaMs: Long) {}
        override fun setPlaybackSpeed(speed: Float) {}
        override fun playbackSpeed() = 1f
        override fun setVolume(volume: Float) {}
        override fun playEpisode(index: Int) {}
        override fun playNext() {}
        override fun playPrevious() {}
        override fun replay() {}
        override fun selectAudioTrack(trackId: String?) {}
        override fun selectSubtitleTrack(trackId: String?) {}
        override fun stop() {}
        override fun release() {}
    }

    @After
    fun stop() {
        server.stop(0)
    }

    /** The view model of a fresh player activity, with one Emby server (s1, the local server) in the app's database. */
    private fun viewModel(): MediaViewModel {
        val database = graph.databaseProvider.get() as StreamaDatabase
        val port = server.address.port
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_servers", "emby_lines").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 's1l', 0, 0, 0, NULL, 0)")
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_lines VALUES ('s1l', 's1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        (graph.serverCredentialStoreProvider.get() as ServerCredentialStore).setServerPassword(ServerType.EMBY, "s1", "pw")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val viewModel = ViewModelProvider(activity.get(), HiltViewModelFactories.forActivity(activity.get()))[MediaViewModel::class.java]
        viewModel.getAppState().playerState.value = engine
        return viewModel
    }

    private fun open(viewModel: MediaViewModel, id: String): PlaylistItem = runBlocking {
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        viewModel.getStreamResolver().openItem(auth.resolveSession("s1", false), id, null)!!
    }

    /** What the player shows: [item] at [positionMs] of an hour, playing or not, ended or not. */
    private fun play(item: PlaylistItem, playing: Boolean, positionMs: Long, ended: Boolean = false) {
        engine.state.value = PlayerSnapshot(
            0L, null, null, 0, item, playing, false, true, ended, true, positionMs, 0L, 3_600_000L, 0L, false, false,
            false, false, null, null, null, null, null, null, null, null, null, null, false,
            0x1FFFFFFF and (0x10 or 0x20 or 0x80 or 0x100 or 0x400 or 0x1000).inv(),
        )
        ShadowLooper.idleMainLooper()
    }

    /** Waits (at most [waitMs]) for the server to have seen [count] reports in all; gives what it saw. */
    private fun seen(count: Int, waitMs: Long = 5_000): List<String> {
        val end = System.currentTimeMillis() + waitMs
        while (reports.size < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        return reports.toList()
    }

    /**
     * Start when it plays, a paused progress report and a playing one as the user pauses and resumes, the position
     * every ten seconds while it plays, and at its end the stop at its full length, which also marks it played.
     */
    @Test
    fun playPauseResumeAndEndReachTheServer() {
        val viewModel = viewModel()
        val item = open(viewModel, "e1")
        play(item, playing = true, positionMs = 0L)
        assertEquals(listOf("/Sessions/Playing e1 0 false"), seen(1))
        play(item, playing = true, positionMs = 300_000L)
        play(item, playing = false, positionMs = 900_000L)
        assertEquals("/Sessions/Playing/Progress e1 9000000000 true", seen(2).last())
        play(item, playing = true, positionMs = 900_000L)
        assertEquals("/Sessions/Playing/Progress e1 9000000000 false", seen(3).last())
        play(item, playing = true, positionMs = 1_200_000L)
        assertEquals("/Sessions/Playing/Progress e1 12000000000 false", seen(4, waitMs = 12_000).last())
        play(item, playing = false, positionMs = 3_600_000L, ended = true)
        assertEquals(listOf("/Sessions/Playing/Stopped e1 36000000000 true", "POST /Users/u1/PlayedItems/e1"), seen(6).drop(4))
        viewModel.resetPlayback()
        assertEquals(6, seen(7, waitMs = 1_000).size)
    }

    /** Another item stops the one before at its last position and starts itself; stopping the player stops it. */
    @Test
    fun nextItemStopsThePreviousAndResetStopsTheLast() {
        val viewModel = viewModel()
        val episode = open(viewModel, "e1")
        val movie = open(viewModel, "m1")
        play(episode, playing = true, positionMs = 0L)
        play(episode, playing = true, positionMs = 600_000L)
        seen(1)
        play(movie, playing = true, positionMs = 0L)
        play(movie, playing = true, positionMs = 60_000L)
        assertEquals(setOf("/Sessions/Playing/Stopped e1 6000000000 true", "/Sessions/Playing m1 0 false"), seen(3).drop(1).toSet())
        viewModel.resetPlayback()
        assertEquals("/Sessions/Playing/Stopped m1 600000000 true", seen(4).last())
    }
}
