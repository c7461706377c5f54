package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ServerCredentialStore

/**
 * Search reached from the start: the bottom bar's 搜索 entry, a query, the server's section, a card into Detail; what the
 * search page opens besides a card (查看服务器结果, 搜索历史) and 清空 of the stored history.
 */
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
    private val store get() = (screen.app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore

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

    /** 取消 clears the query and shows 搜索历史 with the searched term; a tap on the term searches it again. */
    @Test
    fun historyEntrySearchesAgain() {
        val decor = search("arrival")
        assertTrue(screen.click(decor, "取消"))
        val page = screen.shown(decor, "搜索历史", gone = "Home（1）")
        assertTrue("history in $page", "搜索历史" in page && "arrival" in page)
        screen.seen.clear()
        assertTrue(screen.click(decor, "arrival"))
        val again = screen.shown(decor, "Home（1）")
        assertTrue("searched again in $again", "Home（1）" in again && screen.seen.any { "SearchTerm=arrival" in it })
    }

    /** A searched term is kept in the search history; 清空 removes the stored history, not only the list on screen. */
    @Test
    fun clearRemovesStoredHistory() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "搜索"))
        screen.shown(decor, "取消", gone = "首页")
        screen.type(decor, 0, "arrival")
        screen.imeAction(decor)
        screen.shown(decor, "Home（1）")
        assertTrue("stored ${store.searchHistory}", eventually(true) { "arrival" in store.searchHistory.map { it.toString() } })
        assertTrue(screen.click(decor, "取消"))
        screen.shown(decor, "搜索历史", gone = "Home（1）")
        assertTrue(screen.click(decor, "清空"))
        screen.shown(decor, "取消", gone = "搜索历史")
        assertEquals(emptyList<Any?>(), eventually(emptyList<Any?>()) { store.searchHistory.toList() })
    }
}
