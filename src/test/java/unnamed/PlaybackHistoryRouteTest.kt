package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A widget item played from its detail page is kept in the local history: the detail's play target (with its widget
 * history values) made into the player route as the Detail page makes it (toPlayerRoute), the route opened on the
 * player view model (the Hilt path, ServiceProvider case 31, on the app's database), the player's snapshots from the
 * controller's engine.
 */
@RunWith(HostTestRunner::class)
class PlaybackHistoryRouteTest {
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

    private fun target(kind: ItemKind, history: WidgetInfo?) = PlaybackActionTarget(
        "dune", null, "s1", "dune", null, null, "Dune", "Dune", 0L, null, null, emptyList<Any>(), "Dune", kind,
        PlaybackMeta.NONE, if (kind == ItemKind.Emby) null else File(app.cacheDir, "dune.m3u8").toURI().toString(), emptyMap<Any, Any>(),
        emptyList<Any>(), null, 0L, null, history,
    )

    private fun at(positionMs: Long) {
        engine.state.value = PlayerSnapshot(
            0L, null, null, 0, null, true, false, true, false, true, positionMs, 0L, 3_600_000L, 0L, false, false,
            false, false, null, null, null, null, null, null, null, null, null, null, false,
            0x1FFFFFFF and (0x20 or 0x80 or 0x100 or 0x400 or 0x1000).inv(),
        )
        ShadowLooper.idleMainLooper()
    }

    /** The history rows as "key position completed | media title | source name", waiting (at most 5 s) for [expected]. */
    private fun history(database: StreamaDatabase, expected: List<String>): List<String> {
        fun read() = database.openHelper.writableDatabase.query(
            "SELECT h.playbackKey, h.positionMillis, h.completed, m.title, s.displayName, h.seasonNumber, h.episodeNumber FROM local_playback_history h " +
                "JOIN local_media_index m ON m.mediaKey = h.mediaKey JOIN local_sources s ON s.sourceKey = m.sourceKey"
        ).use { c ->
            List(c.count) { c.moveToNext(); "${c.getString(0)} ${c.getLong(1)} ${c.getInt(2)} | ${c.getString(3)} | ${c.getString(4)} S${c.getInt(5)}E${c.getInt(6)}" }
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
     * The widget's episode is recorded under its widget source (keys escaped as the local library's are) where the
     * player left it; a media-server item opened next in the same player is not recorded under the widget's entry.
     */
    @Test
    fun widgetRouteIsRecordedAndTheNextRouteIsNot() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        listOf("local_playback_history", "local_media_index", "local_sources").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val viewModel = ViewModelProvider(activity.get(), HiltViewModelFactories.forActivity(activity.get()))[MediaViewModel::class.java]
        viewModel.getAppState().playerState.value = engine
        val widget = WidgetInfo("finder", "Finder", "dune", "Dune", "2021", null, "tv", "finder:dune", "play:dune:1", 1, 2, "Arrakis")

        viewModel.openRouteSource(target(ItemKind.Widget, widget).toPlayerRoute())
        at(1_200_000L)
        viewModel.resetPlayback()
        val row = "widget:finder:dune:play%3Adune%3A1 1200000 0 | Dune | Finder S1E2"
        assertEquals(listOf(row), history(database, listOf(row)))

        viewModel.openRouteSource(target(ItemKind.Emby, null).toPlayerRoute())
        at(2_400_000L)
        viewModel.resetPlayback()
        Thread.sleep(300)
        assertEquals(listOf(row), history(database, listOf(row)))
    }
}
