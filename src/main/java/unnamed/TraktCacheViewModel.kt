/*
 * Holds the Trakt screen state as a StateFlow, built from cached calendar, watchlist and history
 * data. loadCaches reads the three cache entries, marks each one fresh or stale, and builds a
 * success state from whichever entries exist. runTraktSync is launched at init, on refresh and
 * whenever calendar preferences change. setError and removeFromHistory edit the current data in
 * place, whether it sits in a success state or in an error state that carries data.
 * removeFromHistory also writes the changed calendar back to the cache before it updates the flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.serialization.builtins.ListSerializer

class TraktCacheViewModel(
    val traktApi: TraktSyncRepository,
    val watchlistCache: TraktAuthManager,
    val cacheStore: TraktCacheRepository,
    val settings: AddonResolver,
    val fetchPolicy: ServerIdentityResolver,
    val mapper: SourceRepository
) : ViewModel() {
    /**
     * Starts empty until a sync publishes a state; mutableState hands out the same flow as
     * writable, so holders of it can replace the state directly.
     */
    private val _state = MutableStateFlow<TraktSyncState>(TraktSyncEmpty)
    val state = _state.asStateFlow()
    val mutableState get() = _state

    init {
        viewModelScope.launch {
            runTraktSync(false)
        }
        // drop(1) skips the value present when collection starts, so only later changes trigger a
        // forced sync; distinctUntilChanged ignores repeated equal values.
        viewModelScope.launch {
            // DERIVED: a changed calendar source or username syncs again, bypassing the caches.
            mapper.calendarPreferences.distinctUntilChanged().drop(1).collect { runTraktSync(true) }
        }
    }

    /**
     * The generic parts of these casts are unchecked, so a wrong element type would fail only
     * where the data is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCaches(force: Boolean): CacheSnapshot {
        val calendar = cacheStore.loadCalendarGroups() as HotCacheEnvelope<List<TraktCalendarGroupCacheDto>>?
        val watchlist = cacheStore.loadWatchlist() as HotCacheEnvelope<TraktWatchlistCacheDto>?
        val history = HotCacheUtils.readBlob(cacheStore.context.hotTabCacheDataStore, TraktCacheKeys.HISTORY, ListSerializer(HotCacheSerializers.traktHistory))
        return CacheSnapshot(
            calendar, watchlist, history,
            isFresh(calendar, force), isFresh(watchlist, force), isFresh(history, force),
            buildState(calendar, watchlist, history)
        )
    }

    /**
     * force always reports stale; otherwise a missing envelope is stale, and an existing one is
     * fresh when HotCacheUtils.isFresh accepts its timestamp with 30L.
     */
    private fun isFresh(envelope: HotCacheEnvelope<*>?, force: Boolean): Boolean =
        !force && envelope?.let { HotCacheUtils.isFresh(it.updatedAtEpochMillis, 30L) } ?: false

    private fun buildState(
        calendar: HotCacheEnvelope<List<TraktCalendarGroupCacheDto>>?,
        watchlist: HotCacheEnvelope<TraktWatchlistCacheDto>?,
        history: HotCacheEnvelope<List<TraktHistoryCacheDto>>?
    ): SuccessState2? {
        // Null only when all three caches are missing; if any one exists, a state is built with
        // the missing parts empty.
        if (calendar == null && watchlist == null && history == null) return null
        val calendarGroups = calendar?.data?.let { groupCalendarByDate(it) }.orEmpty()
        // A missing watchlist becomes empty show and movie lists rather than null.
        val watchlistModel = watchlist?.data?.let { TraktCacheMappers.toWatchlistModel(it) }?.let { TraktWatchlistUi(it.shows, it.movies) } ?: TraktWatchlistUi(emptyList<WatchlistItem>(), emptyList<WatchlistItem>())
        val historyItems = history?.data?.map { TraktCacheMappers.toHistoryModel(it) }.orEmpty()
        return SuccessState2(calendarGroups, watchlistModel, historyItems, false, null)
    }

    /**
     * The toast is attached to the existing data; an error without data, or the empty state,
     * ignores the message.
     */
    fun setError(message: String) {
        val current = _state.value
        when (current) {
            is SuccessState2 -> _state.value = current.copy(toastMessage = message)
            is TraktSyncError -> current.data?.let { _state.value = it.copy(toastMessage = message) }
            TraktSyncEmpty -> Unit
        }
    }

    suspend fun removeFromHistory(tmdbId: Int) {
        val current = _state.value
        val existing = when (current) {
            is SuccessState2 -> current
            is TraktSyncError -> current.data
            else -> null
        } ?: return

        // Example: groups A{1, 2} and B{2}, with tmdbId 2 removed, leave only A{1}; B is dropped
        // once it is empty.
        @Suppress("UNCHECKED_CAST")
        val updatedGroups = (existing.calendarGroups as List<CalendarEntry>)
            .map { group ->
                group.copy(items = group.items.filterNot { it.tmdbId == tmdbId })
            }
            .filter { it.items.isNotEmpty() }
        // The suspending cache write comes before the flow update, so if it throws, the visible
        // state stays as it was.
        cacheStore.saveCalendarGroups(updatedGroups.mapTo(ArrayList()) { TraktCacheMappers.toCalendarGroupDto(it) })
        when (current) {
            is SuccessState2 -> _state.value = current.copy(calendarGroups = updatedGroups)
            is TraktSyncError -> _state.value = current.copy(
                data = existing.copy(calendarGroups = updatedGroups)
            )
            TraktSyncEmpty -> Unit
        }
    }

    /**
     * Each call starts its own sync in viewModelScope, so calls can overlap and all of them are
     * cancelled when the ViewModel is cleared.
     */
    fun refresh(force: Boolean) {
        viewModelScope.launch {
            runTraktSync(force)
        }
    }

}
