package com.lantatro.streama

import android.view.View
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * A Stremio add-on's film, kept as a local favourite, plays from its Detail page: 播放 hands the stream the add-on lists
 * to the player, which asks the stream's address for the video. The add-on answers over HTTPS (its address must be
 * https), from a local server whose certificate the JVM is told to trust for this test; the video is on the plain one.
 * A series' later episode, picked on the page, gets its own streams from the add-on.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class StremioPlayStartTest {
    private val screen = StartScreen { path, _ -> if (path.startsWith("/files/")) "not a real video" else null }
    private val db get() = screen.database.openHelper.writableDatabase

    private val trust = mapOf("javax.net.ssl.trustStore" to LocalHttpsServer.trustStoreFile().path, "javax.net.ssl.trustStorePassword" to "localtest",
        "javax.net.ssl.trustStoreType" to "PKCS12")
    private val local = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources")

    @After
    fun stop() {
        trust.keys.forEach { System.clearProperty(it) }
        local.forEach { db.execSQL("DELETE FROM $it") }
        db.execSQL("DELETE FROM stremio_addons")
        screen.stop()
    }

    @Test
    fun detailPlayOpensTheAddonStream() {
        val video = "http://127.0.0.1:${screen.server.address.port}/files/arrival.mp4"
        val addon = LocalHttpsServer { ex ->
            when (ex.requestURI.rawPath) {
                "/a/meta/movie/tt1.json" -> ex.reply(200, """{"meta":{"id":"tt1","type":"movie","name":"Arrival Film","description":"Aliens land."}}""")
                "/a/stream/movie/tt1.json" -> ex.reply(200, """{"streams":[{"name":"Local","title":"arrival.mp4","url":"$video"}]}""")
                else -> ex.reply(404, "")
            }
        }
        try {
            val decor = openFavourite(addon, "movie", "tt1", "Arrival Film", "Aliens land.")
            assertTrue(screen.click(decor, "播放"))
            eventually(true, 10_000) { screen.seen.any { it.startsWith("GET /files/arrival.mp4") } }
            assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /files/arrival.mp4") })
        } finally {
            addon.close()
        }
    }

    /**
     * Add-on "a" at [addon], trusted, holding the [type] item [id] as a local favourite; opens its Detail page from 媒体库
     * and waits for [overview]. The add-on, the favourite and the trust are dropped after the test.
     */
    private fun openFavourite(addon: LocalHttpsServer, type: String, id: String, title: String, overview: String): View {
        trust.forEach { (key, value) -> System.setProperty(key, value) }
        local.forEach { db.execSQL("DELETE FROM $it") }
        db.execSQL("DELETE FROM stremio_addons")
        val graph = screen.app.get() as AppComponent
        runBlocking {
            (graph.addonRepository.get() as AddonRemoteSource).save(StremioAddonEntity("a", "org.a", "Addon a", "Addon a", "", "1.0.0", null,
                "127.0.0.1", "fp-a", """["$type"]""", """["tt"]""", """[{"name":"meta","types":["$type"]},{"name":"stream","types":["$type"]}]""",
                "[]", true, SourceLifecycle.ACTIVE, 0, 1L, 1L, 1L, null))
            (graph.manifestIndex.get() as ManifestIndex).putManifest(1L, "a", "${addon.base}/a/manifest.json")
        }
        db.execSQL("INSERT INTO local_sources VALUES ('stremio:a', 'stremio', 'a', 'Addon a', NULL, NULL, 0)")
        db.execSQL("INSERT INTO local_media_index VALUES ('stremio:a:$id', 'stremio:a', '$id', '$title', NULL, NULL, '$type', " +
            "'{\"stremio\":{\"type\":\"$type\",\"providerIds\":{\"imdb\":\"$id\"}}}', 0)")
        db.execSQL("INSERT INTO local_favorites VALUES ('stremio:a:$id', 1)")
        val decor = screen.startEmpty().window.decorView
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, title)
        assertTrue(screen.click(decor, title))
        val detail = screen.shown(decor, overview, gone = "下载管理")
        assertTrue("detail in $detail", overview in detail)
        return decor
    }

    /** A later episode of an add-on series asks the add-on for that episode's streams, and 播放 plays it. */
    @Test
    fun pickedEpisodePlaysItsOwnStream() {
        val base = "http://127.0.0.1:${screen.server.address.port}/files"
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val addon = LocalHttpsServer { ex ->
            asked += ex.requestURI.path
            when (ex.requestURI.path) {
                "/a/meta/series/tt2.json" -> ex.reply(200, """{"meta":{"id":"tt2","type":"series","name":"Visit Show","description":"Two visits.",""" +
                    """"videos":[{"id":"tt2:1:1","season":1,"episode":1,"title":"First Visit"},{"id":"tt2:1:2","season":1,"episode":2,"title":"Second Visit"}]}}""")
                "/a/stream/series/tt2:1:1.json" -> ex.reply(200, """{"streams":[{"name":"Local","title":"ep1.mp4","url":"$base/ep1.mp4"}]}""")
                "/a/stream/series/tt2:1:2.json" -> ex.reply(200, """{"streams":[{"name":"Local","title":"ep2.mp4","url":"$base/ep2.mp4"}]}""")
                else -> ex.reply(404, "")
            }
        }
        try {
            val decor = openFavourite(addon, "series", "tt2", "Visit Show", "Two visits.")
            assertTrue(screen.click(decor, "Second Visit"))
            eventually(true, 10_000) { "/a/stream/series/tt2:1:2.json" in asked }
            screen.shown(decor, "Second Visit")
            assertTrue(screen.click(decor, "播放"))
            eventually(true, 10_000) { screen.seen.any { it.startsWith("GET /files/ep2.mp4") } }
            assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /files/ep2.mp4") })
        } finally {
            addon.close()
        }
    }
}
