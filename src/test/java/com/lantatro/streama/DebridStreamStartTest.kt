/*
 * Reroutes the graph's RealDebridService to the local StartScreen server and keeps a Real-Debrid
 * provider and key. A Stremio add-on is served from a LocalHttpsServer. The test seeds the add-on,
 * a local source, a media index row and a favourite, so the library lists Arrival Film. It then
 * opens the Detail page and waits for the debrid availability and unrestrict calls. Last, it taps
 * 播放 and waits for the file request. The finally block restores the real api, removes both
 * credentials, empties the seeded tables and closes the add-on server, so nothing leaks into later
 * tests.
 */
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
import unnamed.DebridApiClient
import unnamed.LocalHttpsServer
import unnamed.LocalHttpsServer.Companion.reply
import unnamed.ManifestIndex
import unnamed.RealDebridService
import unnamed.ServerCredentialStore
import unnamed.SourceLifecycle

/**
 * A Stremio add-on's torrent stream (an info hash, no address), with Real-Debrid picked and its key kept, plays from its
 * Detail page: the stream is resolved through the debrid service by its info hash, and 播放 opens the link the service
 * gives. The service's fixed host is stood in for by the local server (the graph's RealDebridService asks it instead).
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class DebridStreamStartTest {
    /**
     * The same hash keys the instantavailability path and its response object, and it is carried
     * in the add-on's stream.
     */
    private val hash = "d3e7c0ffee0123456789abcdef0123456789abcd"
    /**
     * addMagnet answers id T1, whose info lists one file and one link. unrestrict returns a
     * download address on this same server, so the played file's request shows up in screen.seen.
     */
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/rest/1.0/torrents/instantavailability/$hash" -> """{"$hash":{"rd":[{"1":{"filename":"arrival.mp4","filesize":16}}]}}"""
            "/rest/1.0/torrents/addMagnet" -> """{"id":"T1"}"""
            "/rest/1.0/torrents/info/T1" -> """{"id":"T1","files":[{"id":1,"path":"/arrival.mp4","bytes":16}],"links":["https://real-debrid.com/d/L1"]}"""
            "/rest/1.0/torrents/selectFiles/T1", "/rest/1.0/torrents/delete/T1" -> ""
            "/rest/1.0/unrestrict/link" -> """{"download":"http://127.0.0.1:$port/files/arrival.mp4","filename":"arrival.mp4","filesize":16}"""
            "/files/arrival.mp4" -> "not a real video"
            else -> null
        }
    }
    /**
     * A getter, so the handler reads the port when a request arrives.
     */
    private val port: Int get() = screen.server.address.port
    private val db get() = screen.database.openHelper.writableDatabase

    @After
    fun stop() = screen.stop()

    @Test
    fun debridStreamPlaysFromDetail() {
        // Serves meta and stream for tt1 over HTTPS; every other path gets 404.
        val addon = LocalHttpsServer { ex ->
            when (ex.requestURI.rawPath) {
                "/a/meta/movie/tt1.json" -> ex.reply(200, """{"meta":{"id":"tt1","type":"movie","name":"Arrival Film","description":"Aliens land."}}""")
                "/a/stream/movie/tt1.json" -> ex.reply(200, """{"streams":[{"name":"Torrent","title":"arrival.mp4","infoHash":"$hash","fileIdx":0}]}""")
                else -> ex.reply(404, "")
            }
        }
        val graph = screen.app.get() as AppComponent
        val realDebrid = graph.realDebridService.get() as RealDebridService
        // The private field is opened by reflection; its current value is kept in realApi so
        // finally can put it back.
        val api = RealDebridService::class.java.getDeclaredField("api").apply { isAccessible = true }
        val realApi = api.get(realDebrid)
        api.set(realDebrid, DebridApiClient("http://127.0.0.1:$port/rest/1.0"))
        val credentials = graph.credentialStoreProvider.get() as ServerCredentialStore
        // The provider goes straight into storage, while the key goes through setDebridKey;
        // finally removes it under debrid.key.real_debrid.
        credentials.storage.put("debrid.provider", "real_debrid")
        credentials.setDebridKey("real_debrid", "tok")
        val local = listOf("local_playback_history", "local_favorites", "local_media_index", "local_sources")
        try {
            LocalHttpsServer.trusted {
                // Cleared first so the library holds only the rows seeded below.
                local.forEach { db.execSQL("DELETE FROM $it") }
                db.execSQL("DELETE FROM stremio_addons")
                runBlocking {
                    (graph.addonRepository.get() as AddonRemoteSource).save(StremioAddonEntity("a", "org.a", "Addon a", "Addon a", "", "1.0.0", null,
                        "127.0.0.1", "fp-a", """["movie"]""", """["tt"]""", """[{"name":"meta","types":["movie"]},{"name":"stream","types":["movie"]}]""",
                        "[]", true, SourceLifecycle.ACTIVE, 0, 1L, 1L, 1L, null))
                    (graph.manifestIndex.get() as ManifestIndex).putManifest(1L, "a", "${addon.base}/a/manifest.json")
                }
                // Source id 'stremio:a' names add-on 'a'. The index row id 'stremio:a:tt1' joins
                // that source with tt1, and its JSON gives type movie and imdb id tt1, matching
                // the add-on's meta and stream paths.
                db.execSQL("INSERT INTO local_sources VALUES ('stremio:a', 'stremio', 'a', 'Addon a', NULL, NULL, 0)")
                db.execSQL("INSERT INTO local_media_index VALUES ('stremio:a:tt1', 'stremio:a', 'tt1', 'Arrival Film', NULL, NULL, 'movie', " +
                    "'{\"stremio\":{\"type\":\"movie\",\"providerIds\":{\"imdb\":\"tt1\"}}}', 0)")
                // The favourite points at the index row, which is how 媒体库 lists Arrival Film.
                db.execSQL("INSERT INTO local_favorites VALUES ('stremio:a:tt1', 1)")
                val decor = screen.startEmpty().window.decorView
                assertTrue(screen.click(decor, "媒体库"))
                screen.shown(decor, "Arrival Film")
                assertTrue(screen.click(decor, "Arrival Film"))
                screen.shown(decor, "Aliens land.", gone = "下载管理")
                // Waits up to ten seconds for the unrestrict POST, then checks that the
                // availability request was made with a query string.
                eventually(true, 10_000) { screen.seen.any { it.startsWith("POST /rest/1.0/unrestrict/link") } }
                assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /rest/1.0/torrents/instantavailability/$hash?") })
                screen.shown(decor, "播放")
                assertTrue(screen.click(decor, "播放"))
                // Playback must request the unrestricted link's file from this server.
                eventually(true, 10_000) { screen.seen.any { it.startsWith("GET /files/arrival.mp4") } }
                assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /files/arrival.mp4") })
            }
        } finally {
            // Restored before the tables are cleared, whether or not the test body failed.
            api.set(realDebrid, realApi)
            credentials.storage.remove("debrid.provider")
            credentials.storage.remove("debrid.key.real_debrid")
            local.forEach { db.execSQL("DELETE FROM $it") }
            db.execSQL("DELETE FROM stremio_addons")
            addon.close()
        }
    }
}
