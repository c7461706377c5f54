package unnamed

import com.lantatro.streama.core.stremio.protocol.StremioStream

import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

internal class ContentLoadContinuation {

    /**
     * Loads a person's details, their filmography and their favourite state in parallel,
     * then publishes the combined detail (or an error message) into the detail UI state.
     */
    suspend fun CoroutineScope.loadDetailPeople(
        vm: DetailViewModel,
        provider: Provider,
        itemId: String,
        item: MediaItem?,
    ) {
        runCatching {
            val personDeferred = async { vm.fetchPerson(provider, itemId) }
            val creditsDeferred = async { vm.fetchPersonItems(provider, itemId) }
            val favoriteDeferred = async { vm.fetchPersonFavorite(provider, itemId) }
            // All three requests start before any await, so they run concurrently. A failure in
            // any of them goes to onFailure.
            Triple(personDeferred.await(), creditsDeferred.await(), favoriteDeferred.await())
        }.onSuccess { (personResult, credits, favorite) ->
            val (person, cached) = personResult
            val uiState = vm.uiState
            val imageConfig = vm.mapper.imageConfig
            val state = uiState.value
            // The ID falls back from the person, to the item, to the part of the item key before
            // the first "|" (key "abc|x" gives "abc"). When all are missing it is empty, which
            // disables the primary image URL below.
            val id = person.id ?: item?.id ?: item?.key?.substringBefore("|") ?: ""
            val primaryTag = person.imageTags["Primary"] ?: person.primaryImageTag
            val imageUrl = if (primaryTag != null && !id.isBlank()) {
                embyPrimaryImageUrl(imageConfig, provider.baseUrl, id, provider.accessToken, primaryTag, 260)
            } else {
                item?.imageUrl
            }
            // Each credit is paired with its item type so it can be split into series and movies.
            val entries = ArrayList<Pair<String, CreditItem>>()
            for (dto in credits) {
                val creditId = dto.id
                val type = dto.type
                val credit = if (creditId == null) {
                    null
                } else {
                    val tag = dto.imageTags["Primary"] ?: dto.primaryImageTag
                    val backdropTag = dto.backdropImageTags.firstOrNull()
                    // The poster prefers the primary image and falls back to the first backdrop.
                    val poster = if (tag != null) {
                        embyPrimaryImageUrl(imageConfig, provider.baseUrl, creditId, provider.accessToken, tag, 300)
                    } else if (backdropTag != null) {
                        embyBackdropImageUrl(imageConfig, provider.baseUrl, creditId, provider.accessToken, backdropTag, 300)
                    } else {
                        null
                    }
                    // The subtitle is the production year if present, else the rating to one
                    // decimal place, else a label for the item type.
                    val subtitle = dto.productionYear?.toString()
                        ?: dto.communityRating?.let { "%.1f".format(it.toDouble()) }
                        ?: itemTypeLabel(type)
                    CreditItem(creditId, dto.name, subtitle, poster)
                }
                val entry = if (credit != null) (type ?: "") to credit else null
                if (entry != null) entries.add(entry)
            }
            val name = person.name.ifBlank { item?.name ?: "" }
            val role = item?.role
            val overview = person.overview ?: ""
            // "1970-01-02T00:00:00Z" yields "1970-01-02". Without a 'T', substringBefore returns
            // the whole string, which equals raw, so Instant parsing is tried instead. If that
            // fails, the raw text is kept.
            val birthDate = person.premiereDate?.takeUnless { it.isBlank() }?.let { raw ->
                raw.substringBefore('T').takeUnless { it.isBlank() || it == raw }
                    ?: runCatching {
                        Instant.parse(raw).atZone(ZoneId.systemDefault()).toLocalDate().toString()
                    }.getOrElse { raw.takeUnless { r -> r.isBlank() } }
            }
            val locations = person.productionLocations
            val links = DetailMapper.externalLinks(person)
            // Credits whose type is neither Series nor Movie are dropped here. Credits without an
            // ID were already skipped.
            val seriesCredits = entries.filter { it.first.equals("Series", ignoreCase = true) }.map { it.second }
            val movieCredits = entries.filter { it.first.equals("Movie", ignoreCase = true) }.map { it.second }
            // A favourite flag in the person's user data takes precedence over the separately
            // fetched one.
            val isFavorite = person.userData?.isFavorite ?: favorite
            uiState.value = state.copy(
                personDetail = PersonDetail(
                    id, name, role, imageUrl, overview, birthDate, locations, links,
                    seriesCredits, movieCredits, isFavorite, cached, false, null,
                ),
            )
        }.onFailure { error ->
            val uiState = vm.uiState
            val state = uiState.value
            val message = "\u6f14\u5458\u4fe1\u606f\u52a0\u8f7d\u5931\u8d25\uff1a" + vm.describeError(error)
            val ref = item!!
            val current = state.personDetail
            val id = ref.id ?: current?.id ?: ref.key.substringBefore("|").takeUnless { it.isBlank() } ?: ""
            uiState.value = state.copy(
                personDetail = (current ?: PersonDetail(id = id, name = ref.name, role = ref.role, imageUrl = ref.imageUrl))
                    .copy(isLoading = false, error = message),
            )
        }
    }

    suspend fun CoroutineScope.fetchAllSources(
        sources: List<ScriptSource>,
        fetcher: SourceFetcher,
        request: SourceRequest,
        mutex: Mutex,
        results: LinkedHashMap<*, *>,
        progress: SourceProgress,
        producer: ProducerScope<*>,
        channel: Channel<*>,
    ) = sources.map { source ->
        async { fetcher.fetch(source, request, mutex, results, progress, producer, channel) }
    }.awaitAll()

    suspend fun loadLibraryItems(
        vm: LibraryViewModel,
        libraryId: String,
        feed: LibraryFeedUiState,
        section: LibrarySection,
    ) {
        val uiState = vm.uiState
        uiState.update { it.copy(isLoadingMore = true) }
        // An unknown sort key falls back to the default sort.
        val sort = SortOption.entries.firstOrNull { it.key == vm.sortKey } ?: DEFAULT_SORT_OPTION
        val sortOrder = if (vm.sortAscending) "Ascending" else "Descending"
        val query = LibraryQuery.create(vm.parentId, vm.filter, vm.itemTypes)
        // The offset is the number of items already loaded, so the next page follows on from them.
        val request = vm.buildItemsQuery(query, feed.filters, feed.searchTerm, sort.apiValue, sortOrder, section.items.size)
        val response = vm.repository.api.getItems(libraryId, ItemsRequest(request, null, 1))
        val cards = response.items.mapNotNull { vm.toLibraryCard(it, libraryId) }
        val merged = section.items + cards
        // hasMore stays true while fewer items are held than the server total, e.g. 50 loaded of
        // 120.
        uiState.update {
            it.copy(
                section = section.copy(items = merged),
                isLoadingMore = false,
                hasMore = merged.size < response.totalRecordCount,
            )
        }
    }
}
