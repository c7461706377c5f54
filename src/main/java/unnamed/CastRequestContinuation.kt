package unnamed

class CastRequestContinuation(private val handler: EmbyItemsQuery, private val kind: Int) {
    /**
     * Kind 0 fetches items; any other kind fetches more items.
     */
    suspend operator fun invoke(receiver: EmbyItemsApi, request: ApiContext): Any? {
        return when (kind) {
            0 -> receiver.fetchItems(request, handler)
            else -> receiver.fetchMoreItems(request, handler)
        }
    }
}
