package unnamed

import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cast relay (StreamRelayHandler on NanoHTTPD) fetches a registered stream's upstream with the client's Range and answers with its part. */
class StreamRelayHandlerTest {
    private val media = ByteArray(1000) { (it * 7 + 3).toByte() }
    private val seen = mutableListOf<String>()

    /** The upstream media server on 127.0.0.1: answers "bytes=start-end" with 206 and that part. */
    private val upstream = object : NanoHTTPD("127.0.0.1", 0) {
        override fun serve(session: IHTTPSession): Response {
            val range = session.headers["range"]
            seen += "${session.method} ${session.uri} token=${session.headers["x-token"]} range=$range"
            // "/gone/..." answers 404 with an error page.
            if (session.uri.startsWith("/gone/")) return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "<h1>Not Found</h1>")
            if (range == null) return newFixedLengthResponse(Response.Status.OK, "video/mp4", ByteArrayInputStream(media), media.size.toLong())
            val (start, end) = range.removePrefix("bytes=").split("-").map { it.toInt() }
            val part = ByteArrayInputStream(media, start, end - start + 1)
            // "/live/..." answers its part chunked, with no Content-Length.
            return (if (session.uri.startsWith("/live/")) newChunkedResponse(Response.Status.PARTIAL_CONTENT, "video/mp4", part)
                else newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, "video/mp4", part, (end - start + 1).toLong()))
                .apply { addHeader("Content-Range", "bytes $start-$end/${media.size}") }
        }
    }.apply { start() }

    private val relay = StreamRelayHandler()

    @After
    fun stop() {
        relay.stop()
        upstream.stop()
    }

    /** A ranged GET through the relay gets the upstream's 206, its Content-Range and exactly those bytes. */
    @Test
    fun rangedGetIsRelayedAsPartialContent() {
        val castUrl = relay.cacheStream("http://127.0.0.1:${upstream.listeningPort}/media/movie.mp4", mapOf("X-Token" to "abc"), "video/mp4", media.size.toLong())
        assertTrue(castUrl, Regex("http://[^/]+:${relay.listeningPort}/cast/[0-9a-f]{32}").matches(castUrl))

        // The server listens on every interface; the test reaches it over loopback.
        val connection = URL("http://127.0.0.1:${relay.listeningPort}${URI(castUrl).path}").openConnection() as HttpURLConnection
        connection.setRequestProperty("Range", "bytes=100-249")
        assertEquals(206, connection.responseCode)
        assertEquals("bytes 100-249/1000", connection.getHeaderField("Content-Range"))
        assertEquals("150", connection.getHeaderField("Content-Length"))
        assertEquals("bytes", connection.getHeaderField("Accept-Ranges"))
        assertEquals("video/mp4", connection.contentType)
        assertArrayEquals(media.copyOfRange(100, 250), connection.inputStream.use { it.readBytes() })
        assertEquals(listOf("GET /media/movie.mp4 token=abc range=bytes=100-249"), seen)
    }

    /** An upstream error status reaches the client as itself, not as 200 OK with the error page for media. */
    @Test
    fun upstreamErrorStatusIsRelayed() {
        val castPath = URI(relay.cacheStream("http://127.0.0.1:${upstream.listeningPort}/gone/movie.mp4", emptyMap<String, String>(), "video/mp4", media.size.toLong())).path
        val connection = URL("http://127.0.0.1:${relay.listeningPort}$castPath").openConnection() as HttpURLConnection
        assertEquals(404, connection.responseCode)
    }

    /** A chunked upstream part is relayed with that part's length, and a HEAD is answered with the stream's length. */
    @Test
    fun partAndHeadLengthsAreThoseOfTheUpstream() {
        fun open(path: String): HttpURLConnection {
            val castPath = URI(relay.cacheStream("http://127.0.0.1:${upstream.listeningPort}$path", emptyMap<String, String>(), "video/mp4", -1L)).path
            return URL("http://127.0.0.1:${relay.listeningPort}$castPath").openConnection() as HttpURLConnection
        }
        val part = open("/live/movie.mp4").apply { setRequestProperty("Range", "bytes=100-249") }
        assertEquals("150", part.getHeaderField("Content-Length"))
        assertArrayEquals(media.copyOfRange(100, 250), part.inputStream.use { it.readBytes() })
        val head = open("/media/movie.mp4").apply { requestMethod = "HEAD" }
        assertEquals(200, head.responseCode)
        assertEquals("1000", head.getHeaderField("Content-Length"))
    }
}
