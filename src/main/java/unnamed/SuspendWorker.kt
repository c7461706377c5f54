/*
 * Runs one of seven short suspending jobs picked by kind, each as a resumable state machine. Most
 * jobs hand amount to a store or lookup: taskRepository.storeInt, itemSlots.getItemSlot or
 * trackStore.saveTrackIndex. The others snap a lazy list, lazy grid or pager to an item, or check
 * Trakt login before starting watchlist syncs. invoke always builds a fresh instance through
 * create, which copies holder and amount, plus position for the list and grid kinds, then runs it
 * with Unit. The same two int fields carry job arguments and resume state, so their meaning
 * depends on kind.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch

class SuspendWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val holder: Any?
    // position is also the resume label for kinds 0, 2, 4 and 5; the default kind uses amount
    // as its label and keeps its login flag in position while suspended
    @JvmField
    var amount = 0
    @JvmField
    var position = 0

    /**
     * Builds only the watchlist kind (6). amount and position stay 0, so its label starts in the
     * first-run state.
     */
    constructor(holder: WatchlistTrueExtract, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 6
        this.holder = holder
    }

    /**
     * Leaves position at 0, which for kinds 0, 2, 4 and 5 is the first-run label. amount is the
     * value to store, look up or page to.
     */
    constructor(holder: Any?, amount: Int, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.holder = holder
        this.amount = amount
    }

    /**
     * Used for the list and grid kinds, where both position and amount are passed on to
     * snapToItemIndexInternal.
     */
    constructor(
        holder: ScrollableState,
        position: Int,
        amount: Int,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.holder = holder
        this.position = position
        this.amount = amount
    }

    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> (create(scope as CoroutineScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
            // Kinds 1 and 3 take a ScrollScope and always yield Unit, discarding invokeSuspend's
            // result. Kind 4 also takes a ScrollScope but returns that result.
            1 -> {
                (create(scope as ScrollScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
                Unit
            }
            2 -> (create(scope as CoroutineScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
            3 -> {
                (create(scope as ScrollScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
                Unit
            }
            4 -> (create(scope as ScrollScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
            5 -> (create(scope as CoroutineScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
            else -> (create(scope as CoroutineScope, continuation as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)
        }
    }

    /**
     * Any kind above 5 maps to the watchlist constructor, so the new instance is kind 6 whatever
     * the original value was.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> SuspendWorker(holder as HasTaskRepository, amount, completion, 0)
            1 -> SuspendWorker(holder as LazyListState, position, amount, completion, 1)
            2 -> SuspendWorker(holder as UpdateCall, amount, completion, 2)
            3 -> SuspendWorker(holder as LazyGridState, position, amount, completion, 3)
            4 -> SuspendWorker(holder as PagerState, amount, completion, 4)
            5 -> SuspendWorker(holder as BackupViewModel, amount, completion, 5)
            else -> SuspendWorker(holder as WatchlistTrueExtract, completion)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = position
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val repository = (holder as HasTaskRepository).taskRepository
                    val value = amount
                    // The label is set before the call, so a resume after suspension goes to the
                    // state-1 branch and simply finishes with Unit.
                    position = 1
                    if (repository.storeInt(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                // This kind has no resume state and never returns the suspension marker. It snaps
                // using position and amount, with true as the third argument.
                Results.throwOnFailure(result)
                (holder as LazyListState).snapToItemIndexInternal(position, amount, true)
            }

            2 -> {
                val state = position
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val slots = (holder as UpdateCall).itemSlots
                    val value = amount
                    position = 1
                    if (slots.getItemSlot(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            3 -> {
                Results.throwOnFailure(result)
                (holder as LazyGridState).snapToItemIndexInternal(position, amount, true)
            }

            4 -> {
                val pager = holder as PagerState
                val state = position
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    position = 1
                    // The snap below runs only after awaitScrollDependencies completes, either
                    // directly here or on the resume with label 1.
                    if (pager.awaitScrollDependencies(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // amount passes through coerceInPageRange before snapToItem is called with 0.0f
                // and true.
                pager.snapToItem(
                    pager.coerceInPageRange(amount), 0.0f,
                    true
                )
            }

            5 -> {
                val state = position
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val trackStore = (holder as BackupViewModel).trackStore
                    val value = amount
                    position = 1
                    if (trackStore.saveTrackIndex(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                val worker = holder as WatchlistTrueExtract
                val state = amount
                val account: Int
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    account = position
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    // Sets the login flag to 1 if the session has a current account and 0
                    // otherwise. It is saved in position before suspending so the resume branch
                    // can restore it as account.
                    account = if (worker.watchlistCache.session.currentAccount() != null) 1 else 0
                    val storedUsername = worker.mapper.preferences
                    position = account
                    amount = 1
                    // Waits for the first value of the preferences flow. It arrives here directly,
                    // or later as result on resume.
                    loaded = FlowKt.first(storedUsername, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val hasUsername = (loaded as TraktCalendarPreferences).isUsernameValid()
                // An error state is set only when there is no account and the stored username is
                // invalid. For example, no account with a valid username still starts syncing.
                if (account == 0 && !hasUsername) {
                    worker.state.value = ErrorState("请先登录 Trakt", null, 4)
                } else {
                    // Launches two WatchlistSyncTask coroutines in viewModelScope, kind 2 first
                    // and then kind 1. This method does not wait for either of them.
                    worker.viewModelScope.launch(block = WatchlistSyncTask(worker, null, 2))
                    worker.viewModelScope.launch(block = WatchlistSyncTask(worker, null, 1))
                }
            }
        }
        return Unit
    }
}
