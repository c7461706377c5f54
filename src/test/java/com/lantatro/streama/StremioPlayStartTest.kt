package com.lantatro.streama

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
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class StremioPlayStartTest {
    private val screen = StartScreen { path, _ -> if (path == "/files/arrival.mp4") "not a real video" else null }
    private val db get() = screen.database.openHelper.writableDatabase

    @After
    fun stop() = screen.stop()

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
        val trust = mapOf("javax.net.ssl.trustStore" to LocalHttpsServer.trustStoreFile().path, "javax.net.ssl.trustStorePassword" to "localtest",
            "javax.net.ssl.trustStoreType" to "PKCS12")
        val local = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources")
        try {
            trust.forEach { (key, value) -> System.setProperty(key, value) }
            local.forEach { db.execSQL("DELETE FROM $it") }
            db.execSQL("DELETE FROM stremio_addons")
            val graph = screen.app.get() as AppComponent
            runBlocking {
                (graph.addonRepository.get() as AddonRemoteSource).save(StremioAddonEntity("a", "org.a", "Addon a", "Addon a", "", "1.0.0", null,
                    "127.0.0.1", "fp-a", """["movie"]""", """["tt"]""", """[{"name":"meta","types":["movie"]},{"name":"stream","types":["movie"]}]""",
                    "[]", true, SourceLifecycle.ACTIVE, 0, 1L, 1L, 1L, null))
                (graph.manifestIndex.get() as ManifestIndex).putManifest(1L, "a", "${addon.base}/a/manifest.json")
            }
            db.execSQL("INSERT INTO local_sources VALUES ('stremio:a', 'stremio', 'a', 'Addon a', NULL, NULL, 0)")
            db.execSQL("INSERT INTO local_media_index VALUES ('stremio:a:tt1', 'stremio:a', 'tt1', 'Arrival Film', NULL, NULL, 'movie', " +
                "'{\"stremio\":{\"type\":\"movie\",\"providerIds\":{\"imdb\":\"tt1\"}}}', 0)")
            db.execSQL("INSERT INTO local_favorites VALUES ('stremio:a:tt1', 1)")
            val decor = screen.startEmpty().window.decorView
            assertTrue(screen.click(decor, "媒体库"))
            screen.shown(decor, "Arrival Film")
            assertTrue(screen.click(decor, "Arrival Film"))
            val detail = screen.shown(decor, "Aliens land.", gone = "下载管理")
            assertTrue("detail in $detail", "Aliens land." in detail)
            assertTrue(screen.click(decor, "播放"))
            eventually(true, 10_000) { screen.seen.any { it.startsWith("GET /files/arrival.mp4") } }
            assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /files/arrival.mp4") })
        } finally {
            trust.keys.forEach { System.clearProperty(it) }
            local.forEach { db.execSQL("DELETE FROM $it") }
            db.execSQL("DELETE FROM stremio_addons")
            addon.close()
        }
    }
}
