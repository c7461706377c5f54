/*
 * Runs a WorkManager job that gets a scoped task runner from the Hilt AppComponent entry point and
 * runs it with remote refresh.
 */
package com.lantatro.streama.feature.hot.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponent

internal class HotRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val component = EntryPointAccessors.fromApplication(applicationContext, AppComponent::class.java)
        val taskRunner = component.scopedTaskRunnerProvider.get()
        return try {
            taskRunner.runScoped(refreshRemote = true)
            Result.success()
        } catch (_: Throwable) {
            // Any throwable leads to a retry while runAttemptCount is 0 or 1; a failure on the
            // third attempt ends the work as failed.
            if (runAttemptCount < 2) Result.retry() else Result.failure()
        }
    }

    companion object
}
