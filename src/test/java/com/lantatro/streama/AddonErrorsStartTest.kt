package com.lantatro.streama

import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The add-on form reached from the start (设置 -> 插件 -> 添加组件 -> 添加 Stremio Addon): a failed check shows the user's
 * text for the failure, not the exception's own message.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AddonErrorsStartTest {
    private val screen = StartScreen { _, _ -> null }

    @After
    fun stop() = screen.stop()

    /** 检测 on an address that is no add-on address, then 重试 on one that refuses the connection. */
    @Test
    fun addonFormShowsTheUsersTextForAFailedCheck() {
        val decor = screen.openSettings("插件").window.decorView
        screen.shown(decor, "添加组件", gone = "关于")
        assertTrue(screen.click(decor, "添加组件"))
        screen.shown(decor, "添加 Stremio Addon")
        assertTrue(screen.click(decor, "添加 Stremio Addon"))
        screen.shown(decor, "检测")
        screen.type(decor, -1, "ftp://127.0.0.1/manifest.json")
        assertTrue(screen.click(decor, "检测"))
        val invalid = "请输入有效的 Addon 地址（https:// 或 stremio://）"
        val wrong = screen.shown(decor, invalid)
        assertTrue("form in $wrong", invalid in wrong)
        val closed = ServerSocket(0).use { it.localPort }
        screen.type(decor, -1, "https://127.0.0.1:$closed/manifest.json")
        assertTrue(screen.click(decor, "重试"))
        val refused = "连接 127.0.0.1 失败，请检查网络或地址"
        val failed = screen.shown(decor, refused)
        assertTrue("form in $failed", refused in failed)
    }
}
