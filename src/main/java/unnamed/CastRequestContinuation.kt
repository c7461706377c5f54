package unnamed

class CastRequestContinuation(private val handler: EmbyItemsQuery, private val kind: Int) {
    /**
     * Kind 0 fetches the genres under the query's parent folder, as items; any other kind fetches more items.
     */
    suspend operator fun invoke(receiver: EmbyItemsApi, request: ApiContext): Any? {
        return when (kind) {
            0 -> receiver.fetchGenreItems(request, handler)
            else -> receiver.fetchMoreItems(request, handler)
        }
    }
}
