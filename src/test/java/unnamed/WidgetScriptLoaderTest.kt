package unnamed

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Importing a widget script from an http address (AddonImportViewModel -> WidgetScriptImporter -> WidgetScriptLoader,
 * which runs it in JsWidgetEngine to read and check its metadata) and calling its module through SearchService, the
 * widget's own HTTP request going to a local server. Robolectric: the JS engine's start-up reads android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetScriptLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, StreamaDatabase::class.java).build()
    private val repository = ScriptRepository(database.appStore())
    private val files = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            val bytes = body.orEmpty().toByteArray()
            if (ex.requestURI.path.endsWith(".json")) ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (body == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    private fun widget(function: String) = """
        var WidgetMetadata = {
          id: "demo.latest", title: "Demo", version: "1.0.0", requiredVersion: "0.0.1", description: "", author: "t", site: "",
          modules: [{ id: "latest", title: "Latest", functionName: "$function", type: "media_list", params: [] }]
        };
        async function loadLatest(params) {
          var res = await Widget.http.get("$base/items.json");
          return res.data.items.map(function (x) { return { id: x.id, type: "url", title: x.name + " p" + params.page, link: x.url }; });
        }
    """.trimIndent()

    /** Runs one import on the view model's main-thread scope; gives the event sent, or the error state's message. */
    private fun import(path: String): String {
        val model = AddonImportViewModel(context, repository)
        model.startImport(base + path)
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            model._event.tryReceive().getOrNull()?.let { return it }
            (model.state.value as? ErrorState2)?.let { return "error: " + it.message }
            Thread.sleep(10)
        }
        fail("import did not finish")
        throw AssertionError()
    }

    /** The imported widget is stored with its metadata, and its module runs in the engine, fetching over HTTP. */
    @Test
    fun importedWidgetIsStoredAndItsModuleCalled() = runBlocking {
        files["/demo.js"] = widget("loadLatest")
        files["/items.json"] = """{"items":[{"id":"a","name":"One","url":"$base/a"},{"id":"b","name":"Two","url":"$base/b"}]}"""
        assertEquals("已导入组件 demo", import("/demo.js"))
        val row = repository.observeAll().first().single()
        @Suppress("UNCHECKED_CAST")
        val metadata = Json.decodeFromString(WidgetMetadata.`$serializer`.INSTANCE as KSerializer<WidgetMetadata>, row.metadataJson!!)
        assertEquals("Demo", metadata.title)
        val service = SearchService(repository, ServerCredentialStore(SecureStore(context)), SecureStore(context))
        @Suppress("UNCHECKED_CAST")
        val items = service.requestModule(row, metadata.modules[0] as WidgetModule, mapOf("page" to 2)) as List<com.lantatro.streama.core.widget.model.ForwardVideoItem>
        assertEquals(listOf("a One p2 $base/a", "b Two p2 $base/b"), items.map { "${it.id} ${it.title} ${it.link}" })
    }

    /**
     * A script with no metadata and no entry point, one whose module names a missing function, and a failed download
     * are refused and nothing is stored; a script without metadata but with an entry function is taken as it is.
     */
    @Test
    fun scriptsThatAreNoWidgetAreRefused() = runBlocking {
        files["/plain.js"] = "var x = 1;\nconsole.log(x);"
        files["/broken.js"] = widget("loadCat")
        assertEquals("error: 未找到 Forward widget 入口 (loadDiscover/loadDetail/loadVideo 或 Widget.* API)", import("/plain.js"))
        assertEquals("error: modules[0].functionName: 未找到函数: loadCat", import("/broken.js"))
        assertEquals("error: HTTP 404", import("/missing.js"))
        assertEquals(0, repository.observeAll().first().size)
        files["/detail.js"] = "async function loadDetail(link) { return { id: link }; }"
        assertEquals("已导入组件 detail", import("/detail.js"))
        assertEquals(listOf("detail null"), repository.observeAll().first().map { "${it.name} ${it.metadataJson}" })
    }

    /** A module run by the widget tester that asks Widget.tmdb.trending sends its request to the TMDB API address. */
    @Test
    fun tmdbTrendingGoesToTheApiAddress() = runBlocking {
        val script = "async function loadTrend(params) { return Widget.tmdb.trending({ type: \"movie\" }).results; }"
        val state = WidgetTestTracer { "key" }.runModuleTest(script, "Trend", "loadTrend", ModuleType.LIST, emptyMap())
        assertTrue(state.error, state.error!!.contains("GET https://api.themoviedb.org/3/trending/movie/week"))
    }
}
