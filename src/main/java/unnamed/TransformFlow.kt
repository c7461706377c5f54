/*
 * Collects the source through a PreferenceMappingCollector. The mode only chooses the integer code
 * handed to that collector: modes 0 to 5 map to 3, 4, 7, 9, 10 and 17.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(private val source: FavoriteFlow, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode outside 0 to 5, negative ones included, falls through to code 20.
        when (mode) {
            0 -> source.collect(PreferenceMappingCollector(collector, 3))
            1 -> source.collect(PreferenceMappingCollector(collector, 4))
            2 -> source.collect(PreferenceMappingCollector(collector, 7))
            3 -> source.collect(PreferenceMappingCollector(collector, 9))
            4 -> source.collect(PreferenceMappingCollector(collector, 10))
            5 -> source.collect(PreferenceMappingCollector(collector, 17))
            else -> source.collect(PreferenceMappingCollector(collector, 20))
        }
    }
}
