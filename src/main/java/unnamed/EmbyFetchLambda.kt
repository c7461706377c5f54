package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.source.SourceCategoryRequest
import com.lantatro.streama.core.source.SourceDetailRequest
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceSearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * Fetches up to 10 items of the given types under a parent, with primary images only.
 */
suspend fun fetchNamedItems(
    api: EmbyItemsApi,
    ctx: ApiContext,
    parentId: String,
    types: List<String>,
) = api.fetchItems(
    ctx,
    EmbyItemsQuery(
        parentId = parentId,
        includeItemTypes = types,
        limit = 10,
        fields = "CanDownload,BasicSyncInfo,ProviderIds,MediaSources,MediaStreams,ParentId,Taglines",
        imageTypeLimit = 1,
        enableImageTypes = "Primary",
    ),
).items

/**
 * Fetches up to 12 items of the given types matching the item, narrowed by its number when present.
 */
suspend fun fetchItemsByParentTypes(
    api: EmbyItemsApi,
    ctx: ApiContext,
    item: EmbyItemDto,
    types: List<String>,
) = api.fetchItems(
    ctx,
    EmbyItemsQuery(
        searchTerm = item.name,
        includeItemTypes = types,
        limit = 12,
        fields = "CanDownload,BasicSyncInfo,ProviderIds,MediaSources,MediaStreams,ParentId,Taglines",
        season = item.parentIndexNumber?.toString(),
    ),
).items

/**
 * Fetches the first 100 episodes of a parent and sorts them with the client's comparator.
 */
suspend fun fetchSeasonEpisodes(
    api: EmbyItemsApi,
    ctx: ApiContext,
    parentId: String,
    client: ApiClient,
) = api.fetchPage(
    ctx,
    parentId,
    EmbyItemsQuery(
        startIndex = 0,
        limit = 100,
        fields = "BasicSyncInfo,CommunityRating,ProductionYear,EndDate,Container,Taglines,Overview",
    ),
).items.sortedWith(client.sortKey())

/**
 * Marks the client's item when the flag is clear, unmarks it otherwise.
 */
suspend fun toggleItemMark(
    api: EmbyItemsApi,
    ctx: ApiContext,
    flag: DragConfig.Flag,
    client: ApiClient,
) {
    // The id is read once, so the mark and unmark branches both act on the same item.
    val itemId = client.itemId
    // A clear flag means mark and a set flag means unmark. The flag itself is left unchanged here.
    if (!flag.changed) {
        api.markItem(ctx, itemId)
    } else {
        api.unmarkItem(ctx, itemId)
    }
}

/**
 * Marks the item with the given id when the flag is clear, unmarks it otherwise.
 */
suspend fun toggleItemMarkById(
    api: EmbyItemsApi,
    ctx: ApiContext,
    flag: DragConfig.Flag,
    itemId: String,
) {
    if (!flag.changed) {
        api.markItem(ctx, itemId)
    } else {
        api.unmarkItem(ctx, itemId)
    }
}

/**
 * Fetches up to 200 items and turns each one into a poster item.
 */
suspend fun fetchPosterItems(
    repository: ItemRepository,
    parentId: String,
    api: EmbyItemsApi,
    ctx: ApiContext,
) = api.queryItems(ctx, EmbyItemsQuery(limit = 200)).items.map { item ->
    repository.toPosterItem(item, parentId, api, ctx, includePerson = true)
}

/**
 * Waits for the press to end, runs the current callback when the flag is set or the
 * config is disabled, then clears the flag.
 */
suspend fun releaseAwaitLoop(
    awaiter: ReleaseAwaiter,
    flag: DragConfig.Flag,
    enabled: DragConfig,
    onRelease: ValueHolder<() -> Unit>,
) {
    // The wait's result is ignored, so the steps below run however the wait ends.
    awaiter.tryAwaitRelease()
    // The callback is read from the holder at release time, so the latest callback is used rather
    // than one captured at press start.
    if (flag.changed || !enabled.enabled) onRelease.value()
    // Clearing the flag makes the next press start unchanged. If the callback throws, this line is
    // skipped and the flag stays set.
    flag.changed = false
}

/**
 * Retries the source while the predicate allows it, reports remaining failures to
 * `onFailure` and emits a loading state first.
 */
fun libraryFlow(
    source: Flow<LibraryDataPayload>,
    onFailure: suspend (Throwable) -> Unit,
): Flow<LibraryDataPayload> = source
    .retryWhen { payload, _ ->
        payload is VpnUnreachableException
    }
    .catch { err ->
        onFailure(err)
    }
    .onStart { emit(LibraryDataPayload.StartOrganizationLoading) }

/** Streams the action's data through a channel flow and the chain above into the collector. */
suspend fun collectLibraryFeed(
    collector: FlowCollector<LibraryDataPayload>,
    parturient: DeferredAction<LibraryDataPayload>,
    onFailure: suspend (Throwable) -> Unit,
) {
    // Wrapping the call in a cold flow defers streaming() until collection, so each retry upstream
    // calls it again and gets a fresh stream.
    val upstream = flow { emitAll(parturient.streaming()) }
    // The channel runs the upstream collection in its own coroutine, so the action can keep
    // producing while the collector is still handling earlier items, up to the channel's buffer.
    val feed = channelFlow { upstream.collect { send(it) } }
    // The loading state is emitted once per collection, not once per retry, because onStart sits
    // after retryWhen. Retries continue as long as each failure is a VpnUnreachableException. Any
    // other error is passed to onFailure and then ends the stream without being rethrown.
    collector.emitAll(libraryFlow(feed, onFailure))
}
