package unnamed

import android.app.Application
import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * PlayerController as the player screen drives it: startPlayback takes the stored engine preference, loadPlaylist
 * creates the engine through PlaybackEngineFactory (ExoPlaybackEngine / MpvPlaybackEngine), and media only MPV plays
 * forces a swap to MPV. An engine's state collectors run on the main thread: an exception they leave uncaught would
 * end the app, so the test fails on any.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@androidx.media3.common.util.UnstableApi
class PlayerControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PlayerSettingsStore(app)

    private fun item(url: String, container: String? = null) = PlaylistItem(
        mediaId = "m1", title = "T", seriesTitle = "", streamUrl = url, serverId = null, providerId = null,
        mediaSourceId = null, playSessionId = null, playMethod = PlayMethod.DIRECT_PLAY, container = container,
        durationMs = null, sizeBytes = null, resumePositionMs = null, streamHeaders = emptyMap(), fallbackStreamUrl = null,
        fallbackHeaders = null, skipSegment = null, creditsSegment = null, externalSubtitles = emptyList(),
        subtitleTracks = emptyList(), audioStreamIndices = emptyList(), audioTracks = emptyList(),
        subtitleStreamIndices = emptyList(), subtitles = emptyList(), attachments = emptyList(), videoFileName = null,
        backdropUrl = null, embyParentLogoUrl = null, embySeriesName = null, seasonNumber = null, episodeNumber = null,
        displayName = null, premiereDate = null, overview = null, people = emptyList(), seriesLabel = null,
        chapters = emptyList(), versions = emptyList(), hdrInfo = null, episodeIndex = null,
    )

    private fun controllerFor(preference: PlayerBackend) = PlayerController(app, store).also {
        runBlocking {
            store.saveEnginePreference(preference)
            it.startPlayback("m1", null, "s1")
        }
    }

    /** The preferred engine plays ordinary media; an rmvb file or an ISO container swaps the engine to MPV. */
    @Test
    fun engineFollowsThePreferenceUnlessTheMediaNeedsMpv() {
        val uncaught = mutableListOf<Throwable>()
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        val exo = controllerFor(PlayerBackend.EXO)
        exo.loadPlaylist(0, 0L, listOf(item("http://127.0.0.1:1/movie.mp4")))
        val first = exo.playerState.value!!
        assertEquals(EngineType.EXO, first.engineType)
        exo.loadPlaylist(0, 0L, listOf(item("http://127.0.0.1:1/movie.RMVB")))
        assertEquals(EngineType.MPV, exo.playerState.value!!.engineType)
        assertNotSame(first, exo.playerState.value)
        exo.playerState.value!!.release()

        val iso = controllerFor(PlayerBackend.AUTO)
        iso.loadPlaylist(0, 0L, listOf(item("http://127.0.0.1:1/disc", container = " ISO ")))
        assertEquals(EngineType.MPV, iso.playerState.value!!.engineType)
        iso.playerState.value!!.release()

        val mpv = controllerFor(PlayerBackend.MPV)
        mpv.loadPlaylist(0, 0L, listOf(item("http://127.0.0.1:1/movie.mp4")))
        assertEquals(EngineType.MPV, mpv.playerState.value!!.engineType)
        mpv.playerState.value!!.release()
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The exo engine's audio processor puts its silence (0.5 s at 8 Hz mono 16-bit: 8 bytes) ahead of the first chunk only. */
    @Test
    fun speedProcessorPadsOnlyTheFirstChunk() {
        val processor = PlaybackSpeedProcessor().apply { speed = 0.5; active = true }
        processor.configure(AudioProcessor.AudioFormat(8, 1, C.ENCODING_PCM_16BIT))
        processor.flush()
        val sizes = List(2) { processor.queueInput(ByteBuffer.allocateDirect(4)); processor.output.remaining() }
        assertEquals(listOf(12, 4), sizes)
    }
}
