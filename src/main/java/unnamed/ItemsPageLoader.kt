/*
 * Builds a search query from the owner's last query text and a start offset, fetches one page of
 * up to 20 items, and turns the supported items into cards. It returns those cards along with the
 * number of items consumed and the server's total.
 */
package unnamed

/** Fetches the next page of search results via the items API. */
class ItemsPageLoader(
    private val owner: SearchViewModel,
    private val startIndex: Int,
) {
    suspend fun load(
        itemsApi: EmbyItemsApi,
        apiContext: EmbyRequestContext,
    ): SearchPage {
        val query = EmbyItemsQuery(
            searchTerm = owner.lastQuery.trim(),
            includeItemTypes = MediaUtils2.supportedTypes,
            startIndex = startIndex.coerceAtLeast(0),
            limit = 20,
            recursive = true,
        )
        val page = itemsApi.fetchItems(apiContext, query)
        val cards = page.items
            .filter(MediaUtils2::isSupportedType)
            .mapNotNull {
                MediaUtils2.toCard(
                    item = it,
                    serverName = owner.query,
                    image = itemsApi,
                    auth = apiContext,
                )
            }
        // The consumed count is the raw page size, not the card count, so the next offset also
        // skips filtered or unconvertible items; for example, 20 fetched with 3 dropped gives 17
        // cards but 20 consumed.
        return SearchPage(
            /* items = */ ArrayList(cards),
            /* consumedCount = */ page.items.size,
            /* totalRecordCount = */ page.totalRecordCount,
        )
    }
}
