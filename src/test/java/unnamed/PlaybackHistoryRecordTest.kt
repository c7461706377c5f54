package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The player view model's local playback history (PlaybackHistoryRecorder over the graph's LocalLibraryRepository),
 * the view model taken through the Hilt path (ServiceProvider case 31) on the app's database. The widget item's
 * history metadata is handed to the recorder as the widget source's start (WidgetSourceUpdate) hands it; the
 * player's snapshots come from the controller's engine.
 */
@RunWith(HostTestRunner::class)
class PlaybackHistoryRecordTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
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

    private fun at(positionMs: Long, ended: Boolean) {
        engine.state.value = PlayerSnapshot(
            0L, null, null, 0, null, !ended, false, true, ended, true, positionMs, 0L, 3_600_000L, 0L, false, false,
            false, false, null, null, null, null, null, null, null, null, null, null, false,
            0x1FFFFFFF and (0x20 or 0x80 or 0x100 or 0x400 or 0x1000).inv(),
        )
        ShadowLooper.idleMainLooper()
    }

    /** The history rows as "key position duration completed", waiting (at most 5 s) until they read [expected]. */
    private fun history(database: StreamaDatabase, expected: List<String>): List<String> {
        fun read() = database.openHelper.writableDatabase.query("SELECT playbackKey, mediaKey, positionMillis, durationMillis, completed FROM local_playback_history").use { c ->
            List(c.count) { c.moveToNext(); "${c.getString(0)} ${c.getString(1)} ${c.getLong(2)} ${c.getLong(3)} ${c.getInt(4)}" }
        }
        val end = System.currentTimeMillis() + 5_000
        var rows = read()
        while (rows != expected && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            rows = read()
        }
        return rows
    }

    /**
     * Leaving an item records its position; playing it to the end records it completed at its full length; playing
     * it again records nothing until the player closes, which records where it stands. One history row for the
     * item throughout, with the widget's source and media rows beside it.
     */
    @Test
    fun positionAndEndOfPlaybackAreRecorded() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        listOf("local_playback_history", "local_media_index", "local_sources").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val viewModel = ViewModelProvider(activity.get(), HiltViewModelFactories.forActivity(activity.get()))[MediaViewModel::class.java]
        viewModel.historyRecorder.pending = PlaybackHistoryMetadata(
            LocalSourceEntity("widget:finder", "widget", "finder", "Finder", null, "widget", 0L),
            LocalMediaEntity("widget:finder:dune", "widget:finder", "dune", "Dune", null, "https://img.example/dune.jpg", "movie", null, 0L),
            "play:dune:1", null, null, null,
        )
        viewModel.getAppState().playerState.value = engine
        val key = "widget:finder:dune:play%3Adune%3A1 widget:finder:dune"

        at(1_200_000L, ended = false)
        viewModel.resetPlayback()
        assertEquals(listOf("$key 1200000 3600000 0"), history(database, listOf("$key 1200000 3600000 0")))

        at(3_590_000L, ended = true)
        assertEquals(listOf("$key 3600000 3600000 1"), history(database, listOf("$key 3600000 3600000 1")))

        at(600_000L, ended = false)
        Thread.sleep(300)
        assertEquals(listOf("$key 3600000 3600000 1"), history(database, listOf("$key 3600000 3600000 1")))
        activity.pause().stop().destroy()
        assertEquals(listOf("$key 600000 3600000 0"), history(database, listOf("$key 600000 3600000 0")))
        val media = database.openHelper.writableDatabase.query("SELECT m.title, s.displayName FROM local_media_index m JOIN local_sources s ON m.sourceKey = s.sourceKey").use { c ->
            c.moveToNext(); "${c.getString(0)} ${c.getString(1)} ${c.count}"
        }
        assertEquals("Dune Finder 1", media)
    }
}
