package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a server line turns the paths and URLs the server hands back into addresses the app loads:
 * relative paths join the origin, absolute http(s) URLs stay, and a reverse proxy is put in front
 * once.
 */
class MediaServerEndpointTest {

    @Test
    fun pathsJoinTheOriginAndAbsoluteUrlsStay() {
        val endpoint = MediaServerEndpoint("http://nas:8096/", null, "http://nas:8096/", "http://nas:8096")
        assertEquals("http://nas:8096/Items/1/Images/Primary", endpoint.resolveUrl(" /Items/1/Images/Primary "))
        assertEquals("https://cdn.example.org/a.jpg", endpoint.resolveUrl("https://cdn.example.org/a.jpg"))
        assertEquals("", endpoint.resolveUrl("  "))
    }

    @Test
    fun proxyIsPutInFrontOnceAndOtherSchemesCountAsPaths() {
        val endpoint = MediaServerEndpoint("http://nas:8096/", "https://proxy.example.org", "https://proxy.example.org/http://nas:8096/", "http://nas:8096")
        assertEquals("https://proxy.example.org/http://nas:8096/Videos/7/stream", endpoint.resolveUrl("Videos/7/stream"))
        val proxied = "https://proxy.example.org/http://nas:8096/Videos/7/stream"
        assertEquals(proxied, endpoint.resolveUrl(proxied))
        assertEquals("https://proxy.example.org/http://nas:8096/ftp://nas/file", endpoint.resolveUrl("ftp://nas/file"))
    }
}
