/*
 * Drives the export from the settings screen down to the written file: it opens the 播放 page, steps
 * into ExoPlayer's page, plants a log file under filesDir, then taps export. Robolectric's shadows
 * stand in for the document picker. The picker's CREATE_DOCUMENT request is answered with a
 * registered content URI whose writes land in a byte buffer. That buffer is then checked, along
 * with the toast.
 */
package com.lantatro.streama

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** 播放 -> ExoPlayer: 导出最近的播放日志 writes the engine's latest playback log to the document picked and says so. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlaybackLogExportStartTest {
    private val screen = StartScreen { _, _ -> null }

    @After
    fun stop() = screen.stop()

    @Test
    fun latestExoLogIsExported() {
        val activity = screen.openSettings("播放", 1)
        val decor = activity.window.decorView
        screen.shown(decor, "ExoPlayer", gone = "关于")
        assertTrue(screen.click(decor, "ExoPlayer"))
        screen.shown(decor, "导出最近的播放日志", gone = "MPV")
        // The log is written before the tap, so the export reads this text.
        File(activity.filesDir, "playback_logs").apply { mkdirs() }.resolve("exo_latest_playback.log").writeText("opened m1\n")
        val document = Uri.parse("content://tests11.documents/exo_latest_playback.log")
        val written = java.io.ByteArrayOutputStream()
        // Writes to this URI are captured in the buffer instead of reaching a real provider.
        shadowOf(activity.contentResolver).registerOutputStream(document, written)
        assertTrue(screen.click(decor, "导出最近的播放日志"))
        StartLauncher.settle()
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        // The picker's OK result carries the chosen document as its data; nothing is written
        // before this reply.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        assertEquals("opened m1\n", eventually("opened m1\n") { written.toString() })
        // Settling inside each poll runs pending main-looper work, so the toast can appear.
        assertEquals("播放日志已导出", eventually("播放日志已导出") { StartLauncher.settle(); ShadowToast.getTextOfLatestToast() })
    }
}
