/*
 * Drives the settings screens to Trakt's personal statistics page while signed in, with a local
 * server answering in Trakt's place. The StartScreen handler answers only the account settings and
 * statistics paths. The test points the sync repository's two API fields at that server, stores a
 * token and walks the settings pages by their labels. It then checks that each count sits just
 * before its label. Cleanup stops the server and removes the three stored token keys, so later
 * tests do not start signed in.
 */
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

/** 设置 -> 服务与组件 -> Trakt -> Trakt 账号 -> 个人统计, signed in, with the Trakt service answered by the local server. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class TraktStatisticsStartTest {
    /**
     * Maps each requested path to a response body: only the account settings and statistics paths
     * get an answer, and every other path gets null.
     */
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/users/settings" -> """{"user":{"username":"viewer","name":"viewer","ids":{"slug":"viewer"}},"account":{"timezone":"UTC"}}"""
            "/users/me/stats" -> """{"movies":{"plays":3,"watched":2,"minutes":125},"shows":{"plays":1},"episodes":{"plays":4,"watched":4,"minutes":180},""" +
                """"ratings":{"total":5}}"""
            else -> null
        }
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore

    @After
    fun stop() {
        screen.stop()
        listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at").forEach { store.storage.remove(it) }
    }

    /** The page shows the counts the statistics call returns: plays, time watched (movies and episodes), collected and ratings. */
    @Test
    fun statisticsPageShowsTheCounts() {
        val repository = graph.apiClientHolderProvider.get() as TraktSyncRepository
        // A Retrofit TraktApi aimed at the local server's port, using the app's JSON format so
        // that bodies decode as they would from Trakt.
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        // Both private fields are replaced by reflection, so sign-in calls and data calls both
        // reach the local server.
        for (name in listOf("traktApi", "traktAuthApi")) {
            TraktSyncRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(repository, local)
        }
        // Expiry is in seconds, now plus 86,400, one day ahead, so the stored token has not
        // expired.
        store.setTraktToken(TraktToken(System.currentTimeMillis() / 1000 + 86_400, "tok", "ref"))
        val decor = screen.openSettings("服务与组件").window.decorView
        screen.shown(decor, "TMDB", gone = "关于")
        assertTrue(screen.click(decor, "Trakt"))
        screen.shown(decor, "Trakt 账号", gone = "TMDB")
        assertTrue(screen.click(decor, "Trakt 账号"))
        screen.shown(decor, "个人统计")
        assertTrue(screen.click(decor, "个人统计"))
        val page = screen.shown(decor, "电影观看数")
        // 125 movie minutes plus 180 episode minutes make 305, shown as 5 小时5 分; the response has
        // no collected count, yet 6 is expected for 收藏数.
        for (pair in listOf("3" to "电影观看数", "1" to "剧集观看数", "4" to "集数", "5 小时5 分" to "总观看时长", "6" to "收藏数", "5" to "评分数")) {
            // page is the list of shown texts; at > 0 requires the label to be present and not
            // first, and the text just before it must be the value.
            val at = page.indexOf(pair.second)
            assertTrue("${pair.first} before ${pair.second} in $page", at > 0 && page[at - 1] == pair.first)
        }
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /users/me/stats") })
    }
}
