/*
 * Implements one suspend function object that runs one of five coroutine bodies chosen by caseId.
 * The extra and argument values are cast to whatever that case needs. Cases 1, 2 and the default
 * handle pointer input: a repeating gesture loop, press start and end callbacks, and a press
 * tracker that stores its outcome in a ValueRef. Case 0 hands off to collectNodes. Case 3 yields
 * items from a supplier until it returns null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class SuspendBlock(private val extra: Any?, private val argument: Any?, private val caseId: Int) : suspend (Any?) -> Any? {
    /**
     * Leaves extra null, which fits only cases 2 and 3, since those do not read it.
     */
    constructor(argument: Any?, caseId: Int) : this(null, argument, caseId)

    override suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            0 -> collectNodes(receiver as ItemScope, extra as SourceNode, NodeQueue(), argument as NodeFilter, false, true)
            1 -> {
                val scope = receiver as PointerScope
                val context = extra as CoroutineContext
                val block = argument as suspend (PointerScope) -> Any?
                // Repeats the gesture block while the caller is active, waiting for all pointers to lift in between
                while (context.isActive) {
                    try {
                        block(scope)
                        awaitPointersReleased(scope, PointerPass.Final)
                    } catch (e: CancellationException) {
                        // While the caller's context is still active, a cancellation ends only
                        // this round: the loop waits for release and starts the block again.
                        // Otherwise the cancellation propagates.
                        if (context.isActive) {
                            awaitPointersReleased(scope, PointerPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
            2 -> {
                val listener = argument as PressListener
                val scope = receiver as PointerScope
                val down = awaitFirstPress(scope)
                listener.onPressStarted()
                // Keeps waiting while the pointer that went down is still pressed
                waiting@ while (true) {
                    val event = scope.awaitNextEvent()
                    for (change in event.changes) {
                        // Seeing the original pointer still pressed skips straight to the next
                        // event. An event where it is released or absent ends the press.
                        if (change.id == down.id && change.pressed) {
                            continue@waiting
                        }
                    }
                    listener.onPressEnded()
                    return Unit
                }
            }
            3 -> {
                val scope = receiver as ItemScope
                val next = argument as () -> Any?
                while (true) {
                    // A null from the supplier ends the sequence, so null can never be yielded as
                    // an item.
                    val item = next() ?: break
                    scope.yieldItem(item)
                }
            }
            else -> {
                val result = argument as ValueRef
                val scope = receiver as PointerHandlerScope
                while (true) {
                    val event = scope.awaitEvent(extra as PointerPass)
                    val changes = event.changes
                    // Tested before the type-2 check, so an all-pressed event wins over it.
                    if (changes.all { isPressedDown(it) }) {
                        result.value = PressDetected(changes[0])
                        return Unit
                    }
                    if (event.type == 2) {
                        result.value = PressReleased
                        return Unit
                    }
                    for (change in changes) {
                        // Any consumed change, or one outside the node size widened by
                        // touchPadding, cancels the press.
                        if (change.isConsumed || isOutOfBounds(change, scope.node.size, scope.touchPadding)) {
                            result.value = PressCancelled
                            return Unit
                        }
                    }
                    // Another handler may consume the change in the final pass
                    val finalEvent = scope.awaitEvent(PointerPass.Final)
                    // Checking the Final pass catches changes consumed by handlers that saw this
                    // event after the first pass.
                    for (change in finalEvent.changes) {
                        if (change.isConsumed) {
                            result.value = PressCancelled
                            return Unit
                        }
                    }
                }
            }
        }
        return Unit
    }
}
