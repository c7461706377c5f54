package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ServerCredentialStore

/**
 * The 备份与恢复 page's messages: WebDAV 测试连接 against a local server (folder made, folder listed) says 连接成功; a backup kept
 * in the folder, restored, says 恢复成功.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class BackupMessagesStartTest {
    /** Responses for the files the folder holds, after the folder's own (none unless a test keeps a backup there). */
    private var files = ""
    private val listing get() = """<?xml version="1.0"?><d:multistatus xmlns:d="DAV:"><d:response><d:href>/dav/streama_backup/</d:href>""" +
        """<d:propstat><d:prop><d:resourcetype><d:collection/></d:resourcetype></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>$files</d:multistatus>"""
    /** A kept backup: its search history only. */
    private val backup = """{"version":5,"credentials":{"searchHistory":["kept query"]}}"""
    private val screen = StartScreen({ if (it == "MKCOL") 201 else 207 }) { path, _ ->
        when {
            path == "/dav/streama_backup/streama_backup.json" -> backup
            path.startsWith("/dav") -> listing
            else -> null
        }
    }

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

    /** 立即恢复 lists the backups the folder holds; the one picked, confirmed, is read and applied (its search history) and the page says 恢复成功. */
    @Test
    fun keptBackupIsRestored() {
        files = """<d:response><d:href>/dav/streama_backup/streama_backup.json</d:href><d:propstat><d:prop><d:resourcetype/>""" +
            """</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"""
        val store = (screen.app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore
        store.setSearchHistory(emptyList<String>())
        val decor = screen.openSettings("备份与恢复").window.decorView
        screen.shown(decor, "导出", gone = "关于")
        assertTrue(screen.click(decor, "本地文件"))
        screen.shown(decor, "WebDAV")
        assertTrue(screen.click(decor, "WebDAV"))
        screen.shown(decor, "立即恢复", gone = "导出")
        screen.type(decor, 0, "http://127.0.0.1:${screen.server.address.port}/dav")
        screen.type(decor, 1, "me")
        screen.type(decor, 2, "pw")
        assertTrue(screen.click(decor, "立即恢复"))
        val list = screen.shown(decor, "streama_backup.json")
        assertTrue("backups in $list", "streama_backup.json" in list)
        assertTrue(screen.click(decor, "streama_backup.json"))
        screen.shown(decor, "✓")
        assertTrue(screen.click(decor, "继续恢复"))
        screen.shown(decor, "继续恢复", gone = "✓")
        assertTrue(screen.click(decor, "继续恢复"))
        var page = screen.shown(decor, "恢复成功")
        for (round in 0 until 10) { if ("恢复成功" in page) break; page = screen.shown(decor, "恢复成功") }
        assertTrue("${screen.seen} $page", "恢复成功" in page)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /dav/streama_backup/streama_backup.json") })
        assertEquals(listOf("kept query"), store.searchHistory.map { it.toString() })
    }
}
