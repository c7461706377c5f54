package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceCallPolicy
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceGroup
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceResourceVersion
import com.lantatro.streama.core.source.SourceResourceVersionsUpdate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LocalHttpsServer.Companion.reply

/**
 * Stream versions of a Stremio item through SourceGateway, wired as graph bindings 31/32/96-103 wire it: the
 * add-ons are rows of stremio_addons (Room in memory) with their manifest addresses in the manifest index, and
 * answer from a local HTTPS server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StremioSourceAdapterTest {
    private val answers = mutableMapOf<String, String>()
    private val server = LocalHttpsServer { ex ->
        val body = answers[ex.requestURI.rawPath]
        ex.reply(if (body == null) 404 else 200, body.orEmpty())
    }
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val addons = AddonRemoteSource(database.addonDatabase())
    private val manifests = ManifestIndex(SecureStore(RuntimeEnvironment.getApplication()))
    private val gateway = run {
        val client = StremioProtocolClient(server.client())
        val factory = StremioSourceAdapterFactory()
        val dependencies = AdapterDependencies().apply { protocolClient = client; adapterFactory = factory }
        val adapter = StremioSourceAdapter(StremioAddonCatalog(addons, manifests), client, StremioMetaAggregator(client), dependencies, factory)
        SourceGateway(SourceRegistry(setOf(StremioSourceProvider(addons, manifests, factory))), SourceAdapterRegistry(setOf(adapter)), SourceCallPolicy())
    }

    @After
    fun stop() {
        server.close()
        database.close()
    }

    private fun install(record: String, addonId: String, name: String, order: Int, prefixes: String) = runBlocking {
        addons.save(StremioAddonEntity(record, addonId, name, name, "", "1.0.0", null, "127.0.0.1", "fp-$record", """["movie"]""", "[]",
            """[{"name":"stream","types":["movie"],"idPrefixes":$prefixes}]""", "[]", true, SourceLifecycle.ACTIVE, order, 1L, 1L, 1L, null))
        manifests.putManifest(1L, record, "${server.base}/$record/manifest.json")
    }

    private fun versions(itemId: String): Any = runBlocking {
        val payload = Json.parseToJsonElement("""{"stremio":{"type":"movie","providerIds":{"imdb":"tt1"}}}""").jsonObject
        when (val result = gateway.resourceVersions(SourceResourceRequest(SourceRef("a", itemId, null, null, null, payload)))) {
            is SourceResult.Success -> (result.value as SourceResourceVersionsUpdate).groups.flatMap { (it as SourceResourceGroup).versions }
                .map { (it as SourceResourceVersion).let { v -> "${v.title}|${v.subtitle}|${v.id}" } }
            is SourceResult.Failure -> result.error.let { "${it.code} ${it.retryable} ${it.message}" }
        }
    }

    /** The add-on the item came from is asked first, then every other add-on whose id prefixes match; their http streams become versions (titled by name, else title), a YouTube one is left out. */
    @Test
    fun streamsOfEveryMatchingAddonBecomeVersions() {
        install("a", "org.a", "Addon A", 1, "null")
        install("b", "org.b", "Addon B", 0, """["tt"]""")
        install("k", "org.k", "Kitsu only", 2, """["kitsu:"]""")
        answers["/a/stream/movie/local%3A7.json"] = """{"streams":[{"name":"A 1080p","title":"web","url":"https://cdn.example/a.mkv"},{"ytId":"x"}]}"""
        answers["/b/stream/movie/tt1.json"] = """{"streams":[{"title":"B","url":"https://cdn.example/b.mkv"}]}"""
        assertEquals(listOf("A 1080p|web|https://cdn.example/a.mkv", "B|B|https://cdn.example/b.mkv"), versions("local:7"))
    }

    /** With no stream from any add-on, the failure tells why: every request failed, or the only streams use transports the app lacks. */
    @Test
    fun noStreamsGiveTheirFailure() {
        install("a", "org.a", "Addon A", 0, "null")
        assertEquals("NETWORK_FAILURE true All Stremio stream requests failed", versions("tt1"))
        answers["/a/stream/movie/tt1.json"] = """{"streams":[{"ytId":"x"},{"externalUrl":"https://example.org"}]}"""
        assertEquals("PLAYBACK_UNAVAILABLE false Stremio streams use unsupported transports", versions("tt1"))
    }
}
