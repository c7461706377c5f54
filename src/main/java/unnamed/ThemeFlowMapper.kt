/*
 * Adapts an upstream flow of preference keys into a flow of GlassSettings by wrapping the
 * downstream collector according to a fixed mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeFlowMapper(
    private val upstream: Flow<StringSetPreferenceKey?>,
    private val transform: FlowTransform?,
    private val mode: Int,
) : Flow<GlassSettings?> {
    override suspend fun collect(collector: FlowCollector<GlassSettings?>) {
        // Mode 1 is the only mode that uses the mapping collector. Modes 0 and 2 and every other
        // value use the emitter, each with its own fixed integer argument.
        when (mode) {
            0 -> upstream.collect(PreferenceEmitter(collector, transform, 0))
            1 -> upstream.collect(PreferenceMappingCollector(collector, transform, 23))
            2 -> upstream.collect(PreferenceEmitter(collector, transform, 9))
            else -> upstream.collect(PreferenceEmitter(collector, transform, 21))
        }
    }
}
