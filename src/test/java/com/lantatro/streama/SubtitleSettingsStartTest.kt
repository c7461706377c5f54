package com.lantatro.streama

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponent
import unnamed.PlayerSettingsStore
import unnamed.PreferencesRepository
import unnamed.ServerCredentialStore

/** The 字幕 settings page reached from the start, and the AI 字幕翻译 page it opens. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SubtitleSettingsStartTest {
    private val screen = StartScreen { _, _ -> null }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.playerSettings.get() as PlayerSettingsStore
    private fun playback() = runBlocking { store.settingsFlowWrapper.first() }

    @After
    fun stop() = screen.stop()

    /** Starts with no server and opens 设置 -> 字幕. */
    private fun openPage(): View {
        val decor = screen.openSettings("字幕").window.decorView
        val page = screen.shown(decor, "默认字幕语言", gone = "关于")
        for (text in listOf("预览", "字幕字体", "字幕样式", "默认字幕语言", "AI 字幕翻译", "ASSRT Token")) assertTrue("$text in $page", text in page)
        return decor
    }

    /**
     * 默认字幕语言: a listed language is stored by its code; 自定义 takes a typed code (the stored language is put back
     * after: the store is one per process).
     */
    @Test
    fun defaultLanguageStoredByCodeOrTyped() {
        val before = playback().defaultSubtitleLanguage
        try {
            val decor = openPage()
            assertTrue(screen.click(decor, "默认字幕语言"))
            screen.shown(decor, "英语")
            assertTrue(screen.click(decor, "英语"))
            assertEquals("en", eventually("en") { playback().defaultSubtitleLanguage })
            assertTrue(screen.click(decor, "默认字幕语言"))
            screen.shown(decor, "自定义")
            assertTrue(screen.click(decor, "自定义"))
            screen.shown(decor, "输入语言代码，例如 zh、en")
            screen.type(decor, 0, "ja-JP")
            assertEquals("ja-JP", eventually("ja-JP") { playback().defaultSubtitleLanguage })
        } finally {
            runBlocking { store.saveDefaultSubtitleLanguage(before) }
        }
    }

    /** 字幕边缘样式 不透明背景框 shows 背景不透明度; its 25% is stored as 64 and shown picked (the stored style is put back after). */
    @Test
    fun quarterBackgroundOpacityShowsPicked() {
        val before = playback()
        try {
            val decor = openPage()
            assertTrue(screen.click(decor, "字幕边缘样式"))
            screen.shown(decor, "不透明背景框")
            assertTrue(screen.click(decor, "不透明背景框"))
            screen.shown(decor, "背景不透明度")
            assertTrue(screen.click(decor, "背景不透明度"))
            screen.shown(decor, "25%")
            assertTrue(screen.click(decor, "25%"))
            assertEquals(64, eventually(64) { playback().subtitleBackgroundOpacity })
            val page = screen.shown(decor, "25%", gone = "50%")
            assertTrue("$page", "25%" in page && "50%" !in page)
        } finally {
            runBlocking { with(before) { store.saveSubtitleStyle(subtitleTextSize, subtitleColorArgb, subtitleEdgeStyle, subtitleOutlineWidth, subtitleBackgroundOpacity, subtitleBold) } }
        }
    }

    /** The ASSRT token typed and saved is kept in the secure store; 清除 removes it. */
    @Test
    fun assrtTokenSavedAndCleared() {
        val decor = openPage()
        val secure = (graph.serverCredentialStoreProvider.get() as ServerCredentialStore).storage
        screen.type(decor, -1, "abc123")
        assertTrue(screen.click(decor, "保存"))
        assertEquals("abc123", eventually("abc123") { secure.get("assrt.token") })
        val saved = screen.shown(decor, "清除")
        assertTrue("$saved", screen.click(decor, "清除"))
        assertEquals(null, eventually(null) { secure.get("assrt.token") })
    }

    /**
     * AI 字幕翻译 opens the AI page with the default service; 测试 with no key says what is missing; a typed key is stored
     * (the stored service is put back after).
     */
    @Test
    fun aiTranslatePageAsksForKeyAndStoresIt() {
        val repository = graph.preferencesRepositoryProvider.get() as PreferencesRepository
        val before = runBlocking { repository.preferencesFlow.first() }
        try {
            val decor = openPage()
            assertTrue(screen.click(decor, "AI 字幕翻译"))
            val page = screen.shown(decor, "清除翻译缓存", gone = "默认字幕语言")
            for (text in listOf("接口地址", "API 密钥", "模型", "测试")) assertTrue("$text in $page", text in page)
            assertTrue(screen.click(decor, "测试"))
            screen.shown(decor, "清除翻译缓存")
            assertEquals("请先填写：API 密钥", ShadowToast.getTextOfLatestToast())
            screen.type(decor, 1, "sk-test")
            assertEquals("sk-test", eventually("sk-test") { runBlocking { repository.preferencesFlow.first().apiKey } })
        } finally {
            runBlocking { repository.updatePreferences(before) }
        }
    }
}
