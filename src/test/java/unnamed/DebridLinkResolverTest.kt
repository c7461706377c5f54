/*
 * Tests how DebridLinkResolver turns a torrent hash into a TorBox download link, against a local
 * HTTP server that logs every request and answers from a table keyed by the endpoint name. Each
 * resolver is built with its TorboxDebridService's private client pointed at that server by
 * reflection, and its provider and key read from a proxied SharedPreferences. The tests check the
 * result and also the exact request log, so they fix the order checkcached, createtorrent, mylist,
 * requestdl and show that repeated hashes are answered without new requests.
 */
package unnamed

import android.content.ContextWrapper
import android.content.SharedPreferences
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** DebridLinkResolver over TorboxDebridService, against a local server answering as TorBox. */
class DebridLinkResolverTest {
    /**
     * One entry per request: method, endpoint name, raw query, Authorization header and body,
     * compared exactly by the tests.
     */
    private val seen = mutableListOf<String>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path.removePrefix("/v1/api/torrents/")
            seen += "${ex.requestMethod} $path?${ex.requestURI.rawQuery} ${ex.requestHeaders.getFirst("Authorization")} " +
                ex.requestBody.readBytes().decodeToString()
            // An endpoint with no answer set gets 200 with "{}".
            val (code, body) = answers[path] ?: (200 to "{}")
            ex.sendResponseHeaders(code, body.length.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After fun stop() = server.stop(0)

    private fun resolver(key: String): DebridLinkResolver {
        val torbox = TorboxDebridService()
        // Replaces the private "client" field so the service sends its calls to the local server
        // under /v1/api.
        TorboxDebridService::class.java.getDeclaredField("client").apply { isAccessible = true }
            .set(torbox, DebridApiClient("http://127.0.0.1:${server.address.port}/v1/api"))
        val values = mapOf("debrid.provider" to "torbox", "debrid.key.torbox" to key)
        // Every proxied SharedPreferences call returns values looked up by its first argument, so
        // the provider and key lookups hit the map and other keys give null.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, a -> values[a[0]] }
        val store = SecureStore(object : ContextWrapper(null) {
            override fun getSharedPreferences(name: String, mode: Int) = prefs as SharedPreferences
        })
        return DebridLinkResolver(ServerCredentialStore(store), mapOf(DebridProvider.TORBOX to torbox))
    }

    @Test
    fun cachedMagnetResolvesToTheLargestFileOnce() = runBlocking {
        answers["checkcached"] = 200 to """{"data":["abc"]}"""
        answers["mylist"] = 200 to """{"data":[{"id":7,"hash":"ABC","files":[{"id":0,"size":5},{"id":"1","name":"b","size":9}]}]}"""
        answers["requestdl"] = 200 to """{"data":"http://cdn.invalid/b"}"""
        val resolver = resolver("k")
        // The hash is trimmed and lowercased, as the log's hash=abc shows; of the files sized 5
        // and 9 the larger, id "1", is requested.
        val source = resolver.resolve(" ABC ", 4) as ResolvedSource
        assertEquals(listOf("http://cdn.invalid/b", "TorBox", "b", 9L),
            listOf(source.url, source.providerLabel, source.filename, source.sizeBytes))
        // The same instance comes back with no new request, since the log below holds only four
        // entries.
        assertSame(source, resolver.resolve("abc", 4))
        assertEquals(listOf(
            "GET checkcached?hash=abc&format=list Bearer k ",
            "POST createtorrent?null Bearer k magnet=magnet%3A%3Fxt%3Durn%3Abtih%3Aabc&seed=1&as_queued=true",
            "GET mylist?bypass_cache=true&offset=0&limit=200 Bearer k ",
            "GET requestdl?torrent_id=7&file_id=1&token=k null "), seen)
    }

    @Test
    fun blankKeyUncachedAndFailedHashesGiveNoSourceOnce() = runBlocking {
        // A blank key gives NoSource before any request is made.
        assertSame(NoSource, resolver(" ").resolve("abc", null))
        val resolver = resolver("k")
        // The list holds another hash only, so "abc" counts as uncached.
        answers["checkcached"] = 200 to """{"data":[{"hash":"other"}]}"""
        assertSame(NoSource, resolver.resolve("abc", null))
        answers["checkcached"] = 401 to ""
        assertSame(NoSource, resolver.resolve("abc", 1))
        answers["checkcached"] = 200 to """{"data":["abc"]}"""
        // Same arguments as the previous call: the remembered NoSource is returned and checkcached
        // is not asked again, so only two requests are logged.
        assertSame(NoSource, resolver.resolve("abc", 1))
        assertEquals(2, seen.size)
    }
}
