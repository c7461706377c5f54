package com.lantatro.streama

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.HiltViewModelFactories
import unnamed.LibraryFeedMenuAction
import unnamed.LibraryFeedSortCallback
import unnamed.MediaDetailViewModel2
import unnamed.SortPreset

/**
 * The jobs the main screen opens, each reached from the start as a user would: MainActivity opened by a
 * streama://importserver link naming a local Emby-like server, the home page showing that server's item,
 * then taps by the texts on screen. A tall window keeps the home page's rows below the hero composed.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class MainScreenStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/Resume" -> """{"Items":[{"Id":"e1","Name":"Pilot Episode","Type":"Movie",""" +
                """"UserData":{"PlaybackPositionTicks":100000000,"PlayedPercentage":30.0},"ImageTags":{"Primary":"p"}}],"TotalRecordCount":1}"""
            "/Genres" -> """{"Items":[{"Id":"g1","Name":"Drama","Type":"Genre"},{"Id":"g2","Name":"Comedy","Type":"Genre"}],"TotalRecordCount":2}"""
            else -> EmbyFixture.home(path, EmbyFixture.playable())
        }
    }
    private val seen get() = screen.seen

    /** The activity is destroyed after each test, so that nothing it started outlives the test. */
    @After
    fun stop() = screen.stop()

    /** 媒体库 lists the server's libraries; a library opens its feed with the library's items. */
    @Test
    fun libraryTabOpensLibraryFeed() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        val page = screen.shown(decor, "Movies")
        assertTrue("library tile in $page", "Home" in page && "Movies" in page)
        assertTrue(screen.click(decor, "Movies"))
        val feed = screen.shown(decor, "Arrival Film")
        assertTrue("feed in $feed", "Arrival Film" in feed)
        assertTrue("$seen", seen.any { it.startsWith("GET /Users/u1/Items?") && "ParentId=v1" in it })
    }

    /** A library's feed shows the server's genres above its items; a genre's chip asks the feed again for that genre. */
    @Test
    fun libraryFeedGenreChipFiltersFeed() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "Movies")
        assertTrue(screen.click(decor, "Movies"))
        val feed = screen.shown(decor, "Drama")
        assertTrue("genres in $feed", "Drama" in feed && "Comedy" in feed && "Arrival Film" in feed)
        assertTrue(screen.click(decor, "Drama"))
        assertTrue("$seen", eventually(true) { seen.any { it.startsWith("GET /Users/u1/Items?ParentId=v1") && "Genres=Drama" in it } })
    }

    /** A sort picked in the feed's menu (名称 Z-A) names the loaded section, not the default preset. */
    @Test
    fun libraryFeedSortNamesSection() {
        val activity = screen.startAtHome("Arrival Film")
        val serverId = screen.database.openHelper.writableDatabase.query("SELECT id FROM emby_servers").use { it.moveToFirst(); it.getString(0) }
        val feed = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(MediaDetailViewModel2::class.java)
        feed.load("v1", serverId, null)
        LibraryFeedMenuAction(LibraryFeedSortCallback(feed), SortPreset.NAME_ZA, 18).invoke()
        assertEquals("名称 Z-A", eventually("名称 Z-A") { feed.mutableState.value.activeSection?.title })
    }

    /** A home section's 全部 opens its full list; back returns to the home page. */
    @Test
    fun homeSectionAllOpensSectionList() {
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        screen.shown(decor, "Pilot Episode")
        assertTrue(screen.click(decor, "全部", 1)) // the Movies row's, below the continue-watching row's
        val list = screen.shown(decor, "返回")
        assertTrue("section list in $list", "Movies" in list && "Arrival Film" in list && "首页" !in list)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("首页" in screen.shown(decor, "首页", gone = "返回"))
    }

    /** With an item kept on the device, the continue-watching row's 全部 lists the server's resume items. */
    @Test
    fun continueWatchingAllListsResumeItems() {
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        val database = screen.database
        val sql = database.openHelper.writableDatabase
        val serverId = sql.query("SELECT id FROM emby_servers").use { it.moveToFirst(); it.getString(0) }
        sql.execSQL("INSERT INTO emby_media_items VALUES ('k1', '$serverId', NULL, 'Kept Episode', 'Episode', NULL, NULL, NULL, 0)")
        database.invalidationTracker.refreshAsync() // a write outside Room: its observers are told here
        assertTrue("继续观看" in screen.shown(decor, "Kept Episode"))
        assertTrue(screen.click(decor, "全部", 0)) // the continue-watching row's, above the Movies row's
        val list = screen.shown(decor, "Pilot Episode")
        assertTrue("continue watching in $list", "Pilot Episode" in list && "Home" in list)
        assertTrue("$seen", seen.any { it.startsWith("GET /Users/u1/Items/Resume?") })
    }

    /** A library entry of the home page opens that section of the server's library. */
    @Test
    fun homeLibraryEntryOpensLibrarySection() {
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        assertTrue(screen.click(decor, "电影"))
        val section = screen.shown(decor, "返回")
        assertTrue("library section in $section", "电影" in section && "Arrival Film" in section && "首页" !in section)
        // 电影 is the movie category, not a library: the server is asked for movies, with no parent folder.
        val query = seen.last { it.startsWith("GET /Users/u1/Items?") }
        assertTrue(query, "IncludeItemTypes=Movie&" in query && "ParentId" !in query)
    }

    /** Detail's 播放 opens the player, which asks the server for the item's stream; 返回 goes back to Detail. */
    @Test
    fun detailPlayOpensPlayerAndBackReturns() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "Arrival Film"))
        assertTrue("Aliens land." in screen.shown(decor, "Aliens land."))
        assertTrue(screen.click(decor, "播放"))
        val player = screen.shown(decor, "00:00 / 01:00")
        assertTrue("player in $player", "00:00 / 01:00" in player && "快退" in player && "Aliens land." !in player)
        assertTrue("$seen", seen.any { it.startsWith("GET /Videos/m1/stream") && "MediaSourceId=ms1" in it })
        assertTrue(screen.click(decor, "返回"))
        val detail = screen.shown(decor, "Aliens land.", gone = "快退")
        assertTrue("detail again in $detail", "Aliens land." in detail && "快退" !in detail)
    }

    /** A stream link handed to the app opens the player on that stream. */
    @Test
    fun streamLinkOpensPlayer() {
        val url = "http://127.0.0.1:${screen.server.address.port}/live/index.m3u8"
        val activity = screen.launch(StartLauncher.startIntent(Intent.ACTION_VIEW, url, "application/x-mpegURL"))
        val player = screen.shown(activity.window.decorView, "index.m3u8")
        assertTrue("player in $player", "index.m3u8" in player && "快退" in player)
        assertTrue("$seen", seen.any { it.startsWith("GET /live/index.m3u8") })
    }

    /** 设置 shows the settings page with its sections. */
    @Test
    fun settingsTabShowsSections() {
        val decor = screen.launch(StartLauncher.startIntent(null, null, null)).window.decorView
        assertTrue(screen.click(decor, "设置"))
        val page = screen.shown(decor, "第三方服务")
        for (text in listOf("外观", "播放", "第三方服务", "系统", "字幕", "弹幕设置", "备份与恢复", "关于")) {
            assertTrue("$text in $page", text in page)
        }
    }

    /**
     * A video handed to the app by content URI opens the player once: the screen clears the activity's handed-over address
     * when it takes it, so a recomposition does not open it again.
     */
    @Test
    fun handedVideoIsTakenOnce() {
        screen.clearServers()
        Robolectric.setupContentProvider(MainActivityTest.VideoProvider::class.java, MainActivityTest.VideoProvider.AUTHORITY)
        val uri = "content://${MainActivityTest.VideoProvider.AUTHORITY}/videos/42"
        val activity = screen.launch(StartLauncher.startIntent(Intent.ACTION_VIEW, uri, null))
        val player = screen.shown(activity.window.decorView, "快退")
        assertTrue("player in $player", "快退" in player)
        assertEquals(null, eventually(null) { activity.videoUriState.value })
    }

    /**
     * A stremio:// link starts its add-on import (at its https:// address) and the screen then clears it, so the same link
     * handed over again starts a new import. The add-on here is a local port that takes each connection and closes it.
     */
    @Test
    fun stremioLinkIsTakenOnce() = unnamed.LocalHttpsServer.trusted {
        screen.clearServers()
        java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1")).use { addon ->
            val connections = java.util.concurrent.atomic.AtomicInteger()
            kotlin.concurrent.thread(isDaemon = true) { while (!addon.isClosed) runCatching { addon.accept().close(); connections.incrementAndGet() } }
            val link = "stremio://127.0.0.1:${addon.localPort}/manifest.json"
            val activity = screen.launch(StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
            screen.shown(activity.window.decorView, "首页")
            assertEquals(null, eventually(null) { activity.stremioUrlState.value })
            assertTrue(eventually(true) { connections.get() > 0 })
            Thread.sleep(500)
            val first = connections.get()
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(activity, StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
            assertTrue("connections $first", eventually(true) { connections.get() > first })
            assertEquals(null, eventually(null) { activity.stremioUrlState.value })
        }
    }
}
