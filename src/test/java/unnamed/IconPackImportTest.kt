package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Icon packs as the app imports and offers them: the import view model (ServiceProvider case 24) and the server icon
 * editor's (case 13) taken through the Hilt path, both over the graph's PageLoader (binding 121); the import run as
 * the import screen runs it (IconPackImportJob kind 2, delete kind 1); the pack served by a local HTTP server.
 */
@RunWith(HostTestRunner::class)
class IconPackImportTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    @Volatile private var changing: String? = """{"name":"Changing","icons":[{"name":"Netflix","url":"https://img.example/netflix.png"}]}"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val reply = when (ex.requestURI.rawPath) {
                "/packs/streaming.json" -> """{"name":"Streaming","icons":[
                    {"name":"Netflix","url":"https://img.example/netflix.png"},
                    {"name":"Disney Plus","url":"https://img.example/disney.png"},
                    {"name":"Broken"},
                    {"name":"Apple TV","url":"https://img.example/apple.png"}]}"""
                "/packs/empty.json" -> """{"name":"Nothing"}"""
                "/packs/changing.json" -> changing
                "/icons/netflix" -> "icon"
                else -> null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}/packs"

    @After
    fun stop() = server.stop(0)

    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var value = read()
        while (!done(value) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    /**
     * A pack link is imported with its usable icons (one without a URL is left out) and listed with its count; a
     * second import of the link replaces it; the server icon editor finds its icons by any of the query's words; a
     * deleted pack is gone from both.
     */
    @Test
    fun importedPackIsListedSearchedAndDeleted() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        listOf("emby_servers", "icon_packs").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('d1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', 1, '', 'me', '', '', 0, 0, 0, NULL, 0, 0, 0, NULL, 0)")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val factory = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))
        val importer = factory[NodeViewModel::class.java]
        val editor = factory[IconViewModel::class.java]
        val link = "$base/streaming.json"

        runBlocking { IconPackImportJob(importer, link, 2).run() }
        assertEquals("已导入 Streaming，共 3 个图标。|false", importer.state.value.let { "${it.message}|${it.loading}" })
        runBlocking { IconPackImportJob(importer, link, 2).run() }
        // The pack row and its icons are written one after the other; wait until the listing shows both.
        val packs = waitFor({ importer.state.value.packs }) { it.isNotEmpty() && it.all { pack -> pack.iconCount > 0 } }
        assertEquals(listOf("Streaming $link 3"), packs.map { "${it.name} ${it.sourceUrl} ${it.iconCount}" })

        editor.load("d1")
        editor.setQuery("net，apple")
        val shown = waitFor({ editor.state.value }) { it.results.isNotEmpty() }
        assertEquals("Home", shown.serverName)
        assertEquals(listOf("Streaming 3"), shown.packs.map { "${it.name} ${it.iconCount}" })
        assertEquals(
            listOf("Netflix Streaming https://img.example/netflix.png", "Apple TV Streaming https://img.example/apple.png"),
            shown.results.map { "${it.name} ${it.packName} ${it.iconUrl}" },
        )

        runBlocking { IconPackImportJob(importer, packs.single().id, 1).run() }
        assertEquals("已删除图标包。", importer.state.value.message)
        assertEquals(emptyList<PackItem>(), waitFor({ importer.state.value.packs }) { it.isEmpty() })
        editor.setQuery("net")
        assertEquals(emptyList<IconPackEntryItem>(), waitFor({ editor.state.value }) { it.packs.isEmpty() }.results)
    }

    /** A pack icon whose link ends in a segment without a dot is downloaded as png and becomes the server's icon. */
    @Test
    fun iconLinkWithoutExtensionIsSavedAsTheServerIcon() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        database.openHelper.writableDatabase.execSQL("DELETE FROM emby_servers")
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('d1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', 1, '', 'me', '', '', 0, 0, 0, NULL, 0, 0, 0, NULL, 0)")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val editor = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[IconViewModel::class.java]
        editor.load("d1")
        val icon = IconPackEntryItem("e1", "p1", "Streaming", "Netflix", "netflix", "http://127.0.0.1:${server.address.port}/icons/netflix")
        assertEquals(true, runBlocking { editor.selectIcon(icon) })
        val saved = database.openHelper.writableDatabase.query("SELECT customIconUrl, customIconName FROM emby_servers WHERE id = 'd1'")
            .use { c -> c.moveToNext(); "${c.getString(0).substringAfterLast('/')} ${c.getString(1)}" }
        assertEquals("d1.png Netflix", saved)
    }

    /** A link whose JSON holds no icon list, or that the server doesn't have, imports nothing and says so. */
    @Test
    fun linkWithoutIconsImportsNothing() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        database.openHelper.writableDatabase.execSQL("DELETE FROM icon_packs")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val importer = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[NodeViewModel::class.java]
        for (link in listOf("$base/empty.json", "$base/missing.json")) {
            runBlocking { IconPackImportJob(importer, link, 2).run() }
            assertEquals("导入失败，请检查链接或 JSON 格式。|false", importer.state.value.let { "${it.message}|${it.loading}" })
        }
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<PackItem>(), importer.state.value.packs)
    }

    /** A second import of a link that no longer loads fails and keeps the pack imported before, with its icons. */
    @Test
    fun failedReimportKeepsThePack() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        database.openHelper.writableDatabase.execSQL("DELETE FROM icon_packs")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val importer = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[NodeViewModel::class.java]
        runBlocking { IconPackImportJob(importer, "$base/changing.json", 2).run() }
        changing = null
        runBlocking { IconPackImportJob(importer, "$base/changing.json", 2).run() }
        assertEquals("导入失败，请检查链接或 JSON 格式。", importer.state.value.message)
        val stored = database.openHelper.writableDatabase
            .query("SELECT p.displayName, e.name FROM icon_packs p JOIN icon_pack_entries e ON e.packId = p.id")
            .use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)}" else null }.toList() }
        assertEquals(listOf("Changing Netflix"), stored)
    }
}
