/*
 * Runs a recomposition loop as a hand-driven coroutine. It waits for scheduler work, awaits a
 * frame from FrameClock with a FrameBlock built over shared lists and sets, then disposes removed
 * content before waiting again. The lists and sets are created once per run and spilled into
 * fields before every suspension, with label naming where to resume: 1 while parked for work, 2
 * while awaiting a frame. clearState and collectPendingInserts work on the same scheduler state,
 * each under scheduler.lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A SuspendLambda of arity 3. Once started, its loop returns only COROUTINE_SUSPENDED, so a run
 * ends only through an exception.
 */
class RecomposeLoop(
    @JvmField val scheduler: CompositionScheduler,
    completion: Continuation<Unit>?,
) : SuspendLambda(3, completion), Function3<CoroutineScope?, FrameClock?, Continuation<Unit>?, Any?> {
    /**
     * pendingList, insertList and applyList keep the frame's lists between suspensions. They are
     * written just before each suspension and read back when label is 1 or 2; lateSet, completeSet
     * and composedSet are spilled the same way.
     */
    @JvmField var pendingList: MutableList<Any?>? = null

    @JvmField var insertList: MutableList<Any?>? = null

    @JvmField var applyList: MutableList<Any?>? = null

    @JvmField var lateSet: HashedSet? = null

    @JvmField var completeSet: HashedSet? = null

    @JvmField var changedValues: HashedSet? = null

    /**
     * A HashedSetView over changedValues, created once so that FrameBlock receives the same view
     * object on every frame.
     */
    @JvmField var changedValuesView: MutableSet<Any?>? = null

    @JvmField var composedSet: HashedSet? = null

    /**
     * 0 on a fresh instance, 1 while parked waiting for work, 2 while awaitFrame is pending; any
     * other value reaches Checks.fail.
     */
    @JvmField var label: Int = 0

    /**
     * Set by invoke before the first step and passed to awaitFrame on every pass. Step 1 throws
     * NullPointerException if it is null.
     */
    @JvmField var clock: FrameClock? = null

    /**
     * Each call starts a new RecomposeLoop on the completion fs instead of reusing this one, so
     * this instance's fields are not touched by the run. The result is always COROUTINE_SUSPENDED,
     * whatever invokeSuspend returned.
     */
    override fun invoke(scope: CoroutineScope?, frameClock: FrameClock?, fs: Continuation<Unit>?): Any? {
        val next = RecomposeLoop(this.scheduler, fs)
        next.clock = frameClock
        next.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        var lateSet: HashedSet? = null
        var composedSet: HashedSet? = null
        var pendingList: MutableList<Any?>? = null
        val insertList: MutableList<Any?>?
        var applyList: MutableList<Any?>? = null
        var resumedLateSet: HashedSet? = null
        var resumedComposedSet: HashedSet? = null
        var resumedApplyList: MutableList<Any?>? = null
        var resumedPendingList: MutableList<Any?>? = null
        val changedValuesView: MutableSet<Any?>?
        val completeSet: HashedSet?
        val changedValues: HashedSet?
        val clock: FrameClock?
        var step: Int
        // Nonzero labels restore the spilled state and rethrow a failed result. Label 2 restores
        // it into the plain variables that step 0 reads after step 2, and label 1 restores it into
        // the resumed variables that step 1 reads.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                composedSet = this.composedSet
                changedValuesView = this.changedValuesView
                changedValues = this.changedValues
                completeSet = this.completeSet
                lateSet = this.lateSet
                applyList = this.applyList
                insertList = this.insertList
                pendingList = this.pendingList
                clock = this.clock
                ResultChecks.throwOnFailure(o)
                step = 2
            } else {
                resumedComposedSet = this.composedSet
                changedValuesView = this.changedValuesView
                changedValues = this.changedValues
                completeSet = this.completeSet
                resumedLateSet = this.lateSet
                resumedApplyList = this.applyList
                insertList = this.insertList
                resumedPendingList = this.pendingList
                clock = this.clock
                ResultChecks.throwOnFailure(o)
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(o)
            clock = this.clock
            // First entry: three empty lists and four empty sets are created here and reused for
            // the whole run.
            val list = ArrayList<Any?>()
            val list1 = ArrayList<Any?>()
            val list2 = ArrayList<Any?>()
            val emptySet = HashedSets.empty
            lateSet = HashedSet()
            completeSet = HashedSet()
            changedValues = HashedSet()
            val view = HashedSetView(changedValues)
            composedSet = HashedSet()
            pendingList = list
            changedValuesView = view
            insertList = list1
            applyList = list2
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    // Acquiring and releasing the lock with an empty body makes the loop wait for
                    // any thread currently holding it before it checks for work.
                    synchronized(this.scheduler.lock) {}
                    val current = this.scheduler
                    this.clock = clock
                    this.pendingList = pendingList
                    this.insertList = insertList
                    this.applyList = applyList
                    this.lateSet = lateSet
                    this.completeSet = completeSet
                    this.changedValues = changedValues
                    this.changedValuesView = changedValuesView
                    this.composedSet = composedSet
                    // All state is stored and label is set to 1 before the possible suspension,
                    // because resuming calls invokeSuspend again and reads these fields.
                    this.label = 1
                    var result: Any?
                    if (!current.hasWork()) {
                        // park until the scheduler reports work, unless it appeared meanwhile
                        val impl = CancellableContinuationImpl<Unit>(this.intercepted(), 1)
                        impl.initCancellability()
                        // The second hasWork check runs under the lock. If work arrived after the
                        // unlocked check, the continuation is resumed instead of parked, so that
                        // work is not left waiting with nothing to wake the loop.
                        val toResume: Continuation<Unit>? = synchronized(current.lock) {
                            if (current.hasWork()) {
                                impl
                            } else {
                                // The parked continuation stays in workWaiter; when it is resumed,
                                // this object runs again with label 1.
                                current.workWaiter = impl
                                null
                            }
                        }
                        // This resume runs after the lock is released. A continuation resumed
                        // before getResult is called does not suspend, so getResult returns a
                        // value and the loop goes straight to step 1.
                        toResume?.resumeWith(Result.success(Unit))
                        result = impl.getResult()
                        if (result !== COROUTINE_SUSPENDED) {
                            result = Unit
                        }
                    } else {
                        result = Unit
                    }
                    if (result === suspended) {
                        break
                    }
                    resumedLateSet = lateSet
                    resumedComposedSet = composedSet
                    resumedApplyList = applyList
                    resumedPendingList = pendingList
                    step = 1
                    continue
                }

                1 -> {
                    val current = this.scheduler
                    val runningFlow: MutableStateFlow<*> = CompositionScheduler.runningFlow
                    // When keepRunning is false, no frame is requested and the loop returns to
                    // step 0 to wait for work again.
                    if (current.keepRunning()) {
                        val running = this.scheduler
                        // FrameBlock receives the scheduler and all the shared lists and sets, and
                        // is handed to awaitFrame together with this continuation.
                        val block = FrameBlock(
                            running,
                            changedValues,
                            resumedComposedSet,
                            resumedPendingList,
                            insertList,
                            resumedLateSet,
                            resumedApplyList,
                            completeSet,
                            changedValuesView,
                        )
                        this.clock = clock
                        this.pendingList = resumedPendingList
                        this.insertList = insertList
                        this.applyList = resumedApplyList
                        this.lateSet = resumedLateSet
                        this.completeSet = completeSet
                        this.changedValues = changedValues
                        this.changedValuesView = changedValuesView
                        this.composedSet = resumedComposedSet
                        // Label 2 is set before awaitFrame, so a suspended frame resumes at step
                        // 2; a frame that completes without suspending goes to step 2 directly.
                        this.label = 2
                        if (clock!!.awaitFrame(block, this) === suspended) {
                            break
                        }
                        composedSet = resumedComposedSet
                        lateSet = resumedLateSet
                        pendingList = resumedPendingList
                        applyList = resumedApplyList
                        step = 2
                        continue
                    }
                    composedSet = resumedComposedSet
                    lateSet = resumedLateSet
                    pendingList = resumedPendingList
                    applyList = resumedApplyList
                    step = 0
                    continue
                }

                else -> {
                    val current = this.scheduler
                    // Under the lock, removed content is snapshotted as pairs of a reference and
                    // its available state. removedContent, both nestedStates maps,
                    // pendingExtractions and availableStates are then cleared, so each removal is
                    // taken only once. The slot-table work below runs after the lock is released.
                    val removed = synchronized(current.lock) {
                        if (current.removedContent.isNotEmpty()) {
                            val references = MultiMaps.flattenValues(current.removedContent)
                            current.removedContent.clear()
                            val nested = current.nestedStates
                            (nested.first as HashedMap).clear()
                            (nested.second as HashedMap).clear()
                            current.pendingExtractions.clear()
                            // Sized to the reference count. A pair's state is null when
                            // availableStates has no entry for the reference, and such pairs are
                            // skipped below.
                            val pairs = FlatList(references.count)
                            val items = references.items
                            val count = references.count
                            for (index in 0 until count) {
                                val reference = items[index] as ContentReference
                                val state = current.availableStates.get(reference)
                                pairs.add(Pair(reference, state))
                            }
                            current.availableStates.clear()
                            pairs
                        } else {
                            FlatLists.empty
                        }
                    }
                    val pairItems = removed.items
                    val pairCount = removed.count
                    for (index in 0 until pairCount) {
                        val pair = pairItems[index] as Pair<*, *>
                        val reference = pair.first as ContentReference
                        val state = pair.second as ContentState?
                        if (state != null) {
                            val composition = reference.composition
                            val tracker = composition.tracker
                            val abandonSet = composition.abandonSet
                            val observer = composition.owner.observer()
                            try {
                                tracker.prepare(abandonSet, observer)
                                // When removeGroup or finish throws, the writer is closed with
                                // false and the exception propagates. Only a clean finish closes
                                // it with true and dispatches remembered values.
                                val writer = state.table.openWriter()
                                try {
                                    writer.removeGroup(writer.currentGroup, TrackerCallback(tracker, 12))
                                    writer.finish()
                                } catch (e: Throwable) {
                                    writer.close(false)
                                    throw e
                                }
                                writer.close(true)
                                tracker.dispatchRemembered()
                            } finally {
                                // dispatchAbandoned runs in finally, so it happens whether or not
                                // removal succeeded.
                                tracker.dispatchAbandoned()
                            }
                        }
                    }
                    // After removals, the frame signal counter is reset to 0 and its listeners are
                    // updated before the loop returns to step 0.
                    val signal = this.scheduler.frameSignal
                    (signal.counter as AtomicCounter).set(0)
                    (signal.listeners as ListenerList).update(ListenerAction(19))
                    step = 0
                    continue
                }
            }
        }
        return suspended
    }

    companion object {
        /**
         * Empties all frame state under scheduler.lock in one critical section. Pending and insert
         * lists are cleared; compositions in toApply, late and composed are abandoned and marked
         * failed. Compositions in complete only get onChangesApplied, and changed is cleared
         * without visiting its elements.
         */
        @JvmStatic
        fun clearState(
            scheduler: CompositionScheduler,
            pending: MutableList<*>,
            inserts: MutableList<*>,
            toApply: MutableList<*>,
            late: HashedSet,
            complete: HashedSet,
            changed: HashedSet,
            composed: HashedSet,
        ) {
            synchronized(scheduler.lock) {
                pending.clear()
                inserts.clear()
                // The size is read once, so toApply must not shrink while markFailed runs.
                val size = toApply.size
                for (index in 0 until size) {
                    val composition = toApply[index] as TrackedComposition
                    composition.abandon()
                    scheduler.markFailed(composition)
                }
                toApply.clear()
                // Each metadata Long describes 8 slots, one byte each, lowest byte first. Word s
                // covers elements s*8 to s*8+7, and only words 0 through size-2 are walked.
                val lateElements = late.elements
                val lateMetadata = late.metadata
                val lateLast = lateMetadata.size - 2
                // A metadata array shorter than 2 gives a negative last index, so nothing is
                // visited and the set is only cleared.
                if (lateLast >= 0) {
                    var slot = 0
                    while (true) {
                        var word = lateMetadata[slot]
                        // visit only 8-slot groups that hold at least one full slot
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before the last and 7 for the last. With
                            // lateLast = 1, slot 0 gives (0-1).inv() = 0, so 8; slot 1 gives
                            // (0).inv() = -1, whose ushr 31 is 1, so 7.
                            val count = 8 - ((slot - lateLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A slot is visited when its byte is below 128; for example,
                                // offset 2 of slot 1 reads element (1 shl 3) + 2 = 10.
                                if ((word and 0xffL) < 128L) {
                                    val composition = lateElements[(slot shl 3) + offset] as TrackedComposition
                                    composition.abandon()
                                    scheduler.markFailed(composition)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        // Ends the walk on the last word, including when its group test fails and
                        // count is never computed.
                        if (slot == lateLast) {
                            break
                        }
                        slot++
                    }
                }
                late.clear()
                val completeElements = complete.elements
                val completeMetadata = complete.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var slot = 0
                    while (true) {
                        var word = completeMetadata[slot]
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((slot - completeLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Complete compositions are neither abandoned nor marked failed,
                                // unlike the late and composed ones.
                                if ((word and 0xffL) < 128L) {
                                    (completeElements[(slot shl 3) + offset] as TrackedComposition).onChangesApplied()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (slot == completeLast) {
                            break
                        }
                        slot++
                    }
                }
                complete.clear()
                changed.clear()
                val composedElements = composed.elements
                val composedMetadata = composed.metadata
                val composedLast = composedMetadata.size - 2
                if (composedLast >= 0) {
                    var slot = 0
                    while (true) {
                        var word = composedMetadata[slot]
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((slot - composedLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = composedElements[(slot shl 3) + offset] as TrackedComposition
                                    composition.abandon()
                                    scheduler.markFailed(composition)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (slot == composedLast) {
                            break
                        }
                        slot++
                    }
                }
                composed.clear()
            }
        }

        /**
         * Moves every pending insert reference, in order, into list and clears
         * scheduler.pendingInserts in the same locked section, so each reference is collected
         * once. list is cleared first, outside the lock, so its earlier content is dropped even
         * when nothing is pending.
         */
        @JvmStatic
        fun collectPendingInserts(list: MutableList<Any?>, scheduler: CompositionScheduler) {
            list.clear()
            synchronized(scheduler.lock) {
                val pending = scheduler.pendingInserts
                val size = pending.size
                for (index in 0 until size) {
                    val reference = pending[index] as ContentReference
                    list.add(reference)
                }
                scheduler.pendingInserts.clear()
            }
        }
    }
}
