/*
 * Drives a search screen: typed text becomes a trimmed query, debounced by 300 ms, that starts a
 * search over servers and two catalog tasks, all writing into one result list. Each search carries
 * a generation number; new searches and a blank query bump it, and every result writer compares it
 * before and under fetchMutex, so writes from an older search are dropped. Nine state flows plus
 * the selected scope are combined into one QueryResultItems exposed as uiState. History loads once
 * on the IO dispatcher; writers wait on readyDeferred, take writeMutex and persist each change
 * through cacheWriter.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.clearHistory as clearSavedHistory

/**
 * database and historyStore feed the selected scope, cacheWriter loads and saves the history list,
 * and suggestionSource supplies and stores the set of hidden section keys.
 */
class ViewModelState constructor(
    database: ServerRepository,
    internal val historyStore: LibraryPreferenceDao,
    internal val cacheWriter: ServerCredentialStore,
    internal val networkSource: AuthRepository,
    internal val settings: ComponentSearcher,
    internal val prefs: SourceSearcher,
    private val suggestionSource: PreferenceStore3,
) : ViewModel() {

    /**
     * Searches capture this value when they start; a write carrying an older value no longer
     * matches and is ignored.
     */
    internal var generation: Long = 0L
    /**
     * The running searchAll job; cancelPending cancels it before any new search starts.
     */
    private var searchJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Holds the text exactly as typed; every reader trims it itself.
     */
    private val queryFlow = MutableStateFlow("")
    internal val suggestionsFlow = MutableStateFlow<List<String>>(emptyList())
    private val resultsFlow = MutableStateFlow<List<SearchResult2>>(emptyList())
    private val loadingFlow = MutableStateFlow(false)
    private val refreshingFlow = MutableStateFlow(false)
    /**
     * Null until both the server flow and the library flow have emitted once, since combine waits
     * for each.
     */
    internal val selectedFlow = MutableStateFlow<SearchScope?>(null)
    internal val pinnedFlow = MutableStateFlow<List<ComponentSearchRef>>(emptyList())
    internal val recentFlow = MutableStateFlow<List<SourceQuery>>(emptyList())
    /**
     * Keys of hidden sections; null until suggestionSource first emits, which applyFilters treats
     * as not loaded and searchAll as nothing hidden.
     */
    private val filtersFlow = MutableStateFlow<Set<String>?>(null)
    private val expandedFlow = MutableStateFlow(false)

    /**
     * Serializes read-modify-write of resultsFlow so concurrent section tasks cannot overwrite
     * each other's rows.
     */
    private val fetchMutex = Mutex()
    internal val writeMutex = Mutex()
    /**
     * Completed once the saved history is loaded, so no writer replaces it with the empty starting
     * list.
     */
    internal val readyDeferred = CompletableDeferred<Unit>()
    private val doneDeferred = CompletableDeferred<Unit>()

    /**
     * One retry job per section key; a new retry for a key cancels the old one, and cancelPending
     * clears them all.
     */
    private val jobsByKey = LinkedHashMap<String, Job>()
    /**
     * Both page maps are reset to empty on every new or cleared search.
     */
    internal var pagesMap: Map<String, ComponentSearchRef> = emptyMap()
    internal var currentPages: Map<String, SourceQuery> = emptyMap()
    /**
     * Trimmed term of the latest submitted search; empty means none, which stops scope and filter
     * changes from re-running a search.
     */
    private var lastQuery: String = ""

    /**
     * The typed combine overloads take at most five flows, so state is grouped into two builders
     * and then combined with selectedFlow.
     */
    private data class StateBuilder(
        val query: String,
        val suggestions: List<String>,
        val loading: Boolean,
        val refreshing: Boolean,
        val results: List<SearchResult2>,
    )

    private data class ControlsState(
        val pinned: List<ComponentSearchRef>,
        val recent: List<SourceQuery>,
        val filters: Set<String>?,
        val expanded: Boolean,
    )

    private val uiStateFlow = MutableStateFlow(QueryResultItems())
    val uiState: StateFlow<QueryResultItems> = uiStateFlow.asStateFlow()

    init {

        /**
         * filterIsInstance drops any stored entry that is not a String.
         */
        viewModelScope.launch(Dispatchers.IO) {
            suggestionsFlow.value = cacheWriter.getSearchHistory().filterIsInstance<String>()
            readyDeferred.complete(Unit)
        }

        suggestionSource.flow
            .onEach { filters -> filtersFlow.value = filters }
            .launchIn(viewModelScope)

        /**
         * Each change of servers or libraries rebuilds the scope and forces the last search to run
         * again, so rows follow the current sources.
         */
        combine(
            database.observeServers(),
            historyStore.observeAll(),
        ) { active, available -> SearchScope(active, available) }
            .onEach { selectedFlow.value = it; if (lastQuery.isNotEmpty()) submitQuery(lastQuery, force = true) }
            .launchIn(viewModelScope)

        combine(
            combine(
                queryFlow, suggestionsFlow, loadingFlow, refreshingFlow, resultsFlow,
            ) { query, suggestions, loading, refreshing, results ->
                StateBuilder(query, suggestions, loading, refreshing, results)
            },
            combine(pinnedFlow, recentFlow, filtersFlow, expandedFlow) { p, r, f, e ->
                ControlsState(p, r, f, e)
            },
            selectedFlow,
        ) { state, controls, sel ->
            QueryResultItems(
                state.query,
                state.suggestions,
                state.loading,
                state.refreshing,
                state.results,
                controls.pinned,
                controls.recent,
                controls.filters,
                controls.expanded,
                sel,
            )
        }
            .onEach { uiStateFlow.value = it }
            .launchIn(viewModelScope)

        /**
         * Trimming before the debounce turns "ab" and "ab " into the same term; submitQuery then
         * skips the repeat because it equals lastQuery.
         */
        queryFlow
            .map { it.trim() }
            .debounce(300)
            .onEach { query -> submitQuery(query) }
            .launchIn(viewModelScope)
    }

    private suspend fun searchAll(query: String, gen: Long) {
        // Until the hidden set has loaded, nothing is hidden.
        val enabled = filtersFlow.value.orEmpty()
        // The set holds the hidden sections' keys; servers, widgets (case 0) and source catalogs run
        // side by side, each row searched as its task reaches it.
        coroutineScope {
            launch { syncServers(gen, enabled, query) }
            launch { CatalogRefreshTask(this@ViewModelState, gen, enabled, query, 0).invoke(this) }
            launch { CatalogRefreshTask(this@ViewModelState, gen, enabled, query, 1).invoke(this) }
        }
        // coroutineScope returns only after all three tasks finish; a newer search owns the
        // loading flag, so it is left alone then.
        if (generation == gen) loadingFlow.value = false
    }

    // Results belonging to an outdated search generation are dropped.
    internal suspend fun mergeResults(gen: Long, newResults: List<SearchResult2>) {
        // The check before the lock avoids waiting on the mutex for stale work; it is repeated
        // inside because a new search may start while waiting.
        if (newResults.isEmpty() || gen != generation) return
        fetchMutex.withLock {
            if (gen != generation) return@withLock
            val existing = resultsFlow.value
            val existingKeys = existing.mapTo(mutableSetOf()) { it.header.key }
            // add returns false for a key already present, so rows already shown or repeated in
            // the batch are dropped: existing {a}, batch [a, b, b] keeps one b.
            val fresh = newResults.filterTo(arrayListOf()) { existingKeys.add(it.header.key) }

            // sortedWith is stable, so among rows the order ranks equal, the new ones stay ahead
            // of the old.
            resultsFlow.value = (fresh + existing).sortedWith(SearchSectionOrder)
        }
    }

    internal suspend fun markMatching(gen: Long, downloadKey: String) {
        if (gen != generation) return
        fetchMutex.withLock {
            if (gen != generation) return@withLock
            // Every row with the matching key is rebuilt with an empty list, null and true in its
            // third to fifth fields; id, title, iconUrl and header are kept.
            resultsFlow.value = resultsFlow.value.map { row ->
                if (row.header.key == downloadKey) {
                    SearchResult2(row.id, row.title, emptyList(), null, true, row.iconUrl, row.header)
                } else {
                    row
                }
            }
        }
    }

    internal suspend fun upsertResult(gen: Long, update: SearchResult2) {
        if (gen != generation) return
        fetchMutex.withLock {
            if (gen != generation) return@withLock
            val key = update.header.key
            val existing = resultsFlow.value
            // Only the first row with the key is replaced; with no match the update is added and
            // the list sorted again.
            val index = existing.indexOfFirst { it.header.key.equals(other = key) }
            resultsFlow.value = if (index >= 0) {
                existing.toMutableList().apply { this[index] = update }
                    .sortedWith(SearchSectionOrder)
            } else {
                (listOf(update) + existing).sortedWith(SearchSectionOrder)
            }
        }
    }

    internal suspend fun filterResults(
        gen: Long,
        allowed: Set<String>,
        matches: (SearchSectionKey) -> Boolean,
    ) {
        if (gen != generation) return
        fetchMutex.withLock {
            if (gen != generation) return@withLock
            // Rows that matches rejects always stay; a matched row stays only if its key is in
            // allowed, so sections missing from allowed disappear.
            resultsFlow.value = resultsFlow.value.filter { row ->
                !matches(row.header) || row.header.key in allowed
            }
        }
    }

    private suspend fun applyFilters(raw: Set<String>): Boolean {
        // Returns false while the hidden set is not loaded, and true without saving when the
        // normalized set is unchanged.
        val current = filtersFlow.value ?: return false
        val next = normalizeSet(raw)
        if (next == current) return true
        return try {
            suggestionSource.saveSet(next)
            true
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; every other failure
            // reports false.
            throw error
        } catch (_: Throwable) {
            false
        }
    }

    internal suspend fun addToHistory(rawQuery: String) {
        // Waiting here keeps an early add from being overwritten by the history load.
        readyDeferred.await()

        writeMutex.withLock {
            val trimmed = rawQuery.trim()
            // withLock is inline, so this return leaves the function and the lock is still
            // released.
            if (trimmed.isEmpty()) return
            // Entries starting with the new term, ignoring case, are removed: adding "star" drops
            // "Star" and "star wars", then the term goes first and the list is cut to twelve.
            val updated = (listOf(trimmed) + suggestionsFlow.value
                .filterNot { it.startsWith(trimmed, ignoreCase = true) })
                .take(ViewModelState.MAX_RECENTS)
            suggestionsFlow.value = updated
            cacheWriter.setSearchHistory(updated)
        }
    }

    private fun cancelPending() {
        searchJob?.cancel()
        searchJob = null
        for (job in jobsByKey.values) {
            job.cancel()
        }
        // Clearing the map keeps cancelled jobs from being looked up again by a later retry.
        jobsByKey.clear()
    }

    /**
     * Starts no search itself; the debounced query flow does that.
     */
    fun onQueryChanged(query: String) {
        val oldQuery = queryFlow.value.trim()
        queryFlow.value = query
        val trimmed = query.trim()

        // A blank term clears everything and bumps the generation, so late results of the old
        // search are dropped.
        if (trimmed.isBlank()) {
            cancelPending()
            generation++
            loadingFlow.value = false
            refreshingFlow.value = false
            resultsFlow.value = emptyList()
            pagesMap = emptyMap()
            currentPages = emptyMap()
            lastQuery = ""
            return
        }

        // A term extending the old one, such as "sta" to "star", keeps the rows until the debounce
        // submits; any other change resets and shows loading. An empty old term is a prefix of all
        // terms, so it never resets here.
        if (!trimmed.startsWith(oldQuery, ignoreCase = true)) {
            cancelPending()
            generation++
            loadingFlow.value = true
            refreshingFlow.value = false
            pagesMap = emptyMap()
            currentPages = emptyMap()
            lastQuery = ""
        }
    }

    fun submitQuery(query: String, force: Boolean = false) {
        val previous = lastQuery
        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        // Without force, a term equal to the last one ignoring case does nothing.
        if (!force && trimmed.equals(previous.trim(), ignoreCase = true)) return

        lastQuery = trimmed
        cancelPending()
        // The new generation is taken before clearing rows, so no older task can write into the
        // emptied list.
        val gen = ++generation
        resultsFlow.value = emptyList()
        loadingFlow.value = true
        refreshingFlow.value = false
        pagesMap = emptyMap()
        currentPages = emptyMap()

        searchJob = viewModelScope.launch { searchAll(trimmed, gen) }
    }

    /**
     * A search the user sends from the field or from a history entry: the field takes the text
     * (always when fromHistory, else only if it differs from what is typed), the trimmed term goes
     * to the front of the history, and the search runs again even for an unchanged term.
     */
    fun submitFromField(text: String, fromHistory: Boolean) {
        // For blank text onQueryChanged has cleared the screen, and the return below then skips
        // history and search.
        if (fromHistory || text != queryFlow.value) onQueryChanged(text)
        val query = text.trim()
        if (query.isBlank()) return
        viewModelScope.launch(Dispatchers.IO, block = RetryCallAction(this, query, if (fromHistory) 1 else 0))
        submitQuery(query, force = true)
    }

    /** Takes one term out of the saved history. */
    fun removeHistoryItem(term: String) {
        viewModelScope.launch(Dispatchers.IO) {
            readyDeferred.await()
            writeMutex.withLock {
                // Only exact, case-sensitive matches are removed, every copy of them.
                val updated = suggestionsFlow.value.filterNot { it == term }
                suggestionsFlow.value = updated
                cacheWriter.setSearchHistory(updated)
            }
        }
    }

    /** Empties the saved history. */
    fun clearHistory() {
        // The import alias calls the top-level clearHistory; the plain name would resolve to this
        // member and recurse.
        viewModelScope.launch(Dispatchers.IO) { clearSavedHistory() }
    }

    /** Searches every source again for the current term (sources may have been added or changed). */
    fun refreshSearchResources() {
        if (lastQuery.isNotEmpty()) submitQuery(lastQuery, force = true)
    }

    /**
     * Searches one section again (a SearchResult2 row or its key): the row shows as loading and its
     * new result replaces it; a retry already running for the same row is cancelled first.
     */
    fun retrySection(section: Any?) {
        // Accepts a row or its key; anything else is ignored.
        val request = (section as? SearchResult2)?.header ?: section as? SearchSectionKey ?: return
        val query = queryFlow.value.trim()
        if (query.isBlank()) return
        val key = request.key
        if (key in filtersFlow.value.orEmpty()) return
        // The retry runs under the current generation rather than a new one, so other sections'
        // running work stays valid.
        val gen = generation
        jobsByKey[key]?.cancel()
        jobsByKey[key] = viewModelScope.launch { syncRequest(request, gen, key, query) }
    }

    /**
     * Saves which sources are hidden from search and, when saved, searches again so the rows follow;
     * false when the set could not be saved yet.
     */
    suspend fun applyDisabledResourceKeys(keys: Set<String>): Boolean {
        val saved = applyFilters(keys)
        // Rerunning with force rebuilds the rows from the new hidden set.
        if (saved && lastQuery.isNotEmpty()) submitQuery(lastQuery, force = true)
        return saved
    }

    private companion object {
        /**
         * Upper bound on history entries kept by addToHistory.
         */
        const val MAX_RECENTS = 12
    }
}
