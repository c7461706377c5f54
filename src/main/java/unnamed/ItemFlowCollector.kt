/*
 * A flow collector that hands each emitted SyncRequest to syncRequest, together with the fixed
 * server, item, library and DTO context. Each request runs in its own coroutine in scope, so emit
 * returns before the sync finishes, and several requests can overlap.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ItemFlowCollector(
    val scope: CoroutineScope,
    val client: DetailViewModel,
    val sink: ItemHolder,
    val serverIndex: Long,
    val itemId: String,
    val libraryIds: Set<String>,
    val item: EmbyItemDto,
) : FlowCollector<SyncRequest> {
    override suspend fun emit(value: SyncRequest) {
        scope.launch {
            syncRequest(value, client, sink, serverIndex, itemId, libraryIds, item)
        }
    }
}
