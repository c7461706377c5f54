package unnamed

import com.lantatro.streama.core.stremio.protocol.StremioMeta
import com.lantatro.streama.core.stremio.protocol.StremioStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.LocalHttpsServer.Companion.reply

/** StremioProtocolClient against a local HTTPS add-on: catalog and stream routes, the catalog cache, and how failures are mapped. */
class StremioProtocolClientTest {
    private val seen = mutableListOf<String>()
    private val answers = mutableMapOf<String, () -> Triple<Int, String, String?>>()
    private val server = LocalHttpsServer { ex ->
        seen += ex.requestURI.rawPath
        val (status, body, location) = answers[ex.requestURI.rawPath]?.invoke() ?: Triple(404, "", null)
        if (location != null) ex.reply(status, body, "Location" to location) else ex.reply(status, body)
    }
    private val client = StremioProtocolClient(server.client())
    private val addon = AddonUrls.parseManifestUrl("${server.base}/cfg/manifest.json")

    @After
    fun stop() = server.close()

    private fun answer(path: String, status: Int = 200, location: String? = null, body: () -> String) {
        answers[path] = { Triple(status, body(), location) }
    }

    /** Catalog (with and without extras, the plain one cached) and streams are fetched beside the manifest and parsed. */
    @Test
    fun catalogAndStreamsAreFetchedBesideTheManifest() = runBlocking {
        answer("/cfg/catalog/movie/top.json") { """{"metas":[{"id":"tt1","type":"movie","name":"One","extra":1}]}""" }
        answer("/cfg/catalog/movie/top/genre=Sci%20Fi&skip=20.json") { """{"metas":[{"id":"tt2","type":"movie","name":"Two"}]}""" }
        answer("/cfg/stream/movie/tt1.json") { """{"streams":[{"url":"https://cdn.example/1.mkv","title":"1080p"},{"infoHash":"abc","fileIdx":2}]}""" }

        val top = client.fetchCatalog(addon, "movie", "top", emptyMap()).metas.map { (it as StremioMeta).let { m -> "${m.id} ${m.name}" } }
        assertEquals(listOf("tt1 One"), top)
        assertEquals(top, client.fetchCatalog(addon, "movie", "top", emptyMap()).metas.map { (it as StremioMeta).let { m -> "${m.id} ${m.name}" } })
        val filtered = client.fetchCatalog(addon, "movie", "top", linkedMapOf("genre" to "Sci Fi", "skip" to "20")).metas
        assertEquals(listOf("tt2"), filtered.map { (it as StremioMeta).id })
        val streams = client.fetchStreams(addon, "movie", "tt1").streams.map { it as StremioStream }
        assertEquals(listOf("https://cdn.example/1.mkv 1080p null", "null null abc"), streams.map { "${it.url} ${it.title} ${it.infoHash}" })
        assertEquals(listOf("/cfg/catalog/movie/top.json", "/cfg/catalog/movie/top/genre=Sci%20Fi&skip=20.json", "/cfg/stream/movie/tt1.json"), seen)
    }

    private fun failure(block: suspend () -> Any) = runBlocking { runCatching { block() }.exceptionOrNull()!!::class.simpleName }

    /** A failed status, a body past the limit, a redirect off the add-on's host and a body that is no protocol JSON each fail with their own error; a same-host redirect is followed. */
    @Test
    fun failuresAreMappedToTheAddonErrors() = runBlocking {
        assertEquals("AddonConnectionException", failure { client.fetchStreams(addon, "movie", "tt404") })
        answer("/cfg/stream/movie/big.json") { "{\"streams\":[" + " ".repeat(4 * 1024 * 1024) + "]}" }
        assertEquals("AddonResponseTooLargeException", failure { client.fetchStreams(addon, "movie", "big") })
        answer("/cfg/stream/movie/tt9.json") { """{"streams":[]}""" }
        answer("/cfg/stream/movie/away.json", 302, server.base.replace("127.0.0.1", "localhost") + "/cfg/stream/movie/tt9.json") { "" }
        assertEquals("AddonRedirectRejectedException", failure { client.fetchStreams(addon, "movie", "away") })
        answer("/cfg/stream/movie/bad.json") { "<html>not json</html>" }
        assertEquals("StremioInvalidDataException", failure { client.fetchStreams(addon, "movie", "bad") })
        answer("/cfg/stream/movie/moved.json", 301, "/cfg/stream/movie/tt9.json") { "" }
        assertTrue(client.fetchStreams(addon, "movie", "moved").streams.isEmpty())
    }

    /** An answer past the limit that is still arriving fails as too large once the limit is passed, not after its end. */
    @Test
    fun oversizedBodyStillArrivingIsCutAtTheLimit() = LocalHttpsServer { ex ->
        ex.sendResponseHeaders(200, 0)
        runCatching { ex.responseBody.write(ByteArray(5 shl 20) { ' '.code.toByte() }); repeat(600) { ex.responseBody.write(' '.code); ex.responseBody.flush(); Thread.sleep(50) } }
    }.use { slow ->
        val slowAddon = AddonUrls.parseManifestUrl("${slow.base}/cfg/manifest.json")
        assertEquals("AddonResponseTooLargeException", failure { StremioProtocolClient(slow.client()).fetchStreams(slowAddon, "movie", "tt1") })
    }
}
