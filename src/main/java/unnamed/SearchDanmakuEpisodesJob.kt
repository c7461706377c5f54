/*
 * Runs a danmaku episode search for the current request across the enabled sources and publishes
 * the progress and results to uiStateFlow. It first sets the UI to disabled or failed when nothing
 * can be searched. Otherwise it shows a loading card per source and calls danmakuSearcher once for
 * all of them. It then builds one result card per source from the per-source candidates or the
 * combined matches. It also stores compact search results and lastDanmakuKey, and sends a failure
 * message when nothing matched.
 */
package unnamed

import com.lantatro.streama.R
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.net.SocketTimeoutException

internal suspend fun PlayerViewModel.searchDanmakuEpisodes(
    query: String?,
    request: DanmakuRequest,
) {
    val uiFlow = this.uiStateFlow
    val settings = this.settings.settingsFlow.first()
    val source = settings.danmakuConfig
    val selected = settings.danmakuSources
    if (!source.enabled || selected.isEmpty()) {
        uiFlow.value = copyUiState(
            uiFlow.value.copy(
                danmakuMatches = emptyList(),
                qaState = QaRequestState.Disabled,
                qaCards = emptyList(),
            ),
            emptyList(),
        )
        return
    }
    val threshold: Int = settings.danmakuConfig.threshold
    val forwardTypes = uiFlow.value.forwardTypes
    // Only sources that are enabled and have a non-blank url can be searched; selected may hold
    // others.
    val enabled = selected.filter { s: DanmakuSourceConfig -> s.enabled && s.url.isNotBlank() }
    if (enabled.isEmpty()) {
        uiFlow.value = copyUiState(
            uiFlow.value.copy(
                danmakuMatches = emptyList(),
                qaState = QaRequestState.Failed("no_source"),
                qaCards = emptyList(),
            ),
            emptyList(),
        )
        return
    }
    // A query narrows the search to sources whose url equals it, and a query that matches none
    // falls back to all enabled sources. Example: with urls a and b, a query of a searches only a,
    // while a query of z searches both.
    val items: List<DanmakuSourceConfig> =
        query?.let { q -> enabled.filter { it.url == q }.takeIf(List<*>::isNotEmpty) } ?: enabled
    val sourceRefs = buildSourceRefs(items)
    var episodeField = request.danmakuTitle ?: request.title
    val currentKey = this.lastDanmakuKey
    // A different episode title from the one behind the last successful search makes the cached
    // compact results stale, so they are cleared.
    if (currentKey != null && currentKey != episodeField) {
        this.lastDanmakuKey = null
        uiFlow.value = uiFlow.value.copy(compactSearchResults = emptyList())
    }
    val initialCards = items.map { source ->
        DanmakuQaCard(source.url, source.name.ifBlank { source.url }, emptyList(), QaRequestState.Loading)
    }
    uiFlow.value = uiFlow.value.copy(qaState = QaRequestState.Loading, qaCards = initialCards)
    val outcome = runCatching {
        this.danmakuSearcher.search(
            sources = sourceRefs,
            title = request.danmakuTitle ?: request.title,
            keyword = searchKeyword(request),
            forwardTypes = forwardTypes,
            threshold = threshold,
        )
    }
    val scanResult = outcome.getOrNull()
    // If the search threw or returned something other than SourceScanState, both matches and
    // resultMap stay empty.
    val state = scanResult as? SourceScanState
    val matches: List<SearchDanmakuSeed> = state?.matches ?: emptyList()
    val resultMap = mutableMapOf<String, SearchEpisodeCandidate>()
    state?.items?.forEach { item -> resultMap[item.sourceId] = item }
    // Without per-source results, the combined matches are credited to the first source.
    val fallbackSourceId = (sourceRefs.firstOrNull()?.sourceId)
        .takeUnless { matches.isEmpty() || resultMap.isNotEmpty() }
    val cards = items.mapIndexed { index, source ->
        val ref = sourceRefs[index]
        val result = resultMap[ref.sourceId]
        val episodeMatch: List<SearchDanmakuSeed> =
            result?.matches ?: (if (ref.sourceId == fallbackSourceId) matches else null).orEmpty()
        // Null means the card has matches. Otherwise the reason comes from an explicit no-match
        // result, then from the thrown exception, and is no_match in every other case.
        val state2 = when {
            episodeMatch.isNotEmpty() -> null
            scanResult is SourceScanNoMatch -> "no_match"
            outcome.isFailure -> {
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    val message = error.message ?: ""
                    // SocketTimeoutException is an IOException, so the timeout test has to come
                    // before the network test.
                    if (message.contains("timeout") || error is SocketTimeoutException) {
                        "timeout"
                    } else if (message.contains("failed to connect") || error is IOException) {
                        "network"
                    } else {
                        "unknown"
                    }
                } else {
                    "unknown"
                }
            }
            else -> "no_match"
        }
        DanmakuQaCard(
            sourceName = source.url,
            animeTitle = source.name.ifBlank { source.url },
            matches = episodeMatch,
            state = if (state2 != null) QaRequestState.Failed(state2) else QaRequestState.Found(episodeMatch.size),
        )
    }
    // Uses the combined matches, not the per-source ones, together with the request's episode id.
    val danmakuList = loadMatchedDanmaku(this, matches, request.episodeId)
    // Candidates without an anime id, a non-blank anime title or an episode id are skipped. A
    // blank episode title gets a label built from the episode id with the "EP " prefix.
    val seeds = resultMap.values.mapNotNull { item ->
        val animeId = item.animeId ?: return@mapNotNull null
        val title = item.animeTitle?.takeIf(String::isNotBlank) ?: return@mapNotNull null
        val episodeId = item.episodeId ?: return@mapNotNull null
        val episodeTitle = item.episodeTitle?.takeIf(String::isNotBlank) ?: ListUtils.withPrefix(episodeId, "EP ")
        SearchAnimeItem(
            animeId = animeId,
            animeTitle = title,
            episodes = listOf(SearchEpisodeItem(episodeId, episodeTitle)),
            sourceName = item.sourceName,
        )
    }
    // The key is remembered only when this search produced seeds, so the check near the top
    // compares against the last useful search.
    if (seeds.isNotEmpty()) {
        lastDanmakuKey = episodeField
    }
    val value = uiFlow.value
    val list = cards.toList()
    // With no new seeds, the earlier compact results are kept rather than wiped.
    val searchResults = if (seeds.isEmpty()) uiFlow.value.compactSearchResults else seeds
    // With no combined matches, the overall reason is taken from the first failed card. Example:
    // cards failing with timeout and then network give Failed("timeout").
    val qaState = if (matches.isEmpty()) {
        val failedCard = cards.firstOrNull { it.state is QaRequestState.Failed }
        val reason = failedCard?.let { (it.state as QaRequestState.Failed).reason }
        QaRequestState.Failed(reason ?: "no_match")
    } else {
        QaRequestState.Found(matches.size)
    }
    uiFlow.value = copyUiState(
        value.copy(
            danmakuMatches = matches,
            compactSearchResults = searchResults,
            qaState = qaState,
            qaCards = list,
        ),
        danmakuList,
    )
    // trySend does not suspend, so the message is not guaranteed to be delivered.
    if (matches.isEmpty()) {
        this.messageChannel.trySend(
            AppMessage.SearchStartFailed(environment.appContext.getString(R.string.danmaku_load_failed)),
        )
    }
}
