package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The add-server form reached from the start: with no server kept, the home page's 添加服务器 opens it. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AddServerStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/System/Info/Public" -> """{"ServerName":"Den","Version":"4.8.0","Id":"s1"}"""
            "/Users/AuthenticateByName" -> EmbyFixture.SIGN_IN
            "/Users/u1" -> """{"Id":"u1","Name":"me"}"""
            "/Items/Counts" -> """{"MovieCount":3,"SeriesCount":2,"EpisodeCount":7}"""
            else -> null
        }
    }

    @After
    fun stop() = screen.stop()

    /** The form filled with the local server's address and a login; 保存 logs in and the home page shows the server. */
    @Test
    fun addServerFormSavesAndHomeShowsServer() {
        val decor = screen.startEmpty().window.decorView
        val home = screen.shown(decor, "添加服务器")
        assertTrue("empty home in $home", "还没有添加服务器" in home)
        assertTrue(screen.click(decor, "添加服务器"))
        val form = screen.shown(decor, "测试连接")
        for (text in listOf("服务器地址", "端口", "用户名", "密码", "保存")) assertTrue("$text in $form", text in form)
        // Fields in order: 服务器名称, 服务器地址, 端口, 路径, 用户名, 密码, 主线路名称.
        screen.type(decor, 1, "127.0.0.1")
        screen.type(decor, 2, "${screen.server.address.port}")
        screen.type(decor, 4, "me")
        screen.type(decor, 5, "pw")
        assertTrue(screen.click(decor, "保存"))
        val after = screen.shown(decor, "Den", gone = "测试连接")
        assertTrue("server on the home page in $after", "Den" in after && "测试连接" !in after)
        assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /System/Info/Public") })
        assertTrue("${screen.seen}", screen.seen.any { it.startsWith("POST /Users/AuthenticateByName") && "\"me\"" in it && "\"pw\"" in it })
        val row = screen.database.openHelper.readableDatabase.query("SELECT name, host, port, username FROM emby_servers")
            .use { c -> c.moveToFirst(); (0 until c.columnCount).map { c.getString(it) } }
        assertEquals(listOf("Den", "127.0.0.1", "${screen.server.address.port}", "me"), row)
    }
}
