package unnamed

/** Collects the flow behind [mediaItemState] and hands each value to [sharedEventHandler]. */
class FlowForwarder(
    private val mediaItemState: SharedEventBus,
    private val sharedEventHandler: BackStackEntry,
    private val mode: Int,
) {
    /**
     * Suspends until the flow completes. The cast throws if mediaItemState is not a FlowEventBus.
     */
    suspend fun invokeSuspend() {
        (mediaItemState as FlowEventBus).events.collect(BackStackEventCollector(sharedEventHandler, mode))
    }
}
