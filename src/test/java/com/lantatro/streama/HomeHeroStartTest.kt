package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home page's hero from the start, on a server whose items have no backdrop (so none is recommended). */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class HomeHeroStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie"}],"TotalRecordCount":1}"""
            else -> EmbyFixture.home(path, EmbyFixture.DETAIL)
        }
    }

    @After
    fun stop() = screen.stop()

    /** With nothing to recommend, the first section's first item is the hero (the first card on the page); a tap opens that item's Detail page. */
    @Test
    fun fallbackHeroOpensItsItem() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "Arrival Film", 0))
        val detail = screen.shown(decor, "Aliens land.")
        assertTrue("detail in $detail", "Aliens land." in detail && "未找到内容" !in detail)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items/m1?") })
    }
}
