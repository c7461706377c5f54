package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Pages the 设置 tab opens, reached from the start: 存储清理 and 关于. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsPagesStartTest {
    private val screen = StartScreen { _, _ -> null }

    @After
    fun stop() = screen.stop()

    /** 存储清理 shows the caches and the image cache's window; choosing 7 天 keeps it; back returns to 设置. */
    @Test
    fun storageCleanupShowsCachesAndKeepsWindow() {
        val activity = screen.startEmpty()
        val decor = activity.window.decorView
        assertTrue(screen.click(decor, "设置"))
        screen.shown(decor, "存储清理")
        assertTrue(screen.click(decor, "存储清理"))
        val page = screen.shown(decor, "清除全部缓存")
        for (text in listOf("缓存时长", "15 天", "清除图片缓存", "清除网络缓存", "清除全部缓存")) assertTrue("$text in $page", text in page)
        assertTrue(screen.click(decor, "缓存时长"))
        assertTrue("7 天" in screen.shown(decor, "7 天"))
        assertTrue(screen.click(decor, "7 天"))
        val after = screen.shown(decor, "7 天", gone = "20 天")
        assertTrue("window in $after", "7 天" in after && "15 天" !in after)
        activity.onBackPressedDispatcher.onBackPressed()
        val settings = screen.shown(decor, "关于", gone = "清除全部缓存")
        assertTrue("settings again in $settings", "存储清理" in settings && "清除全部缓存" !in settings)
    }

    /** 关于 shows the app's name, version and the TMDB notice; back returns to 设置. */
    @Test
    fun aboutShowsAppAndNotice() {
        val activity = screen.openSettings("关于")
        val decor = activity.window.decorView
        val page = screen.shown(decor, "Streama", gone = "存储清理")
        for (text in listOf("Streama", "v1.0 (1)", "This product uses the TMDB API but is not endorsed or certified by TMDB.")) {
            assertTrue("$text in $page", text in page)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        val settings = screen.shown(decor, "存储清理", gone = "v1.0 (1)")
        assertTrue("settings again in $settings", "存储清理" in settings && "v1.0 (1)" !in settings)
    }
}
