package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What the search page opens besides a card, from the start with a local Emby-like server imported. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SearchMoreStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/m1" -> EmbyFixture.DETAIL
            "/Users/u1/Items", "/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ProductionYear":2016,"ImageTags":{"Primary":"p"}}],"TotalRecordCount":1}"""
            else -> EmbyFixture.home(path)
        }
    }

    @After
    fun stop() = screen.stop()

    /** 搜索 -> a query -> the server section's [label] once its results show. */
    private fun search(query: String): android.view.View {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "搜索"))
        screen.shown(decor, "取消", gone = "首页")
        screen.type(decor, 0, query)
        screen.imeAction(decor)
        val results = screen.shown(decor, "Home（1）")
        assertTrue("results in $results", "Home（1）" in results)
        return decor
    }

    /**
     * The server section's 查看服务器结果 opens that server's results for the query, asked 20 at a time; a card there opens
     * its Detail page on that server.
     */
    @Test
    fun serverResultsListTheQueryAndOpenDetail() {
        val decor = search("arrival")
        screen.seen.clear()
        assertTrue(screen.click(decor, "查看服务器结果"))
        val page = screen.shown(decor, "arrival（1）", gone = "取消")
        assertTrue("server results in $page", "Home" in page && "Arrival Film" in page && "取消" !in page)
        val query = screen.seen.firstOrNull { it.startsWith("GET /Users/u1/Items?") }
        assertTrue("query $query", query != null && "SearchTerm=arrival" in query && "StartIndex=0&Limit=20" in query)
        assertTrue(screen.click(decor, "Arrival Film"))
        val detail = screen.shown(decor, "Aliens land.", gone = "arrival（1）")
        assertTrue("detail in $detail", "Aliens land." in detail)
    }

    /** 取消 clears the query and shows 搜索历史 with the searched one; a tap searches it again; 清空 empties the history. */
    @Test
    fun searchHistoryRepeatsAndClears() {
        val decor = search("arrival")
        assertTrue(screen.click(decor, "取消"))
        val page = screen.shown(decor, "搜索历史", gone = "Home（1）")
        assertTrue("history in $page", "搜索历史" in page && "arrival" in page)
        screen.seen.clear()
        assertTrue(screen.click(decor, "arrival"))
        val again = screen.shown(decor, "Home（1）")
        assertTrue("searched again in $again", "Home（1）" in again && screen.seen.any { "SearchTerm=arrival" in it })
        assertTrue(screen.click(decor, "取消"))
        screen.shown(decor, "搜索历史", gone = "Home（1）")
        assertTrue(screen.click(decor, "清空"))
        val cleared = screen.shown(decor, "取消", gone = "搜索历史")
        assertTrue("cleared in $cleared", "搜索历史" !in cleared && "arrival" !in cleared)
    }
}
