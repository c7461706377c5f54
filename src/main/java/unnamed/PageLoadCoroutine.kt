/*
 * Runs a render session step and settles its queued requests, loads a widget's two preview lists
 * into UI state, and starts a supervised task bounded by a spec limit. PageLoad checks again that
 * its request id is still current before each UI state write, so a superseded load changes
 * nothing.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.renderSessionRun(session: RenderSession, request: StreamRequest, option: ContinuationHolder, timeMillis: Long) {
    val autoPlayQueue = session.pendingRequests
    val job = this.coroutineContext.job
    // Only a cancellation is handed on to the waiting requests; other failures cancel them without a cause.
    var cancellation: CancellationException? = null
    session.isRunning = true
    val eventBus = session.gate

    try {
        // The step is given the session's own job, and resumeAll is reached only if execute
        // returns normally.
        eventBus.execute(RunPriority.Default, RenderStep(request, session, option, timeMillis, job))
        autoPlayQueue.resumeAll()
    } catch (type: CancellationException) {
        cancellation = type
        throw type
    } finally {
        // This block runs on every exit, so after a successful run cancelAll is still called, with
        // a null cause.
        session.isRunning = false
        autoPlayQueue.cancelAll(cancellation)
        session.isTracking = false
    }
}

suspend fun PageLoad(
    viewModel: WidgetPageViewModel,
    widgetId: String,
    expectedRequestId: Long,
    ws: WidgetPageConfig
) {
    val dispatcher = viewModel.ioDispatcher
    val uiStateFlow = viewModel.uiState
    if (!viewModel.isCurrentRequest(expectedRequestId, widgetId)) return

    uiStateFlow.update {
        it.copy(isLoading = true)
    }
    try {
        // The two lists load one after the other, index 0 then index 1; if the first load throws,
        // the second is never requested.
        val items = withContext(dispatcher, PreviewContentLoader(viewModel, ws, 0))
        val secondaryItems = withContext(dispatcher, PreviewContentLoader(viewModel, ws, 1))
        // This throws if the coroutine was cancelled while loading, and the cancellation catch
        // below rethrows it instead of showing an error.
        currentCoroutineContext().ensureActive()

        // Drop the result if this request is no longer the current one.
        if (!viewModel.isCurrentRequest(expectedRequestId, widgetId)) return

        uiStateFlow.update {
            it.copy(
                items = items,
                secondaryItems = secondaryItems,
                isLoading = false
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Same guard for error path
        if (!viewModel.isCurrentRequest(expectedRequestId, widgetId)) return

        // When the exception has no message, the fixed fallback text is shown instead.
        uiStateFlow.update {
            it.copy(
                isLoading = false,
                errorMessage = e.message ?: "预览加载失败"
            )
        }
    }
}

suspend fun runSupervised(
    host: TaskHost,
    id: String,
    target: TaskTarget,
    time: Long,
    spec: TaskSpec
) {
    val limit = spec.limit
    supervisorScope(SupervisedTask(host, id, target, time, limit))
}
