package com.lantatro.streama

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent

/**
 * The 热门 tab reached from the start: its top tabs and what each shows with nothing watched or kept, and the favourites of
 * a local Emby-like server (one title, one person), and a local source's favourite.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class HotTabStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Persons" -> """{"Items":[{"Id":"p1","Name":"Amy Adams","Type":"Person"}],"TotalRecordCount":1}"""
            else -> EmbyFixture.home(path)
        }
    }
    private val db get() = screen.database.openHelper.writableDatabase

    private fun clearLocal() = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources").forEach { db.execSQL("DELETE FROM $it") }

    /** The hot tab's cache is one per process: what an earlier test left would be shown instead of asking the server. */
    @Before
    fun clearHotCache() = runBlocking { (screen.app.get() as AppComponent).cacheWarmer().clearCache() }

    @After
    fun stop() {
        clearLocal()
        screen.stop()
    }

    /** 热门 opens on 继续观看 (the top tabs are icons described 继续观看 / 收藏 / Trakt); 收藏 and Trakt show their empty states. */
    @Test
    fun hotTabShowsTopTabsAndEmptyStates() {
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        val history = screen.shown(decor, "还没有观看记录")
        for (text in listOf("继续观看", "收藏", "Trakt", "还没有观看记录")) assertTrue("$text in $history", text in history)
        assertTrue(screen.click(decor, "收藏"))
        val favourites = screen.shown(decor, "还没有收藏")
        assertTrue("favourites in $favourites", "还没有收藏" in favourites)
        assertTrue(screen.click(decor, "Trakt"))
        val trakt = screen.shown(decor, "请在设置中登录 Trakt")
        assertTrue("trakt in $trakt", "请在设置中登录 Trakt" in trakt)
        // Back to 首页 and wait until the hot page has left, so nothing of it runs on into the next test.
        assertTrue(screen.click(decor, "首页"))
        assertTrue("home again" , "还没有添加服务器" in screen.shown(decor, "还没有添加服务器", gone = "请在设置中登录 Trakt"))
    }

    /** Home -> 热门 -> 收藏 with the local server imported (its favourite: Arrival Film, with no year or rating). */
    private fun openFavourites(): android.view.View {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "还没有观看记录")
        assertTrue(screen.click(decor, "收藏"))
        return decor
    }

    /** 收藏 lists the server's favourite titles, one with neither year nor rating too. */
    @Test
    fun serverFavouritesAreListed() {
        val decor = openFavourites()
        screen.shown(decor, "电影")
        assertTrue(screen.click(decor, "电影"))
        val page = screen.shown(decor, "Arrival Film")
        assertTrue("favourites in $page", "Arrival Film" in page && "还没有收藏" !in page)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items?Filters=IsFavorite") })
    }

    /** 收藏 -> 人物 lists the server's favourite people; a person opens their works on that server. */
    @Test
    fun favouritePersonOpensTheirWorks() {
        val decor = openFavourites()
        screen.shown(decor, "Arrival Film")
        assertTrue(screen.click(decor, "人物"))
        val people = screen.shown(decor, "Amy Adams")
        assertTrue("people in $people", "Amy Adams" in people && "还没有收藏的人物" !in people)
        screen.seen.clear()
        assertTrue(screen.click(decor, "Amy Adams"))
        val works = screen.shown(decor, "返回", gone = "人物")
        assertTrue("works in $works", "Amy Adams" in works && "Arrival Film" in works && "人物" !in works)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items?") && "PersonIds=p1" in it })
    }

    /**
     * 热门 -> 收藏 with a local source's favourite (media type "tv", subtitle "2019") kept: the sub-tab 剧集 (open first) lists it,
     * its card showing the title and the year 2019; 电影 does not.
     */
    @Test
    fun localSeriesFavouriteShowsUnderSeriesWithYear() {
        clearLocal()
        db.execSQL("INSERT INTO local_sources VALUES ('script:src1', 'script', 'src1', 'Local Source', NULL, NULL, 0)")
        db.execSQL("INSERT INTO local_media_index VALUES ('script:src1:show1', 'script:src1', 'show1', 'Local Show', '2019', NULL, 'tv', NULL, 0)")
        db.execSQL("INSERT INTO local_favorites VALUES ('script:src1:show1', 1)")
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "收藏")
        assertTrue(screen.click(decor, "收藏"))
        val series = screen.shown(decor, "Local Show")
        assertTrue("series favourite in $series", "Local Show" in series && series.any { it == "2019" || it.startsWith("2019 ·") })
        assertTrue(screen.click(decor, "电影"))
        val movies = screen.shown(decor, "还没有收藏的电影", gone = "Local Show")
        assertTrue("no movie in $movies", "还没有收藏的电影" in movies && "Local Show" !in movies)
        assertTrue(screen.click(decor, "首页"))
        screen.shown(decor, "还没有添加服务器", gone = "还没有收藏的电影")
    }

    /**
     * 热门's history grouped by source (按来源分组显示): a local source's section header opens that source's history page
     * (LocalSourceHistory), titled with the source and listing what was played from it.
     */
    @Test
    fun sourceGroupOpensItsHistory() {
        clearLocal()
        db.execSQL("INSERT INTO local_sources VALUES ('script:src1', 'script', 'src1', 'Local Source', NULL, NULL, 0)")
        db.execSQL("INSERT INTO local_media_index VALUES ('script:src1:show1', 'script:src1', 'show1', 'Local Show', '2019', NULL, 'tv', NULL, 0)")
        db.execSQL("INSERT INTO local_playback_history VALUES ('script:src1:show1:e2', 'script:src1:show1', 'script:src1', 'e2', 1, 2, " +
            "'Second Episode', 60000, 600000, 0, ${System.currentTimeMillis()})")
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "按来源分组显示")
        assertTrue(screen.click(decor, "按来源分组显示"))
        val grouped = screen.shown(decor, "Local Source")
        assertTrue("grouped in $grouped", "Local Source" in grouped && "合并显示历史" in grouped)
        assertTrue(screen.click(decor, "Local Source"))
        val page = screen.shown(decor, "返回", gone = "合并显示历史")
        assertTrue("source history in $page", "Local Source" in page && "Local Show" in page && "合并显示历史" !in page)
    }
}
