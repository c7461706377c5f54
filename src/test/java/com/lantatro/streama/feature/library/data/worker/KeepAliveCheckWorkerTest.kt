package com.lantatro.streama.feature.library.data.worker

import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent

/**
 * The daily keep-alive reminder: the app starts as on a device (HostTestRunner), the servers are rows of the app's
 * database, and WorkManager's worker factory (the app's, IndexedBinding) builds the worker with its ServerRepository.
 */
@RunWith(HostTestRunner::class)
class KeepAliveCheckWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication

    /** One run of the worker as WorkManager makes it: through the worker factory of WorkManager's configuration. */
    private fun runWorker(): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(app)
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor,
            workManager.configuration.workerFactory, WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor),
        )
        val worker = workManager.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, KeepAliveCheckWorker::class.java.name, parameters) as KeepAliveCheckWorker
        return runBlocking { worker.doWork() }
    }

    private fun texts() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence("android.text").toString() }.sorted()

    /**
     * Servers with at most one day of their keep-alive period left, or none recorded, get one reminder a day; servers
     * with more time or with reminders off (0 days) get none.
     */
    @Test
    fun serversNearTheirKeepAliveEndAreRemindedOnceADay() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val now = Instant.now()
        fun server(id: String, keepAliveDays: Int, watchedHoursAgo: Long?) = database.openHelper.writableDatabase.execSQL(
            "INSERT INTO emby_servers VALUES ('$id', '$id', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, 'h', 'http', 80, '', 'u', '', '', 0, 0, 0, NULL, 0, 0, $keepAliveDays, " +
                "${watchedHoursAgo?.let { now.minus(Duration.ofHours(it)).toEpochMilli() }}, 0)",
        )
        server("Soon", 30, 29 * 24 + 5)
        server("Later", 30, 28 * 24 + 12)
        server("Never", 30, null)
        server("Off", 0, 40 * 24)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val expected = listOf("「Never」已超过保号期限，请尽快观看！", "「Soon」距离保号期限还剩 1 天，请记得观看。")
        assertEquals(expected, texts())
        // Dismissed by the user, the reminders are not posted again the same day.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(emptyList<String>(), texts())
    }

    /** Two servers with the same name that are both due each keep their own reminder in the tray. */
    @Test
    fun serversWithTheSameNameGetOneReminderEach() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val watched = Instant.now().minus(Duration.ofHours(29 * 24 + 5)).toEpochMilli()
        for (id in listOf("a", "b")) database.openHelper.writableDatabase.execSQL(
            "INSERT INTO emby_servers VALUES ('$id', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 0, 0, 'h', 'http', 80, '', 'u', '', '', 0, 0, 0, NULL, 0, 0, 30, $watched, 0)",
        )

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(List(2) { "「Home」距离保号期限还剩 1 天，请记得观看。" }, texts())
    }
}
