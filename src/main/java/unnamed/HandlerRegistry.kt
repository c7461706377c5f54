package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class HandlerRegistry {
    val handlers = mutableVectorOf<HandlerNode>()

    /**
     * Handlers are dispatched one after another, each with its own FunctionSwitch.
     */
    suspend fun dispatchAll(bounds: BoundsF) {
        handlers.forEach { handler ->
            CoroutineUtils.dispatch(handler, FunctionSwitch(bounds, 10))
        }
    }
}
