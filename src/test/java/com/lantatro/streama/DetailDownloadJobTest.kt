package com.lantatro.streama

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.DetailEvent
import unnamed.DetailViewModel
import unnamed.DownloadStatus
import unnamed.DownloadViewModel
import unnamed.HiltViewModelFactories
import unnamed.ItemKind
import unnamed.OfflineMediaHandler
import unnamed.PlaybackActionTarget
import unnamed.PlaybackMeta

/**
 * The Detail page's download action end to end: DetailViewModel.enqueueDownload -> DownloadScheduler queues a
 * DownloadWorker; WorkManager runs it (built by the app's worker factory), it fetches the file from a local server and
 * records the video; the offline library page's view model (OfflineMediaHandler) lists it, the
 * download manager page's (DownloadViewModel) shows the task completed, and the card's delete removes it.
 */
@RunWith(HostTestRunner::class)
class DetailDownloadJobTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val payload = ByteArray(200_000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/video.mp4") { ex ->
            ex.sendResponseHeaders(200, payload.size.toLong())
            ex.responseBody.use { it.write(payload) }
        }
        start()
    }

    private val started = Robolectric.buildActivity(MainActivity::class.java)

    /** The activity is destroyed (its view models' work cancelled, no UI turn left pending for the next test). */
    @After
    fun stop() {
        started.destroy()
        server.stop(0)
    }

    /** The device's shared store (MediaStore's "media" authority) as a plain provider: each entry's bytes in memory. */
    class SharedStore : ContentProvider() {
        val files = mutableMapOf<String, ByteArrayOutputStream>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val entry = Uri.withAppendedPath(uri, (files.size + 1).toString())
            val bytes = ByteArrayOutputStream()
            files[entry.toString()] = bytes
            shadowOf(context!!.contentResolver).registerOutputStream(entry, bytes)
            return entry
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (files.remove(uri.toString()) != null) 1 else 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
    }

    private fun <T> waitFor(what: () -> T?): T = runBlocking {
        withTimeout(15_000) {
            var value = what()
            while (value == null) {
                ShadowLooper.idleMainLooper()
                delay(20)
                value = what()
            }
            value
        }
    }

    @Test
    fun detailDownloadIsFetchedAndListedOffline() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        listOf("download_tasks", "offline_media").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        val shared = Robolectric.setupContentProvider(SharedStore::class.java, "media")
        val activity = started.create().get()
        val factory = HiltViewModelFactories.forActivity(activity)
        val detail = ViewModelProvider(activity, factory).get(DetailViewModel::class.java)
        val url = "http://127.0.0.1:${server.address.port}/video.mp4"

        val events = java.util.Collections.synchronizedList(mutableListOf<DetailEvent>())
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { detail.events.collect { events += it } }
        detail.enqueueDownload(
            PlaybackActionTarget("m1", null, "local", "m1", null, "mp4", "Arrival Film", "Arrival Film.mp4", 0L,
                ItemKind.Source, PlaybackMeta(emptySet()), url, emptyMap<String, String>()),
        )
        val event = waitFor { events.firstOrNull() }
        collecting.cancel()
        assertEquals("已添加到下载队列", (event as? DetailEvent.Message)?.text ?: event.toString())

        // WorkManager runs the queued work once (the phone's network is up), its worker built by the app's worker factory.
        val workManager = WorkManagerImpl.getInstance(app)
        fun inputOf(work: WorkInfo) = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        // WorkManager is one per process: this test's work is the one fetching this test's server.
        waitFor {
            workManager.getWorkInfosByTag("streama_download").get()
                .firstOrNull { it.state == WorkInfo.State.SUCCEEDED && inputOf(it).getString("url") == url }
        }

        // The offline library page and the download manager page, through their view models.
        val library = ViewModelProvider(activity, factory).get(OfflineMediaHandler::class.java)
        val videos = waitFor { (library.state.value.mediaList as List<*>).takeIf { it.isNotEmpty() } }
        val video = videos.single() as OfflineMediaEntity
        assertEquals("Arrival Film", video.title)
        assertEquals(payload.size.toLong(), video.fileSize)
        assertEquals(payload.size.toLong(), library.state.value.totalSize)
        // The video's file is the public copy in the shared store, holding the served bytes.
        assertEquals(payload.toList(), shared.files.getValue(video.localFilePath).toByteArray().toList())
        val downloads = ViewModelProvider(activity, factory).get(DownloadViewModel::class.java)
        val task = waitFor {
            (downloads.uiState.value.tasks as List<*>).map { it as DownloadTaskEntity }
                .singleOrNull { it.status == DownloadStatus.COMPLETED }
        }
        assertEquals("Arrival Film", task.title)

        // The card's delete removes the video and its public copy.
        library.process(video)
        waitFor { (library.state.value.mediaList as List<*>).takeIf { it.isEmpty() } }
        assertEquals(emptySet<String>(), shared.files.keys)
    }

    /**
     * Four downloads at the default limit of two: two run, the others wait and start by themselves as those end; the
     * one whose link has expired (403) fails alone, the download queued beside it still completes.
     */
    @Test
    fun downloadsBeyondTheLimitWaitAndEachEndsOnItsOwn() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        listOf("download_tasks", "offline_media").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        val gate = java.util.concurrent.CountDownLatch(1)
        val inFlight = java.util.concurrent.atomic.AtomicInteger()
        val peak = java.util.concurrent.atomic.AtomicInteger()
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            createContext("/v") { ex ->
                peak.accumulateAndGet(inFlight.incrementAndGet()) { a, b -> maxOf(a, b) }
                gate.await()
                inFlight.decrementAndGet()
                val expired = ex.requestURI.path.endsWith("c.mp4")
                ex.sendResponseHeaders(if (expired) 403 else 200, if (expired) -1 else payload.size.toLong())
                ex.responseBody.use { if (!expired) it.write(payload) }
            }
            start()
        }
        try {
            val activity = started.create().get()
            val detail = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(DetailViewModel::class.java)
            val events = java.util.Collections.synchronizedList(mutableListOf<DetailEvent>())
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { detail.events.collect { events += it } }
            val urls = listOf("a", "b", "c", "d").map { "http://127.0.0.1:${slow.address.port}/v/$it.mp4" }
            urls.forEachIndexed { i, url ->
                detail.enqueueDownload(
                    PlaybackActionTarget("m$i", null, "local", "m$i", null, "mp4", "Film $i", "Film $i.mp4", 0L,
                        ItemKind.Source, PlaybackMeta(emptySet()), url, emptyMap<String, String>()),
                )
                waitFor<Any> { events.takeIf { it.size == i + 1 } }
            }
            collecting.cancel()
            assertEquals(List(4) { "已添加到下载队列" }, events.map { (it as? DetailEvent.Message)?.text ?: it.toString() })

            // Two fetches are under way; the other two downloads wait for them.
            waitFor { inFlight.get().takeIf { it >= 2 } }
            runBlocking { delay(3_000) }
            assertEquals(2, peak.get())
            gate.countDown()

            val workManager = WorkManagerImpl.getInstance(app)
            fun inputOf(work: WorkInfo) = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
            val ended = waitFor {
                workManager.getWorkInfosByTag("streama_download").get()
                    .filter { it.state.isFinished && inputOf(it).getString("url") in urls }
                    .associate { inputOf(it).getString("url")!!.substringAfterLast('/') to it.state }
                    .takeIf { it.size == 4 }
            }
            assertEquals(mapOf("a.mp4" to WorkInfo.State.SUCCEEDED, "b.mp4" to WorkInfo.State.SUCCEEDED,
                "c.mp4" to WorkInfo.State.FAILED, "d.mp4" to WorkInfo.State.SUCCEEDED), ended)
            assertEquals(2, peak.get())
        } finally {
            gate.countDown()
            slow.stop(0)
        }
    }
}
