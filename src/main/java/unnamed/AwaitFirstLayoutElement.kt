/*
 * A layout modifier element lets callers suspend in awaitFirstLayout until a single shared
 * CompletableDeferred completes. The first caller creates that deferred and, if the node made by
 * create is attached, registers a positioned callback on it. Later callers await the same
 * deferred. Equality is by identity, with a constant hash code.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import kotlinx.coroutines.CompletableDeferred

class AwaitFirstLayoutElement : ParentViewHolder<AwaitFirstLayoutElement2>() {
    var node: AwaitFirstLayoutElement2? = null
    var layoutDeferred: CompletableDeferred<Unit>? = null

    /**
     * Because the deferred is stored before registering, a second call never registers a second
     * callback. When the node is missing or detached, no callback is registered and the await
     * waits for something else to complete it.
     */
    suspend fun awaitFirstLayout() {
        var deferred: CompletableDeferred<Unit>? = layoutDeferred
        if (deferred == null) {
            deferred = CompletableDeferred()
            layoutDeferred = deferred
            val n: AwaitFirstLayoutElement2? = node
            if (n != null && n.isAttached) {
                val element: AwaitFirstLayoutElement? = n.element
                n.positionedCallback = registerNodeCallback(n, 0L, 0L, NodeCallback(n, element, 7))
            }
        }
        deferred.await()
    }

    override fun create(): AwaitFirstLayoutElement2 {
        return AwaitFirstLayoutElement2(this)
    }

    override fun update(node: AwaitFirstLayoutElement2) {}

    override fun inspectableProperties(xg: InspectorInfo) {
        xg.name = "AwaitFirstLayoutModifier"
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 234
    }

}
