/*
 * Suspends a caller until a frame and hands that frame to onFrame, in one of three ways fixed by
 * the constructor. It can post a callback on a Choreographer, possibly joining the UiDispatcher's
 * own frame queue. It can enqueue a FrameRequest on a UnitInvoker. Or it can wait for a latch to
 * open and then delegate to another FrameAwaiter. Each suspending path registers a cancellation
 * handler holding what it registered, so a cancelled wait has what it needs to undo it.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameAwaiter : CoroutineContext.Element {
    /**
     * Set only by the constructors and never changed; awaitFrame casts source and buffer according
     * to it, so these three fields must always be set together.
     */
    val caseIndex: Int
    val source: Any
    val buffer: Any

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        caseIndex = 0
        source = choreographer
        buffer = dispatcher
    }

    constructor(scheduler: UnitInvoker) {
        caseIndex = 1
        source = scheduler
        buffer = ControlHolder()
    }

    constructor(parent: FrameAwaiter) {
        caseIndex = 2
        source = parent
        buffer = CacheEditor(2)
    }

    /**
     * All three kinds return the same key, so a coroutine context holds at most one FrameAwaiter.
     */
    override val key: CoroutineContext.Key<*>
        get() = DeviceHelper.kindEighteen

    suspend fun awaitFrame(onFrame: Function1<Any?, Any?>): Any? = when (caseIndex) {
        0 -> suspendCancellableCoroutine { continuation ->
            val dispatcher = buffer as UiDispatcher
            val callback = ContinuationFrameCallback(continuation, this, onFrame)
            // On the dispatcher's own choreographer the callback joins its frame queue.
            if (dispatcher.choreographer == source as Choreographer) {
                // The dispatcher lock guards the list and the frameScheduled flag together, so
                // only the first waiter before a frame posts frameCallback and later ones just
                // join the list.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.add(callback)
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                continuation.invokeOnCancellation(FrameCallbackCanceller(dispatcher, callback, 1))
            } else {
                (source as Choreographer).postFrameCallback(callback)
                // Unlike the shared-queue branch, the canceller here gets this awaiter rather than
                // the dispatcher.
                continuation.invokeOnCancellation(FrameCallbackCanceller(this, callback, 2))
            }
        }
        1 -> suspendCancellableCoroutine { continuation ->
            val queue = buffer as ControlHolder
            val request = FrameRequest()
            request.continuation = continuation
            request.onFrame = onFrame
            // The request carries both the continuation and onFrame; the returned handle is what
            // the cancellation handler keeps.
            val handle = queue.enqueue(request, source as UnitInvoker)
            continuation.invokeOnCancellation(HandleCanceller(handle, 1))
        }
        else -> {
            // Waits until the latch opens, then delegates to the wrapped awaiter.
            val latch = buffer as CacheEditor
            // Once the latch is open, the call goes straight to the wrapped awaiter without
            // suspending.
            val open = synchronized(latch.lock) { latch.isOpen }
            if (!open) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(latch.lock) {
                        @Suppress("UNCHECKED_CAST")
                        (latch.awaiters as ArrayList<Any?>).add(continuation)
                    }
                    // AwaiterRemover gets the latch and this continuation, so a cancelled waiter
                    // can be taken back out of the awaiters list.
                    continuation.invokeOnCancellation(AwaiterRemover(latch, continuation, 25))
                }
            }
            (source as FrameAwaiter).awaitFrame(onFrame)
        }
    }
}
