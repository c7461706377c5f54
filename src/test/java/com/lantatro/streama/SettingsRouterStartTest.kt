package com.lantatro.streama

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.PlayerSettingsStore
import unnamed.ServerCredentialStore
import unnamed.SettingsStore2

/**
 * The settings router's pages (弹幕设置, 界面, 服务与组件, 播放 with ExoPlayer and MPV, TMDB, 外观), each reached from the start
 * through the 设置 tab's rows: each page draws and one of its switches or fields reaches its store.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsRouterStartTest {
    private val screen = StartScreen { _, _ -> null }
    private val graph get() = screen.app.get() as AppComponent
    private fun playback() = runBlocking { (graph.playerSettings.get() as PlayerSettingsStore).settingsFlowWrapper.first() }
    private fun saved() = playback().mpvCustomConfigText

    @After
    fun stop() = screen.stop()

    /**
     * Taps [label] and sees the stored value [read] turn over, then taps it again and sees it back: the stores are
     * one per process, so a test leaves them as it found them for the tests after it.
     */
    private fun turnsOverAndBack(decor: View, label: String, read: () -> Boolean) {
        val before = read()
        for (expected in listOf(!before, before)) {
            assertTrue(screen.click(decor, label))
            screen.shown(decor, label)
            assertEquals(expected, eventually(expected, read = read))
        }
    }

    /** Starts with no server, opens 设置, taps [row] (the [index]th holding that text) and waits for [shows]. */
    private fun open(row: String, shows: String, index: Int = 0): Pair<View, List<String>> {
        val decor = screen.openSettings(row, index).window.decorView
        return decor to screen.shown(decor, shows, gone = "关于")
    }

    /** 弹幕设置 draws its groups; 屏蔽滚动弹幕 adds scrolling comments to the stored blocked types and takes them out again. */
    @Test
    fun danmakuPageBlocksScrollingComments() {
        val (decor, page) = open("弹幕设置", shows = "屏蔽滚动弹幕")
        for (text in listOf("启用弹幕", "弹幕源", "显示设置", "屏蔽滚动弹幕")) assertTrue("$text in $page", text in page)
        turnsOverAndBack(decor, "屏蔽滚动弹幕") { "SCROLL" in playback().danmakuSettings.blockedTypes.map { it.toString() } }
    }

    /** 界面: 隐藏首页媒体库 turns the stored flag over and back. */
    @Test
    fun interfacePageHidesHomeLibrary() {
        val (decor, page) = open("界面", shows = "隐藏首页媒体库")
        for (text in listOf("启动页", "隐藏首页媒体库", "图片质量")) assertTrue("$text in $page", text in page)
        val store = graph.settingsStoreProvider.get() as SettingsStore2
        turnsOverAndBack(decor, "隐藏首页媒体库") { store.showBadgeFlow.value }
    }

    /** 服务与组件 lists Trakt and TMDB; Trakt opens the Trakt page, whose 账号 entry opens the Trakt sign-in page. */
    @Test
    fun servicesOpenTraktPageAndAccount() {
        val (decor, page) = open("服务与组件", shows = "TMDB")
        assertTrue("services in $page", "Trakt" in page && "TMDB" in page)
        assertTrue(screen.click(decor, "Trakt"))
        val trakt = screen.shown(decor, "Trakt 账号", gone = "TMDB")
        assertTrue("trakt page in $trakt", "Trakt 账号" in trakt && "未连接" in trakt)
        assertTrue(screen.click(decor, "Trakt 账号"))
        val auth = screen.shown(decor, "登录后可在首页同步追剧日历、待看片单与继续观看。", gone = "播放进度同步")
        assertTrue("sign-in page in $auth", "登录后可在首页同步追剧日历、待看片单与继续观看。" in auth)
    }

    /** 播放 -> ExoPlayer: 性能模式 turns the stored ExoPlayer flag over and back. */
    @Test
    fun exoPlayerPageStoresPerformanceMode() {
        val (decor, _) = open("播放", shows = "ExoPlayer", index = 1)
        assertTrue(screen.click(decor, "ExoPlayer"))
        val page = screen.shown(decor, "性能模式", gone = "MPV")
        for (text in listOf("缓冲", "性能模式", "解码", "播放日志")) assertTrue("$text in $page", text in page)
        turnsOverAndBack(decor, "性能模式") { playback().exoPerformanceModeEnabled }
    }

    /** 播放 -> MPV: 验证 TLS 证书 turns mpv's stored option over and back. */
    @Test
    fun mpvPageStoresTlsVerify() {
        val (decor, _) = open("播放", shows = "MPV", index = 1)
        assertTrue(screen.click(decor, "MPV"))
        val page = screen.shown(decor, "验证 TLS 证书", gone = "ExoPlayer")
        for (text in listOf("自定义 mpv 配置", "硬件解码", "验证 TLS 证书")) assertTrue("$text in $page", text in page)
        turnsOverAndBack(decor, "验证 TLS 证书") { playback().mpvOptions.tlsVerify }
    }

    /** 播放 -> MPV -> 自定义 mpv 配置: a typed option line, saved, is mpv's stored custom configuration (then saved empty again). */
    @Test
    fun mpvCustomConfigIsSaved() {
        val (decor, _) = open("播放", shows = "MPV", index = 1)
        assertTrue(screen.click(decor, "MPV"))
        screen.shown(decor, "自定义 mpv 配置", gone = "ExoPlayer")
        assertTrue(screen.click(decor, "自定义 mpv 配置"))
        val editor = screen.shown(decor, "每行一项，格式为 选项=值", gone = "验证 TLS 证书")
        assertTrue("config editor in $editor", "保存" in editor)
        screen.type(decor, 0, "deband=yes")
        assertTrue(screen.click(decor, "保存"))
        screen.shown(decor, "保存")
        assertEquals("deband=yes", eventually("deband=yes") { playback().mpvCustomConfigText })
        screen.type(decor, 0, "")
        assertTrue(screen.click(decor, "保存"))
        assertEquals("", eventually("") { playback().mpvCustomConfigText })
    }

    /** 服务与组件 -> TMDB: a typed API key, saved, is the stored TMDB credential (已配置); 清除 removes it (未配置). */
    @Test
    fun tmdbPageStoresApiKey() {
        val (decor, _) = open("服务与组件", shows = "TMDB")
        assertTrue(screen.click(decor, "TMDB"))
        val page = screen.shown(decor, "未配置", gone = "Trakt")
        assertTrue("tmdb page in $page", "API 密钥" in page && "保存" in page)
        screen.type(decor, 0, " key123 ")
        assertTrue(screen.click(decor, "保存"))
        val saved = screen.shown(decor, "已配置")
        assertTrue("saved in $saved", "已配置" in saved)
        val credentials = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
        assertEquals("key123", credentials.tmdbCredential)
        assertTrue(screen.click(decor, "清除"))
        assertTrue("cleared", "未配置" in screen.shown(decor, "未配置"))
        assertEquals(null, eventually(null) { credentials.tmdbCredential })
    }

    /** 外观 draws its sections; 滚动时隐藏底栏 turns the stored flag over and back. */
    @Test
    fun appearancePageHidesBarOnScroll() {
        val (decor, page) = open("外观", shows = "滚动时隐藏底栏", index = 1)
        for (text in listOf("颜色模式", "底栏样式", "滚动时隐藏底栏")) assertTrue("$text in $page", text in page)
        val store = graph.settingsStoreProvider.get() as SettingsStore2
        turnsOverAndBack(decor, "滚动时隐藏底栏") { store.autoHideBottomBarFlow.value }
    }

    /**
     * 播放: each of the page's three stored switches is saved by its index; 自动播放下一集 turns auto play over and back
     * and leaves 音频直通 and 记住播放速度 as they were.
     */
    @Test
    fun playbackPageStoresAutoPlayNext() {
        val (decor, page) = open("播放", shows = "自动播放下一集", index = 1)
        for (text in listOf("播放内核", "音频直通", "记住播放速度", "自动播放下一集")) assertTrue("$text in $page", text in page)
        val others = playback().let { it.audioPassthroughEnabled to it.rememberPlaybackSpeed }
        turnsOverAndBack(decor, "自动播放下一集") {
            assertEquals(others, playback().let { it.audioPassthroughEnabled to it.rememberPlaybackSpeed })
            playback().autoPlayNextEnabled
        }
    }

    /**
     * 弹幕设置 -> 添加弹幕源: the editor's 保存 is off without a name and an http(s) address; with both, the source is stored and
     * listed on the page (the stored sources are put back after).
     */
    @Test
    fun danmakuSourceEditorSavesOnlyACompleteSource() {
        val store = graph.playerSettings.get() as PlayerSettingsStore
        val before = playback().danmakuSources
        try {
            val (decor, _) = open("弹幕设置", shows = "添加弹幕源")
            assertTrue(screen.click(decor, "添加弹幕源"))
            val editor = screen.shown(decor, "地址不能为空")
            assertTrue("editor in $editor", "名称不能为空" in editor && "保存" in editor)
            assertFalse("保存 is off", screen.click(decor, "保存"))
            assertEquals(before, playback().danmakuSources)
            screen.type(decor, 0, "测试源")
            screen.type(decor, 1, "danmaku.example")
            assertFalse("保存 is off without http(s)", screen.click(decor, "保存"))
            screen.type(decor, 1, "https://danmaku.example")
            assertTrue(screen.click(decor, "保存"))
            val added = eventually(before.size + 1) { playback().danmakuSources.size }
            assertEquals(before.size + 1, added)
            assertTrue(playback().danmakuSources.last().toString(), playback().danmakuSources.last().toString().let { "测试源" in it && "https://danmaku.example" in it })
            assertTrue("listed", "测试源" in screen.shown(decor, "测试源", gone = "地址不能为空"))
        } finally {
            runBlocking { store.saveDanmakuSources(ArrayList(before)) }
        }
    }

    /** 外观: 启用系统模糊 turns the stored blur flag over and back. */
    @Test
    fun appearancePageStoresSystemBlur() {
        val (decor, _) = open("外观", shows = "启用系统模糊", index = 1)
        val store = graph.settingsStoreProvider.get() as SettingsStore2
        turnsOverAndBack(decor, "启用系统模糊") { store.blurEffectFlow.value.enabled }
    }

    /** 外观 -> 应用图标: a picked icon, confirmed, is the only launcher entry enabled. */
    @Test
    fun appIconPageSwitchesLauncherEntry() {
        val (decor, _) = open("外观", shows = "应用图标", index = 1)
        assertTrue(screen.click(decor, "应用图标"))
        val page = screen.shown(decor, "日落", gone = "滚动时隐藏底栏")
        assertTrue("icons in $page", "默认" in page && "日落" in page && "当前" in page)
        assertTrue(screen.click(decor, "日落"))
        val dialog = screen.shown(decor, "切换应用图标")
        assertTrue("dialog in $dialog", "取消" in dialog)
        assertTrue(screen.click(decor, "日落", dialog.count { it == "日落" } - 1))
        val pm = screen.app.packageManager
        fun state(alias: String) = pm.getComponentEnabledSetting(android.content.ComponentName(screen.app, "com.lantatro.streama.$alias"))
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, eventually(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) { state("LauncherSunsetIcon") })
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("LauncherDefaultIcon"))
    }

    /** 播放 -> MPV -> 自定义 mpv 配置: 清空 empties the editor's draft and leaves the saved configuration as it was. */
    @Test
    fun clearEmptiesTheDraft() {
        val before = saved()
        val decor = screen.openSettings("播放", 1).window.decorView
        screen.shown(decor, "MPV", gone = "关于")
        assertTrue(screen.click(decor, "MPV"))
        screen.shown(decor, "自定义 mpv 配置", gone = "ExoPlayer")
        assertTrue(screen.click(decor, "自定义 mpv 配置"))
        screen.shown(decor, "清空", gone = "验证 TLS 证书")
        screen.type(decor, 0, "deband=yes")
        assertTrue("typed draft", "deband=yes" in screen.shown(decor, "deband=yes"))
        assertTrue(screen.click(decor, "清空"))
        val after = screen.shown(decor, "清空", gone = "deband=yes")
        assertTrue("draft emptied in $after", "deband=yes" !in after && "保存" in after)
        assertEquals(before, saved())
    }
}
