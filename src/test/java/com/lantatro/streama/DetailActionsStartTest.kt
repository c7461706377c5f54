package com.lantatro.streama

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppComponent
import unnamed.JsonFormats
import unnamed.ServerCredentialStore
import unnamed.TraktApi
import unnamed.TraktSyncRepository
import unnamed.TraktToken

/**
 * The Detail page's own actions, from the start (home -> Arrival Film): 收藏 and 标记看完 on the server, and the cast
 * member's sheet with their works.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class DetailActionsStartTest {
    /** POSTs to the user's marks answer [markStatus]; everything else 200. */
    private var markStatus = 200
    private val screen = StartScreen({ method -> if (method == "POST") markStatus else 200 }) { path, _ ->
        when (path) {
            "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","RunTimeTicks":600000000,"ProviderIds":{"Tmdb":"329865"},""" +
                """"People":[{"Id":"p1","Name":"Amy Adams","Role":"Louise","Type":"Actor"}],""" +
                """"MediaSources":[{"Id":"ms1","Container":"mp4","Path":"/m/arrival.mp4","Protocol":"File","MediaStreams":[]}]}"""
            "/Users/u1/Items/p1" -> """{"Id":"p1","Name":"Amy Adams","Type":"Person","Overview":"An actress."}"""
            "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ProductionYear":2016,"ImageTags":{"Primary":"p"},"BackdropImageTags":["b"]},""" +
                """{"Id":"m2","Name":"Story Film","Type":"Movie","ProductionYear":2019}],"TotalRecordCount":2}"""
            "/Users/u1/Items/m2" -> """{"Id":"m2","Name":"Story Film","Type":"Movie","Overview":"A story.","RunTimeTicks":600000000,""" +
                """"MediaSources":[{"Id":"ms2","Container":"mp4","Path":"/m/story.strm","Protocol":"File","DirectStreamUrl":"/direct/story.mp4","MediaStreams":[]}]}"""
            "/Users/u1/FavoriteItems/m1" -> """{"IsFavorite":true}"""
            "/Users/u1/PlayedItems/m1" -> """{"Played":true}"""
            "/sync/history" -> """{"added":{"movies":1}}"""
            else -> EmbyFixture.home(path)
        }
    }

    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore

    @After
    fun stop() {
        screen.stop()
        listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at").forEach { store.storage.remove(it) }
    }

    /** Home -> Arrival Film: its Detail page, once the overview shows. */
    private fun openDetail(): android.view.View {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "Arrival Film"))
        val detail = screen.shown(decor, "Aliens land.")
        assertTrue("detail in $detail", "Aliens land." in detail)
        return decor
    }

    /** 收藏 adds the item to the user's favourites on the server (已收藏); tapped again, it is taken off them. */
    @Test
    fun favouriteIsSetAndTakenOffOnTheServer() {
        val decor = openDetail()
        assertTrue(screen.click(decor, "收藏"))
        assertTrue("已收藏" in screen.shown(decor, "已收藏"))
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("POST /Users/u1/FavoriteItems/m1?") })
        assertTrue(screen.click(decor, "已收藏"))
        val page = screen.shown(decor, "已从收藏中移除")
        assertTrue("unfavoured in $page", "收藏" in page && "已从收藏中移除" in page)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("DELETE /Users/u1/FavoriteItems/m1?") })
    }

    /** A server that refuses the favourite: the page says so and the item stays out of the favourites. */
    @Test
    fun refusedFavouriteSaysSoAndStaysOff() {
        val decor = openDetail()
        markStatus = 500
        assertTrue(screen.click(decor, "收藏"))
        val page = screen.shown(decor, "收藏操作失败，请稍后重试")
        assertTrue("failure in $page", "收藏操作失败，请稍后重试" in page && "已收藏" !in page)
    }

    /** 标记看完 marks the item played on the server; the chip then offers 取消标记. */
    @Test
    fun markWatchedIsSentToTheServer() {
        val decor = openDetail()
        assertTrue(screen.click(decor, "标记看完"))
        val page = screen.shown(decor, "取消标记")
        assertTrue("marked in $page", "取消标记" in page && "已标记看完" in page)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("POST /Users/u1/PlayedItems/m1?") })
    }

    /** A server that refuses the mark: 标记看完失败, and the chip still offers 标记看完. */
    @Test
    fun refusedMarkSaysSoAndStaysUnwatched() {
        val decor = openDetail()
        markStatus = 500
        assertTrue(screen.click(decor, "标记看完"))
        val page = screen.shown(decor, "标记看完失败")
        assertTrue("failure in $page", "标记看完" in page && "取消标记" !in page)
    }

    /** Signed in to Trakt, 标记看完 also adds the title (its TMDB id) to the Trakt history. */
    @Test
    fun markWatchedAddsTheTitleToTraktHistory() {
        val repository = graph.apiClientHolderProvider.get() as TraktSyncRepository
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        TraktSyncRepository::class.java.getDeclaredField("traktApi").apply { isAccessible = true }.set(repository, local)
        store.setTraktToken(TraktToken(System.currentTimeMillis() / 1000 + 86_400, "tok", "ref"))
        val decor = openDetail()
        assertTrue(screen.click(decor, "标记看完"))
        screen.shown(decor, "已标记看完")
        eventually(true) { screen.seen.any { it.startsWith("POST /sync/history") } }
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("POST /sync/history") && "329865" in it })
    }

    /** A cast member (演职人员) opens their sheet with their works on the server; a work opens its Detail page. */
    @Test
    fun castMemberSheetListsWorksAndOpensOne() {
        val decor = openDetail()
        assertTrue(screen.click(decor, "Amy Adams"))
        val sheet = screen.shown(decor, "Story Film · 2019")
        assertTrue("sheet in $sheet", "An actress." in sheet && "Story Film · 2019" in sheet)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items?") && "PersonIds=p1" in it })
        screen.seen.clear()
        assertTrue(screen.click(decor, "Story Film · 2019"))
        val detail = screen.shown(decor, "A story.", gone = "An actress.")
        assertTrue("work's detail in $detail", "An actress." !in detail && "A story." in detail)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items/m2?") })
    }

    /**
     * 播放 of a title whose source is a .strm file (Story Film) plays the server's stream of it, not the link the file holds:
     * the server is not set to prefer .strm direct links.
     */
    @Test
    fun strmSourcePlaysTheServersStream() {
        val decor = screen.startAtHome("Story Film").window.decorView
        assertTrue(screen.click(decor, "Story Film"))
        assertTrue("A story." in screen.shown(decor, "A story."))
        assertTrue(screen.click(decor, "播放"))
        screen.shown(decor, "快退")
        eventually(true) { screen.seen.any { it.startsWith("GET /Videos/m2/stream") } }
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Videos/m2/stream") && "MediaSourceId=ms2" in it })
        assertTrue(screen.seen.toString(), screen.seen.none { it.startsWith("GET /direct/") })
    }
}
