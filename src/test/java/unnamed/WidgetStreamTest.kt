/*
 * Tests StreamMediaUtils.buildWidgetStream, which turns one ForwardStreamSource, together with the
 * WidgetStreamRequest naming its script and module, into a playable source. One module and one
 * request are shared by every test, and build varies only the stream's title, URL, headers and
 * description.
 */
package unnamed

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.ForwardStream
import com.lantatro.streama.core.widget.model.ForwardStreamSource
import com.lantatro.streama.core.widget.model.WidgetModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** A widget script's stream turned into a playable source: labels, fallbacks and its stable id. */
class WidgetStreamTest {
    /**
     * The tests expect VOD as both server name and quality label for this live-vod module.
     */
    private val module = WidgetModule("mod", "Live TV", "", "load", "live-vod", false, false, 0L, 30, 0, emptyList<Any>())
    /**
     * The script id script1 gives the server id widget:script1.
     */
    private val request = WidgetStreamRequest(
        ScriptSourceEntity("script1", "Script", "https://s/w.js", "code", true, 0L, null, null, null, null),
        module,
        ForwardStream(0xff, "e1", "Entry", "", " ", emptyList<Any>(), "", "", ""),
    )

    private fun build(title: String, url: String, headers: Map<String, String>, description: String = "") =
        StreamMediaUtils.buildWidgetStream(ForwardStreamSource(title, description, url, headers), request)

    @Test
    fun untitledStreamFallsBackToModuleTypeAndUrl() {
        // Empty title and description, a URL with a query, and one header.
        val source = build("", "https://cdn/x/movie.m3u8?token=1", mapOf("Referer" to "r"))
        assertEquals("VOD", source.serverName)
        assertEquals("widget:script1", source.serverId)
        // The file name is the last path segment with the query dropped.
        assertEquals("movie.m3u8", source.fileName)
        // With no stream title, the title falls back to the module's title, Live TV.
        assertEquals("Live TV", source.title)
        assertEquals("VOD", source.qualityLabel)
        // With an empty description, the summary is the full URL, query included.
        assertEquals("https://cdn/x/movie.m3u8?token=1", source.summary)
        assertEquals("https://cdn/x/movie.m3u8?token=1", source.streamUrl)
        assertEquals(mapOf("Referer" to "r"), source.headers)
    }

    @Test
    fun idFollowsUrlAndHeadersButNotTheirCaseOrderOrTitle() {
        val id = build("One", "https://cdn/a.mp4", linkedMapOf("Referer" to "r", "Cookie" to "c")).id
        // The same URL and header values give the same id even when header-name case, header order
        // and title differ.
        assertEquals(id, build("Two", "https://cdn/a.mp4", linkedMapOf("cookie" to "c", "REFERER" to "r")).id)
        assertNotEquals(id, build("One", "https://cdn/b.mp4", linkedMapOf("Referer" to "r", "Cookie" to "c")).id)
        // Changing only one header's value changes the id.
        assertNotEquals(id, build("One", "https://cdn/a.mp4", linkedMapOf("Referer" to "r", "Cookie" to "d")).id)
    }
}
