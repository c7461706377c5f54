package unnamed

/** Fetches the next page of search results via the items API. */
private class ItemsPageLoader(
    private val owner: SearchViewModel,
    private val startIndex: Int,
) {
    suspend fun load(
        itemsApi: EmbyItemsApi,
        apiContext: EmbyRequestContext,
    ): SearchPage {
        // A negative start index is clamped to 0, and each page asks for 20 items.
        val query = EmbyItemsQuery(
            searchTerm = owner.lastQuery.trim(),
            includeItemTypes = MediaUtils.supportedTypes,
            startIndex = startIndex.coerceAtLeast(0),
            limit = 20,
            recursive = true,
        )
        val page = itemsApi.fetchItems(apiContext, query)
        val cards = page.items
            .filter(MediaUtils::isSupportedType)
            .mapNotNull {
                MediaUtils.toCard(
                    it = it,
                    searchQuery = owner.query,
                    apiClient = itemsApi,
                    context = apiContext,
                )
            }
        // returnedCount is the raw server count before filtering, so paging advances by 20 even
        // when unsupported items are dropped from cards.
        return SearchPage(
            cards = cards,
            returnedCount = page.items.size,
            totalCount = page.totalRecordCount,
        )
    }
}
