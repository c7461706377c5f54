package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Search reached from the start: the bottom bar's 搜索 entry, a query, the server's section, a card into Detail. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SearchStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/m1" -> EmbyFixture.DETAIL
            "/Users/u1/Items", "/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ProductionYear":2016,"ImageTags":{"Primary":"p"}}],"TotalRecordCount":1}"""
            else -> EmbyFixture.home(path)
        }
    }

    @After
    fun stop() = screen.stop()

    /** 搜索 opens the search page; a query lists the server's section; its card opens Detail. */
    @Test
    fun searchFindsServerItemAndOpensDetail() {
        val activity = screen.startAtHome("Arrival Film")
        val decor = activity.window.decorView
        assertTrue(screen.click(decor, "搜索"))
        val page = screen.shown(decor, "取消", gone = "首页")
        assertTrue("search page in $page", "取消" in page && "首页" !in page)
        screen.seen.clear()
        screen.type(decor, 0, "arrival")
        screen.imeAction(decor)
        val results = screen.shown(decor, "Home（1）")
        assertTrue("results in $results", "Home（1）" in results && "Arrival Film" in results)
        assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET ") && "arrival" in it })
        assertTrue(screen.click(decor, "Arrival Film"))
        val detail = screen.shown(decor, "Aliens land.", gone = "取消")
        assertTrue("detail in $detail", "Aliens land." in detail)
    }
}
