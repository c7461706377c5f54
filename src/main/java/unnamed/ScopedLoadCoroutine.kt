/*
 * Suspend function object that loads items for one key and locale from an ItemRepository with an
 * ApiContext.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

// Mode 0 loads directly; any other mode loads inside a child coroutine scope.
class ScopedLoadCoroutine(
    private val mode: Int,
    private val key: String,
    private val locale: String,
) : suspend (ItemRepository, ApiContext) -> Any? {
    /**
     * Mode 0 drops loadItems' result and returns Unit; other modes return what the
     * CoroutineTaskLambda block yields.
     */
    override suspend fun invoke(repository: ItemRepository, context: ApiContext): Any? {
        if (mode == 0) {
            repository.loadItems(context, key, locale)
            return Unit
        }

        return coroutineScope(
            CoroutineTaskLambda(
                repository,
                context,
                key,
                locale,
            )
        )
    }
}
