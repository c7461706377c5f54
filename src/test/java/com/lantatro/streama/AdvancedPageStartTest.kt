package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppLogger
import unnamed.LogLevel

/** The 高级 page reached from the start: the app log's switch, its level tabs and 清空日志. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AdvancedPageStartTest {
    private val screen = StartScreen { _, _ -> null }

    /** The log and its switch are held once per process: both are left off and empty for the tests after. */
    @After
    fun stop() {
        AppLogger.setEnabled(false)
        AppLogger.clear()
        screen.stop()
    }

    /**
     * 记录应用日志 turns logging on (the stored flag); a logged error is listed with its tag and opens to its cause; the 信息 tab
     * leaves it out; 清空日志 empties the list.
     */
    @Test
    fun appLogRecordsFiltersAndClears() {
        val decor = screen.openSettings("高级").window.decorView
        val page = screen.shown(decor, "暂无日志", gone = "关于")
        for (text in listOf("应用日志", "记录应用日志", "全部", "信息", "警告", "错误", "清空日志", "导出日志")) assertTrue("$text in $page", text in page)
        assertTrue(screen.toggle(decor, "记录应用日志"))
        val prefs = screen.app.getSharedPreferences("app_log_preferences", 0)
        eventually(true) { prefs.getBoolean("enabled", false) }
        assertTrue("logging on", prefs.getBoolean("enabled", false))
        AppLogger.log(LogLevel.ERROR, "test", "boom", java.io.IOException("x"))
        val logged = screen.shown(decor, "boom", gone = "暂无日志")
        assertTrue("entry in $logged", "boom" in logged)
        assertTrue(screen.click(decor, "boom"))
        assertTrue("cause shown", "IOException: x" in screen.shown(decor, "IOException: x"))
        assertTrue(screen.click(decor, "信息"))
        assertTrue("filtered", "boom" !in screen.shown(decor, "暂无日志", gone = "boom"))
        assertTrue(screen.click(decor, "全部"))
        screen.shown(decor, "boom")
        assertTrue(screen.click(decor, "清空日志"))
        val cleared = screen.shown(decor, "暂无日志", gone = "boom")
        assertEquals(true, "暂无日志" in cleared && "boom" !in cleared)
    }
}
