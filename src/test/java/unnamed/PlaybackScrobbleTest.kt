/*
 * Drives the player view model with hand-made player snapshots and checks the scrobble requests
 * that a local HTTP server receives on its Trakt and Simkl paths. Each test saves an Emby server
 * row pointing at that local server and signs in to Trakt, builds the view model with scrobble
 * clients based on the local server, opens an item through the view model's stream resolver,
 * installs a stub engine, then pushes snapshots into that engine's state. The server records each
 * scrobble as "action Authorization body", and the tests poll those lists until the expected count
 * arrives. The steps run in this order: signedIn, viewModel, opening the item, setting the engine,
 * then play.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Playing reaches the scrobblers: the player view model as ServiceProvider case 31 builds it from the app's graph
 * (its trackers from the graph's Simkl and Trakt task factories), the item opened through its PlaybackRepository from
 * a local Emby-like server, and the player's snapshots published by the controller's engine. The Trakt client is the
 * graph's Retrofit interface with its header interceptor, on the local server standing in for api.trakt.tv; likewise
 * Simkl's (api.simkl.com).
 */
@RunWith(HostTestRunner::class)
class PlaybackScrobbleTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val graph = app.get() as AppComponent
    /**
     * Synchronized because the server's handler thread appends while the test thread polls and
     * copies the list; each request adds one entry, such as "start Bearer tt {...}".
     */
    private val trakt = Collections.synchronizedList(mutableListOf<String>())
    private val simkl = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port for
     * both the Emby rows and the scrobble base URLs.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            val body = ex.requestBody.readBytes().decodeToString()
            // Removing "/trakt/scrobble/" leaves the action, so a request to /trakt/scrobble/pause
            // is recorded as "pause", then the Authorization header, then the body.
            if (path.startsWith("/trakt/")) trakt += "${path.removePrefix("/trakt/scrobble/")} ${ex.requestHeaders.getFirst("Authorization")} $body"
            if (path.startsWith("/simkl/")) simkl += "${path.removePrefix("/simkl/scrobble/")} ${ex.requestHeaders.getFirst("Authorization")} $body"
            // Emby item paths get canned JSON, Trakt and Simkl paths get "{}" with status 201, and
            // any other path gets no body and status 404.
            val reply = when (path) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Items/ser1" -> """{"Id":"ser1","Name":"Show","Type":"Series","ProviderIds":{"Tmdb":"1399"}}"""
                "/Users/u1/Items/e1" -> """{"Id":"e1","Name":"Pilot","Type":"Episode","SeriesId":"ser1","SeriesName":"Show",
                    "ParentIndexNumber":1,"IndexNumber":2,"ProviderIds":{"Tmdb":"63056"},"MediaSources":[{"Id":"ms1","Container":"mkv"}]}"""
                "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Film","Type":"Movie","ProviderIds":{"Tmdb":"329865"},
                    "MediaSources":[{"Id":"ms2","Container":"mkv"}]}"""
                else -> if (path.startsWith("/trakt/") || path.startsWith("/simkl/")) "{}" else null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer that the reply has no body, which is the case for
            // the empty 404 reply.
            ex.sendResponseHeaders(if (reply == null) 404 else if (path.startsWith("/trakt/") || path.startsWith("/simkl/")) 201 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Every command is a no-op and events is empty, so the snapshots that play writes into state
     * are all this engine reports.
     */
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
    /**
     * Holds the single view model of a test; clearing it in stop clears that view model.
     */
    private val store = ViewModelStore()

    @After
    fun stop() {
        // The store is cleared while the server is still running.
        store.clear()
        server.stop(0)
    }

    /** The view model with ServiceProvider case 31's arguments; only the Trakt and Simkl clients' base differs. */
    private fun viewModel(): MediaViewModel {
        val settings = graph.playerSettingsStoreProvider.get() as PlayerSettingsStore
        val credentials = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
        val traktAuth = graph.traktAuthManagerProvider.get() as TraktAuthManager
        // Built like the graph's Trakt API, with TraktHeaderInterceptor adding the headers, but
        // based on the local /trakt/ path, so scrobbles arrive as /trakt/scrobble/<action>.
        val traktApi = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/trakt/")
            .client(OkHttpClient.Builder().addInterceptor(TraktHeaderInterceptor(traktAuth)).build())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        // The same for Simkl under /simkl/. The interceptor gets the credential store that
        // simklGetsThePlaybackWhenChosen writes its token into, and the recorded header carries
        // that token.
        val simklApi = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/simkl/")
            .client(OkHttpClient.Builder().addInterceptor(SimklHeaderInterceptor(credentials, "1.0", "Streama/1.0 (Android)", true)).build())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create(SimklApi::class.java)
        val database = graph.databaseProvider.get() as StreamaDatabase
        // The one Trakt API instance fills both of the first two parameters.
        val traktRepository = TraktSyncRepository(traktApi, traktApi, database.settingsHolder(), graph.progressStore.get() as MetaCacheRepository, graph.hookRunner.get() as HookRunner)
        val introDb = graph.introDbSubmitterProvider.get() as IntroDbSubmitter
        // The two task factories in this set are what the tests observe: the Simkl one over
        // simklApi and the Trakt one over traktRepository.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MediaViewModel(
                graph.playerControllerProvider.get() as PlayerController, settings, graph.fontCacheProvider.get() as FontCache,
                graph.serverRepositoryProvider.get() as ServerRepository, graph.embyApiHolderProvider.get() as EmbyApiClient,
                graph.embyAuthenticatorProvider.get() as EmbyAuthenticator, graph.authRepositoryProvider.get() as AuthRepository,
                graph.danmakuRepositoryProvider.get() as DanmakuRepository, graph.apiClientHolderProvider.get() as ApiClientHolder,
                traktAuth,
                setOf(CacheTaskFactory(simklApi, settings, credentials), TraktTaskFactory(traktRepository, traktAuth, settings)),
                graph.playbackProgressDaoProvider.get() as PlaybackProgressDao, database.localLibraryRepository(), graph.getMediaDao(), introDb,
                IntentHolder(introDb, graph.introDbClientProvider.get() as IntroDbClient), ContextResourceLoader(app), credentials,
                graph.castManagerProvider.get() as CastManager, app, graph.monitorProvider.get() as CoroutineHolder,
            ) as T
        }
        // ViewModelProvider returns the instance already in store if there is one, so the factory
        // runs at most once per store.
        return ViewModelProvider(store, factory)[MediaViewModel::class.java]
    }

    /** An Emby server of the app's database, signed in to Trakt with Trakt chosen as the scrobbling service. */
    private fun signedIn(threshold: Double) = runBlocking {
        val database = graph.databaseProvider.get() as StreamaDatabase
        val port = server.address.port
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_servers", "emby_lines").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        // Server s1 and its line s1l both point at the local host and port, so signing in with
        // password pw reaches /Users/AuthenticateByName there.
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 's1l', 0, 0, 0, NULL, 0)")
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_lines VALUES ('s1l', 's1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        val credentials = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
        credentials.setServerPassword(ServerType.EMBY, "s1", "pw")
        // The expiry is in epoch seconds, one day after now, and access token tt shows up as
        // "Bearer tt".
        credentials.setTraktToken(TraktToken(System.currentTimeMillis() / 1000 + 86_400, "tt", "rt"))
        val settings = graph.playerSettingsStoreProvider.get() as PlayerSettingsStore
        settings.saveScrobbleService(ScrobbleService.TRAKT)
        // The threshold is a fraction of the duration: with 0.8, the movie test's position of 81%
        // counts as watched.
        settings.saveTraktWatchedThreshold(threshold)
    }

    /** What the player shows: [item] at [positionMs] of an hour, playing or not, ended or not. */
    private fun play(item: PlaylistItem, playing: Boolean, positionMs: Long, ended: Boolean = false) {
        // The item, the playing flag, the ended flag, the position and a duration of 3_600_000 ms
        // are passed in position, so a position of 900_000 is 25% of the hour.
        engine.state.value = PlayerSnapshot(
            0L, null, null, 0, item, playing, false, true, ended, true, positionMs, 0L, 3_600_000L, 0L, false, false,
            false, false, null, null, null, null, null, null, null, null, null, null, false,
            0x1FFFFFFF and (0x10 or 0x20 or 0x80 or 0x100 or 0x400 or 0x1000).inv(),
        )
        // Runs the main-looper work the state change posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (at most [waitMs]) for the Trakt server to have seen [count] scrobbles in all; gives what it saw. */
    private fun scrobbles(count: Int, waitMs: Long = 10_000): List<String> {
        val end = System.currentTimeMillis() + waitMs
        // Polls every 20 ms and idles the main looper on each round.
        while (trakt.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The extra 200 ms lets a request beyond count arrive before the copy, so an unexpected
        // extra scrobble fails the equality checks.
        Thread.sleep(200)
        return trakt.toList()
    }

    /**
     * An episode is scrobbled by its series' TMDB id with season and number: START when it plays, PAUSE and START
     * again as the user pauses and resumes, and STOP at the last position when the player is stopped.
     */
    @Test
    fun playPauseAndStopOfAnEpisodeReachTrakt() {
        // The 0.9 threshold is never reached here, since the highest position is 1_800_000, or
        // 50%.
        signedIn(0.9)
        val viewModel = viewModel()
        val item = runBlocking {
            val auth = graph.authRepositoryProvider.get() as AuthRepository
            // Opened with series id ser1, the episode is scrobbled with the series' TMDB id 1399,
            // not its own 63056.
            viewModel.getStreamResolver().openPlaybackSession(auth.resolveSession("s1", false), "e1", null, "ser1")
        }
        // From here on, the snapshots written by play are what the view model sees.
        viewModel.getAppState().playerState.value = engine
        // This is the shared start of the Trakt body; each expectation appends the progress
        // percent and the closing brace.
        val episode = """{"show":{"ids":{"tmdb":1399}},"episode":{"season":1,"number":2},"progress":"""
        play(item, playing = true, positionMs = 0L)
        assertEquals(listOf("start Bearer tt $episode" + "0.0}"), scrobbles(1))
        // This playing snapshot sends nothing; the next request is the pause at 900_000 of
        // 3_600_000 ms, which is 25.0.
        play(item, playing = true, positionMs = 300_000L)
        play(item, playing = false, positionMs = 900_000L)
        assertEquals("pause Bearer tt $episode" + "25.0}", scrobbles(2).last())
        play(item, playing = true, positionMs = 900_000L)
        // Resuming at the same position sends START again with 25.0.
        assertEquals("start Bearer tt $episode" + "25.0}", scrobbles(3).last())
        play(item, playing = true, positionMs = 1_800_000L)
        // The last snapshot was at 1_800_000, so the STOP sent on reset carries 50.0.
        viewModel.resetPlayback()
        assertEquals(listOf("start", "pause", "start", "stop"), scrobbles(4).map { it.substringBefore(' ') })
        assertEquals("stop Bearer tt $episode" + "50.0}", trakt.last())
    }

    /**
     * A movie goes by its own TMDB id; once it passes the watched threshold it gets its STOP, and nothing more is sent
     * for it: not its pause, not the end of its playback.
     */
    @Test
    fun watchedMovieIsStoppedOnce() {
        // A threshold of 0.8 of the hour is 2_880_000 ms.
        signedIn(0.8)
        val viewModel = viewModel()
        val item = runBlocking {
            val auth = graph.authRepositoryProvider.get() as AuthRepository
            viewModel.getStreamResolver().openItem(auth.resolveSession("s1", false), "m1", null)!!
        }
        viewModel.getAppState().playerState.value = engine
        // 2_700_000 of 3_600_000 is 75.0, below the threshold, so this sends a START.
        play(item, playing = true, positionMs = 2_700_000L)
        // 2_916_000 is 81.0, past the threshold, and the STOP carries that 81.0.
        play(item, playing = true, positionMs = 2_916_000L)
        // The pause, the ended snapshot and the reset after them send nothing more for this movie.
        play(item, playing = false, positionMs = 3_000_000L)
        play(item, playing = false, positionMs = 3_600_000L, ended = true)
        viewModel.resetPlayback()
        val movie = """{"movie":{"ids":{"tmdb":329865}},"progress":"""
        // Waiting for a third request uses up the full 2_000 ms, and the two-entry list shows that
        // no third request came.
        assertEquals(listOf("start Bearer tt $movie" + "75.0}", "stop Bearer tt $movie" + "81.0}"), scrobbles(3, waitMs = 2_000))
    }

    /**
     * With Simkl chosen (and signed in) instead, the same playing, pausing and stopping of the episode reaches Simkl
     * with the series' TMDB id, and Trakt gets nothing.
     */
    @Test
    fun simklGetsThePlaybackWhenChosen() {
        signedIn(0.9)
        val credentials = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
        // The Simkl access token and its expiry in epoch seconds are put straight into the
        // credential storage under these keys.
        credentials.storage.put("simkl.access_token", "st")
        credentials.storage.put("simkl.expires_at", (System.currentTimeMillis() / 1000 + 86_400).toString())
        // This overrides the TRAKT choice that signedIn saved.
        runBlocking { (graph.playerSettingsStoreProvider.get() as PlayerSettingsStore).saveScrobbleService(ScrobbleService.SIMKL) }
        val viewModel = viewModel()
        val item = runBlocking {
            val auth = graph.authRepositoryProvider.get() as AuthRepository
            viewModel.getStreamResolver().openPlaybackSession(auth.resolveSession("s1", false), "e1", null, "ser1")
        }
        viewModel.getAppState().playerState.value = engine
        play(item, playing = true, positionMs = 0L)
        play(item, playing = false, positionMs = 900_000L)
        viewModel.resetPlayback()
        val end = System.currentTimeMillis() + 10_000
        // Unlike scrobbles, this wait only polls the Simkl list without idling the main looper,
        // then allows 200 ms for late requests.
        while (simkl.size < 3 && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        // Simkl's body puts progress first, then show and episode; this is the part of the body
        // after the progress value.
        val episode = """"show":{"ids":{"tmdb":1399}},"episode":{"season":1,"number":2}}"""
        // The STOP repeats 25.0 because the last snapshot was the pause at 900_000.
        assertEquals(
            listOf("start Bearer st {\"progress\":0.0,$episode", "pause Bearer st {\"progress\":25.0,$episode", "stop Bearer st {\"progress\":25.0,$episode"),
            simkl.toList(),
        )
        // Trakt is still signed in from signedIn, yet gets nothing once Simkl is chosen.
        assertEquals(emptyList<String>(), trakt.toList())
    }
}
