/*
 * Refreshes one home widget as a coroutine block. It marks the shared state as refreshing, runs
 * the repository refresh on the IO dispatcher, and then records the outcome in the view model's
 * status map and last-refreshed times. The widget key leaves the pending set even if the refresh
 * throws. The UI state then gets the new message and timestamp. A successful Bootstrap run with
 * flagB set also starts a background refresh.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadStatusUpdater(
    private val homeViewModel: HomeViewModel,
    private val widget: HomeCacheState,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val mode: InitStage,
    private val showSource: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val pending = homeViewModel.pendingKeys
        val statusResolver = homeViewModel.statusResolver
        val state = homeViewModel.mutableState
        state.update { it.copy(refreshing = true, message = null) }
        val startTime = SystemClock.elapsedRealtime()
        var loadedAt: Instant? = null
        var notice: String? = null
        var launchFollowUp = false
        try {
            val repositoryResult = withContext(Dispatchers.IO) {
                homeViewModel.preferences.refreshHome(widget, mode)
            }
            when (repositoryResult) {
                is RefreshSuccess -> {
                    statusResolver.statuses[widget.key!!] = LoadStatus.Loaded
                    val now = Instant.now()
                    loadedAt = now
                    homeViewModel.lastRefreshed[widget.key] = now
                    if (flagA) {
                        // Keeps the loading state visible for at least 280 ms
                        val elapsed = SystemClock.elapsedRealtime() - startTime
                        // If the refresh took 100 ms, this waits 180 ms. If it took 300 ms, wait
                        // is -20 and there is no delay.
                        val wait = 280L - elapsed
                        if (wait > 0L) {
                            delay(wait)
                        }
                    }
                    notice = if (showSource) repositoryResult.message else null
                    // Only decided here; the launch waits until the state update below has run.
                    launchFollowUp = flagB && mode == InitStage.Bootstrap
                }
                is RefreshFailure -> {
                    // Removes the status only while it is still Loading, so a status set elsewhere
                    // in the meantime is kept.
                    statusResolver.statuses.remove(widget.key!!, LoadStatus.Loading)
                    notice = repositoryResult.error.displayMessage()
                }
            }
        } finally {
            // Runs on success, failure or exception, so the widget can be scheduled again.
            pending.remove(widget.key)
        }
        state.update {
            it.copy(
                refreshing = false,
                renderedScopeKey = widget.key,
                message = notice ?: it.message,
                refreshedAt = loadedAt ?: it.refreshedAt
            )
        }
        if (launchFollowUp) {
            // Launched in the view model's scope rather than the caller's, so it is not bound to
            // this block's scope.
            homeViewModel.viewModelScope.launch {
                homeViewModel.refreshInBackground(widget)
            }
        }
        return Unit
    }
}
