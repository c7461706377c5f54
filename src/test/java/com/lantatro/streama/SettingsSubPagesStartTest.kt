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
import unnamed.SettingsStore2

/** Sub-pages of the 设置 tab's pages, reached from the start: 界面 -> 底栏标签顺序 and 弹幕设置 -> 弹幕屏蔽规则. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsSubPagesStartTest {
    private val screen = StartScreen { _, _ -> null }
    private val graph get() = screen.app.get() as AppComponent

    @After
    fun stop() = screen.stop()

    /**
     * 底栏标签顺序 lists the tabs with a switch for the hideable ones; switching 媒体库 off hides it (the stored hidden tabs)
     * and the bottom bar no longer offers it (the stored tabs are put back after: the store is one per process).
     */
    @Test
    fun tabOrderPageHidesLibraryTab() {
        val store = graph.settingsStoreProvider.get() as SettingsStore2
        val hidden = store.hiddenTabsFlow.value
        try {
            val activity = screen.openSettings("界面")
            val decor = activity.window.decorView
            screen.shown(decor, "底栏标签顺序", gone = "关于")
            assertTrue(screen.click(decor, "底栏标签顺序"))
            val page = screen.shown(decor, "拖动排序", gone = "隐藏首页媒体库")
            for (text in listOf("首页", "媒体库", "热门", "设置")) assertTrue("$text in $page", text in page)
            assertTrue(screen.toggle(decor, "媒体库"))
            assertEquals("[Library]", eventually("[Library]") { store.hiddenTabsFlow.value.map { it.toString() }.toString() })
            activity.onBackPressedDispatcher.onBackPressed()
            screen.shown(decor, "隐藏首页媒体库", gone = "拖动排序")
            activity.onBackPressedDispatcher.onBackPressed()
            val tabs = screen.shown(decor, "关于", gone = "隐藏首页媒体库")
            assertTrue("bar in $tabs", "首页" in tabs && "热门" in tabs && "媒体库" !in tabs)
        } finally {
            runBlocking { store.setHiddenTabs(hidden) }
        }
    }

    /** 弹幕屏蔽规则: typed rules, saved, are the stored danmaku block rules and the danmaku page says they are set. */
    @Test
    fun blacklistRulesAreSaved() {
        val store = graph.playerSettings.get() as PlayerSettingsStore
        val before = runBlocking { store.settingsFlowWrapper.first().danmakuSettings }
        try {
            val decor = screen.openSettings("弹幕设置").window.decorView
            screen.shown(decor, "弹幕屏蔽规则", gone = "关于")
            assertTrue(screen.click(decor, "弹幕屏蔽规则"))
            val page = screen.shown(decor, "编辑屏蔽规则", gone = "启用弹幕")
            assertTrue("rules page in $page", "恢复默认" in page && "保存" in page)
            screen.type(decor, 0, "广告\n剧透")
            assertTrue(screen.click(decor, "保存"))
            val rules = eventually("广告\n剧透") { runBlocking { store.settingsFlowWrapper.first().danmakuSettings.blacklistRules } }
            assertEquals("广告\n剧透", rules)
            val danmaku = screen.shown(decor, "启用弹幕", gone = "编辑屏蔽规则")
            assertTrue("danmaku page in $danmaku", "未配置规则" !in danmaku)
        } finally {
            runBlocking { store.saveDanmakuSettings(before) }
        }
    }
}
