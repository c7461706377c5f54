package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The icon packs page (媒体库 -> 服务器操作 -> 修改图标 -> 图标包) and its messages, from the start. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class IconPackMessagesStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.library(path) }

    @After
    fun stop() = screen.stop()

    /** 导入 without a link: the page's hint shows in the snackbar. */
    @Test
    fun importWithoutLinkShowsTheHint() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        assertTrue(screen.click(decor, "服务器操作"))
        screen.shown(decor, "修改图标")
        assertTrue(screen.click(decor, "修改图标"))
        screen.shown(decor, "服务器图标")
        assertTrue(screen.click(decor, "图标包"))
        screen.shown(decor, "导入", gone = "服务器图标")
        assertTrue(screen.click(decor, "导入"))
        val page = screen.shown(decor, "请先输入图标包链接。")
        assertTrue("hint in $page", "请先输入图标包链接。" in page)
    }
}
