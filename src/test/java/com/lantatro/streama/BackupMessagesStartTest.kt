package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 备份与恢复 page's messages: WebDAV 测试连接 against a local server (folder made, folder listed) says 连接成功. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class BackupMessagesStartTest {
    private val listing = """<?xml version="1.0"?><d:multistatus xmlns:d="DAV:"><d:response><d:href>/dav/streama_backup/</d:href>""" +
        """<d:propstat><d:prop><d:resourcetype><d:collection/></d:resourcetype></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response></d:multistatus>"""
    private val screen = StartScreen({ if (it == "MKCOL") 201 else 207 }) { path, _ -> if (path.startsWith("/dav")) listing else null }

    @After
    fun stop() = screen.stop()

    /** 本地文件 -> WebDAV, the form filled in: 测试连接 asks the server and the page says 连接成功. */
    @Test
    fun webDavTestSaysConnected() {
        val decor = screen.openSettings("备份与恢复").window.decorView
        screen.shown(decor, "导出", gone = "关于")
        assertTrue(screen.click(decor, "本地文件"))
        screen.shown(decor, "WebDAV")
        assertTrue(screen.click(decor, "WebDAV"))
        screen.shown(decor, "测试连接", gone = "导出")
        screen.type(decor, 0, "http://127.0.0.1:${screen.server.address.port}/dav")
        screen.type(decor, 1, "me")
        screen.type(decor, 2, "pw")
        assertTrue(screen.click(decor, "测试连接"))
        eventually(true, 10_000) { screen.seen.any { it.startsWith("PROPFIND /dav") } }
        var page = screen.shown(decor, "连接成功")
        for (round in 0 until 10) { if ("连接成功" in page) break; page = screen.shown(decor, "连接成功") }
        assertTrue("${screen.seen} $page", screen.seen.any { it.startsWith("PROPFIND /dav") } && "连接成功" in page)
    }
}
