package com.lantatro.streama

import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Pages the 设置 tab opens, reached from the start: 存储清理 (its window, 清除全部缓存) and 关于. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsPagesStartTest {
    private val screen = StartScreen { _, _ -> null }

    @After
    fun stop() = screen.stop()

    /** The sizes on screen, in MB. */
    private fun sizes(texts: List<String>) = texts.mapNotNull { Regex("""^(\d+\.\d\d) MB$""").find(it)?.groupValues?.get(1)?.toDouble() }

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

    /** A 5 MB file left in the cache folder shows in the total; 清除全部缓存 deletes it and the total drops below 5 MB. */
    @Test
    fun clearAllCachesDeletesCachedFiles() {
        val junk = File(screen.app.cacheDir, "leftover/blob.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(5 * 1024 * 1024)) }
        val decor = screen.startEmpty().window.decorView
        assertTrue(screen.click(decor, "设置"))
        screen.shown(decor, "存储清理")
        assertTrue(screen.click(decor, "存储清理"))
        var page = screen.shown(decor, "清除全部缓存")
        for (round in 0 until 10) { if (sizes(page).any { it >= 5.0 }) break; page = screen.shown(decor, "清除全部缓存") }
        assertTrue("total with the file in $page", sizes(page).any { it >= 5.0 })
        assertTrue(screen.click(decor, "清除全部缓存"))
        assertFalse("file deleted", eventually(false) { junk.exists() })
        var after = screen.shown(decor, "清除全部缓存")
        for (round in 0 until 10) { if (sizes(after).none { it >= 5.0 }) break; after = screen.shown(decor, "清除全部缓存") }
        assertTrue("refreshed sizes in $after", sizes(after).isNotEmpty() && sizes(after).none { it >= 5.0 })
    }
}
