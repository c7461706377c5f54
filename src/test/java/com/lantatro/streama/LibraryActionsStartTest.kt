package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What the library tab and the home page open since session 8, from the start with a local Emby-like server imported:
 * the download manager from 媒体库's top bar, the server sheet's icon editor, and the home page's 最近更新 list.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class LibraryActionsStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/icons/star.png" -> "star icon"
            else -> EmbyFixture.library(path)
        }
    }

    @After
    fun stop() = screen.stop()

    /** 媒体库's top bar 下载管理 opens the download manager (no tasks yet); back returns to the library. */
    @Test
    fun libraryTopBarOpensDownloadManager() {
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        assertTrue(screen.click(decor, "下载管理"))
        val page = screen.shown(decor, "暂无下载任务", gone = "服务器操作")
        assertTrue("downloads in $page", "离线库" in page && "暂无下载任务" in page)
        activity.onBackPressedDispatcher.onBackPressed()
        val library = screen.shown(decor, "服务器操作", gone = "暂无下载任务")
        assertTrue("library again in $library", "Movies" in library && "暂无下载任务" !in library)
    }

    /**
     * The server sheet's 修改图标 opens the icon editor; an icon of a kept pack, picked, becomes the server's icon
     * and the editor stays open; its top bar's 图标包 opens the IconPacks page.
     */
    @Test
    fun serverSheetIconEditorSetsServerIcon() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        val db = screen.database.openHelper.writableDatabase
        db.execSQL("INSERT INTO icon_packs VALUES ('p1', 'Stars', 'http://127.0.0.1/p.json', 0)")
        db.execSQL("INSERT INTO icon_pack_entries VALUES ('e1', 'p1', 'Star', 'star', 'http://127.0.0.1:${screen.server.address.port}/icons/star.png', 0)")
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        assertTrue(screen.click(decor, "服务器操作"))
        screen.shown(decor, "修改图标")
        assertTrue(screen.click(decor, "修改图标"))
        val editor = screen.shown(decor, "输入关键词后显示匹配图标。", gone = "修改密码")
        assertTrue("icon editor in $editor", "默认图标" in editor)
        screen.type(decor, 0, "star")
        screen.shown(decor, "Star")
        assertTrue(screen.click(decor, "Star"))
        fun icon() = db.query("SELECT customIconName FROM emby_servers WHERE name = 'Home'").use { it.moveToFirst(); it.getString(0) }
        assertEquals("Star", eventually("Star") { icon() })
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /icons/star.png") })
        val kept = screen.shown(decor, "服务器图标")
        assertTrue("editor still open in $kept", "Star" in kept && "服务器操作" !in kept)
        assertTrue(screen.click(decor, "图标包"))
        val packs = screen.shown(decor, "导入", gone = "服务器图标")
        assertTrue("icon packs page in $packs", "导入" in packs)
    }

    /** The home page's 最近更新 entry lists the server's newest items, asked by date and not as a folder. */
    @Test
    fun recentEntryAsksForNewestItems() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        val home = screen.shown(decor, "最近更新")
        assertTrue("home entries in $home", "最近更新" in home)
        screen.seen.clear()
        assertTrue(screen.click(decor, "最近更新"))
        val list = screen.shown(decor, "返回", gone = "首页")
        assertTrue("list in $list", "最近更新" in list && "Arrival Film" in list)
        val query = screen.seen.firstOrNull { it.startsWith("GET /Users/u1/Items?") }
        assertTrue("query $query", query != null && "SortBy=DateCreated" in query && "ParentId" !in query)
    }
}
