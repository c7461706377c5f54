package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

class HandlerRegistry {
    val handlers = mutableVectorOf<DelegatableNode>()

    /**
     * Handlers are dispatched one after another, each asked to bring the same bounds into view.
     */
    suspend fun dispatchAll(bounds: BoundsF?) {
        handlers.forEach { handler ->
            handler.bringIntoView { bounds?.toRect() }
        }
    }
}
