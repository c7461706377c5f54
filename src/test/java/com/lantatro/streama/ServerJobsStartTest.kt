package com.lantatro.streama

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ItemEventData
import unnamed.PlayerController

/** What the media server hands the app, reached from the start: its resume items, Detail's 下载, the item's own subtitle file in the player. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ServerJobsStartTest {
    private val screen = StartScreen { path, _ ->
        when {
            // Arrival Film with its source's direct stream and an external subtitle file.
            path == "/Users/u1/Items/m1" -> EmbyFixture.playable(EmbyFixture.VIDEO + """,{"Type":"Subtitle","Index":2,"Codec":"srt","Language":"eng",""" +
                """"DisplayTitle":"English (SRT)","IsExternal":true,"IsTextSubtitleStream":true,"DeliveryUrl":"/Videos/m1/ms1/Subtitles/2/Stream.srt"}""")
                .replace("\"Protocol\":\"File\"", "\"Protocol\":\"File\",\"Size\":${WAVE.length},\"DirectStreamUrl\":\"/Videos/m1/stream.mp4?Static=true\"")
            path == "/Videos/m1/ms1/Subtitles/2/Stream.srt" -> "1\n00:00:01,000 --> 00:00:02,000\nHello\n"
            // A minute of 8-bit mono sound (its bytes all below 0x80, so they pass as text) stands for the video.
            path.startsWith("/Videos/m1/") -> WAVE
            // The user may download.
            path == "/Users/u1" -> """{"Id":"u1","Name":"me","Policy":{"EnableContentDownloading":true}}"""
            // One film half watched on the server.
            path == "/Users/u1/Items/Resume" -> """{"Items":[{"Id":"r1","Name":"Resume Film","Type":"Movie","RunTimeTicks":600000000,""" +
                """"ImageTags":{"Primary":"p"},"UserData":{"PlaybackPositionTicks":300000000,"PlayedPercentage":50.0}}],"TotalRecordCount":1}"""
            else -> EmbyFixture.home(path)
        }
    }

    @After
    fun stop() = screen.stop()

    /** The server's resume items show in the home page's 继续观看 row and in 热门's 继续观看. */
    @Test
    fun resumeItemsShowOnHomeAndHot() {
        // 热门 keeps its lists for half an hour in a store that outlives the other tests' apps; this app starts without one.
        kotlinx.coroutines.runBlocking { unnamed.ContinueWatchingCache(screen.app, unnamed.HookRunner()).clearCache() }
        val decor = screen.startAtHome("Arrival Film").window.decorView
        val home = screen.shown(decor, "Resume Film")
        assertTrue("home page in $home", "继续观看" in home && "Resume Film" in home)
        assertTrue(screen.click(decor, "热门"))
        val hot = screen.shown(decor, "Resume Film", gone = "Arrival Film")
        assertTrue("热门 in $hot", "Resume Film" in hot)
    }

    /** A Jellyfin server's home page shows its refreshed rows, as an Emby server's does. */
    @Test
    fun jellyfinHomePageShowsItsRows() {
        screen.clearServers()
        val address = java.net.URLEncoder.encode("http://127.0.0.1:${screen.server.address.port}", "UTF-8")
        val link = "streama://importserver?type=jellyfin&address=$address&name=Home&username=me&password=pw"
        val decor = screen.launch(StartLauncher.startIntent(android.content.Intent.ACTION_VIEW, link, null)).window.decorView
        val home = screen.shown(decor, "Resume Film")
        assertTrue("home page in $home", "Arrival Film" in home && "Resume Film" in home)
    }

    /**
     * Detail offers 下载 for an item of a server whose user may download; taking it (the item's size fits the free
     * storage) downloads the item's file, and the film shows in 离线库 (媒体库 -> 下载管理).
     */
    @Test
    fun detailDownloadReachesOfflineLibrary() {
        val sql = screen.database.openHelper.writableDatabase
        listOf("offline_media", "download_tasks").forEach { sql.execSQL("DELETE FROM $it") }
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        assertTrue(screen.click(decor, "Arrival Film"))
        screen.shown(decor, "Aliens land.")
        assertTrue("more button", clickTopRightButton(decor))
        // The menu is a popup window of its own.
        val popup = screen.dialog()!!.window!!.decorView
        val menu = screen.shown(popup, "下载")
        assertTrue("menu in $menu", screen.click(popup, "下载"))
        val downloaded = { sql.query("SELECT fileSize FROM offline_media WHERE title = 'Arrival Film'").use { if (it.moveToFirst()) it.getLong(0) else null } }
        assertEquals(WAVE.length.toLong(), eventually(WAVE.length.toLong(), 15_000L) { downloaded() })
        // The work ran once: the file was fetched once.
        assertEquals(1, screen.seen.count { it.startsWith("GET /Videos/m1/stream.mp4") })
        activity.onBackPressedDispatcher.onBackPressed()
        screen.shown(decor, "媒体库", gone = "Aliens land.")
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "下载管理")
        assertTrue(screen.click(decor, "下载管理"))
        val page = screen.shown(decor, "离线库", gone = "服务器操作")
        assertTrue("离线库 in $page", "Arrival Film" in page)
    }

    /**
     * Playing an item fetches the external subtitle file its source names; the player lists it among its subtitle tracks (what
     * the 字幕 sheet shows).
     */
    @Test
    fun serverSubtitleIsFetchedAndListed() {
        val controller = (screen.app.get() as AppComponent).playerControllerProvider.get() as PlayerController
        screen.play("Arrival Film", "Aliens land.")
        val listed = eventually(true) { controller.state.value.subtitleTracks.any { (it as ItemEventData).label.contains("English (SRT)") } }
        assertTrue("tracks ${controller.state.value.subtitleTracks.map { (it as ItemEventData).label }}", listed)
        assertTrue("requests ${screen.seen}", screen.seen.any { it.startsWith("GET /Videos/m1/ms1/Subtitles/2/Stream.srt") })
    }

    /** Clicks the clickable node nearest the window's top right corner (the top bar's more button, which has no text). */
    private fun clickTopRightButton(root: android.view.View): Boolean {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        fun roots(view: android.view.View): List<SemanticsNode> = (if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()
        val button = roots(root).filter {
            it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.top < root.height / 8 && it.boundsInWindow.width < root.width / 4
        }.maxByOrNull { it.boundsInWindow.right - it.boundsInWindow.top } ?: return false
        return button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private companion object {
        val WAVE = "RIFF" + le(36 + 480_000) + "WAVEfmt " + le(16) + "\u0001\u0000\u0001\u0000" + le(8000) + le(8000) + "\u0001\u0000\u0008\u0000" +
            "data" + le(480_000) + "\u007f".repeat(480_000)

        fun le(value: Int) = String(CharArray(4) { ((value shr (8 * it)) and 0xff).toChar() })
    }
}
