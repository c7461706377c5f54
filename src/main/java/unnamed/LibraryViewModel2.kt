package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LibraryViewModel2(
    itemRepository: ItemRepository2,
    posterRepository: ItemArtRepository,
) : ViewModelBase() {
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

    companion object {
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

    init {
        this.posterRepository = posterRepository
        this.errorHandler = LibrarySectionExceptionHandler(CoroutineExceptionHandler.Key, this)
        val initialState = LibrarySectionUiState(null, false, false, 11)
        this.mutableState = MutableStateFlow(initialState)
        this.state = mutableState.asStateFlow<LibrarySectionUiState>()
    }
}
