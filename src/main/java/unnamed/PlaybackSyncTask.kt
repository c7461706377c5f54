package unnamed

import com.lantatro.streama.core.database.entity.PlaybackProgressEntity
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class PlaybackSyncTask(private val viewModel: MediaViewModel) {
    private suspend fun saveProgress(record: ProgressRecord) {
        // Saving progress is best effort; any failure is ignored.
        runCatching {
            // The id joins type, server, user and item, so upsert keeps one progress row per user
            // and item. isLocalOnly is the inverse of remoteSyncEnabled.
            viewModel.progressStore.upsert(
                PlaybackProgressEntity(
                    id = "playback:${record.type.value}:${record.serverId}:${record.userId}:${record.itemId}",
                    serverId = record.serverId,
                    itemId = record.itemId,
                    userId = record.userId,
                    title = record.title,
                    posterUrl = record.posterUrl,
                    positionTicks = record.positionTicks,
                    runTimeTicks = record.runTimeTicks,
                    isPaused = record.isPaused,
                    isWatched = record.isWatched,
                    itemType = record.itemType,
                    isLocalOnly = !record.remoteSyncEnabled,
                    updatedAt = Instant.now(),
                ),
            )
        }
    }

    private suspend fun saveLastPlayed(serverId: String) {
        viewModel.serverDao.touch(serverId, Instant.now())
    }

    private suspend fun runOverlayLoop(scope: CoroutineScope) {
        val state = viewModel.playerState
        while (scope.isActive) {
            val tickStartMs = System.currentTimeMillis()
            // With no pending deadline this stays Long.MAX_VALUE, which gives the 750ms wait.
            var nextWaitMs = Long.MAX_VALUE
            // An overlayHideAt of Long.MAX_VALUE means no hide is scheduled.
            if (viewModel.overlayHideAt < Long.MAX_VALUE) {
                nextWaitMs = minOf(nextWaitMs, viewModel.overlayHideAt - tickStartMs)
            }
            if (viewModel.feedbackHideAt != null && viewModel.feedbackHideAtRaw > 0L) {
                nextWaitMs = minOf(nextWaitMs, viewModel.feedbackHideAtRaw - tickStartMs)
            }
            if (viewModel.autoNextStartAt != null) {
                // The auto-next deadline is 3 s after its start. For example, a start at 10_000
                // with now at 11_200 gives 1_800, which the delay caps at 750.
                nextWaitMs = minOf(nextWaitMs, (viewModel.autoNextStartAt!! + 3_000) - tickStartMs)
            }
            // Wait until the next deadline, clamped to between 250ms and 750ms.
            delay(nextWaitMs.coerceIn(250L, 750L))
            val now = System.currentTimeMillis()
            val current = state.value
            // The overlay stays up past its deadline while it is locked or playback is paused.
            if (
                current.overlayVisible &&
                !current.isOverlayLocked &&
                !viewModel.isPaused &&
                now >= viewModel.overlayHideAt
            ) {
                state.value = current.copy(overlayVisible = false)
            }
            val shouldClearFeedback = viewModel.feedbackHideAt != null && now >= viewModel.feedbackHideAtRaw
            if (shouldClearFeedback) {
                // Setting this to null also removes the feedback deadline from the next wait.
                viewModel.feedbackHideAt = null
                state.value = state.value.copy(seekFeedback = null)
            }
            val autoStart = viewModel.autoNextStartAt
            if (autoStart != null) {
                val elapsed = now - autoStart
                // The countdown comes from whole seconds elapsed: 1_200 ms gives 3 - 1 = 2, and it
                // never goes below 0. Playback stops once 3_000 ms have passed.
                val seconds = (3 - (elapsed / 1_000).toInt()).coerceAtLeast(0)
                state.value = state.value.copy(autoNext = AutoNextState(seconds))
                if (elapsed >= 3_000) stopPlayback(viewModel)
            }
        }
    }
}
