package com.lantatro.streama

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AddonRemoteSource
import unnamed.AppComponent
import unnamed.LocalHttpsServer
import unnamed.LocalHttpsServer.Companion.reply
import unnamed.ManifestIndex
import unnamed.SourceLifecycle

/**
 * What the library tab and the home page open, from the start with a local Emby-like server imported:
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

    private val db get() = screen.database.openHelper.writableDatabase

    @After
    fun stop() = screen.stop()

    private fun status() = db.query("SELECT status FROM download_tasks WHERE id = 'dl-task-1'").use { if (it.moveToFirst()) it.getString(0) else null }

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

    /**
     * 媒体库 -> 下载管理 -> tab 下载管理, with one running task kept: the row's 暂停 pauses it, 继续 queues it again, 取消
     * removes it.
     */
    @Test
    fun taskRowPausesResumesAndCancels() {
        db.execSQL("DELETE FROM download_tasks")
        db.execSQL(
            "INSERT INTO download_tasks VALUES ('dl-task-1', 'srv', 'm1', 'emby', 'Arrival Film', 'arrival.mp4', '', " +
                "'http://127.0.0.1:${screen.server.address.port}/arrival.mp4', NULL, 1000, 100, 'DOWNLOADING', NULL, 0, 0)",
        )
        val decor = screen.startEmpty().window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "下载管理")
        assertTrue(screen.click(decor, "下载管理"))
        screen.shown(decor, "离线库")
        var page = emptyList<String>()
        for (index in 0 until 3) {
            screen.click(decor, "下载管理", index)
            page = screen.shown(decor, "暂停")
            if ("暂停" in page) break
        }
        assertTrue("running row in $page", "Arrival Film" in page && "暂停" in page && "取消" in page)

        assertTrue(screen.click(decor, "暂停"))
        assertEquals("PAUSED", eventually("PAUSED") { status() })
        val paused = screen.shown(decor, "继续")
        assertTrue("paused row in $paused", "继续" in paused && paused.any { it.startsWith("已暂停") })

        assertTrue(screen.click(decor, "继续"))
        assertEquals("PENDING", eventually("PENDING") { status() })
        // The task's row turns pending before its work is handed to WorkManager.
        val work = { WorkManagerImpl.getInstance(screen.app).getWorkInfosByTag("dl-task-1").get() }
        assertTrue("queued work ${work()}", eventually(true) { work().any { it.state == WorkInfo.State.ENQUEUED } })
        screen.shown(decor, "暂停")

        assertTrue(screen.click(decor, "取消"))
        assertEquals(null, eventually(null) { status() })
    }

    /**
     * 媒体库 lists what is kept on the device under the servers: a local source's favourite under 收藏 and what was played under
     * 观看历史; a favourite opens its Detail page, titled with the entry.
     */
    @Test
    fun localShelvesListFavouritesAndHistory() {
        val local = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources")
        local.forEach { db.execSQL("DELETE FROM $it") }
        try {
            db.execSQL("INSERT INTO local_sources VALUES ('script:src1', 'script', 'src1', 'Local Source', NULL, NULL, 0)")
            db.execSQL("INSERT INTO local_media_index VALUES ('script:src1:show1', 'script:src1', 'show1', 'Local Show', '2019', NULL, 'tv', NULL, 0)")
            db.execSQL("INSERT INTO local_media_index VALUES ('script:src1:film1', 'script:src1', 'film1', 'Local Film', NULL, NULL, 'movie', NULL, 0)")
            db.execSQL("INSERT INTO local_favorites VALUES ('script:src1:show1', 1)")
            db.execSQL("INSERT INTO local_playback_history VALUES ('script:src1:film1:p', 'script:src1:film1', 'script:src1', 'film1', NULL, NULL, " +
                "NULL, 60000, 600000, 0, ${System.currentTimeMillis()})")
            val decor = screen.startAtHome("Arrival Film").window.decorView
            assertTrue(screen.click(decor, "媒体库"))
            val library = screen.shown(decor, "观看历史")
            assertTrue("shelves in $library", "收藏" in library && "Local Show" in library && "观看历史" in library && "Local Film" in library)
            assertTrue(screen.click(decor, "Local Show"))
            val detail = screen.shown(decor, "返回", gone = "观看历史")
            assertTrue("detail in $detail", "Local Show" in detail && "观看历史" !in detail)
        } finally {
            local.forEach { db.execSQL("DELETE FROM $it") }
        }
    }

    /**
     * A Stremio add-on's film kept as a local favourite opens its Detail page from 媒体库: both add-ons serving metas for it are
     * asked, and the one that fails (404) does not keep the other's meta from the page. The add-ons answer over HTTPS (their
     * addresses must be https), from a local server whose certificate the JVM is told to trust for this test.
     */
    @Test
    fun stremioFavouriteShowsTheMetaOfTheAddonThatAnswers() {
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        val meta = """{"meta":{"id":"tt1","type":"movie","name":"Arrival Film","description":"Aliens land, says B."}}"""
        val addons = LocalHttpsServer { ex ->
            asked += ex.requestURI.rawPath
            if (ex.requestURI.rawPath == "/b/meta/movie/tt1.json") ex.reply(200, meta) else ex.reply(404, "")
        }
        val trust = mapOf("javax.net.ssl.trustStore" to LocalHttpsServer.trustStoreFile().path, "javax.net.ssl.trustStorePassword" to "localtest",
            "javax.net.ssl.trustStoreType" to "PKCS12")
        val local = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources")
        try {
            trust.forEach { (key, value) -> System.setProperty(key, value) }
            local.forEach { db.execSQL("DELETE FROM $it") }
            db.execSQL("DELETE FROM stremio_addons")
            val graph = screen.app.get() as AppComponent
            val repository = graph.addonRepository.get() as AddonRemoteSource
            val manifests = graph.manifestIndex.get() as ManifestIndex
            for ((record, order, prefixes) in listOf(Triple("a", 0, "null"), Triple("b", 1, """["tt"]"""))) runBlocking {
                repository.save(StremioAddonEntity(record, "org.$record", "Addon $record", "Addon $record", "", "1.0.0", null, "127.0.0.1", "fp-$record",
                    """["movie"]""", "[]", """[{"name":"meta","types":["movie"],"idPrefixes":$prefixes}]""", "[]", true, SourceLifecycle.ACTIVE, order,
                    1L, 1L, 1L, null))
                manifests.putManifest(1L, record, "${addons.base}/$record/manifest.json")
            }
            db.execSQL("INSERT INTO local_sources VALUES ('stremio:a', 'stremio', 'a', 'Addon a', NULL, NULL, 0)")
            db.execSQL("INSERT INTO local_media_index VALUES ('stremio:a:tt1', 'stremio:a', 'tt1', 'Arrival Film', NULL, NULL, 'movie', " +
                "'{\"stremio\":{\"type\":\"movie\",\"providerIds\":{\"imdb\":\"tt1\"}}}', 0)")
            db.execSQL("INSERT INTO local_favorites VALUES ('stremio:a:tt1', 1)")
            val decor = screen.startEmpty().window.decorView
            assertTrue(screen.click(decor, "媒体库"))
            screen.shown(decor, "Arrival Film")
            assertTrue(screen.click(decor, "Arrival Film"))
            var detail = screen.shown(decor, "Aliens land, says B.", gone = "下载管理")
            for (round in 0 until 5) { if ("Aliens land, says B." in detail) break; detail = screen.shown(decor, "Aliens land, says B.") }
            assertTrue("detail in $detail, asked $asked", "Aliens land, says B." in detail)
            assertTrue("$asked", "/a/meta/movie/tt1.json" in asked && "/b/meta/movie/tt1.json" in asked)
        } finally {
            trust.keys.forEach { System.clearProperty(it) }
            local.forEach { db.execSQL("DELETE FROM $it") }
            db.execSQL("DELETE FROM stremio_addons")
            addons.close()
        }
    }
}
