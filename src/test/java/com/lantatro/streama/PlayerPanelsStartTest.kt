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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppComponent
import unnamed.AssrtApi
import unnamed.AssrtRepository
import unnamed.JsonFormats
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
            // The local ASSRT service (onlineSubtitlePickIsDownloadedAndAdded): one search result, its detail naming one file.
            "/v1/sub/search" -> """{"status":0,"sub":{"subs":[{"id":602333,"native_name":"Arrival 中英双语","lang":{"desc":"简 英"}}]}}"""
            "/v1/sub/detail" -> """{"status":0,"sub":{"subs":[{"id":602333,"filelist":[{"f":"Arrival.chs.srt","s":"40B","url":"$assrtFiles/Arrival.chs.srt"}]}]}}"""
            "/files/Arrival.chs.srt" -> "1\n00:00:01,000 --> 00:00:02,000\n你好\n"
            else -> EmbyFixture.home(path)
        }
    }

    /** Where the local ASSRT detail says its files are (the test's server, known once it runs). */
    private var assrtFiles = ""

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
     * 音轨 opens the audio sheet with its sync row; +0.1s moves the stored audio delay by a tenth of a second. 弹幕 opens the
     * danmaku panel; 转为繁体 stores the traditional-Chinese conversion. Each is set back after (-0.1s, 不转换).
     */
    @Test
    fun audioSheetAndDanmakuPanelStoreTheirSettings() {
        val decor = openPlayer()

        val delay = playback().mpvOptions.audioDelay
        assertTrue(screen.click(decor, "音轨"))
        val sheet = screen.shown(decor, "音频同步")
        assertTrue("audio sheet in $sheet", "音频同步" in sheet && "重置为 0.0s" in sheet)
        assertTrue(screen.click(decor, "+0.1s"))
        screen.shown(decor, "音频同步")
        assertEquals(delay + 0.1, eventually(delay + 0.1) { playback().mpvOptions.audioDelay }, 1e-6)
        // The stores are one per process: the test leaves them as it found them.
        assertTrue(screen.click(decor, "-0.1s"))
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
     * 字幕 with a subtitle track (a picked file, as pickedSubtitleFileIsAdded adds it) shows the sync row (字幕同步); +0.1s
     * tapped twice in a row moves the stored subtitle delay by two tenths of a second, each tap counting; -0.1s twice sets
     * it back.
     */
    @Test
    fun subtitleDelayTapsInARowEachCount() {
        val decor = openPlayer()
        val delay = playback().mpvOptions.subDelay
        assertTrue(screen.click(decor, "字幕"))
        screen.shown(decor, "选择本地文件")
        assertTrue(screen.click(decor, "选择本地文件"))
        StartLauncher.settle()
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        val file = java.io.File(activity.cacheDir, "picked.srt").apply { writeText("1\n00:00:01,000 --> 00:00:02,000\nHello\n") }
        assertTrue(activity.activityResultRegistry.dispatchResult(started.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file))))
        val sheet = screen.shown(decor, "字幕同步")
        assertTrue("subtitle sheet in $sheet", "字幕同步" in sheet && "+0.1s" in sheet)
        assertTrue(screen.click(decor, "+0.1s"))
        assertTrue(screen.click(decor, "+0.1s"))
        assertEquals(delay + 0.2, eventually(delay + 0.2) { playback().mpvOptions.subDelay }, 1e-6)
        // The stores are one per process: the test leaves them as it found them.
        assertTrue(screen.click(decor, "-0.1s"))
        assertTrue(screen.click(decor, "-0.1s"))
        assertEquals(delay, eventually(delay) { playback().mpvOptions.subDelay }, 1e-6)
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

    /**
     * 字幕 -> the header's file button (选择本地文件) asks the system for any document; the picked subtitle file becomes the
     * player's selected 外挂字幕 track.
     */
    @Test
    fun pickedSubtitleFileIsAdded() {
        val decor = openPlayer()
        assertTrue(screen.click(decor, "字幕"))
        screen.shown(decor, "选择本地文件")
        assertTrue(screen.click(decor, "选择本地文件"))
        StartLauncher.settle()
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, started?.intent?.action)
        val file = java.io.File(activity.cacheDir, "picked.srt").apply { writeText("1\n00:00:01,000 --> 00:00:02,000\nHello\n") }
        assertTrue(activity.activityResultRegistry.dispatchResult(started.requestCode, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file))))
        val sheet = screen.shown(decor, "外挂字幕")
        assertTrue("added in $sheet", "外挂字幕" in sheet)
    }

    /**
     * 字幕 -> 在线搜索字幕 opens the online subtitle search in the panel; a search without an ASSRT token set up says where to
     * set it, and 返回 goes back to the subtitle sheet.
     */
    @Test
    fun onlineSubtitleSearchOpensFromSubtitleSheet() {
        val decor = openPlayer()
        assertTrue(screen.click(decor, "字幕"))
        screen.shown(decor, "在线搜索字幕")
        assertTrue(screen.click(decor, "在线搜索字幕"))
        val panel = screen.shown(decor, "输入关键词搜索字幕", gone = "管理字幕字体")
        assertTrue("search panel in $panel", "搜索字幕" in panel && "输入关键词搜索字幕" in panel && "管理字幕字体" !in panel)
        screen.type(decor, -1, "Arrival Film")
        screen.imeAction(decor)
        val failed = screen.shown(decor, "ASSRT Token 未配置，请在设置 → 字幕 → 字幕源中填写")
        assertTrue("search error in $failed", "ASSRT Token 未配置，请在设置 → 字幕 → 字幕源中填写" in failed)
        // The player's own 返回 may show too: the panel's is the last one on screen (the panel is drawn over the controls).
        assertTrue((3 downTo 0).any { screen.click(decor, "返回", it) })
        val sheet = screen.shown(decor, "管理字幕字体", gone = "输入关键词搜索字幕")
        assertTrue("subtitle sheet in $sheet", "管理字幕字体" in sheet && "在线搜索字幕" in sheet)
    }

    /**
     * 字幕 -> 在线搜索字幕 with an ASSRT token set (the service answered by the local server): a search lists its result; a
     * tap on it asks the result's detail with the token, downloads the file it names, adds it to the player and goes back
     * to the subtitle sheet, which shows the downloaded file as a track.
     */
    @Test
    fun onlineSubtitlePickIsDownloadedAndAdded() {
        val graph = screen.app.get() as AppComponent
        val repo = graph.assrtRepositoryProvider.get() as AssrtRepository
        val service = AssrtRepository::class.java.getDeclaredField("store").apply { isAccessible = true }
        val realApi = service.get(repo)
        val base = "http://127.0.0.1:${screen.server.address.port}"
        assrtFiles = "$base/files"
        service.set(repo, Retrofit.Builder().baseUrl("$base/").client(graph.httpClient.get() as OkHttpClient)
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(AssrtApi::class.java))
        repo.prefs.storage.put("assrt.token", "tok")
        try {
            val decor = openPlayer()
            assertTrue(screen.click(decor, "字幕"))
            screen.shown(decor, "在线搜索字幕")
            assertTrue(screen.click(decor, "在线搜索字幕"))
            screen.shown(decor, "输入关键词搜索字幕", gone = "管理字幕字体")
            screen.type(decor, -1, "Arrival")
            screen.imeAction(decor)
            val found = screen.shown(decor, "Arrival 中英双语")
            assertTrue("result in $found", "Arrival 中英双语" in found && "简 英" in found)
            assertTrue(screen.click(decor, "Arrival 中英双语"))
            val sheet = screen.shown(decor, "Arrival.chs.srt", gone = "输入关键词搜索字幕")
            assertTrue("added in $sheet", "Arrival.chs.srt" in sheet && "管理字幕字体" in sheet)
            assertTrue("detail asked in ${screen.seen}", screen.seen.any { it.startsWith("GET /v1/sub/detail?token=tok&id=602333") })
        } finally {
            service.set(repo, realApi)
            repo.prefs.storage.remove("assrt.token")
        }
    }

    /** 字幕 -> 管理字幕字体 opens the 字幕 settings page with its font card (当前字体); 返回 comes back to the player. */
    @Test
    fun manageFontsOpensSubtitleSettings() {
        val decor = openPlayer()
        assertTrue(screen.click(decor, "字幕"))
        screen.shown(decor, "管理字幕字体")
        assertTrue(screen.click(decor, "管理字幕字体"))
        val page = screen.shown(decor, "当前字体", gone = "管理字幕字体")
        assertTrue("subtitle settings in $page", "字幕字体" in page && "当前字体" in page && "管理字幕字体" !in page)
        assertTrue(screen.click(decor, "返回"))
        val player = screen.shown(decor, "00:00 / 01:00", gone = "当前字体")
        assertTrue("player in $player", "00:00 / 01:00" in player && "当前字体" !in player)
    }
}
