package unnamed

// Loads one item through the server's API client for the given request context.
internal suspend fun itemFetchCoroutine(client: EmbyServerClient, context: EmbyRequestContext, itemId: String, forceRefresh: Boolean): Any? = client.apiClient.getItemDetail(context.server.url, context.userId, context.accessToken, itemId, forceRefresh)
