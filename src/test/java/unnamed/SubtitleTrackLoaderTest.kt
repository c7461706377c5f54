package unnamed

import android.app.Application
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A side-loaded subtitle file as the player's SubtitleController loads it (SubtitleTrackLoader over the controller's
 * data source): what is shown from each time on, in milliseconds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubtitleTrackLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = SubtitleController(
        app, MainScope(), ResolvingDataSource.Factory(DefaultDataSource.Factory(app)) { it }, null, { null }, { null }, { null },
    )

    private fun timeline(name: String, mimeType: String, text: String): List<String> {
        val file = File(app.cacheDir, name).apply { writeText(text) }
        val track = SubtitleTrack(name, name, file.toURI().toString(), mimeType, StreamSource.LOCAL)
        val loaded = SubtitleTrackLoader.load(controller, track, "m1", name, AtomicReference()) as CueTrack
        return loaded.subtitle.cues.map { entry -> "${entry.startTime} ${entry.cues.joinToString("+") { it.text.toString() }}" }
    }

    /**
     * SubRip cues are merged: overlapping cues show together until each ends. Each TTML cue set (the region's
     * lines as one cue) replaces what was shown before it, and the last set is cleared at its end.
     */
    @Test
    fun overlappingCuesMergeAndTtmlSetsReplace() {
        assertEquals(
            listOf("1000 One", "2000 One+Two", "3000 One", "4000 "),
            timeline("a.srt", MimeTypes.APPLICATION_SUBRIP, "1\n00:00:01,000 --> 00:00:04,000\nOne\n\n2\n00:00:02,000 --> 00:00:03,000\nTwo\n"),
        )
        assertEquals(
            listOf("1000 One", "2000 One\nTwo", "3000 One", "4000 "),
            timeline(
                "a.ttml", MimeTypes.APPLICATION_TTML,
                """<tt xmlns="http://www.w3.org/ns/ttml"><body><div><p begin="00:00:01.000" end="00:00:04.000">One</p>""" +
                    """<p begin="00:00:02.000" end="00:00:03.000">Two</p></div></body></tt>""",
            ),
        )
    }
}
