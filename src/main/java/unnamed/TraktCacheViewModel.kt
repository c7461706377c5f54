package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.data.cache.isFresh
import com.lantatro.streama.feature.hot.data.cache.readBlob
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TraktCacheViewModel(
    private val traktApi: ApiClientHolder,
    private val watchlistCache: TraktAuthManager,
    private val cacheStore: TraktCacheRepository,
    private val settings: TraktMediaMapper,
    private val fetchPolicy: ServerIdentityResolver,
    private val mapper: SourceRepository
) : ViewModelBase() {
    private val _state = MutableStateFlow<TraktSyncState>(EmptyState)
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            traktSyncCoroutine(_state)
        }
        viewModelScope.launch {
            lifecycleCollector(_state, 4)
        }
    }

    private suspend fun loadCaches(force: Boolean): CacheSnapshot {
        val calendar = cacheStore.loadCalendarGroups()
        val watchlist = cacheStore.loadWatchlist()
        val history = readBlob<List<TraktHistoryCacheDto>>(cacheStore.context.hotTabCacheDataStore, cacheKey)
        return CacheSnapshot(
            calendar, watchlist, history,
            isFresh(calendar, force), isFresh(watchlist, force), isFresh(history, force),
            buildState(calendar, watchlist, history)
        )
    }

    /**
     * A forced refresh or a missing envelope always counts as stale; otherwise freshness comes
     * from updatedAtEpochMillis checked against 30L.
     */
    private fun isFresh(envelope: HotCacheEnvelope<*>?, force: Boolean): Boolean =
        !force && envelope?.let { isFresh(it.updatedAtEpochMillis, 30L) } ?: false

    private fun buildState(
        calendar: HotCacheEnvelope<List<CalendarEntry>>?,
        watchlist: HotCacheEnvelope<TraktWatchlistCacheDto>?,
        history: HotCacheEnvelope<List<TraktHistoryCacheDto>>?
    ): SuccessState? {
        // Null only when all three caches are absent; if any one exists, the missing parts become
        // empty lists or an empty watchlist.
        if (calendar == null && watchlist == null && history == null) return null
        val calendarGroups = calendar?.data?.let { groupCalendarByDate(it) }.orEmpty()
        val watchlistModel = watchlist?.data?.toWatchlistModel() ?: TraktWatchlistUi(emptyList(), emptyList())
        val historyItems = history?.data?.map { it.toHistoryModel() }.orEmpty()
        return SuccessState(calendarGroups, watchlistModel, historyItems, false, null)
    }

    fun setError(message: String) {
        val current = _state.value
        when (current) {
            is SuccessState -> _state.value = current.copy(toastMessage = message)
            is ErrorState -> current.cachedState?.let { _state.value = it.copy(toastMessage = message) }
            EmptyState -> Unit
        }
    }

    private suspend fun removeFromHistory(tmdbId: Int) {
        val current = _state.value
        val existing = when (current) {
            is SuccessState -> current
            is ErrorState -> current.cachedState
            // Without a success state or a cached one there is nothing to edit, so nothing is
            // saved.
            EmptyState -> null
        } ?: return

        val updatedGroups = existing.calendarGroups
            .map { group ->
                group.copy(items = group.items.filterNot { it.tmdbId == tmdbId })
            }
            .filter { it.items.isNotEmpty() }
        // The trimmed groups are saved before the state changes, so a failing save leaves the
        // shown state untouched.
        cacheStore.saveCalendarGroups(updatedGroups.map { it.toCalendarGroupDto() })
        when (current) {
            is SuccessState -> _state.value = current.copy(calendarGroups = updatedGroups)
            is ErrorState -> _state.value = current.copy(
                cachedState = existing.copy(calendarGroups = updatedGroups)
            )
            EmptyState -> Unit
        }
    }

    fun refresh(force: Boolean) {
        viewModelScope.launch {
            syncTrakt(force)
        }
    }

}
