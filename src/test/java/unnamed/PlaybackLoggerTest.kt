/*
 * Checks the playback logger against a temporary files directory: nothing is written before a
 * session start, a session start creates that engine's log with a timestamped header and one field
 * per line, later entries append in the same form, and a repeated start replaces only that
 * engine's file.
 */
package unnamed

import android.content.ContextWrapper
import java.io.File
import java.io.IOException
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The per-engine playback log: a session start opens a fresh file, later lines append as "[time] [tag] message". */
class PlaybackLoggerTest {
    private val dir: File = Files.createTempDirectory("files").toFile()
    private val logger = PlaybackLogger(object : ContextWrapper(null) {
        override fun getFilesDir() = dir
    })

    private fun lines(engine: EngineType) = logger.logFileFor(engine).readLines()

    @Test
    fun sessionStartOpensAFreshLogAndLinesAppendInFormat() {
        // No session has started yet, so this line is not written and no file is created.
        logger.writeLine(EngineType.EXO, "early", "dropped")
        assertFalse(logger.logFileFor(EngineType.EXO).exists())

        // The negative start position -10 is logged as startPositionMs=0 below.
        logger.writeSessionStart(EngineType.EXO, null, 2, 5, -10L, null, null)
        logger.writeError(EngineType.EXO, "open", "open failed", IOException("timeout"))
        val log = lines(EngineType.EXO)
        val stamp = Regex("""\[\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3}] """)
        assertTrue(log[0], log[0].matches(Regex(stamp.pattern + """\[session] start""")))
        assertEquals(listOf("engine=EXO", "playlistIndex=2", "playlistSize=5", "startPositionMs=0"), log.subList(1, 5))
        // The throwable is written after error= as its simple class name, a colon and its message.
        assertTrue(log[5], log[5].matches(Regex(stamp.pattern + """\[open] open failed error=IOException: timeout""")))

        logger.writeSessionStart(EngineType.MPV, null, 0, 1, 0L, null, null)
        // A second EXO start empties EXO's log: five lines, the header and four fields, with the
        // earlier error line gone, while MPV keeps its own file.
        logger.writeSessionStart(EngineType.EXO, null, 0, 1, 0L, null, null)
        assertEquals(5, lines(EngineType.EXO).size)
        assertEquals("engine=MPV", lines(EngineType.MPV)[1])
    }

    @Test
    fun loggedUrlsLoseTheirCredentials() {
        assertEquals(
            "https://h:8096/Videos/1/stream.mkv?Static=true&x=1",
            StreamMediaUtils.redactUrl("https://h:8096/Videos/1/stream.mkv?api_key=k&Static=true&X-EMBY-TOKEN=t&x=1&PlaySessionId=p"),
        )
        // With its only parameter removed the whole query goes, the fragment goes too, and the
        // space stays unescaped.
        assertEquals("http://h/a b", StreamMediaUtils.redactUrl("http://h/a b?token=t#frag"))
    }

    /** A logged URL keeps its escapes as they were. */
    @Test
    fun loggedUrlsKeepTheirEscapes() =
        assertEquals("http://h/a%20b.mkv?n=%C3%A9", StreamMediaUtils.redactUrl("http://h/a%20b.mkv?token=t&n=%C3%A9"))
}
