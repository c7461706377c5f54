package unnamed

class FlowToListCollector(private val scope: CoroutineScopeHolder, private val sink: MutableStateHolder, private val variant: Int) {
    // Collects the provider's flow into a fresh list held by the collector.
    suspend fun collectInto() {
        // Each call builds a new list, so separate collections never share items.
        val list = ArrayList<Any?>()
        val flow = (scope as FlowProvider).flow
        flow.collect(StateCollector(list, sink, variant))
    }
}
