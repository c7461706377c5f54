/*
 * A FlowCollector whose emit picks one of four handlers by kind, and each handler casts the four
 * untyped state slots to different types. Kind 0 shows or dismisses an overlay from a Boolean.
 * Kind 1 counts press, hover and focus events and updates a highlight node. Kind 2 records events
 * in trackers and sets bit flags on a node. Any other kind compares IntArray snapshots and emits
 * the names whose slots changed. An instance must be built with state objects that match its kind,
 * otherwise the casts throw ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Shared collector; `kind` selects which of the four behaviours `emit` runs.
class SectionSyncCollector(
    val state1: Any?,
    val state2: Any?,
    val state3: Any?,
    val state4: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The bit flags are 1 for press, 2 for hover and 4 for focus. An end event clears its flag
     * only when its tracker has no current interaction left.
     */
    suspend fun onEvent(event: InteractionEvent) {
        val focusTracker = state4 as InteractionTracker
        val hoverTracker = state3 as InteractionTracker
        val pressTracker = state1 as InteractionTracker
        val node = state2 as InteractionNode
        if (event is PressEvent) {
            pressTracker.start(event)
            node.state.setFlag(1, true)
            return
        }
        if (event is ReleaseEvent) {
            pressTracker.end(event.press)
            node.state.setFlag(1, pressTracker.current != null)
            return
        }
        if (event is CancelEvent) {
            pressTracker.end(event.press)
            node.state.setFlag(1, pressTracker.current != null)
            return
        }
        if (event is HoverEnterEvent) {
            hoverTracker.start(event)
            node.state.setFlag(2, true)
            return
        }
        if (event is HoverExitEvent) {
            hoverTracker.end(event.enter)
            node.state.setFlag(2, hoverTracker.current != null)
            return
        }
        if (event is FocusEvent) {
            focusTracker.start(event)
            node.state.setFlag(4, true)
            return
        }
        if (event is UnfocusEvent) {
            focusTracker.end(event.focus)
            node.state.setFlag(4, focusTracker.current != null)
            return
        }
        // Registered listeners are only walked; nothing is dispatched to them.
        for (entry in node.registry.listeners) {
            val listener = entry.key as InteractionListener
        }
    }

    /**
     * state3 holds the names, state4 maps each name's position to a slot in the array, state1
     * holds the previous array and state2 is the downstream collector. With names [a, b], indices
     * [0, 2], previous [5, 1, 7] and current [5, 1, 9], only {b} is emitted.
     */
    suspend fun emitChanged(current: IntArray) {
        val names = state3 as Array<String>
        val collector = state2 as FlowCollector<Any?>
        val previousRef = state1 as ValueHolder
        if (previousRef.value == null) {
            // On the first call there is no previous array, so every name is reported as changed.
            collector.emit(names.toSet())
        } else {
            val indices = state4 as IntArray
            val changed = ArrayList<String>()
            var index = 0
            for (name in names) {
                val next = index + 1
                val previous = checkNotNull(previousRef.value) as IntArray
                val slot = indices[index]
                if (previous[slot] != current[slot]) {
                    changed.add(name)
                }
                index = next
            }
            // When no slot differs, nothing is emitted, but current still replaces the stored
            // array below.
            if (!changed.isEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The array is stored as is, not copied.
        previousRef.value = current
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The overlay is shown only when value is true and the node is attached. A true
                // value on a detached node dismisses it.
                val visible = value as Boolean
                val spec = state3 as PopupSpec
                val node = state1 as OverlayNode
                if (visible && node.isAttached()) {
                    Overlays.show(state2 as OverlayHost, node, spec.content(), state4 as OverlayScope, spec.properties)
                } else {
                    Overlays.dismiss(node)
                }
            }
            1 -> {
                val event = value as InteractionEvent
                // In kind 1, state1, state2 and state3 count presses, hovers and focuses; state4
                // is the highlight node.
                val focusCount = state3 as ListHolder
                val hoverCount = state2 as ListHolder
                val pressCount = state1 as ListHolder
                when (event) {
                    is PressEvent -> pressCount.count++
                    is ReleaseEvent -> pressCount.count--
                    is CancelEvent -> pressCount.count--
                    is HoverEnterEvent -> hoverCount.count++
                    is HoverExitEvent -> hoverCount.count--
                    is FocusEvent -> focusCount.count++
                    is UnfocusEvent -> focusCount.count--
                }
                // A count above zero means the interaction is active. For example, two presses
                // followed by one release leave the count at 1, so pressed stays true.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = state4 as PressHighlightNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is invalidated only when at least one of the three values flipped.
                if (changed) {
                    NodeUpdates.invalidate(node)
                }
            }
            2 -> onEvent(value as InteractionEvent)
            else -> emitChanged(value as IntArray)
        }
    }
}
