/*
 * Runs one of seven suspend tasks chosen by caseIndex, unpacking the untyped owner and three
 * argument slots with casts into each task's parameters. Indexes 0 to 5 select calendar loading,
 * guarded version emission, widget page reload, playback recording, module testing and a session
 * run loop; any other index updates a worker's foreground notification. A wrong runtime type in a
 * slot fails with ClassCastException before the task starts, though generic casts such as
 * List<TraktWatchedShowDto> check only the raw type.
 */
package unnamed

import android.content.Context

import androidx.work.impl.model.WorkSpec

import com.lantatro.streama.core.database.entity.LocalMediaEntity
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity
import com.lantatro.streama.core.database.entity.LocalSourceEntity
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchedShowDto

import java.time.LocalDate
import java.util.concurrent.CancellationException

import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Which slot carries what differs per case, e.g. the Context sits in arg3 and the WorkSpec in arg1
 * only for the foreground case.
 */
private class SuspendTaskRunner(
    private val caseIndex: Int,
    private val owner: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) {
    /**
     * Evaluates to the chosen task's result; Unit-returning tasks yield Unit, and case 1 is typed
     * Nothing, so it never returns normally.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> loadCalendarShows(
            shows = arg1 as List<TraktWatchedShowDto>,
            repo = arg2 as TraktSyncRepository,
            date = arg3 as LocalDate,
        )
        1 -> emitGuarded(
            refresher = arg1 as SessionRefresher,
            ids = arg2 as IntArray,
            tables = arg3 as Array<String>,
            collector = owner as FlowCollector<Any?>,
        )
        2 -> reloadPage(
            vm = owner as HomeWidgetViewModel,
            id = arg1 as String,
            config = arg2 as WidgetPageConfig,
            reason = arg3 as RefreshReason,
        )
        3 -> recordPlayback(
            recorder = owner as PlaybackHistoryRecorder,
            source = arg1 as LocalSourceEntity,
            media = arg2 as LocalMediaEntity,
            history = arg3 as LocalPlaybackHistoryEntity,
        )
        // Only the module field of the ModuleEntry is forwarded.
        4 -> runModuleTest(
            vm = owner as WidgetSettingsViewModel,
            id = arg1 as String,
            module = (arg2 as ModuleEntry).module,
            params = arg3 as Map<String, Any?>,
        )
        5 -> runWithLoading(
            holder = owner as ErrorHolder,
            session = arg1 as SessionHost,
            provider = arg2 as LifecycleProvider,
            observer = arg3 as SessionObserver,
        )
        else -> updateForeground(
            worker = owner as BackgroundWorker,
            context = arg3 as Context,
            spec = arg1 as WorkSpec,
            updater = arg2 as ForegroundUpdater,
        )
    }

    private suspend fun loadCalendarShows(
        shows: List<TraktWatchedShowDto>,
        repo: TraktSyncRepository,
        date: LocalDate,
    ) = coroutineScope {
        // Takes at most 60 shows, newest lastWatchedAt first, and loads them concurrently. A
        // failing load cancels the others through coroutineScope.
        val deferred = shows.sortedByDescending { it.lastWatchedAt }.take(60).map { show ->
            async { repo.loadCalendarShow(show, date) }
        }
        // awaitAll keeps the sorted order. Null results are dropped, e.g. 80 shows whose 60 newest
        // include 3 null loads give 57 items.
        deferred.awaitAll().filterNotNull()
    }

    /**
     * Registers the ids as observed tables under the lock and syncs triggers if needed. It then
     * collects versions with no normal end, and the finally block unregisters even on cancellation
     * or failure.
     */
    private suspend fun emitGuarded(
        refresher: SessionRefresher,
        ids: IntArray,
        tables: Array<String>,
        collector: FlowCollector<Any?>,
    ): Nothing {
        // Register the observer per table; a first observer or a pending flag requires a sync.
        var shouldRefresh: Boolean
        refresher.remaining.lock.withLock {
            shouldRefresh = false
            ids.forEach { invalidated ->
                if (refresher.remaining.values[invalidated]++ == 0L) {
                    refresher.remaining.wasInvalidated = true
                    shouldRefresh = true
                }
            }

            // A flag left set by an earlier registration also forces a sync, even if no count here
            // started at zero.
            if (refresher.remaining.wasInvalidated) {
                shouldRefresh = true
            }
            if (refresher.remaining.valid) {
                shouldRefresh = true
            }
        }
        if (shouldRefresh) {
            // The sync runs only after the lock is released, so the lock is never held while it
            // suspends.
            val context = transactionContext(refresher.database, false)
            withContext(context) { refresher.syncTriggers() }
        }
        try {
            // The same holder, starting at 0, is passed to every emitIfChanged call, so any state
            // kept in it carries over between version updates.
            val lastVersions = ErrorHolder(0)
            refresher.versionTracker.collectVersions { versions ->
                emitIfChanged(lastVersions, collector, tables, ids, versions)
            }
        } finally {
            // Release the observer per table; the resulting sync flag is not used here.
            refresher.remaining.lock.withLock {
                var released = false
                ids.forEach { invalidated ->
                    if (refresher.remaining.values[invalidated]-- == 1L) {
                        refresher.remaining.wasInvalidated = true
                        released = true
                    }
                }
                released || refresher.remaining.wasInvalidated || refresher.remaining.valid
            }
        }
    }

    private suspend fun reloadPage(
        vm: HomeWidgetViewModel,
        id: String,
        config: WidgetPageConfig,
        reason: RefreshReason,
    ) {
        vm.uiState.update {
            // isLoading is set only when nothing is shown yet, and isRefreshing only for a manual
            // refresh over existing content; empty widgets and sections give isLoading true and
            // isRefreshing false.
            val hasContent = it.widgets.isNotEmpty() || it.sections.isNotEmpty()
            it.copy(isLoading = !hasContent, isRefreshing = reason == RefreshReason.ManualRefresh && hasContent)
        }
        try {
            // The last argument is false only for DraftPreview. flowOn moves the loading to
            // Dispatchers.IO, while applyPage runs in the collecting coroutine's context.
            vm.widgetRepository.loadPage(id, config, reason, reason != RefreshReason.DraftPreview)
                .flowOn(Dispatchers.IO)
                .collect { vm.applyPage(it) }
        } catch (exception: CancellationException) {
            // Rethrowing keeps the catch-all below from swallowing cancellation.
            throw exception
        } catch (exception: Throwable) {
            vm.uiState.update {
                // Clears both flags and shows the exception's message, or a fixed fallback text
                // when the message is null.
                it.copy(isLoading = false, isRefreshing = false, message = exception.message ?: "预览加载失败，请重试")
            }
        }
    }

    private suspend fun recordPlayback(
        recorder: PlaybackHistoryRecorder,
        source: LocalSourceEntity,
        media: LocalMediaEntity,
        history: LocalPlaybackHistoryEntity,
    ) {
        // pendingSave is cleared only on failure or cancellation; a successful call leaves it
        // untouched here.
        try {
            recorder.actionDao.recordAndRefresh(source, media, history)
        } catch (exception: CancellationException) {
            recorder.pendingSave.set(false)
            throw exception
        } catch (_: Exception) {
            recorder.pendingSave.set(false)
        }
    }

    private suspend fun runModuleTest(
        vm: WidgetSettingsViewModel,
        id: String,
        module: WidgetModule,
        params: Map<String, Any?>,
    ): Any? {
        // Moved to WidgetSettingsViewModel.runModuleTest.
        return vm.runModuleTest(id, module, params)
    }

    /**
     * If the holder's value is a non-null ScopeHolder, it first gets a new scope built on the
     * session's parentContext.
     */
    private suspend fun runWithLoading(
        holder: ErrorHolder,
        session: SessionHost,
        provider: LifecycleProvider,
        observer: SessionObserver,
    ) {
        (holder.value as ScopeHolder?)?.scope = CoroutineScope(session.parentContext)
        try {
            val body: suspend () -> Unit = { session.start() }
            // The element is read from the calling coroutine's context before the switch to
            // workContext, so runLoop gets the outer value.
            val clock = contextElementOf(coroutineContext)
            withContext(session.workContext) {
                session.runLoop(body, clock)
            }
        } finally {
            // The observer is removed whether runLoop finishes, throws or is cancelled.
            provider.lifecycle.removeObserver(observer)
        }
    }

    private suspend fun updateForeground(
        worker: BackgroundWorker,
        context: Context,
        spec: WorkSpec,
        updater: ForegroundUpdater,
    ): Any? {
        // A null ForegroundInfo fails with IllegalStateException naming the worker class.
        val foregroundInfo = awaitForWorker(worker.foregroundInfoAsync(), worker)
            ?: error("Worker was marked important (" + spec.workerClassName + ") but did not provide ForegroundInfo")
        WorkLogger.get().debug(foregroundLogTag, "Updating notification for " + spec.workerClassName)
        val id = worker.parameters.id
        // applyForeground is submitted to the updater's serial executor, labeled
        // "setForegroundAsync", and the task suspends until that future completes, returning its
        // result.
        val executor = updater.taskExecutor.serialExecutor
        val future = launchFuture {
            runLabeled(executor, "setForegroundAsync") {
                updater.applyForeground(id, foregroundInfo, context)
            }
        }
        return awaitFuture(future)
    }
}
