/*
 * Tests the settings backup round trip through MediaRepository against a local WebDAV-like server.
 * The server records each request as "METHOD path" and keeps PUT bodies by path. It serves them
 * back on GET, and both repositories in a test share that map. Each repository gets its own
 * in-memory database, so upload runs from one and restore fills another. The preference stores are
 * built on the same app, so a restore into one is read back through a new store.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings backup as graph binding 124 builds MediaRepository (stores over Room in memory, DataStores, the
 * secure store, WebDavClient of binding 127), against a local WebDAV server that keeps what is PUT and serves it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaRepositoryBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uploaded bodies keyed by raw request path; GET reads from here, so restore sees exactly what
     * upload wrote.
     */
    private val files = mutableMapOf<String, ByteArray>()
    private val seen = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            // Every request is logged in arrival order; the tests pick the PUT from this list and
            // check that the last entry is the restore's GET.
            seen += "${ex.requestMethod} $path"
            val body = ex.requestBody.readBytes()
            // MKCOL always succeeds, a GET of a path never PUT gets 404, and any other method gets
            // 405.
            val (code, reply) = when (ex.requestMethod) {
                "MKCOL" -> 201 to ByteArray(0)
                "PUT" -> { files[path] = body; 201 to ByteArray(0) }
                "GET" -> files[path]?.let { 200 to it } ?: (404 to ByteArray(0))
                else -> 405 to ByteArray(0)
            }
            // -1 tells HttpServer that no body follows.
            ex.sendResponseHeaders(code, if (reply.isEmpty()) -1 else reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }
    /**
     * Databases built by repository, all closed in stop.
     */
    private val databases = mutableListOf<StreamaDatabase>()

    @After
    fun stop() {
        server.stop(0)
        databases.forEach { it.close() }
    }

    /**
     * Every call opens a new in-memory database, so server rows never carry over between source
     * and target. The other stores are built on app each time.
     */
    private fun repository(): Pair<MediaRepository, StreamaDatabase> {
        val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build().also { databases += it }
        // One credential store fills both credential parameters.
        val credentials = ServerCredentialStore(SecureStore(app))
        return MediaRepository(
            PlayerSettingsStore(app), SettingsStore2(app), ServerRepositoryImpl(database.embyServerDao()),
            BackupSource(database.serverPrefs()), credentials, credentials, ScriptRepository(database.appStore()),
            LibraryPreferenceDao(database.playbackDao()), WebdavBackupSettings(app), WebDavClient(),
        ) to database
    }

    /**
     * Sorted ids, so the comparison does not depend on insertion order.
     */
    private fun StreamaDatabase.ids() = openHelper.writableDatabase.query("SELECT id FROM emby_servers ORDER BY id").use { c ->
        List(c.count) { c.moveToNext(); c.getString(0) }
    }

    /** A backup of one device's servers is PUT under the backup folder and restored from there into another database. */
    @Test
    fun backupIsUploadedAndRestoredIntoAnotherInstall() = runBlocking {
        // Saved before the repository is built; its own WebdavBackupSettings on the same app reads
        // these values.
        val settings = WebdavBackupSettings(app)
        settings.saveUrl("http://127.0.0.1:${server.address.port}/dav")
        settings.saveUsername("me")
        settings.saveRemotePath("/backups/")
        val (source, sourceDb) = repository()
        // Positional insert in the table's column order; s1 is the only server in the source.
        sourceDb.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, 'h', 'http', 80, '', 'u', '', '', 0, 0, 0, NULL, 0, 0, 0, NULL, 0)")

        // getOrThrow turns a failed Result into a test failure.
        source.uploadBackup().getOrThrow()
        // single throws unless the upload made exactly one PUT.
        val put = seen.single { it.startsWith("PUT ") }.removePrefix("PUT ")
        // The file lands under the server path plus the remote folder, with a name BackupFileNames
        // accepts.
        assertTrue(put, put.startsWith("/dav/backups/") && BackupFileNames.isBackupFileName(put.substringAfterLast('/')))
        val uploaded = org.json.JSONObject(files.getValue(put).decodeToString())
        assertEquals(5, uploaded.getInt("version"))

        val (target, targetDb) = repository()
        assertEquals(emptyList<String>(), targetDb.ids())
        // Only the file name is passed; the repository builds the full path from the same
        // settings, which the next assertion confirms.
        target.restoreBackupFile(put.substringAfterLast('/')).getOrThrow()
        assertEquals("GET $put", seen.last())
        assertEquals(listOf("s1"), targetDb.ids())
    }

    /** A danmaku source that takes its key in the path still does after a backup is uploaded and restored. */
    @Test
    fun danmakuSourceKeepsTokenInPathThroughBackup() = runBlocking {
        val settings = WebdavBackupSettings(app)
        settings.saveUrl("http://127.0.0.1:${server.address.port}/dav")
        settings.saveUsername("me")
        settings.saveRemotePath("/backups/")
        val store = PlayerSettingsStore(app)
        // The source's key "key" and tokenInPath true are the values that must survive the round
        // trip.
        store.saveDanmakuSources(arrayListOf(DanmakuSource("Mine", "https://danmaku.example", true, DanmakuSourceType.DANDANPLAY, "key", true)))
        val (source, _) = repository()
        source.uploadBackup().getOrThrow()
        val put = seen.single { it.startsWith("PUT ") }.removePrefix("PUT ")

        val (target, _) = repository()
        target.restoreBackupFile(put.substringAfterLast('/')).getOrThrow()
        // The restore went through the target repository, and this read goes through store, a
        // separate store object on the same app.
        val restored = store.settingsFlowWrapper.first().danmakuSources
        assertEquals(listOf("Mine key true"), restored.map { "${it.name} ${it.apiKey} ${it.tokenInPath}" })
    }
}
