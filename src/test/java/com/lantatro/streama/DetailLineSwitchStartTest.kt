package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Detail's server lines, from the start: a server imported with a second line shows both, and a tap on the other switches to it. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class DetailLineSwitchStartTest {
    private val replies = { path: String, _: String -> EmbyFixture.home(path, EmbyFixture.playable()) }
    private val screen = StartScreen(replies = replies)
    /** The server's second address (line B线). */
    private val other = StartScreen(replies = replies)

    @After
    fun stop() {
        screen.stop()
        other.stop()
    }

    /** 主线路 -> B线: the line is saved on the server and the page loads the item again through B线's address. */
    @Test
    fun otherLineIsSavedAndItemLoadsThroughIt() {
        screen.clearServers()
        val address = { s: StartScreen -> java.net.URLEncoder.encode("http://127.0.0.1:${s.server.address.port}", "UTF-8") }
        val link = "streama://importserver?type=emby&address=${address(screen)}&name=Home&username=me&password=pw" +
            "&address1name=B%E7%BA%BF&address1=${address(other)}"
        val decor = screen.launch(StartLauncher.startIntent(android.content.Intent.ACTION_VIEW, link, null)).window.decorView
        screen.shown(decor, "Arrival Film")
        assertTrue(screen.click(decor, "Arrival Film"))
        val detail = screen.shown(decor, "B线")
        assertTrue("detail in $detail", "Aliens land." in detail && "主线路" in detail)
        assertTrue("no request to B线 yet: ${other.seen}", other.seen.isEmpty())
        assertTrue(screen.click(decor, "B线"))
        screen.shown(decor, "已切换到B线")
        val lineB = screen.database.openHelper.writableDatabase.query("SELECT id FROM emby_lines WHERE name = 'B线'").use { it.moveToFirst(); it.getString(0) }
        val saved = { screen.database.openHelper.writableDatabase.query("SELECT selectedLineId FROM emby_servers").use { it.moveToFirst(); it.getString(0) } }
        assertEquals(lineB, eventually(lineB) { saved() })
        assertTrue("B线 asked ${other.seen}", eventually(true) { other.seen.any { it.startsWith("GET /Users/u1/Items/m1?") } })
    }
}
