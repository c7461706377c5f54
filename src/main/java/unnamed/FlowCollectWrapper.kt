/*
 * Wraps an upstream flow so that collecting it goes through a ForwardingCollector around the
 * downstream collector, with mode choosing the variant number passed to it. Modes 0 to 9 map to
 * fixed variants and any other mode uses the last one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceEmitter as ForwardingCollector

// Collects the upstream flow through a ForwardingCollector whose variant depends on [mode].
class FlowCollectWrapper(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    /**
     * A new ForwardingCollector is made on each collect call, e.g. mode 8 passes 23, and mode 42
     * falls through to 25.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(ForwardingCollector(collector, 4))
            1 -> upstream.collect(ForwardingCollector(collector, 14))
            2 -> upstream.collect(ForwardingCollector(collector, 15))
            3 -> upstream.collect(ForwardingCollector(collector, 16))
            4 -> upstream.collect(ForwardingCollector(collector, 17))
            5 -> upstream.collect(ForwardingCollector(collector, 18))
            6 -> upstream.collect(ForwardingCollector(collector, 19))
            7 -> upstream.collect(ForwardingCollector(collector, 20))
            8 -> upstream.collect(ForwardingCollector(collector, 23))
            9 -> upstream.collect(ForwardingCollector(collector, 24))
            else -> upstream.collect(ForwardingCollector(collector, 25))
        }
    }
}
