package unnamed

import kotlinx.coroutines.delay

internal suspend fun unfinishedWorkRetry(error: Throwable, attempt: Long): Boolean {
    WorkLogger.get()
        .d(UNFINISHED_WORK_TAG, "Cannot check for unfinished work", error)
    // Waits 30 s more per attempt, capped at MAX_UNFINISHED_WORK_DELAY_MS; attempt 2 waits 60 000
    // ms.
    val delayMs = (attempt * 30_000L).coerceAtMost(MAX_UNFINISHED_WORK_DELAY_MS)
    delay(delayMs)
    return true
}
