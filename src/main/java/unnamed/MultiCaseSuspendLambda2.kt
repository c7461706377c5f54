/*
 * Packs fifteen suspend bodies into one two-argument suspend lambda class, chosen by caseIndex 0
 * to 13, with any other index running the widget-selection branch. Callers build an instance with
 * a case index and receivers. invoke goes through create, which makes a fresh instance bound to
 * the given continuation and, for some cases, takes the call's first argument as receiver1; it
 * then runs invokeSuspend once with a success result. invokeSuspend casts receiver1 and receiver2
 * to the types its case needs and acts on them: screen orientation, notifications, backups, state
 * updates, coroutine launches or a network request. Only cases 2, 6 and 11 hand their result back
 * through invoke.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.player.PlaybackNotificationService
import com.lantatro.streama.navigation.StreamaRoute
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda

class MultiCaseSuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the invokeSuspend branch and decides whether create binds the call argument; fixed at
     * construction.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Second input, copied unchanged by create for every case.
     */
    @JvmField
    val receiver2: Any?

    @JvmField
    var receiver1: Any? = null

    /**
     * Leaves receiver1 null; create fills it in afterwards for the cases that take the call
     * argument.
     */
    constructor(
        receiver2: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver2 = receiver2
    }

    /**
     * Sets both receivers up front; create uses it for cases whose receivers are fixed when the
     * lambda is built.
     */
    constructor(
        receiver1: Any?,
        receiver2: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver1 = receiver1
        this.receiver2 = receiver2
    }

    /**
     * Builds a new instance rather than reusing this one, so each invoke has its own continuation
     * and receivers.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        // Cases 1, 2, 6, 8 and 9 take the lambda argument as their first receiver.
        val lambda = when (caseIndex) {
            // In these cases value becomes receiver1; for every other case value is dropped and
            // both stored receivers are copied.
            1, 2, 6, 8, 9 -> MultiCaseSuspendLambda2(receiver2, continuation, caseIndex).also { it.receiver1 = value }
            else -> MultiCaseSuspendLambda2(receiver1, receiver2, continuation, caseIndex)
        }
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast throws. invokeSuspend runs once with a success Unit
     * result; cases 2, 6 and 11 return what it produced, and every other case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda2).invokeSuspend(Result.success(Unit))
        return when (caseIndex) {
            2, 6, 11 -> result
            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                rethrowIfFailed(result)
                // Any route other than Player gives -1, Android's unspecified orientation, which
                // hands the choice back to the system; on the player route nothing changes.
                val orientation: Int? = if (receiver1 !is StreamaRoute.Player) -1 else null
                if (orientation != null) {
                    // A null activity leaves the orientation untouched.
                    val activity: Activity? = ContextUtils.findActivity(receiver2 as Context)
                    activity?.requestedOrientation = orientation
                }
                return Unit
            }

            1 -> {
                // receiver1 is the PlayerState passed to invoke, because create binds it for case
                // 1.
                val state = receiver1 as PlayerState
                rethrowIfFailed(result)
                (receiver2 as PlaybackNotificationService).updateNotification(state, false)
                return Unit
            }

            2 -> {
                rethrowIfFailed(result)
                val backupViewModel = receiver2 as BackupViewModel
                // Worker failures are caught and returned as a Result instead of thrown, and
                // invoke passes that Result back to its caller.
                return try {
                    backupViewModel.worker.execute()
                    Result.success(Unit)
                } catch (th: Throwable) {
                    Result.failure(th)
                }
            }

            3 -> {
                rethrowIfFailed(result)
                val mutableState = receiver2 as ValueHolder<String?>
                val mediaId = mutableState.value
                // The held id is cleared only when CollectionUtils.contains reports it absent from
                // the receiver1 list; a null id is never checked.
                if (mediaId != null && !CollectionUtils.contains(receiver1 as List<*>, mediaId)) {
                    mutableState.value = null
                }
                return Unit
            }

            4 -> {
                rethrowIfFailed(result)
                val view = receiver1 as View
                val activity = SharedHelpers.findActivity(view.context)
                if (activity != null) {
                    val sensorOrientation = receiver2 as SensorOrientation
                    // Maps by ordinal, so reordering SensorOrientation's constants changes the
                    // result: 0 landscape, 1 sensor landscape, 2 portrait, 3 sensor portrait, 4
                    // full sensor.
                    val requestedOrientation = when (sensorOrientation.ordinal) {
                        0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        1 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        2 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        3 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        4 -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                        else -> {
                            // Any other ordinal returns null without setting an orientation;
                            // invoke still returns Unit for this case.
                            Logger2.noWhenBranchMatched()
                            return null
                        }
                    }
                    activity.requestedOrientation = requestedOrientation
                }
                return Unit
            }

            5 -> {
                rethrowIfFailed(result)
                val lifecycleController = receiver1 as LifecycleController
                // The state is assigned before update so that update sees the new value.
                lifecycleController.state = receiver2 as LifecycleState
                lifecycleController.update()
                return Unit
            }

            6 -> {
                rethrowIfFailed(result)
                // Runs the block on the caller's interceptor and blocks this thread until it completes;
                // an interrupted wait is retried.
                val interceptor = (receiver1 as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED starts the block at once on this thread until its first suspension;
                // deferred goes to the wrapper with the block, and the loop below waits on it.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    DispatchPalettePopupKtCoroutine(
                        deferred,
                        receiver2 as suspend CoroutineScope.() -> Any?,
                        null,
                        12
                    ) as suspend CoroutineScope.() -> Unit
                )
                // If deferred completed during the undispatched start, the loop is skipped
                // entirely.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor) {
                            deferred.await()
                        }
                    } catch (e: InterruptedException) {
                    }
                }
                // Reached only once deferred is complete; getCompleted rethrows if it completed
                // exceptionally.
                return deferred.getCompleted()
            }

            7 -> {
                // The refresh is launched in the refresher's own viewModelScope and not awaited,
                // so this case returns before it finishes and never reports its outcome.
                rethrowIfFailed(result)
                (receiver1 as SessionRefresher).viewModelScope.launch(
                    block = DispatchLambda3(
                        receiver1 as SessionRefresher,
                        receiver2 as String,
                        null,
                        19
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            8 -> {
                rethrowIfFailed(result)
                val requester = receiver2 as Requester
                // Any failure from shutdown is swallowed, so the case always ends in Unit.
                return try {
                    Requester.shutdown(requester)
                    Unit
                } catch (ignored: Throwable) {
                    Unit
                }
            }

            9 -> {
                val producerScope = receiver1 as ProducerScope<List<EventSubscriber>>
                rethrowIfFailed(result)
                val loader = receiver2 as AddonListLoader
                // One child coroutine per subscriber is launched in the producer scope; none of
                // them is awaited here.
                for (subscriber in loader.subscribers as List<EventSubscriber>) {
                    producerScope.launch(
                        block = StreamaCoroutineBody(
                            producerScope, loader, subscriber, null, 15
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            10 -> {
                rethrowIfFailed(result)
                val cacheViewModel = receiver1 as CacheViewModel
                val query = receiver2 as String
                val queryState: MutableStateFlow<CacheQueryState> = cacheViewModel.queryState
                val normalized = BuilderUtils.normalize(query, query)
                // An empty normalized query, or one equal to the current query, does nothing and
                // keeps the running load. Otherwise the old job is cancelled before the new state
                // and job are stored, so one load runs per query.
                if (normalized.isNotEmpty() && normalized != queryState.value.query) {
                    val job: Job? = cacheViewModel.loadJob
                    job?.cancel()
                    queryState.value = CacheQueryState(normalized, 30)
                    cacheViewModel.loadJob = cacheViewModel.viewModelScope.launch(
                        block = CacheLoadCoroutine(
                            cacheViewModel, normalized, null, 9
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            11 -> {
                rethrowIfFailed(result)
                // receiver1 supplies the client and receiver2 the request for this call.
                val closeable = NetCall(
                    (receiver1 as AddonCatalogClient).client,
                    receiver2 as NetRequest,
                    false,
                ).execute()
                // parsed stays null when the status is unsuccessful, the body is missing or the
                // body is oversized.
                var parsed: Any? = null
                try {
                    if (closeable.isSuccessful) {
                        val responseBody = closeable.body
                        if (responseBody != null) {
                            var byteArray: ByteArray? = responseBody.bytes()
                            if (byteArray != null) {
                                // Bodies larger than 16 MiB are ignored.
                                if (byteArray.size > 16777216) {
                                    byteArray = null
                                }
                                if (byteArray != null) {
                                    parsed = IntParser.parse(byteArray)
                                }
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // On any failure, closeFinally gets the response and the error and the error
                    // reaches the caller; the close below runs only on the success path.
                    try {
                        throw th
                    } finally {
                        SharedHelpers.closeFinally(closeable, th)
                    }
                }
                closeable.close()
                return parsed
            }

            12 -> {
                rethrowIfFailed(result)
                (receiver2 as AnimatableFloat).update(((receiver1 as ValueHolder<*>).value as PlaybackPreferences).level.toFloat())
                return Unit
            }

            13 -> {
                rethrowIfFailed(result)
                (receiver1 as BackupViewModel).refresh(receiver2 as Context)
                return Unit
            }

            else -> {
                // Handles caseIndex 14 and any other unlisted value.
                rethrowIfFailed(result)
                val widgetConfigViewModel = receiver1 as WidgetConfigViewModel
                val str = receiver2 as String
                val mutableStateFlow = widgetConfigViewModel.selection
                // A changed selection drops the loaded config before the new value is published;
                // picking the same string again keeps it.
                if (!Intrinsics.areEqual(mutableStateFlow.value, str)) {
                    widgetConfigViewModel.loadedConfig = null
                }
                mutableStateFlow.value = str
                return Unit
            }
        }
    }
}
