/*
 * Combines the given flows through the internal combineInternal of kotlinx.coroutines, which is
 * reachable only because of this suppression. caseIndex chooses which transform and emit helpers
 * are built, and any index outside 0 to 2 takes the arrayFactory branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> collector.combineInternal(flows, combineTransform(flows, 0), combineEmit(3, 0))
            1 -> collector.combineInternal(flows, combineTransform(flows, 1), combineEmit(3, 1))
            2 -> collector.combineInternal(flows, combineTransform(flows, 3), combineEmit(3, 2))
            else -> collector.combineInternal(flows, arrayFactory(flows, 6), combineEmit(3, 3))
        }
    }
}
