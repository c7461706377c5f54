package com.lantatro.streama

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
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

    /**
     * 本地文件: 导出 writes the settings backup (the kept servers with it) to the document picked and says 导出成功; with the
     * server since removed, 导入 of that document brings it back and says 导入成功.
     */
    @Test
    fun exportedBackupImportsBack() {
        val activity = screen.openSettings("备份与恢复")
        val decor = activity.window.decorView
        screen.shown(decor, "导出", gone = "关于")
        screen.keepServer("bk1")
        val document = Uri.parse("content://tests11.documents/streama_backup.json")
        val written = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(document, written)
        assertTrue(screen.click(decor, "导出"))
        StartLauncher.settle()
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        assertTrue("exported", "导出成功" in screen.shown(decor, "导出成功"))
        assertTrue(written.toString(), "\"bk1\"" in written.toString())
        screen.clearServers()
        shadowOf(activity.contentResolver).registerInputStream(document, java.io.ByteArrayInputStream(written.toByteArray()))
        assertTrue(screen.click(decor, "导入"))
        StartLauncher.settle()
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        assertTrue("imported", "导入成功" in screen.shown(decor, "导入成功"))
        fun servers() = screen.database.openHelper.writableDatabase.query("SELECT id FROM emby_servers").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf("bk1"), eventually(listOf("bk1")) { servers() })
    }
}
