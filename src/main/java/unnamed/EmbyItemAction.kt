/*
 * Runs one of two ApiClient calls for an EmbyItemDto as a coroutine body, chosen by kind: 1
 * returns loadItem's result, and any other kind fetches details and returns Unit.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineScope

class EmbyItemAction(
    private val api: ApiClient,
    private val source: ItemSource,
    private val dto: EmbyItemDto,
    private val kind: Int,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            1 -> api.loadItem(source, FetchAction(api, dto, null, 16))
            else -> {
                api.fetchItemDetails(source, dto)
                Unit
            }
        }
    }
}
