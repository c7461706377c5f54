package unnamed

import androidx.lifecycle.ViewModel
import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class LibraryViewModel2(
    itemRepository: ItemRepository2,
    posterRepository: ItemArtRepository,
) : ViewModel() {
    val state: StateFlow<LibrarySectionUiState>
    val errorHandler: LibrarySectionExceptionHandler
    val mutableState: MutableStateFlow<LibrarySectionUiState>
    val posterRepository: ItemArtRepository
    var hasMore: Boolean = false
    var searchTerm: String = ""
    var filterType: String? = null  // type filter
    var searchJob: Job? = null
    var libraryId: String? = null
    var sortBy: String = ""      // sort field
    /**
     * Results sort in descending order unless changed.
     */
    var sortOrder: String = "Descending"
    /** The server the section's library is on; null: nothing to load. */
    var serverId: String? = null

    companion object {
        /** Items asked for per page. */
        const val PAGE_SIZE = 30

        @JvmStatic
        suspend fun mapItems(
            viewModel: LibraryViewModel2,
            baseUrl: String,
            list: List<EmbyItemDto>,
        ): List<MediaItem2> {
            val ps = viewModel.posterRepository
            // Output keeps the input order and drops items that cannot be mapped.
            val arrayList = ArrayList<MediaItem2>()
            for (obj in list) {
                val dto = obj as EmbyItemDto
                val id = dto.id
                // Items without an id are dropped.
                val mediaItem = if (id != null) {
                    val map = dto.imageTags
                    // The Primary tag wins over the fallback; with neither, the poster URL is
                    // null.
                    val imageTag = map["Primary"] ?: dto.primaryImageTag
                    val posterUrl = if (imageTag != null) {
                        ps.request(baseUrl, id, imageTag, 600)
                    } else null
                    val name = dto.name
                    val rawType = dto.type
                    // Only the displayed type defaults to Movie. The series check below uses the
                    // raw type, so a missing type never counts as a series.
                    val type = rawType ?: "Movie"
                    var status = dto.productionYear
                    var endDate = dto.childCount
                    if (endDate != null) {
                        val it = endDate.toInt()
                        // Only series keep a positive count
                        if (!rawType.equals("Series", true) || it <= 0) {
                            endDate = null
                        }
                    }
                    MediaItem2(
                        dto.communityRating, status, endDate,
                        id, name, posterUrl, type,
                    )
                } else null
                if (mediaItem != null) {
                    arrayList.add(mediaItem)
                }
            }
            return arrayList
        }
    }

    /**
     * Opens a section (AppUtilsKt.LibrarySectionScreen's load effect): the items of library
     * [libraryId] on [serverId], sorted by [sortBy] / [sortOrder], from the first page. The same
     * section again, once loaded, keeps what is on screen; another one cancels the running load.
     */
    fun load(libraryId: String, serverId: String?, sortBy: String, sortOrder: String) {
        if (this.libraryId == libraryId && this.serverId == serverId && this.sortBy == sortBy &&
            this.sortOrder == sortOrder && mutableState.value.items.isNotEmpty()
        ) {
            return
        }
        this.libraryId = libraryId
        this.serverId = serverId
        this.sortBy = sortBy
        this.sortOrder = sortOrder
        searchJob?.cancel()
        hasMore = false
        mutableState.value = LibrarySectionUiState(null, emptyList<MediaItem2>(), true, false, false)
        searchJob = viewModelScope.launch(errorHandler) { fetchPage(0) }
    }

    /** The next page, when there is one and nothing is loading (the grid asks near its end). */
    fun loadMore() {
        val current = mutableState.value
        if (current.isLoading || current.isLoadingMore || !current.hasMore) return
        mutableState.value = LibrarySectionUiState(current.error, current.items, false, true, current.hasMore)
        searchJob = viewModelScope.launch(errorHandler) { fetchPage(current.items.size) }
    }

    /**
     * One page of [PAGE_SIZE] items from [offset], appended after the items on screen (the first
     * page replaces them); there is more while the server counts more items than are shown.
     * INFERRED: the query (recursive, movies and series, sorted as the route says) and the page size.
     * A type category ("movies", "series": the home page's library entries, read by LibraryMediaFilters'
     * type parser as the feed does) asks the whole server for that item type; "recent" (最近更新) and
     * "mixed" (混合流), the home page's other two entries (HomeStateBuilder), are no folder either:
     * recent asks for the server's movies and series newest first (the home summary's recent list is
     * its newest items, whatever their type), mixed for every playable type, episodes too (the summary's
     * mixed list holds the items that are neither movie nor series). Any other id is the library's
     * folder (ParentId).
     */
    private suspend fun fetchPage(offset: Int) {
        val server = serverId
        val parentId = libraryId
        if (server == null || parentId == null) {
            mutableState.value = LibrarySectionUiState(null, emptyList<MediaItem2>(), false, false, false)
            return
        }
        val type = LibraryMediaFilters().parseItemType(parentId)
        val homeEntry = parentId == "recent" || parentId == "mixed"
        val query = EmbyItemsQuery(
            parentId = parentId.takeIf { type == MediaFilter.ALL && !homeEntry },
            includeItemTypes = if (parentId == "mixed") listOf("Movie", "Series", "Episode") else if (type == MediaFilter.ALL) listOf("Movie", "Series") else type.types,
            sortBy = sortBy.ifBlank { if (parentId == "recent") "DateCreated" else null },
            sortOrder = sortOrder.ifBlank { null },
            startIndex = offset,
            limit = PAGE_SIZE,
            recursive = true,
            fields = "ProductionYear,CommunityRating,ChildCount",
            enableImageTypes = "Primary",
        )
        val response = posterRepository.authRepository.withSession(server) { api, ctx -> api.fetchItems(ctx, query) }
        val page = mapItems(this, server, response.items)
        val items = if (offset == 0) page else mutableState.value.items + page
        hasMore = offset + response.items.size < response.totalRecordCount && response.items.isNotEmpty()
        mutableState.value = LibrarySectionUiState(null, items, false, false, hasMore)
    }

    init {
        this.posterRepository = posterRepository
        this.errorHandler = LibrarySectionExceptionHandler(CoroutineExceptionHandler.Key, this)
        val initialState = LibrarySectionUiState(null, false, false, 11)
        this.mutableState = MutableStateFlow(initialState)
        this.state = mutableState.asStateFlow<LibrarySectionUiState>()
    }
}
