package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 热门 tab reached from the start: its top tabs and what each shows with nothing watched or kept. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class HotTabStartTest {
    private val screen = StartScreen { _, _ -> null }

    @After
    fun stop() = screen.stop()

    /** 热门 opens on 继续观看 (the top tabs are icons described 继续观看 / 收藏 / Trakt); 收藏 and Trakt show their empty states. */
    @Test
    fun hotTabShowsTopTabsAndEmptyStates() {
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        val history = screen.shown(decor, "还没有观看记录")
        for (text in listOf("继续观看", "收藏", "Trakt", "还没有观看记录")) assertTrue("$text in $history", text in history)
        assertTrue(screen.click(decor, "收藏"))
        val favourites = screen.shown(decor, "还没有收藏")
        assertTrue("favourites in $favourites", "还没有收藏" in favourites)
        assertTrue(screen.click(decor, "Trakt"))
        val trakt = screen.shown(decor, "请在设置中登录 Trakt")
        assertTrue("trakt in $trakt", "请在设置中登录 Trakt" in trakt)
        // Back to 首页 and wait until the hot page has left, so nothing of it runs on into the next test.
        assertTrue(screen.click(decor, "首页"))
        assertTrue("home again" , "还没有添加服务器" in screen.shown(decor, "还没有添加服务器", gone = "请在设置中登录 Trakt"))
    }
}
