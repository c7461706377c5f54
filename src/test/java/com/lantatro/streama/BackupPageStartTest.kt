package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The 备份与恢复 page reached from the start: a backup to a WebDAV server (here a local one that keeps what is PUT). */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class BackupPageStartTest {
    private val screen = StartScreen({ if (it == "MKCOL") 201 else 200 }) { path, _ -> if (path.startsWith("/dav")) "" else null }

    @After
    fun stop() = screen.stop()

    /** 本地文件 -> WebDAV shows the server form; filled in, 立即备份 uploads the settings backup under the form's folder. */
    @Test
    fun webDavBackupIsUploaded() {
        val decor = screen.openSettings("备份与恢复").window.decorView
        val page = screen.shown(decor, "导出", gone = "关于")
        assertTrue("backup page in $page", "本地文件" in page && "导入" in page)
        assertTrue(screen.click(decor, "本地文件"))
        screen.shown(decor, "WebDAV")
        assertTrue(screen.click(decor, "WebDAV"))
        val form = screen.shown(decor, "立即备份", gone = "导出")
        for (text in listOf("测试连接", "立即备份", "立即恢复")) assertTrue("$text in $form", text in form)
        screen.type(decor, 0, "http://127.0.0.1:${screen.server.address.port}/dav")
        screen.type(decor, 1, "me")
        screen.type(decor, 2, "pw")
        assertTrue(screen.click(decor, "立即备份"))
        eventually(true, 10_000) { screen.seen.any { it.startsWith("PUT /dav/") } }
        val put = screen.seen.firstOrNull { it.startsWith("PUT /dav/") }
        assertTrue("${screen.seen} ${screen.shown(decor, "备份成功")}", put != null && put.startsWith("PUT /dav/streama_backup/") && "\"version\"" in put)
        assertTrue("done", "备份成功" in screen.shown(decor, "备份成功"))
    }
}
