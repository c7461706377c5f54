/*
 * Checks that a widget script's HTML helpers return elements in document order and read a
 * truncated page only once. Each test instance starts its own loopback HTTP server, which serves
 * the bodies put in the files map, and its own in-memory Room database. The first test imports its
 * script through AddonImportViewModel, pumping the Robolectric main looper until an event arrives.
 * The second test writes its script row directly. Both then decode the stored metadata, run the
 * first module through SearchService.requestModule and compare the returned items' ids and titles.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A widget that scrapes a page: imported from a local server and run through SearchService as WidgetScriptLoaderTest
 * does, its module reads the page with Widget.html.load (the jQuery-like wrapper) and Widget.dom.select, both over the
 * bootstrap's HTML parser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetHtmlTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In-memory and created per test instance, so the single() reads below see only the row that
     * test adds; it is closed in stop().
     */
    private val database = Room.inMemoryDatabaseBuilder(context, StreamaDatabase::class.java).build()
    private val repository = ScriptRepository(database.appStore())
    /**
     * Maps a request path to a response body; tests fill it before the widget fetches, and the
     * server reads it on each request.
     */
    private val files = mutableMapOf<String, String>()
    /**
     * Port 0 lets the system pick a free loopback port, which is read back into base.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val bytes = files[ex.requestURI.path].orEmpty().toByteArray()
            // Paths ending in .html are sent as text/html; everything else, scripts included, is
            // sent as JavaScript.
            ex.responseHeaders.add("Content-Type", if (ex.requestURI.path.endsWith(".html")) "text/html" else "application/javascript")
            // A path missing from files still gets status 200 with an empty body; with length 0
            // the JDK server uses chunked encoding rather than a fixed length.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Built from the bound port and pasted into the widget scripts, so their fetches reach this
     * server.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0)
        database.close()
    }

    /** Items come out in document order, nested ones included, from both the $ wrapper and dom.select. */
    @Test
    fun selectionsFollowDocumentOrder() = runBlocking {
        // The second item holds a nested list, so li and a selections must include /p/3 between
        // /p/2 and /p/4, and &amp; must come back as a plain &.
        files["/list.html"] = """<html><body><ul class="list"><li><a href="/p/1">One</a></li><li><a href="/p/2">Two &amp; more</a><ul><li><a href="/p/3">Three</a></li></ul></li><li class="x"><a href="/p/4">Four</a></li></ul></body></html>"""
        // Inside this raw string, ${'$'} yields a literal $ for the jQuery-like wrapper, while
        // $base is filled in by Kotlin.
        files["/scrape.js"] = """
            var WidgetMetadata = { id: "demo.scrape", title: "Scrape", version: "1.0.0", requiredVersion: "0.0.1", description: "", author: "t", site: "",
              modules: [{ id: "list", title: "List", functionName: "loadList", type: "media_list", params: [] }] };
            async function loadList(params) {
              var res = await Widget.http.get("$base/list.html");
              var ${'$'} = Widget.html.load(res.data);
              var items = ${'$'}("ul.list li a").map(function (i, el) {
                return { id: ${'$'}(el).attr("href"), type: "url", title: ${'$'}(el).text(), link: "$base" + ${'$'}(el).attr("href") };
              }).get();
              var doc = Widget.dom.parse(res.data);
              items.push({ id: "first", type: "url", title: ${'$'}("li").first().text() + "|" + ${'$'}("li").last().text(), link: "" });
              items.push({ id: "dom", type: "url", title: Widget.dom.select(doc, "li").map(function (n) { return n.text; }).join(","), link: "" });
              return items;
            }
        """.trimIndent()
        // The import runs on the view model's main-thread scope, so nothing happens until the main
        // looper is idled below.
        val model = AddonImportViewModel(context, repository)
        model.startImport("$base/scrape.js")
        var event: String? = null
        // Allows up to 1500 rounds of 10 ms, about 15 seconds, for the download, the metadata
        // check and the database write.
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not block; a null result means no event yet, so the loop sleeps and
            // idles again.
            event = model._event.tryReceive().getOrNull()
            if (event != null) break
            Thread.sleep(10)
        }
        // The event names the script scrape, as in its file name, rather than its title Scrape.
        assertEquals("已导入组件 scrape", event)
        // single() fails unless exactly one row was stored.
        val row = repository.observeAll().first().single()
        @Suppress("UNCHECKED_CAST")
        val metadata = Json.decodeFromString(WidgetMetadata.`$serializer`.INSTANCE as KSerializer<WidgetMetadata>, row.metadataJson!!)
        val service = SearchService(repository, ServerCredentialStore(SecureStore(context)), SecureStore(context))
        @Suppress("UNCHECKED_CAST")
        val items = service.requestModule(row, metadata.modules[0] as WidgetModule, emptyMap()) as List<ForwardVideoItem>
        // dom.select gives each li's text with nested text run together: the second li reads "Two
        // & more" plus "Three" with no space, and then the nested li reads "Three" again.
        assertEquals(
            listOf("/p/1 One", "/p/2 Two & more", "/p/3 Three", "/p/4 Four", "first One|Four", "dom One,Two & moreThree,Three,Four"),
            items.map { "${it.id} ${it.title}" },
        )
        // Links are base plus href, so the third item, the nested link, is base/p/3.
        assertEquals("$base/p/3", items[2].link)
    }

    /** A page cut off inside its last script's end tag (as a size limit leaves it) is read once: its two links, each once. */
    @Test
    fun pageCutInsideScriptEndTagIsReadOnce() = runBlocking {
        // The page ends in "</script" with no closing angle bracket.
        files["/cut.html"] = """<ul><li><a href="/p/1">One</a></li><li><a href="/p/2">Two</a></li></ul><script>var n = 1;</script"""
        val code = """
            var WidgetMetadata = { id: "demo.cut", title: "Cut", version: "1.0.0", requiredVersion: "0.0.1", description: "", author: "t", site: "",
              modules: [{ id: "list", title: "List", functionName: "loadList", type: "media_list", params: [] }] };
            async function loadList(params) {
              var res = await Widget.http.get("$base/cut.html");
              var ${'$'} = Widget.html.load(res.data);
              return ${'$'}("a").map(function (i, el) {
                return { id: ${'$'}(el).attr("href"), type: "url", title: ${'$'}(el).text(), link: "" };
              }).get();
            }
        """.trimIndent()
        // Hand-written metadata for the row, matching the script's own WidgetMetadata without its
        // version fields.
        val meta = """{"id":"demo.cut","title":"Cut","description":"","author":"t","modules":[{"id":"list","title":"List","functionName":"loadList","type":"media_list","params":[]}]}"""
        // Stored straight in the repository, so this test runs the module without going through
        // the import flow.
        repository.upsert(ScriptSourceEntity("cut", "Cut", "$base/cut.js", code, true, 1L, null, null, null, meta))
        val row = repository.observeAll().first().single()
        @Suppress("UNCHECKED_CAST")
        val metadata = Json.decodeFromString(WidgetMetadata.`$serializer`.INSTANCE as KSerializer<WidgetMetadata>, row.metadataJson!!)
        val service = SearchService(repository, ServerCredentialStore(SecureStore(context)), SecureStore(context))
        @Suppress("UNCHECKED_CAST")
        val items = service.requestModule(row, metadata.modules[0] as WidgetModule, emptyMap()) as List<ForwardVideoItem>
        // Only two items come back: each link exactly once, in page order.
        assertEquals(listOf("/p/1 One", "/p/2 Two"), items.map { "${it.id} ${it.title}" })
    }
}
