package com.lantatro.streama

import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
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
import unnamed.CustomHomeSourceType
import unnamed.JsonFormats
import unnamed.ServerCredentialStore
import unnamed.TmdbRepository
import unnamed.TmdbService

/** The home page of a custom page whose row is a TMDB discover source, with TMDB answered by the local server. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class CustomHomeRowsStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/discover/movie" -> """{"page":1,"results":[{"id":11,"title":"Night Ferry","release_date":"2021-05-01"},""" +
                """{"id":12,"title":"Harbour Lights","release_date":"2019-03-02"}],"total_pages":1,"total_results":2}"""
            else -> null
        }
    }
    private val graph get() = screen.app.get() as AppComponent
    private val pages get() = graph.homeWidgetPageRepositoryProvider.get() as HomeWidgetPageRepository
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore

    /** The custom pages, the home's scope and the TMDB key are kept for the whole test run: the tests after this one start without them. */
    @After
    fun stop() {
        screen.stop()
        runBlocking { pages.loadRegistry().forEach { pages.removePage(it.id) } }
        screen.database.openHelper.writableDatabase.execSQL("DELETE FROM library_preferences WHERE key = 'home.scope'")
        store.storage.remove("tmdb.credential")
    }

    /**
     * The custom page 周末片单, the only home scope, holds the row 剧情片 (TMDB discover, genre 18): the home page shows the
     * row with the titles TMDB's discover call returns for the query the row's params make.
     */
    @Test
    fun tmdbDiscoverRowFillsHomePage() {
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TmdbService::class.java)
        TmdbRepository::class.java.getDeclaredField("api").apply { isAccessible = true }.set(graph.tmdbRepositoryProvider.get(), local)
        store.storage.put("tmdb.credential", "k1")
        val params = mapOf("tmdb.mode" to "discover", "tmdb.genre_id" to "18")
        val row = WidgetPageRowConfig("r1", "剧情片", "tmdb:discover", CustomHomeSourceType.TmdbDiscover, true, params, null, null, 784)
        runBlocking {
            pages.loadRegistry().forEach { pages.removePage(it.id) }
            pages.createCustomPage("周末片单")!!.also { pages.saveConfig(it.id, WidgetPageConfig(CustomHomeHeroConfig(), listOf(row))) }
        }
        val decor = screen.startEmpty().window.decorView
        val home = screen.shown(decor, "Harbour Lights")
        for (text in listOf("周末片单", "剧情片", "Night Ferry", "Harbour Lights")) assertTrue("$text in $home", text in home)
        val asked = screen.seen.single { it.startsWith("GET /discover/movie") }
        assertTrue("asked $asked", "api_key=k1" in asked && "with_genres=18" in asked && "page=1" in asked)
    }
}
