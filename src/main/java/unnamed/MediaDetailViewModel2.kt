/*
 * Holds a library feed screen's choices (server, type filter, filters, sort and genre) and a
 * LibraryFeedUiState flow that the screen reads. load, setFilter, setSort and resetState cancel
 * any load-more job, reset hasMore in state, and call reloadCurrent, which hands the selected
 * genre to fetchItem; the last three do nothing when the value is unchanged. fetchItem cancels the
 * running load and either launches LibraryFeedLoader for the server or, with no server id, reads
 * the offline list from the database. loadMore appends the next page of 20 to the active section
 * and keeps its job in filterJob, so any of those setters cancels it before reloading.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyItemsResponseDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.room.coroutines.createFlow
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope

class MediaDetailViewModel2 constructor(val repository: ItemRepository2, val artRepository: ItemArtRepository) :
    ViewModel() {

    /**
     * Installed on each coroutine this class launches.
     */
    val errorHandler = LibraryFeedExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * load stores the server id here. A null or blank value makes fetchItem load the offline list
     * and makes loadMore do nothing.
     */
    var itemId: String? = null
    var filter: String? = null
    /**
     * All UI changes go through update, which applies each change atomically, so concurrent jobs
     * do not overwrite each other's fields.
     */
    val mutableState = MutableStateFlow(LibraryFeedUiState(null, false, null, 0x700))
    var imageLoader: GenreCacheKey? = null
    var filterState = LibraryMediaFilters()
    var sortOrder: GenreCacheKey? = null
    /**
     * load stores the library id here, and loadOfflineItems parses it into the type filter.
     */
    var searchQuery: String = ""
    var sortField: String = LibrarySortPresets.defaultPreset.id
    /**
     * Starts ascending only when the default preset's sortOrder is "Ascending" in any letter case.
     */
    var sortAscending: Boolean = LibrarySortPresets.defaultPreset.sortOrder.equals("Ascending", ignoreCase = true)
    var selectedItems: List<LibraryGenre> = emptyList()
    val mutableState2: StateFlow<LibraryFeedUiState> = mutableState.asStateFlow()
    /**
     * Job of the first-page load, which fetchItem cancels before starting another.
     */
    var loadJob: Job? = null
    /**
     * Job of the running loadMore. Every setter cancels it first, so a page fetched under old
     * settings cannot be appended after a reload.
     */
    var filterJob: Job? = null
    var pendingJob: Job? = null
    var refreshing = false
    fun setFilter(filters: LibraryMediaFilters) {
        // Equal filters return early, so an unchanged selection does not restart the load.
        if (filterState == filters) {
            return
        }
        filterJob?.cancel()
        filterState = filters
        mutableState.update {
            it.copy(
                error = null,
                hasMore = true,
                filters = filterState,
            )
        }
        reloadCurrent()
    }

    fun setSort(id: String, ascending: Boolean) {
        // Returns early only when both the field and the direction are unchanged.
        if (sortField == id && sortAscending == ascending) {
            return
        }
        filterJob?.cancel()
        sortField = id
        sortAscending = ascending
        mutableState.update {
            it.copy(
                error = null,
                hasMore = true,
                activeSortPresetId = sortField,
                sortAscending = sortAscending,
            )
        }
        reloadCurrent()
    }

    /**
     * Clears the selected genre and reloads the library's first page without a genre.
     */
    fun resetState() {
        filterJob?.cancel()
        mutableState.update {
            it.copy(
                selectedGenreId = null,
                selectedGenreName = null,
                error = null,
                hasMore = true,
            )
        }
        reloadCurrent()
    }
    companion object {

        @JvmStatic
        suspend fun loadItems(
            viewModel: MediaDetailViewModel2,
            serverId: String,
            value: String,
        ): List<LibraryGenre> {
            val query = EmbyItemsQuery(
                parentId = value,
                enableImageTypes = "Primary,Backdrop,Thumb",
            )
            val embyItemsResponseDto: EmbyItemsResponseDto =
                viewModel.artRepository.authRepository.withSession(serverId) { api, ctx -> CastRequestContinuation(query, 0)(api, ctx) as EmbyItemsResponseDto }
            val response = embyItemsResponseDto.items.map { embyItemDto ->
                var id: String? = embyItemDto.id
                // Blank ids count as missing, so the distinctBy below falls back to the name for
                // them.
                id = if (id.isNullOrBlank()) null else id
                // A tag in imageTags["Primary"] takes precedence, and primaryImageTag is used only
                // when that entry is absent.
                var primary: String? = embyItemDto.imageTags["Primary"]
                if (primary == null) {
                    primary = embyItemDto.primaryImageTag
                }
                var imageUrl: String? = null
                if (id != null && primary != null) {
                    imageUrl = viewModel.artRepository.request(
                        serverId,
                        id,
                        primary,
                        300,
                    )
                }
                LibraryGenre(id, embyItemDto.name, imageUrl)
            }

            // Genres without an id are told apart by their name.
            return response.distinctBy { it.id ?: it.name }
        }

        @JvmStatic
        suspend fun toPlaybackInfo(viewModel: MediaDetailViewModel2, embyItemDto: EmbyItemDto, serverId: String): MediaItem2? {
            val f = embyItemDto.id ?: return null

            val primaryTag = embyItemDto.imageTags["Primary"] ?: embyItemDto.primaryImageTag
            var imageUrl: String? = null
            if (primaryTag != null) {
                imageUrl = viewModel.artRepository.request(
                    serverId, f, primaryTag, 600)
            }

            val b = embyItemDto.name
            val type = embyItemDto.type
            // An item with no type is treated as "Movie".
            val d = type ?: "Movie"
            val z = embyItemDto.productionYear
            var integer = embyItemDto.childCount
            if (integer != null) {
                val intValue: Int = integer
                // childCount is kept only for Series with a positive count. A Series with 12 keeps
                // 12, while a Movie with 3 or a Series with 0 gets null.
                if (!type.equals("Series", true) || intValue <= 0) {
                    integer = null
                }
            }
            val d1 = embyItemDto.communityRating

            val mediaItem = MediaItem2(
                rating = d1,
                year = z,
                childCount = integer,
                id = f,
                title = b,
                imageUrl = imageUrl,
                type = d
            )
            return mediaItem
        }

        @JvmStatic
        fun buildItemQuery(viewModel: MediaDetailViewModel2, details: ItemDetails, query: String?, value: String?, cc: String?, mfl: String?, offset: Int): EmbyItemsQuery {
            val parentId = details.parentId
            val d = details.includeItemTypes
            val b = details.genreIds
            val b2 = details.years
            val s3 = value ?: details.filters
            val embyItemsQuery = EmbyItemsQuery(
                parentId = parentId,
                includeItemTypes = d,
                genres = b,
                years = b2,
                sortBy = cc,
                sortOrder = mfl,
                startIndex = offset,
                limit = 20,
                fields = "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines",
                enableImageTypes = "Primary,Backdrop,Thumb",
                searchTerm = query,
                filters = s3,
                recursive = true
            )
            return embyItemsQuery
        }
        @JvmStatic
        fun MediaDetailViewModel2.reloadCurrent() {
            fetchItem(
                mutableState.value.selectedGenreId,
                mutableState.value.selectedGenreName
            )
        }
    }
    fun fetchItem(genreId: String?, genreName: String?) {
        val id: String? = itemId
        // Cancelling the previous loadJob means only the latest load can write state. Without an
        // item id, the previous loadJob is cancelled and the offline list loads instead.
        if (id != null && !id.isBlank()) {

            loadJob?.cancel()
            loadJob = viewModelScope.launch(errorHandler, block = LibraryFeedLoader(this, id, genreId, genreName, null))
            return
        }

        loadJob?.cancel()
        // Runs the offline list when there is no server id to query.
        viewModelScope.launch(errorHandler) { loadOfflineItems() }
    }

    /**
     * Opens one feed: [serverId]'s library [libraryId] (a null server: the media kept offline), or
     * with [genreName] the items of that genre. The id also serves as the type filter ("movies",
     * "series"), and a type category or the "genre" route asks the server for no parent folder.
     * INFERRED: the screen's load effect (LibraryFeedKt) names no member.
     */
    fun load(libraryId: String, serverId: String?, genreName: String?) {
        filterJob?.cancel()
        // The server id goes into itemId, and the library id goes into both filter and
        // searchQuery.
        itemId = serverId
        filter = libraryId
        searchQuery = libraryId
        // Clearing activeSection hides the previous feed's items and makes loadMore return until
        // the new first page arrives.
        mutableState.update { it.copy(selectedGenreId = null, selectedGenreName = genreName, activeSection = null, hasMore = true) }
        reloadCurrent()
    }

    /**
     * The next page of the open feed (the grid's load-more effect, LibraryFeedLoadMore): the same
     * query from the first item not shown yet, appended to the section. filterJob holds it, so a
     * filter, sort or genre change cancels it before reloading the first page. The offline list
     * and a feed that is loading or has everything get no more. INFERRED: the first commit's
     * load-more step is lost (its effect fed a collector named nowhere); this follows
     * LibraryFeedLoader's query, mapping and hasMore rule.
     */
    fun loadMore() {
        val serverId = itemId
        val state = mutableState.value
        // No section yet means there is nothing to page from.
        val section = state.activeSection ?: return
        // A null or blank server (the offline list), a finished feed, or a load already in
        // progress stops paging here.
        if (serverId.isNullOrBlank() || !state.hasMore || state.isLoading || state.isLoadingMore) return
        // Either job still running means a request is in flight, so no second page is started.
        if (loadJob?.isActive == true || filterJob?.isActive == true) return
        mutableState.update { it.copy(isLoadingMore = true) }
        filterJob = viewModelScope.launch(errorHandler) {
            try {
                val details = ItemDetails.from(this@MediaDetailViewModel2, state.selectedGenreId, state.selectedGenreName)
                val preset = LibrarySortPresets.DEFAULT
                // The default preset's id stands for its field, so it is mapped back to that
                // field; any other id is sent as the sort field directly.
                val sortBy = if (sortField == preset.id) preset.field else sortField
                val order = if (sortAscending) "Ascending" else "Descending"
                // The offset is the number of items already shown. After two pages of 20 it is 40,
                // so the request starts at index 40.
                val query = buildItemQuery(this@MediaDetailViewModel2, details, null, null, sortBy, order, section.items.size)
                val response: EmbyItemsResponseDto =
                    artRepository.authRepository.withSession(serverId) { api, ctx -> api.getItems(ctx, query) }
                // mapNotNull drops items that toPlaybackInfo rejects for lacking an id.
                val items = response.items.mapNotNull { toPlaybackInfo(this@MediaDetailViewModel2, it, serverId) }
                // orEmpty guards against a section with no item list, so the new page becomes the
                // whole list.
                val merged = section.items.orEmpty() + items
                mutableState.update {
                    it.copy(
                        activeSection = LibrarySection(section.sectionId, section.title, section.sortBy, section.sortOrder, merged),
                        hasMore = items.isNotEmpty() && merged.size < response.totalRecordCount,
                    )
                }
            } finally {
                // In finally, so the flag also clears when the job is cancelled or fails.
                mutableState.update { it.copy(isLoadingMore = false) }
            }
        }
    }

    /**
     * The offline list: the media kept in emby_media_items whose type matches the type filter, at
     * most 50, as one "全部" section.
     */
    suspend fun loadOfflineItems() {
        val stateFlow = mutableState
        // Set before the database read so the screen shows loading while the query runs.
        stateFlow.update { it.copy(isLoading = true) }
        val dao = repository.dao
        // Reads all rows once: the Room flow reruns on emby_media_items changes, but first() takes
        // only its first emission and stops.
        val flow = createFlow(dao.config, false, arrayOf("emby_media_items")) { EmbyMediaItemQueries.readAll(it) }
        val entities = flow.first()
        // The type filter comes from the library id stored in searchQuery, not from any typed
        // text.
        val filter = filterState.parseItemType(searchQuery)
        val arrayList = ArrayList<EmbyMediaItemEntity>()
        for (entity in entities) {
            // ALL keeps every item; MOVIES, SERIES and VIDEOS keep items whose itemType contains
            // Movie, Series or Video, ignoring case.
            val matches = when (filter) {
                MediaFilter.ALL -> true
                else -> entity.itemType.contains(filter.types[0], ignoreCase = true)
            }
            if (matches) arrayList.add(entity)
        }
        // The cap of 50 applies after filtering, so up to 50 matching items are kept.
        val limited = arrayList.take(50)
        val arrayList2 = ArrayList<MediaItem2>(limited.size)
        for (entity in limited) {
            // Offline rows have no rating, year or child count, so those fields stay null.
            arrayList2.add(MediaItem2(null, null, null, entity.id, entity.title, entity.posterUrl, entity.itemType))
        }
        // An empty result leaves activeSection null rather than holding an empty section.
        val section = if (arrayList2.isNotEmpty()) LibrarySection("offline-all", "\u5168\u90e8", "", "", arrayList2) else null
        stateFlow.update { it.copy(isLoading = false, activeSection = section) }
    }
}
