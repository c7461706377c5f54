/*
 * Provides suspend extension functions on CoroutineWorker that run its work.
 */
package unnamed

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.foregroundInfoCoroutine() {
    error("Not implemented")
}

/**
 * Returns whatever the worker's own doWork returns.
 */
internal suspend fun CoroutineWorker.doWorkCoroutine() =
    doWork()
