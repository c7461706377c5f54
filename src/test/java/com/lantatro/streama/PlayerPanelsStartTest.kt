package com.lantatro.streama

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.PlayerSettingsStore

/** The player's own panels, reached from the start: Detail's 播放, then the overlay's 音轨 and 弹幕 buttons. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerPanelsStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/m1" -> EmbyFixture.playable(EmbyFixture.VIDEO + """,{"Type":"Subtitle","Index":1,"Codec":"srt","Language":"chi","DisplayTitle":"Chinese (SRT)","IsExternal":false,""" +
                """"IsTextSubtitleStream":true,"DeliveryMethod":"External","DeliveryUrl":"/Videos/m1/ms1/Subtitles/1/Stream.srt"}""")
            "/Videos/m1/ms1/Subtitles/1/Stream.srt" -> "1\n00:00:01,000 --> 00:00:02,000\nHello\n"
            else -> EmbyFixture.home(path)
        }
    }

    private fun playback() = runBlocking {
        ((screen.app.get() as AppComponent).playerSettings.get() as PlayerSettingsStore).settingsFlowWrapper.first()
    }

    @After
    fun stop() = screen.stop()

    /** Home -> Arrival Film -> 播放: the player with its overlay's buttons. */
    private lateinit var activity: MainActivity

    private fun openPlayer(): android.view.View {
        activity = screen.play("Arrival Film", "Aliens land.")
        val decor = activity.window.decorView
        val player = screen.shown(decor, "00:00 / 01:00", gone = "Aliens land.")
        assertTrue("player in $player", "音轨" in player && "弹幕" in player && "字幕" in player)
        return decor
    }

    /**
     * 音轨 opens the audio sheet with its sync row; +0.1 moves the stored audio delay by a tenth of a second. 弹幕 opens the
     * danmaku panel; 转为繁体 stores the traditional-Chinese conversion. Each is set back after (-0.1, 不转换).
     */
    @Test
    fun audioSheetAndDanmakuPanelStoreTheirSettings() {
        val decor = openPlayer()

        val delay = playback().mpvOptions.audioDelay
        assertTrue(screen.click(decor, "音轨"))
        val sheet = screen.shown(decor, "音频同步")
        assertTrue("audio sheet in $sheet", "音频同步" in sheet && "重置" in sheet)
        assertTrue(screen.click(decor, "+0.1"))
        screen.shown(decor, "音频同步")
        assertEquals(delay + 0.1, eventually(delay + 0.1) { playback().mpvOptions.audioDelay }, 1e-6)
        // The stores are one per process: the test leaves them as it found them.
        assertTrue(screen.click(decor, "-0.1"))
        assertEquals(delay, eventually(delay) { playback().mpvOptions.audioDelay }, 1e-6)
        assertTrue(screen.click(decor, "关闭"))
        screen.shown(decor, "快退", gone = "音频同步")

        assertTrue(screen.click(decor, "弹幕"))
        val panel = screen.shown(decor, "屏蔽类型")
        assertTrue("danmaku panel in $panel", "弹幕同步" in panel && "屏蔽类型" in panel)
        assertTrue(screen.click(decor, "转为繁体"))
        screen.shown(decor, "屏蔽类型")
        assertEquals(2, eventually(2) { playback().danmakuSettings.chineseConversion })
        assertTrue(screen.click(decor, "不转换"))
        assertEquals(0, eventually(0) { playback().danmakuSettings.chineseConversion })
    }

    /**
     * 字幕 -> AI 翻译字幕 lists the item's text subtitles from the server; translating one with no AI service set up ends in
     * the failure that says so.
     */
    @Test
    fun subtitleTranslationWithoutServiceFails() {
        val decor = openPlayer()
        assertTrue(screen.click(decor, "字幕"))
        val sheet = screen.shown(decor, "AI 翻译字幕  ▾")
        assertTrue("subtitle sheet in $sheet", "字幕字体" in sheet)
        assertTrue(screen.click(decor, "AI 翻译字幕  ▾"))
        val tracks = screen.shown(decor, "Chinese (SRT)")
        assertTrue("server subtitles in $tracks", "Chinese (SRT)" in tracks)
        assertTrue(screen.click(decor, "Chinese (SRT)"))
        screen.shown(decor, "开始翻译")
        assertTrue(screen.click(decor, "开始翻译"))
        val failed = screen.shown(decor, "翻译失败：请先在设置中配置 AI 翻译 API 信息")
        assertTrue("failure in $failed", "翻译失败：请先在设置中配置 AI 翻译 API 信息" in failed)
    }

    /** 字幕 -> 添加字幕 asks the system for any document; the picked subtitle file becomes the player's selected 外挂字幕 track. */
    @Test
    fun pickedSubtitleFileIsAdded() {
        val decor = openPlayer()
        assertTrue(screen.click(decor, "字幕"))
        screen.shown(decor, "添加字幕")
        assertTrue(screen.click(decor, "添加字幕"))
        StartLauncher.settle()
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, started?.intent?.action)
        val file = java.io.File(activity.cacheDir, "picked.srt").apply { writeText("1\n00:00:01,000 --> 00:00:02,000\nHello\n") }
        assertTrue(activity.activityResultRegistry.dispatchResult(started.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file))))
        val sheet = screen.shown(decor, "外挂字幕")
        assertTrue("added in $sheet", "外挂字幕" in sheet)
    }
}
