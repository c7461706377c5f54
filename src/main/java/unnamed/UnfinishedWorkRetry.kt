package unnamed

import androidx.work.Logger as WorkLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private val UNFINISHED_WORK_TAG = WorkLogger.tagWithPrefix("UnfinishedWorkListener")
private val MAX_UNFINISHED_WORK_DELAY_MS = TimeUnit.HOURS.toMillis(1)

/**
 * Logs the failure, waits longer with each attempt up to one hour, then always asks for a retry.
 */
internal suspend fun unfinishedWorkRetry(error: Throwable, attempt: Long): Boolean {
    WorkLogger.get()
        .debug(UNFINISHED_WORK_TAG, "Cannot check for unfinished work", error)
    // For example, attempt 4 waits 120,000 ms, while attempt 200 is capped at 3,600,000 ms.
    val delayMs = (attempt * 30_000L).coerceAtMost(MAX_UNFINISHED_WORK_DELAY_MS)
    delay(delayMs)
    return true
}
