package com.lantatro.streama

import android.content.Intent
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AddonRemoteSource
import unnamed.AppComponent
import unnamed.LocalHttpsServer
import unnamed.LocalHttpsServer.Companion.reply
import unnamed.ManifestIndex
import unnamed.SourceLifecycle

/**
 * Jobs reached from the start through the first commit's joins: a stremio:// link installs its add-on, an installed
 * add-on's catalog lists its items and an item shows its streams, a search's add-on result opens its Detail page, the favourites grouped by server open a server's list,
 * and a Detail page's genre opens the server's library of that genre. The add-on answers over HTTPS (add-on addresses
 * must be https) from a local server whose certificate the JVM is told to trust while it runs.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AddonAndRoutesStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","Genres":["Sci-Fi"]}"""
            else -> EmbyFixture.library(path)
        }
    }
    private val db get() = screen.database.openHelper.writableDatabase
    private val addons get() = (screen.app.get() as AppComponent).addonRemoteSourceProvider.get() as AddonRemoteSource

    private val manifest = """{"id":"org.demo","version":"1.0.0","name":"Demo Addon","description":"Demo films",""" +
        """"resources":["catalog","meta","stream"],"types":["movie"],"catalogs":[{"type":"movie","id":"top","name":"Top Films"}],"idPrefixes":["tt"]}"""
    private val https = LocalHttpsServer { ex ->
        when (ex.requestURI.rawPath) {
            "/demo/manifest.json" -> ex.reply(200, manifest)
            "/demo/catalog/movie/top.json" -> ex.reply(200, """{"metas":[{"id":"tt1","type":"movie","name":"Arrival Film","poster":null}]}""")
            "/demo/catalog/movie/top/search=arrival.json" -> ex.reply(200, """{"metas":[{"id":"tt1","type":"movie","name":"Add-on Arrival","poster":null}]}""")
            "/demo/meta/movie/tt1.json" -> ex.reply(200, """{"meta":{"id":"tt1","type":"movie","name":"Arrival Film","description":"Aliens land, says the add-on."}}""")
            "/demo/stream/movie/tt1.json" -> ex.reply(200, """{"streams":[{"name":"Demo 1080p","url":"https://cdn.example/a.mkv"},""" +
                """{"name":"Demo 720p","url":"https://cdn.example/b.mkv"}]}""")
            else -> ex.reply(404, "")
        }
    }
    private val trust = mapOf("javax.net.ssl.trustStore" to LocalHttpsServer.trustStoreFile().path,
        "javax.net.ssl.trustStorePassword" to "localtest", "javax.net.ssl.trustStoreType" to "PKCS12")

    init {
        trust.forEach { (key, value) -> System.setProperty(key, value) }
    }

    @After
    fun stop() {
        screen.stop()
        db.execSQL("DELETE FROM stremio_addons")
        trust.keys.forEach { System.clearProperty(it) }
        https.close()
    }

    /** A stremio:// link opens 组件管理's add-on dialog on its https address; the manifest is read and 添加 installs it. */
    @Test
    fun stremioLinkInstallsTheAddon() {
        db.execSQL("DELETE FROM stremio_addons")
        val link = https.base.replace("https://", "stremio://") + "/demo/manifest.json"
        val decor = screen.launch(StartLauncher.startIntent(Intent.ACTION_VIEW, link, null)).window.decorView
        val dialog = screen.shown(decor, "添加")
        assertTrue("dialog in $dialog", "组件管理" in dialog && "添加" in dialog)
        assertTrue(screen.click(decor, "添加"))
        assertEquals(listOf("Demo Addon"), eventually(listOf("Demo Addon"), 10_000L) { runBlocking { addons.observeAll().first().map { it.name } } })
    }

    /** 组件详情 -> 目录: the catalog row lists the catalog's items; an item opens its Detail page with the add-on's streams as versions. */
    @Test
    fun addonCatalogListsItsItemsAndAnItemItsStreams() {
        keepDemoAddon()
        val decor = screen.openSettings("插件").window.decorView
        screen.shown(decor, "Demo Addon")
        assertTrue(screen.click(decor, "Demo Addon"))
        screen.shown(decor, "目录")
        assertTrue(screen.click(decor, "目录"))
        screen.shown(decor, "Top Films")
        assertTrue(screen.click(decor, "Top Films"))
        val items = screen.shown(decor, "Arrival Film", gone = "目录")
        assertTrue("items in $items", "Arrival Film" in items && "目录" !in items)
        assertTrue(screen.click(decor, "Arrival Film"))
        var detail = screen.shown(decor, "Demo 1080p", gone = "Top Films")
        for (round in 0 until 5) { if ("Demo 1080p" in detail) break; detail = screen.shown(decor, "Demo 1080p") }
        assertTrue("detail in $detail", "Aliens land, says the add-on." in detail && "Demo 1080p" in detail && "Demo 720p" in detail)
    }

    /** A search lists the add-on's result; the result opens its Detail page with the add-on's streams. */
    @Test
    fun addonSearchResultOpensItsDetail() {
        keepDemoAddon()
        val decor = screen.startEmpty().window.decorView
        assertTrue(screen.click(decor, "搜索"))
        screen.shown(decor, "取消", gone = "首页")
        screen.type(decor, 0, "arrival")
        screen.imeAction(decor)
        screen.shown(decor, "Add-on Arrival")
        assertTrue(screen.click(decor, "Add-on Arrival"))
        var detail = screen.shown(decor, "Demo 1080p", gone = "取消")
        for (round in 0 until 5) { if ("Demo 1080p" in detail) break; detail = screen.shown(decor, "Demo 1080p") }
        assertTrue("detail in $detail", "Aliens land, says the add-on." in detail && "Demo 1080p" in detail)
    }

    /** The demo add-on kept as installed, its manifest at the local HTTPS server. */
    private fun keepDemoAddon() {
        db.execSQL("DELETE FROM stremio_addons")
        runBlocking {
            addons.save(StremioAddonEntity("demo", "org.demo", "Demo Addon", "Demo Addon", "Demo films", "1.0.0", null, "127.0.0.1", "fp-demo",
                """["movie"]""", """["tt"]""", """[{"name":"catalog","types":["movie"]},{"name":"meta","types":["movie"]},{"name":"stream","types":["movie"]}]""",
                """[{"type":"movie","id":"top","name":"Top Films","extras":[{"name":"search"}]}]""", true, SourceLifecycle.ACTIVE, 0, 1L, 1L, 1L, null))
            ((screen.app.get() as AppComponent).manifestIndex.get() as ManifestIndex).putManifest(1L, "demo", "${https.base}/demo/manifest.json")
        }
    }

    /** A long press on 热门's 收藏 groups the favourites by server; the server's header opens its list of favourite films. */
    @Test
    fun groupedFavouritesOpenAServersList() {
        runBlocking { (screen.app.get() as AppComponent).cacheWarmer().clearCache() }
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "还没有观看记录")
        assertTrue(screen.click(decor, "收藏"))
        screen.shown(decor, "电影")
        assertTrue(screen.click(decor, "电影"))
        screen.shown(decor, "Arrival Film")
        assertTrue(screen.longClick(decor, "收藏"))
        val grouped = screen.shown(decor, "Home")
        assertTrue("grouped in $grouped", "Home" in grouped)
        assertTrue(screen.click(decor, "Home"))
        val list = screen.shown(decor, "Arrival Film", gone = "继续观看")
        assertTrue("list in $list", "Home" in list && "Arrival Film" in list && "继续观看" !in list)
    }

    /** A Detail page's genre chip opens the server's library of that genre (LibraryGenre), asked of the server by genre. */
    @Test
    fun detailGenreOpensTheServersGenreList() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "Arrival Film"))
        screen.shown(decor, "Sci-Fi")
        screen.seen.clear()
        assertTrue(screen.click(decor, "Sci-Fi"))
        val genre = screen.shown(decor, "Arrival Film", gone = "Aliens land.")
        assertTrue("genre page in $genre", "Sci-Fi" in genre && "Aliens land." !in genre)
        assertTrue(screen.seen.toString(), screen.seen.any { it.startsWith("GET /Users/u1/Items?") && "Sci-Fi" in java.net.URLDecoder.decode(it, "UTF-8") })
    }
}
