package com.lantatro.streama

import android.content.Intent
import android.os.BatteryManager
import java.time.Instant
import kotlinx.coroutines.runBlocking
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
 * The Trakt sync of the start's background work (HotRefreshWorker, StreamaApplication's "hot_refresh_periodic"), signed
 * in with the local server answering as Trakt: the account's history and paused playback go into the local watch history
 * that 热门 shows grouped by source (its timeline leaves Trakt's rows out).
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class TraktAccountSyncStartTest {
    private val screen = StartScreen { path, _ ->
        val now = Instant.now()
        when {
            path.startsWith("/calendars/my/shows/") || path.startsWith("/sync/watchlist/") -> "[]"
            path == "/sync/history/shows" -> """[{"id":7,"watched_at":"$now","action":"scrobble","type":"episode",""" +
                """"episode":{"season":1,"number":4},"show":{"title":"Corner Bakery","ids":{"trakt":5,"tmdb":920002}}}]"""
            path == "/sync/playback/movies" ->
                """[{"progress":42.5,"paused_at":"$now","id":11,"movie":{"title":"Harbor Lights","ids":{"trakt":8,"tmdb":930003}}}]"""
            path == "/sync/playback/episodes" -> """[{"progress":30.0,"paused_at":"$now","id":12,"episode":{"season":3,"number":2},""" +
                """"show":{"title":"Quiet Valley","ids":{"trakt":9,"tmdb":940004}}}]"""
            else -> null
        }
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
    private val repository get() = graph.apiClientHolderProvider.get() as TraktSyncRepository
    private fun clearLocal() = listOf("local_playback_history", "local_media_index", "local_sources")
        .forEach { screen.database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }

    @After
    fun stop() {
        screen.stop()
        listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at").forEach { store.storage.remove(it) }
        clearLocal()
        runBlocking {
            repository.clearCache()
            graph.mediaCache().clearAll()
        }
    }

    /**
     * The work refreshes only a Trakt cache an earlier sync kept (an empty calendar here) and waits for a battery that is
     * not low: once the phone reports one, it asks Trakt for the history and the paused movies and episodes, and 热门's
     * history grouped by source lists the played episode, the paused movie and the paused episode.
     */
    @Test
    fun workCopiesHistoryAndPlaybackIntoWatchHistory() {
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        for (name in listOf("traktApi", "traktAuthApi")) {
            TraktSyncRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(repository, local)
        }
        clearLocal()
        runBlocking {
            graph.cacheWarmer().clearCache()
            repository.clearCache()
            graph.mediaCache().saveCalendarGroups(arrayListOf())
        }
        store.setTraktToken(TraktToken(System.currentTimeMillis() / 1000 + 86_400, "tok", "ref"))
        val decor = screen.startEmpty().window.decorView
        screen.shown(decor, "还没有添加服务器")
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "按来源分组显示")
        assertTrue(screen.click(decor, "按来源分组显示"))
        screen.shown(decor, "合并显示历史")
        // Robolectric's device has no battery state, so the work has waited since the start; the phone now reports one.
        screen.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        screen.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        var page = emptyList<String>()
        val listed = eventually(true, 30_000L) {
            page = screen.shown(decor, "Harbor Lights")
            page.containsAll(listOf("Corner Bakery", "Harbor Lights", "Quiet Valley"))
        }
        assertTrue("热门 in $page", listed)
        for (call in listOf("GET /sync/history/shows?limit=20", "GET /sync/playback/movies", "GET /sync/playback/episodes")) {
            assertTrue("$call in ${screen.seen}", screen.seen.any { it.startsWith(call) })
        }
    }
}
