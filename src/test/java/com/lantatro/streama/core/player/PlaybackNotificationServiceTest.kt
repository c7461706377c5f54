package com.lantatro.streama.core.player

import android.app.Application
import android.app.Notification
import android.os.Looper
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EngineType
import unnamed.PlayMethod
import unnamed.PlaybackEngine
import unnamed.PlayerController
import unnamed.PlayerSettingsStore
import unnamed.PlayerSnapshot
import unnamed.PlaylistItem
import unnamed.ServiceEntryPoint

/** The application's entry point as the service looks it up: the graph's PlayerController (binding 39). */
class NotificationTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var controller: PlayerController
    override fun generatedComponent(): Any = object : ServiceEntryPoint, GeneratedComponent {
        override fun playerController() = controller
    }
}

/**
 * The playback notification's buttons: each action's PendingIntent, sent back to the service as the system sends it,
 * reaches the player the controller holds. The engine records what it is asked; its state is what the service reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationTestApp::class)
class PlaybackNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication() as NotificationTestApp
    private val calls = mutableListOf<String>()
    private val engine = object : PlaybackEngine {
        override val engineType = EngineType.EXO
        override val state = MutableStateFlow(PlayerSnapshot())
        override val events = emptyFlow<PlaybackEngine.Event>()
        override fun setPlaylist(startIndex: Int, startPositionMs: Long, items: List<PlaylistItem>) {}
        override fun attachView(view: Any) {}
        override fun detachView() {}
        override fun play() { calls += "play" }
        override fun pause() { calls += "pause" }
        override fun togglePlayPause() { calls += "toggle" }
        override fun seekTo(positionMs: Long) { calls += "seekTo $positionMs" }
        override fun seekBy(deltaMs: Long) { calls += "seekBy $deltaMs" }
        override fun setPlaybackSpeed(speed: Float) {}
        override fun playbackSpeed() = 1f
        override fun setVolume(volume: Float) {}
        override fun playEpisode(index: Int) {}
        override fun playNext() { calls += "next" }
        override fun playPrevious() { calls += "previous" }
        override fun replay() {}
        override fun selectAudioTrack(trackId: String?) {}
        override fun selectSubtitleTrack(trackId: String?) {}
        override fun stop() { calls += "stop" }
        override fun release() {}
    }
    private val item = PlaylistItem(
        mediaId = "m1", title = "Episode 2", seriesTitle = "Show", streamUrl = "http://127.0.0.1:1/v.mp4", serverId = null,
        providerId = null, mediaSourceId = null, playSessionId = null, playMethod = PlayMethod.DIRECT_PLAY, container = null,
        durationMs = null, sizeBytes = null, resumePositionMs = null, streamHeaders = emptyMap(), fallbackStreamUrl = null,
        fallbackHeaders = null, skipSegment = null, creditsSegment = null, externalSubtitles = emptyList(),
        subtitleTracks = emptyList(), audioStreamIndices = emptyList(), audioTracks = emptyList(),
        subtitleStreamIndices = emptyList(), subtitles = emptyList(), attachments = emptyList(), videoFileName = null,
        backdropUrl = null, embyParentLogoUrl = null, embySeriesName = null, seasonNumber = null, episodeNumber = null,
        displayName = null, premiereDate = null, overview = null, people = emptyList(), seriesLabel = null,
        chapters = emptyList(), versions = emptyList(), hdrInfo = null, episodeIndex = null,
    )

    /** A snapshot of [item] 30 s into a 60 s run; every other field at its default. */
    private fun snapshot(playing: Boolean, canPrevious: Boolean, canNext: Boolean, canSeek: Boolean) = PlayerSnapshot(
        0L, null, null, 0, item, playing, false, true, false, true, 30_000L, 0L, 60_000L, 0L, false, canSeek,
        canPrevious, canNext, null, null, null, null, null, null, null, null, null, null, false,
        0x1FFFFFFF and (0x10 or 0x20 or 0x80 or 0x400 or 0x1000 or 0x8000 or 0x10000 or 0x20000).inv(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Sends each button's intent to the service, as tapping it does, and returns what the engine was asked. */
    private fun press(service: PlaybackNotificationService, notification: Notification): List<String> {
        calls.clear()
        notification.actions.forEach { action -> service.onStartCommand(shadowOf(action.actionIntent).savedIntent, 0, 2) }
        idle()
        return calls.toList()
    }

    private fun start(state: PlayerSnapshot): PlaybackNotificationService {
        app.controller = PlayerController(app, PlayerSettingsStore(app))
        engine.state.value = state
        app.controller.playerState.value = engine
        idle()
        return Robolectric.buildService(PlaybackNotificationService::class.java).create().startCommand(0, 1).get()
    }

    /**
     * Playing, with a next item and no previous one: rewind (a seek step back), pause, next and stop; the first three
     * are the compact view's.
     */
    @Test
    fun playingItemButtonsPauseSkipAndSeek() {
        val service = start(snapshot(playing = true, canPrevious = false, canNext = true, canSeek = true))
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(listOf("快退", "播放/暂停", "下一集", "停止"), notification.actions.map { it.title.toString() })
        assertEquals(listOf("seekBy -10000", "pause", "next", "stop"), press(service, notification))
    }

    /**
     * Paused, with a previous item, on an item that can't seek: previous, play and stop, no forward button; once the
     * player has no item the notification goes and the service stops.
     */
    @Test
    fun pausedItemButtonsPlayAndGoBack() {
        val service = start(snapshot(playing = false, canPrevious = true, canNext = false, canSeek = false))
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(listOf("上一集", "播放/暂停", "停止"), notification.actions.map { it.title.toString() })
        assertEquals(listOf("previous", "play", "stop"), press(service, notification))

        engine.state.value = PlayerSnapshot()
        idle()
        assertNull(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(1001))
        assertEquals(true, shadowOf(service).isStoppedBySelf)
    }
}
