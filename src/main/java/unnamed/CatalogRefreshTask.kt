package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Runs one refresh pass for a request; results are dropped if owner.generation has moved past
 * requestId.
 */
internal class CatalogRefreshTask(
    private val owner: ViewModelState,
    private val requestId: Long,
    private val excludedKeys: Set<String>,
    private val sourceId: String,
    private val caseId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // caseId 0 loads widgets; any other value loads sources.
        if (caseId == 0) loadWidgets(scope) else loadSources(scope)
    }

    private suspend fun loadWidgets(scope: CoroutineScope) {
        val all = owner.settings.loadItemsWithTimeout()
        // A newer request has started; drop this result.
        if (requestId != owner.generation) return
        // Publishes the full list before exclusion, so excluded widgets still appear here.
        owner.pinnedFlow.value = all
        // Keys take the form "widget:<source id>" and must match that form in excludedKeys,
        // filterResults and entries.
        val enabled = all.filter { "widget:${it.source.id}" !in excludedKeys }
        owner.filterResults(requestId, enabled.map { "widget:${it.source.id}" }.toSet()) { it is SearchSectionKey.Widget }
        owner.pagesMap = enabled.associateBy { it.source.id }
        val entries = enabled.map { ref -> SearchResult2("", ref.metadata.title.ifBlank { ref.source.name }, emptyList(), null, true, ref.metadata.icon, SearchSectionKey.Widget(ref.source.id)) }
        owner.mergeResults(requestId, entries)
        // Returns only after every per-widget sync task has finished.
        launchAll(scope, all = enabled, caseIndex = 1)
    }

    private suspend fun loadSources(scope: CoroutineScope) {
        val all = owner.prefs.searchAll()
        // A newer request has started; drop this result.
        if (requestId != owner.generation) return
        owner.recentFlow.value = all
        val enabled = all.filter { it.id !in excludedKeys }
        owner.filterResults(requestId, enabled.map { it.id }.toSet()) { it is SearchSectionKey.Catalog }
        owner.currentPages = enabled.associateBy { it.id }
        // A blank name falls back to the catalog id.
        val entries = enabled.map { query -> SearchResult2(query.sourceId, query.displayName.takeIf { it.isNotBlank() } ?: query.catalogId, emptyList(), null, true, query.iconUrl, SearchSectionKey.Catalog(query)) }
        owner.mergeResults(requestId, entries)
        launchAll(scope, all = enabled, caseIndex = 3)
    }

    private suspend fun <T> launchAll(
        scope: CoroutineScope,
        all: List<T>,
        caseIndex: Int
    ) {
        // Each item gets its own child coroutine in scope, and joinAll waits for all of them.
        // Each row goes to the searcher of its kind, as ServerSyncTask2's cases 1 (widget) and 3 (source) do.
        all.map { query -> scope.launch { owner.upsertResult(requestId, if (caseIndex == 1) owner.settings.searchComponents(query as ComponentSearchRef, sourceId) else owner.prefs.searchSource(query as SourceQuery, sourceId)) } }.joinAll()
    }
}
