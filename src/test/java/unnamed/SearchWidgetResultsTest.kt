/*
 * Checks the search screen's widget search from end to end, from importing the widget to the
 * sections shown for each term. A loopback HTTP server serves the widget script at /finder.js and
 * answers every other path with the same three-item JSON, recording each query string. A test
 * first imports the script through AddonImportViewModel into the shared ScriptRepository and then
 * builds the search model over the same database, so the import must finish before the model
 * searches. Work posted to the main looper runs only when idleUntil idles it, so every wait goes
 * through that helper.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.source.SourceCallPolicy
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search screen's widget search: ViewModelState as the view-model graph builds it (ServiceProvider: server
 * repository, library preferences, credentials, AuthRepository, ComponentSearcher over WidgetSourceRepository and
 * SearchService, SourceSearcher over the source gateway, PreferenceStore3), with one installed widget that declares a
 * search function, imported from a local server; Room in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchWidgetResultsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One in-memory database per test instance, shared by the importer and the search model
     * through `scripts`, so the imported widget is visible to the search.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, StreamaDatabase::class.java).build()
    private val scripts = ScriptRepository(database.appStore())
    /**
     * Query strings of every non-script request, in arrival order; the assertions use it to count
     * and inspect the searches the widget made.
     */
    private val queries = mutableListOf<String>()
    /**
     * Holds back the answer to a "sand" search until stop() counts it down, or for at most 20
     * seconds.
     */
    private val held = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port, read back through server.address for `base`.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The handler reads `finder` only when a request arrives, after every property initializer
        // has run, so declaring `finder` below `server` is fine.
        createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/finder.js") finder else {
                queries += ex.requestURI.query.orEmpty()
                // Blocks this request's thread, keeping the second term's search in flight while
                // newTermDropsThePreviousTermsItems checks the screen.
                if ("q=sand" in ex.requestURI.query.orEmpty()) held.await(20, TimeUnit.SECONDS)
                """{"items":[{"id":"d1","name":"Dune","year":2021},{"id":"d2","name":"Dune Part Two","year":2024},{"id":"x","name":"No link"}]}"""
            }
            val bytes = body.encodeToByteArray()
            ex.responseHeaders.add("Content-Type", if (ex.requestURI.path.endsWith(".js")) "application/javascript" else "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * `finder` embeds this value, so it must be declared before `finder`.
     */
    private val base: String = "http://127.0.0.1:${server.address.port}"
    /**
     * searchItems requests find.json with the keyword and page, and maps each item to a url-type
     * result dated January 1 of its year; item "x" gets an empty link, so it is the one the tests
     * expect to be left out.
     */
    private val finder: String = """
        var WidgetMetadata = { id: "demo.finder", title: "Finder", version: "1.0.0", requiredVersion: "0.0.1", description: "", author: "t", site: "",
          modules: [{ id: "latest", title: "Latest", functionName: "loadLatest", type: "media_list", params: [] }],
          search: { title: "Search", functionName: "searchItems", params: [] } };
        async function loadLatest(params) { return []; }
        async function searchItems(params) {
          var res = await Widget.http.get("$base/find.json?q=" + encodeURIComponent(params.keyword) + "&page=" + params.page);
          return res.data.items.map(function (x) {
            return { id: x.id, type: "url", title: x.name, releaseDate: x.year + "-01-01", link: x.id === "x" ? "" : "$base/v/" + x.id };
          });
        }
    """.trimIndent()

    @After
    fun stop() {
        // Released first so a handler still waiting on "sand" can return before the server stops.
        held.countDown()
        server.stop(0)
        database.close()
    }

    /**
     * Up to 1500 rounds of idling the main looper and sleeping 10 ms, about 15 seconds, before
     * failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The search screen's view model over the test's database, with the Stremio add-ons and the imported widgets as sources. */
    private fun searchModel(): ViewModelState {
        val credentials = ServerCredentialStore(SecureStore(context))
        val servers = ServerRepositoryImpl(database.embyServerDao())
        val addons = AddonRemoteSource(database.addonDatabase())
        val manifests = ManifestIndex(SecureStore(context))
        // The Stremio provider reads add-ons from the fresh database; the widget section is the
        // one the tests look for.
        val registry = SourceRegistry(setOf(StremioSourceProvider(addons, manifests, StremioSourceAdapterFactory())))
        // No adapters are registered, and the call policy is the default one.
        val gateway = SourceGateway(registry, SourceAdapterRegistry(emptySet<Any>()), SourceCallPolicy())
        val search = SearchService(scripts, credentials, SecureStore(context))
        return ViewModelState(
            servers, LibraryPreferenceDao(database.playbackDao()), credentials,
            AuthRepository(EmbyLibraryRepository(servers, {}, {}), credentials, ApiClientFactory(emptySet<EmbyItemsApi>())),
            ComponentSearcher(WidgetSourceRepository(search)), SourceSearcher(gateway, registry), PreferenceStore3(context),
        )
    }

    /** A submitted query runs the widget's search function with the keyword; its linked items become one section. */
    @Test
    fun submittedQueryShowsTheWidgetsResults() {
        val importer = AddonImportViewModel(context, scripts)
        importer.startImport("$base/finder.js")
        var imported: String? = null
        // tryReceive does not block, so each round polls once for the import event.
        idleUntil { imported = importer._event.tryReceive().getOrNull(); imported != null }
        assertEquals("已导入组件 finder", imported)

        val model = searchModel()
        model.submitQuery("dune")
        idleUntil { model.uiState.value.sections.any { !it.loading && it.items.isNotEmpty() } }

        // single() fails if any other source added a section of its own.
        val section = model.uiState.value.sections.single()
        assertEquals("Finder", section.title)
        // Item "x" has no link and is absent; each year comes from the script's releaseDate.
        assertEquals(listOf("d1 Dune 2021 电影", "d2 Dune Part Two 2024 电影"), section.items.map { "${it.id} ${it.title} ${it.year} ${it.mediaType}" })
        // Exactly one request: the first page, with the keyword as submitted.
        assertEquals(listOf("q=dune&page=1"), queries)
    }

    /** A new term's search drops the last term's sections: while it runs, none shows the old term's items. */
    @Test
    fun newTermDropsThePreviousTermsItems() {
        val importer = AddonImportViewModel(context, scripts)
        importer.startImport("$base/finder.js")
        idleUntil { importer._event.tryReceive().getOrNull() != null }
        val model = searchModel()
        model.submitQuery("dune")
        idleUntil { model.uiState.value.sections.any { !it.loading && it.items.isNotEmpty() } }

        // The server holds its answer for "sand", so the section still waits for it here.
        model.submitQuery("sand")
        // Once the server has the "sand" request, its handler is blocked on `held`, so the new
        // search has started but cannot finish.
        idleUntil { queries.any { "q=sand" in it } }
        // One more idle lets any state update already posted for the new term reach uiState.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), model.uiState.value.sections.flatMap { it.items }.map { it.title })
    }
}
