/*
 * Four private suspend helpers that load data for the home screen. loadWidgetFlow and loadHomeFlow
 * each pass one result into a given FlowCollector. loadLibraryEntries refreshes the session at
 * most once per 30 seconds, then loads home sections under a timeout. loadEmbyCounts builds a
 * Series/Movie count query. The only shared state is the repository's pendingRequests map of last
 * refresh times, keyed by serverKey.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeout

private suspend fun loadWidgetFlow(
    pageLoader: WidgetPageLoader,
    userId: String,
    it: FlowCollector<Any?>,
    server: EmbyServerEntity?
) {
    // A null server, a null providerType or an exception from fromValue all fall back to EMBY,
    // because runCatching turns the exception into null.
    val type = server
        ?.providerType
        ?.let { pt ->
            runCatching { RecommendationType.fromValue(pt) }.getOrNull()
        }
        ?: RecommendationType.EMBY
    val dataSource = pageLoader.dataSource
    // The flow is cold, so load runs only when emitAll collects it and emits exactly one value per
    // call.
    val flow = flow<Any?> {
        emit(dataSource.load(type, userId))
    }
    return it.emitAll(flow)
}

private suspend fun loadLibraryEntries(
    mediaServerRepository: HomeRepository2,
    it: EmbyServerEntity,
    emit: InitStage,
    embyItemsApi: EmbyItemsApi,
    context: ApiContext
): Any? {
    // Refresh the session at most once every 30 seconds per server.
    val pendingRequests = mediaServerRepository.pendingRequests
    val lastRequest = pendingRequests[context.connection.serverKey]
    // Example: a last refresh at 10,000 ms and a current time of 35,000 ms gives 25,000 < 30000,
    // so the refresh is skipped. The timestamp is stored only after refreshSession returns, so a
    // throwing refresh is retried on the next call.
    if (lastRequest == null || System.currentTimeMillis() - lastRequest >= 30000) {
        embyItemsApi.refreshSession(context)
        pendingRequests[context.connection.serverKey] = System.currentTimeMillis()
    }

    val logContext = "media_server:${context.type.value}:${it.id}"
    // Loading for longer than 30000 ms throws TimeoutCancellationException, which is not caught
    // here and reaches the caller.
    return withTimeout(30000) {
        mediaServerRepository.loadHomeSectionsFor(logContext, it, embyItemsApi, context, emit)
    }
}

private suspend fun loadHomeFlow(
    log: FlowCollector<Any?>,
    repository: HomeCachePayload?,
    homeRepository: HomeRepository,
    maxItemsPerSource: FetchOptions,
    cacheKey: String
) {
    // With no cached payload, the collector gets a single null-to-false pair and buildPayloadFor
    // is never called.
    val flow: Flow<Any?> = if (repository == null) flowOf(null to false) else
        flow {
            emit(homeRepository.buildPayloadFor(repository, maxItemsPerSource, cacheKey))
        }
    return log.emitAll(flow)
}

private suspend fun loadEmbyCounts(
    embyItemsApi: EmbyItemsApi,
    context: ApiContext,
    items: List<*>,
    query: String
): Pair<RecommendationType, Any?> {
    // seriesCount is the size of items, so an empty list sends 0.
    val itemsQuery = EmbyItemsQuery(
        includeItemTypes = listOf("Series", "Movie"),
        seriesCount = items.size,
        searchTerm = query,
        fields = "ProviderIds"
    )
    return context.type to embyItemsApi.count(context, itemsQuery)
}
