/*
 * Drives the backup page's view model against a loopback WebDAV server that accepts only the
 * form's account. The server keeps each PUT body by raw path and serves it back on GET. The run
 * uploads once with a wrong password and checks that nothing is stored, then uploads with the
 * right one and inspects the single stored file. It then deletes the servers and restores them
 * from that file through the graph's repository.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The backup page's WebDAV backup as the app runs it: the page's view model (ServiceProvider case 30, BackupViewModel,
 * through the Hilt path) saves the form and uploads the settings through the graph's MediaRepository (binding 124);
 * the restore is that repository's. A local WebDAV server that asks for the form's account keeps what is PUT.
 */
@RunWith(HostTestRunner::class)
class SettingsBackupPageTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    /**
     * Synchronized because the server thread writes it while the test thread reads it.
     */
    private val files = Collections.synchronizedMap(mutableMapOf<String, ByteArray>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Basic credentials are "user:password" in Base64; any request without exactly this header
        // is refused.
        val account = "Basic " + Base64.getEncoder().encodeToString("me:pw".toByteArray())
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            val body = ex.requestBody.readBytes()
            // Authentication is checked first, so with the wrong password no MKCOL or PUT is acted
            // on and nothing is stored.
            val (code, reply) = when {
                ex.requestHeaders.getFirst("Authorization") != account -> 401 to ByteArray(0)
                ex.requestMethod == "MKCOL" -> 201 to ByteArray(0)
                ex.requestMethod == "PUT" -> { files[path] = body; 201 to ByteArray(0) }
                ex.requestMethod == "GET" -> files[path]?.let { 200 to it } ?: (404 to ByteArray(0))
                else -> 405 to ByteArray(0)
            }
            if (code == 401) ex.responseHeaders.add("WWW-Authenticate", "Basic realm=\"dav\"")
            // A length of -1 sends no body; 0 would mean a chunked body.
            ex.sendResponseHeaders(code, if (reply.isEmpty()) -1 else reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Polls for up to 10 seconds, idling the main looper, until the run is over and has either
     * shown a message or stored a file. A further 100 ms lets the last state settle, and on
     * timeout the current state is returned for the assertions to reject.
     */
    private fun finished(page: BackupViewModel): BackupProgress {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            val progress = page.progressState.value
            if (!progress.inProgress && (progress.message != null || files.isNotEmpty())) break
        }
        Thread.sleep(100)
        return page.progressState.value
    }

    /**
     * A refused password ends the run with its failure shown and nothing stored; with the right one the servers go up
     * in one backup file under the form's folder, and restoring that file brings a deleted server back.
     */
    @Test
    fun backupFromThePageIsUploadedAndRestored() {
        val graph = app.get() as AppComponent
        val database = graph.databaseLazy.get() as StreamaDatabase
        val db = database.openHelper.writableDatabase
        // Exactly one server is stored, so the backup's content can be checked for its name.
        db.execSQL("DELETE FROM emby_servers")
        db.execSQL("INSERT INTO emby_servers VALUES ('s1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, 'h', 'http', 80, '', 'u', '', '', 0, 0, 0, NULL, 0, 0, 0, NULL, 0)")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val page = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[BackupViewModel::class.java]
        val url = "http://127.0.0.1:${server.address.port}/dav"

        // The form's URL, account, folder, flag and password; only the password differs between
        // the two runs.
        page.startBackup(WebdavBackupForm(url, "me", "/backups/", true, "wrong"))
        val refused = finished(page)
        assertTrue(refused.toString(), refused.message != null && !refused.inProgress)
        assertEquals(emptySet<String>(), files.keys.toSet())

        page.startBackup(WebdavBackupForm(url, "me", "/backups/", true, "pw"))
        // No message and not in progress is how success looks.
        assertEquals(BackupProgress(null, false), finished(page))
        val put = files.keys.single()
        // The file must lie under the form's folder within the URL's /dav path and carry a name
        // that BackupFileNames accepts.
        assertTrue(put, put.startsWith("/dav/backups/") && BackupFileNames.isBackupFileName(put.substringAfterLast('/')))
        val uploaded = org.json.JSONObject(files.getValue(put).decodeToString())
        assertEquals(5, uploaded.getInt("version"))
        assertTrue(uploaded.toString(), uploaded.toString().contains("\"Home\""))

        db.execSQL("DELETE FROM emby_servers")
        val repository = graph.mediaRepositoryProvider.get() as MediaRepository
        // The restore takes only the file's name; getOrThrow makes a failed restore fail the test.
        runBlocking { repository.restoreBackupFile(put.substringAfterLast('/')).getOrThrow() }
        val names = db.query("SELECT id, name FROM emby_servers").use { c -> List(c.count) { c.moveToNext(); "${c.getString(0)} ${c.getString(1)}" } }
        assertEquals(listOf("s1 Home"), names)
    }
}
