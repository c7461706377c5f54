package com.lantatro.streama

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ServerCredentialStore
import unnamed.ServerType

/**
 * The library tab's server sheet (服务器操作), from the start with a local Emby-like server imported: the server's hidden
 * aggregations, its password change on the server, and its removal.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ServerSheetStartTest {
    /** The server's public info (what the line probe asks); null: not answered, as for the other tests. */
    private var publicInfo: String? = null
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Password" -> ""
            "/System/Info/Public" -> publicInfo
            else -> EmbyFixture.library(path)
        }
    }
    private val db get() = screen.database.openHelper.writableDatabase
    private fun serverId() = db.query("SELECT id FROM emby_servers").use { it.moveToFirst(); it.getString(0) }

    @After
    fun stop() = screen.stop()

    /** Starts at home with the server imported, opens 媒体库 and the server's sheet. */
    private fun openSheet(): View {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        assertTrue(screen.click(decor, "服务器操作"))
        val sheet = screen.shown(decor, "修改密码")
        for (text in listOf("重新登录", "修改图标", "编辑", "删除", "隐藏聚合", "修改密码")) assertTrue("$text in $sheet", text in sheet)
        return decor
    }

    /** 隐藏聚合: the 搜索聚合 switch keeps this server out of the search aggregation (its stored flag). */
    @Test
    fun hiddenAggregationSwitchStoresServerFlag() {
        val decor = openSheet()
        assertTrue(screen.click(decor, "隐藏聚合"))
        val page = screen.shown(decor, "搜索聚合")
        for (text in listOf("历史记录", "弹幕请求", "收藏聚合", "搜索聚合", "详情页聚合")) assertTrue("$text in $page", text in page)
        val key = "hot.hidden.search.${serverId()}"
        fun flag() = db.query("SELECT value FROM library_preferences WHERE key = ?", arrayOf(key)).use { if (it.moveToFirst()) it.getString(0) else null }
        assertTrue(screen.toggle(decor, "搜索聚合"))
        val all = { db.query("SELECT key, value FROM library_preferences").use { c -> List(c.count) { c.moveToNext(); c.getString(0) + "=" + c.getString(1) } } }
        assertEquals(all().toString(), "true", eventually("true") { flag() })
    }

    /**
     * 修改密码: two new passwords that differ are refused before anything is sent; matching ones are sent to the server
     * with the current one, and the new password is the one kept for the server.
     */
    @Test
    fun passwordChangeIsSentAndKept() {
        val decor = openSheet()
        assertTrue(screen.click(decor, "修改密码"))
        val dialog = screen.shown(decor, "确认新密码")
        assertTrue("password dialog in $dialog", "当前密码" in dialog && "确认修改" in dialog)
        screen.type(decor, 0, "pw")
        screen.type(decor, 1, "fresh1")
        screen.type(decor, 2, "fresh2")
        assertTrue(screen.click(decor, "确认修改"))
        assertTrue("mismatch refused", "两次输入的新密码不一致" in screen.shown(decor, "两次输入的新密码不一致"))
        assertTrue(screen.seen.none { it.startsWith("POST /Users/u1/Password") })
        screen.type(decor, 2, "fresh1")
        assertTrue(screen.click(decor, "确认修改"))
        val credentials = (screen.app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore
        assertEquals("fresh1", eventually("fresh1") { credentials.getServerPassword(ServerType.EMBY, serverId()) })
        val sent = screen.seen.first { it.startsWith("POST /Users/u1/Password") }
        assertTrue(sent, "\"pw\"" in sent && "\"fresh1\"" in sent)
    }

    /** 删除 removes the server with its lines; the home page then asks for a server again. */
    @Test
    fun deleteRemovesServer() {
        val decor = openSheet()
        assertTrue(screen.click(decor, "删除"))
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, eventually(0) { count("emby_servers") })
        assertEquals(0, eventually(0) { count("emby_lines") })
        val page = screen.shown(decor, "还没有添加服务器", gone = "修改密码")
        assertTrue("no server in $page", "还没有添加服务器" in page)
    }

    /**
     * 编辑 opens the server's form filled in: keep-alive days outside 1-60 are refused and nothing is saved; with 30 days and
     * a backup line added, 保存 keeps both for the server.
     */
    @Test
    fun editFormChecksKeepAliveAndAddsBackupLine() {
        val decor = openSheet()
        assertTrue(screen.click(decor, "编辑"))
        val form = screen.shown(decor, "添加备用线路", gone = "修改密码")
        assertTrue("edit form in $form", "编辑服务器" in form && "Home" in form)
        fun column(sql: String) = db.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertTrue(screen.toggle(decor, "保活"))
        screen.shown(decor, "保活天数（1-60）")
        screen.type(decor, 7, "99")
        assertTrue(screen.click(decor, "保存"))
        assertTrue("days refused", "请输入 1-60 天" in screen.shown(decor, "请输入 1-60 天"))
        assertEquals(listOf("0"), column("SELECT keepAliveDays FROM emby_servers"))
        screen.type(decor, 7, "30")
        assertTrue(screen.click(decor, "添加备用线路"))
        screen.shown(decor, "备用线路 1")
        screen.type(decor, 8, "127.0.0.2")
        screen.type(decor, 9, "8097")
        assertTrue(screen.click(decor, "保存"))
        assertEquals(listOf("30"), eventually(listOf("30")) { column("SELECT keepAliveDays FROM emby_servers") })
        val lines = eventually(2) { column("SELECT host FROM emby_lines").size }
        assertEquals(column("SELECT host || ':' || port FROM emby_lines").toString(), 2, lines)
        assertTrue("127.0.0.2:8097" in column("SELECT host || ':' || port FROM emby_lines"))
    }

    /** 重新登录 logs in again with the kept password and marks the server connected with the server's item counts. */
    @Test
    fun reloginReconnectsWithCounts() {
        val decor = openSheet()
        db.execSQL("UPDATE emby_servers SET isConnected = 0, needsRelogin = 1, movieCount = 0")
        val logins = screen.seen.count { it.startsWith("POST /Users/AuthenticateByName") }
        assertTrue(screen.click(decor, "重新登录"))
        fun state() = db.query("SELECT isConnected, needsRelogin, movieCount FROM emby_servers").use { it.moveToFirst(); "${it.getInt(0)} ${it.getInt(1)} ${it.getInt(2)}" }
        assertEquals("1 0 1", eventually("1 0 1") { state() })
        assertTrue(screen.seen.toString(), screen.seen.count { it.startsWith("POST /Users/AuthenticateByName") } > logins)
    }

    /** 线路选择: a backup line kept for the server, picked, is the server's selected line (· 当前). */
    @Test
    fun pickedLineBecomesTheServersLine() {
        val decor = openSheet()
        db.execSQL("INSERT INTO emby_lines VALUES ('bk1', '${serverId()}', 'Backup', '127.0.0.2', 'http', 8096, '', NULL, 1, 0, 0)")
        screen.database.invalidationTracker.refreshAsync() // a write outside Room: its observers are told here
        assertTrue("主线路 · 当前" in screen.shown(decor, "Backup"))
        assertTrue(screen.click(decor, "Backup"))
        val sheet = screen.shown(decor, "Backup · 当前")
        assertTrue("picked in $sheet", "Backup · 当前" in sheet && "主线路 · 当前" !in sheet)
        assertEquals("bk1", eventually("bk1") { db.query("SELECT selectedLineId FROM emby_servers").use { it.moveToFirst(); it.getString(0) } })
    }

    /** Opening the sheet checks the server (its item counts); a server that answers is offered 获取线路. */
    @Test
    fun answeringServerIsOfferedFetchLines() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        screen.seen.clear()
        assertTrue(screen.click(decor, "服务器操作"))
        val sheet = screen.shown(decor, "获取线路")
        assertTrue("sheet in $sheet", "线路选择" in sheet && "获取线路" in sheet)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Items/Counts?") })
    }

    /**
     * The line probe (the button after 线路选择) asks each line for the server's public info: the line that answers shows its
     * latency in ms, a backup line where nothing answers shows 不可达.
     */
    @Test
    fun lineProbeShowsLatencyOrUnreachable() {
        publicInfo = """{"Id":"srv1","ServerName":"Home","Version":"4.8.0"}"""
        val decor = openSheet()
        val closed = java.net.ServerSocket(0).use { it.localPort } // a port nothing listens on any more
        db.execSQL("INSERT INTO emby_lines VALUES ('bk1', '${serverId()}', 'Backup', '127.0.0.1', 'http', $closed, '', NULL, 1, 0, 0)")
        screen.database.invalidationTracker.refreshAsync() // a write outside Room: its observers are told here
        screen.shown(decor, "Backup")
        assertTrue(tapProbe(decor))
        val sheet = screen.shown(decor, "不可达")
        assertTrue("probed in $sheet", "不可达" in sheet && sheet.any { Regex("\\d+ ms").matches(it) })
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /System/Info/Public") })
    }

    /** Taps the line probe button: the first button after the 线路选择 header that is not 获取线路 (an icon with no text). */
    private fun tapProbe(decor: View): Boolean {
        fun roots(view: View): List<SemanticsNode> = (if (view is RootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        fun fetchLines(node: SemanticsNode): Boolean = walk(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("获取线路") == true }
        val nodes = roots(decor).flatMap { walk(it) }
        val header = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "线路选择" } == true }
        val probe = nodes.drop(header + 1).firstOrNull { it.config.contains(SemanticsActions.OnClick) && !fetchLines(it) } ?: return false
        return header >= 0 && probe.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
