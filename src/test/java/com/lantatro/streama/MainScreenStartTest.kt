package com.lantatro.streama

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent

/**
 * The jobs the main screen opens, each reached from the start as a user would: MainActivity opened by a
 * streama://importserver link naming a local Emby-like server, the home page showing that server's item,
 * then taps by the texts on screen. A tall window keeps the home page's rows below the hero composed.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class MainScreenStartTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            ex.requestBody.readBytes()
            seen += "${ex.requestMethod} $path?${ex.requestURI.query.orEmpty()}"
            val reply = when (path) {
                "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Movies","CollectionType":"movies"}]}"""
                "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","RunTimeTicks":600000000,""" +
                    """"MediaSources":[{"Id":"ms1","Container":"mp4","Path":"/m/arrival.mp4","Protocol":"File",""" +
                    """"MediaStreams":[{"Type":"Video","Index":0,"Codec":"h264","Width":1920,"Height":1080}]}]}"""
                "/Users/u1/Items/Resume" -> """{"Items":[{"Id":"e1","Name":"Pilot Episode","Type":"Movie",""" +
                    """"UserData":{"PlaybackPositionTicks":100000000,"PlayedPercentage":30.0},"ImageTags":{"Primary":"p"}}],"TotalRecordCount":1}"""
                "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ImageTags":{"Primary":"p"},"BackdropImageTags":["b"]}],"TotalRecordCount":1}"""
                else -> null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private var controller: ActivityController<MainActivity>? = null

    /** The activity is destroyed after each test, so that nothing it started outlives the test. */
    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        StartLauncher.settle()
        server.stop(0)
    }

    /** 媒体库 lists the server's libraries; a library opens its feed with the library's items. */
    @Test
    fun libraryTabOpensLibraryFeed() {
        val decor = startAtHome().window.decorView
        assertTrue(click(decor, "媒体库"))
        val page = shown(decor, "Movies")
        assertTrue("library tile in $page", "Home" in page && "Movies" in page)
        assertTrue(click(decor, "Movies"))
        val feed = shown(decor, "Arrival Film")
        assertTrue("feed in $feed", "Arrival Film" in feed)
        assertTrue("$seen", seen.any { it.startsWith("GET /Users/u1/Items?") && "ParentId=v1" in it })
    }

    /** A home section's 全部 opens its full list; back returns to the home page. */
    @Test
    fun homeSectionAllOpensSectionList() {
        val activity = startAtHome()
        val decor = activity.window.decorView
        assertTrue(click(decor, "全部"))
        val list = shown(decor, "返回")
        assertTrue("section list in $list", "Movies" in list && "Arrival Film" in list && "首页" !in list)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("首页" in shown(decor, "首页", gone = "返回"))
    }

    /** With an item kept on the device, the continue-watching row's 全部 lists the server's resume items. */
    @Test
    fun continueWatchingAllListsResumeItems() {
        val activity = startAtHome()
        val decor = activity.window.decorView
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val sql = database.openHelper.writableDatabase
        val serverId = sql.query("SELECT id FROM emby_servers").use { it.moveToFirst(); it.getString(0) }
        sql.execSQL("INSERT INTO emby_media_items VALUES ('k1', '$serverId', NULL, 'Kept Episode', 'Episode', NULL, NULL, NULL, 0)")
        database.invalidationTracker.refreshAsync() // a write outside Room: its observers are told here
        assertTrue("继续观看" in shown(decor, "Kept Episode"))
        assertTrue(click(decor, "全部", 0)) // the continue-watching row's, above the Movies row's
        val list = shown(decor, "Pilot Episode")
        assertTrue("continue watching in $list", "Pilot Episode" in list && "Home" in list)
        assertTrue("$seen", seen.any { it.startsWith("GET /Users/u1/Items/Resume?") })
    }

    /** A library entry of the home page opens that section of the server's library. */
    @Test
    fun homeLibraryEntryOpensLibrarySection() {
        val activity = startAtHome()
        val decor = activity.window.decorView
        assertTrue(click(decor, "电影"))
        val section = shown(decor, "返回")
        assertTrue("library section in $section", "电影" in section && "Arrival Film" in section && "首页" !in section)
        // 电影 is the movie category, not a library: the server is asked for movies, with no parent folder.
        val query = seen.last { it.startsWith("GET /Users/u1/Items?") }
        assertTrue(query, "IncludeItemTypes=Movie&" in query && "ParentId" !in query)
    }

    /** Detail's 播放 opens the player, which asks the server for the item's stream; 返回 goes back to Detail. */
    @Test
    fun detailPlayOpensPlayerAndBackReturns() {
        val decor = startAtHome().window.decorView
        assertTrue(click(decor, "Arrival Film"))
        assertTrue("Aliens land." in shown(decor, "Aliens land."))
        assertTrue(click(decor, "播放"))
        val player = shown(decor, "00:00 / 01:00")
        assertTrue("player in $player", "00:00 / 01:00" in player && "快退" in player && "Aliens land." !in player)
        assertTrue("$seen", seen.any { it.startsWith("GET /Videos/m1/stream") && "MediaSourceId=ms1" in it })
        assertTrue(click(decor, "返回"))
        val detail = shown(decor, "Aliens land.", gone = "快退")
        assertTrue("detail again in $detail", "Aliens land." in detail && "快退" !in detail)
    }

    /** A stream link handed to the app opens the player on that stream. */
    @Test
    fun streamLinkOpensPlayer() {
        val url = "http://127.0.0.1:${server.address.port}/live/index.m3u8"
        val activity = launch(StartLauncher.startIntent(Intent.ACTION_VIEW, url, "application/x-mpegURL"))
        val player = shown(activity.window.decorView, "index.m3u8")
        assertTrue("player in $player", "index.m3u8" in player && "快退" in player)
        assertTrue("$seen", seen.any { it.startsWith("GET /live/index.m3u8") })
    }

    /** 设置 shows the settings page with its sections. */
    @Test
    fun settingsTabShowsSections() {
        val decor = launch(StartLauncher.startIntent(null, null, null)).window.decorView
        assertTrue(click(decor, "设置"))
        val page = shown(decor, "第三方服务")
        for (text in listOf("外观", "播放", "第三方服务", "系统", "字幕", "弹幕设置", "备份与恢复", "关于")) {
            assertTrue("$text in $page", text in page)
        }
    }

    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()

    private fun startAtHome(): MainActivity {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_media_items", "emby_servers", "emby_lines", "playback_progress", "home_cache_entries").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        val address = URLEncoder.encode("http://127.0.0.1:${server.address.port}", "UTF-8")
        val link = "streama://importserver?type=emby&address=$address&name=Home&username=me&password=pw"
        val activity = launch(StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
        val decor = activity.window.decorView
        val home = shown(decor, "Arrival Film")
        assertTrue("home page in $home", "Arrival Film" in home)
        return activity
    }

    /**
     * The texts and descriptions on screen once [text] shows (and [gone], the page left, no longer does: a
     * page still sliding out would outlive the test), or after ten rounds of settling and drawing the window.
     */
    private fun shown(decor: View, text: String, gone: String? = null): List<String> {
        var texts = emptyList<String>()
        for (round in 0 until 10) {
            StartLauncher.settle()
            StartLauncher.writePng(decor, java.io.File("target/main-screen-start.png"))
            texts = StartLauncher.textsOnScreen(decor) + descriptions(decor)
            if (text in texts && gone !in texts) break
        }
        return texts
    }

    /** The content descriptions on screen (icons such as the back arrow 返回). */
    private fun descriptions(root: View): List<String> {
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { walk(it) }
        val here = if (root is RootForTest) walk(root.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { descriptions(root.getChildAt(it)) } else emptyList()
    }

    /** Runs the click action of the nearest clickable node holding [text], as a touch would. */
    private fun click(root: View, text: String, index: Int = 0): Boolean {
        if (root is RootForTest) {
            var node = find(root.semanticsOwner.unmergedRootSemanticsNode, text).getOrNull(index)
            while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
            if (node != null) return node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return root is ViewGroup && (0 until root.childCount).any { click(root.getChildAt(it), text, index) }
    }

    private fun find(node: SemanticsNode, text: String): List<SemanticsNode> {
        val here = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        return (if (here) listOf(node) else emptyList()) + node.children.flatMap { find(it, text) }
    }
}
