/*
 * Tests the Trakt calendar on the 热门 tab and the 取消追踪 action in two modes. In username mode the
 * calendar comes from a group saved in the media cache beforehand. In account mode it comes from
 * the local server answering Trakt's calendar, history, watchlist and history-removal paths. In
 * username mode the unfollow stays on this device and no removal request is sent. In account mode
 * a removal carrying the show's tmdb id is posted. Cleanup empties the caches and restores account
 * mode with no username, so each test starts from the same state.
 */
package com.lantatro.streama

import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppComponent
import unnamed.JsonFormats
import unnamed.LoginField
import unnamed.ServerCredentialStore
import unnamed.SourceRepository
import unnamed.TraktApi
import unnamed.TraktCacheKeys
import unnamed.TraktSyncRepository
import unnamed.TraktToken
import unnamed.hotTabCacheDataStore

/**
 * 热门 -> Trakt's calendar of a Trakt username (免登录), kept from an earlier sync, or of the signed-in account (登录账号,
 * the local server answering as Trakt), and an airing's 取消追踪.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class TraktUnfollowStartTest {
    /**
     * Show fragment shared by the calendar and history answers; its tmdb id, 920002, is what the
     * removal request is checked for.
     */
    private val bakery = """"show":{"title":"Corner Bakery","ids":{"trakt":5,"tmdb":920002}}"""
    private val screen = StartScreen { path, _ ->
        when {
            // One airing a day from now, season 2 episode 1, which the page shows as 02季01集.
            path.startsWith("/calendars/my/shows/") ->
                """[{"first_aired":"${Instant.now().plusSeconds(86_400)}","episode":{"season":2,"number":1},$bakery}]"""
            // One watched episode, season 1 episode 4, which the sync stores in the history cache
            // as 01季04集.
            path == "/sync/history/shows" ->
                """[{"id":7,"watched_at":"${Instant.now()}","action":"scrobble","type":"episode","episode":{"season":1,"number":4},$bakery}]"""
            path.startsWith("/sync/watchlist/") -> "[]"
            // Answers the removal; the account test expects this path to be posted, and the
            // username test expects it never to be.
            path == "/sync/history/remove" -> """{"deleted":{"episodes":1}}"""
            else -> EmbyFixture.home(path)
        }
    }
    private val graph get() = screen.app.get() as AppComponent
    /**
     * A new SourceRepository over the app on each access; it holds the calendar mode and the
     * username.
     */
    private val calendar get() = SourceRepository(screen.app)
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
    private val repository get() = graph.apiClientHolderProvider.get() as TraktSyncRepository

    /**
     * Stops the server, forgets the token, empties the Trakt and media caches and puts the mode
     * back to account with no username, so the next test starts from the default.
     */
    @After
    fun stop() {
        screen.stop()
        listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at").forEach { store.storage.remove(it) }
        runBlocking {
            repository.clearCache()
            graph.mediaCache().clearAll()
            calendar.saveMode(LoginField.Account)
            calendar.saveCustomValue("")
        }
    }

    /** Without an account only this device forgets the show: its airings leave the calendar, and the page says so. */
    @Test
    fun unfollowWithoutAccountIsLocalOnly() {
        runBlocking {
            // Username mode for viewer, plus a saved calendar group holding Severance S02E05
            // airing a day from now, so the page can show it without asking a server.
            calendar.saveMode(LoginField.Username)
            calendar.saveCustomValue("viewer")
            val airs = Instant.now().plusSeconds(86_400).toString()
            val item = TraktCalendarItemCacheDto("Severance", "Severance", "S02E05", "", airs, 95396, null, null, null, 2, 5)
            graph.mediaCache().saveCalendarGroups(arrayListOf(TraktCalendarGroupCacheDto("tomorrow", arrayListOf(item))))
        }
        // Starts at the home screen, where Arrival Film is the text awaited.
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "还没有观看记录")
        assertTrue(screen.click(decor, "Trakt"))
        screen.shown(decor, "Severance")
        assertTrue(screen.longClick(decor, "Severance"))
        screen.shown(decor, "取消追踪")
        assertTrue(screen.click(decor, "取消追踪"))
        // Waits both for the local-only message and for S02E05 to leave the page.
        val page = screen.shown(decor, "已取消追更：Severance（免登录模式仅本机生效）", gone = "S02E05")
        assertTrue("unfollowed in $page", "已取消追更：Severance（免登录模式仅本机生效）" in page && "S02E05" !in page)
        // In username mode nothing is posted to the history-removal path.
        assertTrue(screen.seen.toString(), screen.seen.none { it.startsWith("POST /sync/history/remove") })
    }

    /**
     * Signed in, with the account's own calendar: 热门 -> Trakt lists the next episode Trakt's calendar gives, the sync
     * keeps the account's watched history, and 取消追踪 removes the show from the account's Trakt history.
     */
    @Test
    fun accountCalendarAndHistoryComeFromTrakt() {
        // Same redirection as in the statistics test: a TraktApi on the local server, set into
        // both private fields of the repository.
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        for (name in listOf("traktApi", "traktAuthApi")) {
            TraktSyncRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(repository, local)
        }
        // Empties the Trakt cache, so the calendar and history must be fetched from the local
        // server.
        runBlocking { repository.clearCache() }
        store.setTraktToken(TraktToken(System.currentTimeMillis() / 1000 + 86_400, "tok", "ref"))
        // No servers are saved, so home shows 还没有添加服务器, and only the Trakt side has data.
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "还没有观看记录")
        assertTrue(screen.click(decor, "Trakt"))
        val page = screen.shown(decor, "Corner Bakery")
        assertTrue("calendar in $page", "Corner Bakery" in page && "02季01集" in page)
        // Reads the history the sync wrote to the hot-tab store; readBlob's result is nullable,
        // hence the safe calls below.
        val history = runBlocking {
            HotCacheUtils.readBlob(screen.app.hotTabCacheDataStore, TraktCacheKeys.HISTORY, ListSerializer(HotCacheSerializers.traktHistory))
        }
        assertEquals(listOf("Corner Bakery 01季04集"), history?.data?.map { "${it.title} ${it.episodeLabel}" })
        assertTrue(screen.longClick(decor, "Corner Bakery"))
        screen.shown(decor, "取消追踪")
        assertTrue(screen.click(decor, "取消追踪"))
        val after = screen.shown(decor, "已取消追更：Corner Bakery", gone = "02季01集")
        assertTrue("unfollowed in $after", "已取消追更：Corner Bakery" in after && "02季01集" !in after)
        // The removal request must carry the show's tmdb id, 920002.
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("POST /sync/history/remove") && "920002" in it })
    }
}
