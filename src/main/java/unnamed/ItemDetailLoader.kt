/*
 * Loads one item's detail screen for a single load token, tearing down everything held for the
 * previous item before anything new is fetched. It resolves the request to a server and source,
 * prepares a cache entry, then fetches the item while server extras and related content load
 * alongside it. The fetched item is mapped into the screen state, values handed over from the
 * previous screen are merged in, and follow-up jobs are started for ratings, playback info,
 * similar items and children. After each suspension point it checks that the request is still
 * current and silently returns if it is not, so an older load can never overwrite a newer one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Holds one load request together with its token and refresh flag; the view model's shared caches,
 * jobs and state are mutated directly, so only the load whose token is current may publish
 * results.
 */
internal class ItemDetailLoader(
    private val viewModel: DetailViewModel,
    private val requestKey: LoadToken,
    private val request: MovieLoadRequest,
    private val forceRefresh: Boolean,
) {
    /**
     * The scope must outlive this call because the extras, related and children work is launched
     * in it and joined or awaited before returning; a resolve or fetch failure is shown as an
     * error only while the request is current, and cancellation is always rethrown.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cache key and id are cleared before the first check so a stale load cannot leave the
        // previous item's cache identity published.
        viewModel.currentCacheKey = null
        viewModel.currentCacheId = null
        if (!viewModel.isCurrentRequest(requestKey)) return

        // Reading the first settings value suspends, which is why the token is checked again right
        // after.
        viewModel.sourceOrder = viewModel.settingsRepository.settings.first().sourceOrder

        if (!viewModel.isCurrentRequest(requestKey)) return

        viewModel.uiState.value = viewModel.uiState.value.copy(
            hasError = false,
            isLoading = true,
            loadErrorMessage = null,
        )

        // Drop everything kept for the previously shown item
        viewModel.itemCache.clear()
        viewModel.repository.responseCache.clear()
        viewModel.knownServers.clear()
        viewModel.seasonCache.clear()
        viewModel.episodeCache.clear()
        viewModel.similarCache.clear()
        viewModel.peopleCache.clear()
        viewModel.collectionCache.clear()
        // Jobs are cancelled before the map is cleared so none keeps running once it is no longer
        // tracked.
        viewModel.childJobs.values.forEach { it.cancel() }
        viewModel.childJobs.clear()
        viewModel.playbackCoordinator.reset()

        viewModel.pendingSelection = null
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = null
        viewModel.refreshAttempts.set(0)
        viewModel.refreshState.active = false
        viewModel.currentCacheKey = null
        viewModel.currentCacheId = null
        viewModel.serverSessions.clear()
        viewModel.pendingEpisode = null
        viewModel.seasonsJob?.cancel()
        viewModel.seasonsJob = null
        viewModel.similarJob?.cancel()
        viewModel.similarJob = null
        viewModel.externalRatingsJob?.cancel()
        viewModel.externalRatingsJob = null
        viewModel.currentItem = null

        // Cancellation is rethrown rather than turned into an error, so a superseded or closed
        // load never shows an error message.
        val resolved = runCatching { viewModel.detailResolver.resolve(request) }.getOrElse { ex ->
            if (ex is CancellationException) throw ex
            if (viewModel.isCurrentRequest(requestKey)) {
                viewModel.uiState.value = viewModel.mapper.withError(viewModel.uiState.value, viewModel.toLoadError(ex))
            }
            return
        }
        // Throws if the coroutine was cancelled while resolve was running, before any resolved
        // server data is applied.
        currentCoroutineContext().ensureActive()
        if (!viewModel.isCurrentRequest(requestKey)) return

        // The servers are added to the set cleared above, and the same set later becomes the
        // server options in the screen state.
        viewModel.knownServers.addAll(resolved.servers)
        viewModel.activeServer = resolved.server
        viewModel.applySession(resolved.session)
        viewModel.selectServer(resolved.server.id)

        val source = resolved.source
        // The key combines server, user and the request's cache tag, so the same item under
        // another user or server gets its own cache entry.
        val cacheKey = ItemHolder(source.serverId, source.userId, request.cacheTag)
        // The cache key and id are published only after prepare returns, the coroutine is still
        // active and the request is still current.
        val cacheId = viewModel.cacheStore.prepare(cacheKey, forceRefresh)
        currentCoroutineContext().ensureActive()
        if (!viewModel.isCurrentRequest(requestKey)) return
        viewModel.currentCacheKey = cacheKey
        viewModel.currentCacheId = cacheId
        viewModel.serverSessions[source.serverId] = ServerSession(
            source.serverId,
            source.userId,
            source.serverName,
            source.baseUrl.trimEnd('/'),
        )

        // Both tasks run in the caller's scope alongside the item fetch; every early return below
        // that follows a fetch failure or a stale token cancels them first.
        val prefetchJob = scope.launch { viewModel.loadServerExtras(source, request) }
        val relatedTask = scope.async { viewModel.loadRelated(resolved) }

        // loadItem receives the fetch as a lambda, and forceRefresh is passed on so a forced load
        // can bypass cached responses.
        val dto = runCatching {
            viewModel.loadItem(source) { viewModel.fetchItem(request, forceRefresh) }
        }.getOrElse { ex ->
            if (ex is CancellationException) throw ex
            prefetchJob.cancel()
            relatedTask.cancel()
            if (viewModel.isCurrentRequest(requestKey)) {
                viewModel.uiState.value = viewModel.mapper.withError(viewModel.uiState.value, viewModel.toLoadError(ex))
            }
            return
        }
        currentCoroutineContext().ensureActive()
        if (!viewModel.isCurrentRequest(requestKey)) {
            prefetchJob.cancel()
            relatedTask.cancel()
            return
        }

        // The item cache is keyed by server id, and the current item is set here for the ratings
        // step further down.
        viewModel.itemCache[source.serverId] = dto
        viewModel.currentItem = dto

        // Map the loaded item onto the detail screen state
        val mapper = viewModel.mapper
        var state = viewModel.uiState.value
        val sourceOrder = viewModel.sourceOrder
        val imageTags = dto.imageTags
        val mediaSources = dto.mediaSources
        val itemType = dto.type
        val userData = dto.userData
        val imageHelper = source.imageHelper
        val itemId = dto.id
        if (itemId != null) {
            val accessToken = source.accessToken
            // The "Primary" entry of the tag map wins over the separate primary tag field.
            val primaryTag = imageTags["Primary"] ?: dto.primaryImageTag
            val backdropTag = dto.backdropImageTags.firstOrNull()
            var posterUrl = if (primaryTag != null) {
                primaryImageUrl(mapper.imageConfig, source.imageHelper, itemId, accessToken, primaryTag, 420, 224)
            } else {
                null
            }
            // A poster already present in the state replaces the one built from the tag.
            val presetPoster = state.heroPosterUrl
            if (presetPoster != null) {
                posterUrl = presetPoster
            }
            // Without a backdrop tag the backdrop reuses the poster URL, which may itself be null.
            val backdropUrl = if (backdropTag != null) {
                backdropImageUrl(mapper.imageConfig, source.imageHelper, itemId, accessToken, backdropTag, 1280)
            } else {
                posterUrl
            }
            val logoTag = imageTags["Logo"]
            val logoUrl = if (logoTag != null) {
                // Any failure while building or resolving the logo URL becomes null, so a bad logo
                // never aborts the load.
                runCatching {
                    imageHelper.resolve(buildImageUrl(imageHelper.config, itemId, accessToken, "Logo", logoTag, 500, null, null))
                }.getOrNull() as String?
            } else {
                null
            }
            val isSeries = itemType.equals("Series", ignoreCase = true)

            // Only the first 12 people are kept, each with an image only when it has a primary
            // tag.
            val cast = dto.people.take(12).mapIndexed { index, person ->
                val personTag = person.primaryImageTag
                val personId = person.id
                val personImageUrl = if (personTag != null) {
                    primaryImageUrl(mapper.imageConfig, source.imageHelper, personId ?: "", accessToken, personTag, 200, 224)
                } else {
                    null
                }
                // Null and blank parts are dropped before joining, and the index keeps keys
                // distinct for identical entries; id "7", name "A", no role, type "Actor" at index
                // 0 gives "7|A|Actor|0".
                val key = listOf(personId, person.name, person.role, person.type, index.toString())
                    .filter { it != null && !it.isBlank() }
                    .joinToString("|")
                CastMember(key, person.id, person.name, person.role, personImageUrl)
            }

            val mediaSourceItems = mapper.toMediaSources(mediaSources, imageHelper)
            // The playback sources are built from just this one source and item pair with an empty
            // map.
            val playbackSources = mapper.toPlaybackSources(listOf(source to dto), emptyMap(), sourceOrder)
            val genres = dto.genres
            val links = mapper.externalLinks(dto)
            val title = dto.name
            val originalTitle = dto.originalTitle
            val sourceLabel = itemTypeLabel(itemType) + " \u00b7 Emby"
            val overview = dto.overview ?: ""
            val officialRating = dto.officialRating
            // Integer division by 600000000, which is 60000 times the 10000 ticks per millisecond
            // used below, so 54000000000 ticks give 90 followed by the unit text.
            val runtimeLabel = dto.runTimeTicks?.let { (it / 600000000L).toString() + "\u5206\u949f" }
            // A logo already present in the state wins over the one built from the item's tags.
            val logo = state.heroTransparentLogoUrl ?: logoUrl

            val badges = ArrayList<String>()
            badges.add("Emby")
            badges.add(itemTypeLabel(itemType))
            val videoStream = mediaSources.firstOrNull()?.mediaStreams
                ?.firstOrNull { it.type.equals("Video", ignoreCase = true) }
            val videoWidth = videoStream?.width
            // A first video stream 3840 pixels wide adds "4K", one 1920 wide adds nothing.
            if (videoWidth != null && videoWidth >= 3800) {
                badges.add("4K")
            }
            val audioStream = mediaSources.firstOrNull()?.mediaStreams
                ?.firstOrNull { it.type.equals("Audio", ignoreCase = true) }
            val audioCodec = audioStream?.codec
            // Either codec substring, matched ignoring case, adds the same single "Atmos" badge.
            if (audioCodec != null && audioCodec.contains("atmos", ignoreCase = true) ||
                audioCodec != null && audioCodec.contains("truehd", ignoreCase = true)
            ) {
                badges.add("Atmos")
            }

            // One decimal in the default locale, so a rating of 7.26 shows as "7.3"; a missing
            // rating gives an empty string.
            val ratingText = dto.communityRating?.let { String.format("%.1f", it.toDouble()) } ?: ""
            val yearText = dto.productionYear?.toString() ?: ""
            val criticRatingText = dto.criticRating?.toString() ?: ""
            val isFavorite = userData?.isFavorite == true
            // An item counts as played when flagged so, or when its played percentage reaches 100.
            val isPlayed = if (userData?.played != true) {
                val percentage = userData?.playedPercentage
                percentage != null && percentage.toDouble() >= 100.0
            } else {
                true
            }

            // Each row is added only when its value exists, so row count and order follow the
            // available data; all stream rows read only the first media source.
            val infoRows = buildList {
                val rating = dto.officialRating
                if (rating != null) {
                    add(InfoRow("\u5185\u5bb9\u5206\u7ea7", rating))
                }
                if (genres.isNotEmpty()) {
                    add(InfoRow("\u7c7b\u578b", genres.joinToString(" / ")))
                }
                val status = dto.status
                if (status != null) {
                    add(InfoRow("\u72b6\u6001", status))
                }
                val studioName = dto.studios.firstOrNull()?.name
                if (studioName != null) {
                    add(InfoRow("\u5236\u4f5c\u516c\u53f8", studioName))
                }
                val video = mediaSources.firstOrNull()?.mediaStreams
                    ?.firstOrNull { it.type.equals("Video", ignoreCase = true) }
                if (video != null) {
                    val width = video.width
                    val height = video.height
                    // Resolution appears only when both sides are known, such as "1920×1080", and
                    // is joined after the codec.
                    val resolution = if (width != null && height != null) "$width\u00d7$height" else null
                    add(InfoRow("\u89c6\u9891", listOfNotNull(video.codec, resolution).joinToString(" \u00b7 ")))
                }
                val audioStreams = mediaSources.firstOrNull()?.mediaStreams
                    ?.filter { it.type.equals("Audio", ignoreCase = true) } ?: emptyList()
                if (audioStreams.isNotEmpty()) {
                    add(InfoRow("\u97f3\u8f68", audioStreams.mapNotNull { it.displayTitle }.joinToString(" / ")))
                }
                val subtitleStreams = mediaSources.firstOrNull()?.mediaStreams
                    ?.filter { it.type.equals("Subtitle", ignoreCase = true) } ?: emptyList()
                if (subtitleStreams.isNotEmpty()) {
                    add(InfoRow("\u5b57\u5e55", subtitleStreams.mapNotNull { it.displayTitle }.joinToString(" / ")))
                }
                val container = dto.container
                if (container != null) {
                    add(InfoRow("\u5bb9\u5668", container))
                }
            }

            val premiereDate = mapper.formatDate(dto.premiereDate)
            val progress = userData?.playedPercentage?.let { percentage ->
                val fraction = (percentage / 100.0).toFloat().coerceIn(0.0f, 1.0f)
                if (fraction > 0.0f) fraction else null
            }
            var resumePositionMs = 0L
            val positionTicks = userData?.playbackPositionTicks
            if (positionTicks != null) {
                // Negative positions leave the resume point at zero.
                val positionMs = positionTicks / 10000L
                if (positionMs >= 0L) {
                    resumePositionMs = positionMs
                }
            }

            state = state.copy(
                title = title,
                originalTitle = originalTitle,
                sourceLabel = sourceLabel,
                overview = overview,
                officialRating = officialRating,
                runtimeLabel = runtimeLabel,
                heroTransparentLogoUrl = logo,
                heroBackdropUrl = backdropUrl,
                heroPosterUrl = posterUrl,
                badges = badges,
                ratingText = ratingText,
                yearText = yearText,
                genres = genres,
                criticRatingText = criticRatingText,
                isFavorite = isFavorite,
                isPlayed = isPlayed,
                progress = progress,
                resumePositionMs = resumePositionMs,
                playbackSources = playbackSources,
                actors = cast,
                externalLinks = links,
                infoRows = infoRows,
                mediaSources = mediaSourceItems,
                premiereDate = premiereDate,
                selectedSeason = 1,
                hasError = false,
                isSeries = isSeries,
                favoritePending = false,
                playedPending = false,
                isLoading = false,
                loadErrorMessage = null,
            )
        }

        // These fields apply even when the item had no id and the mapping above was skipped.
        var merged = state.copy(
            serverId = resolved.server.id,
            externalRatingsLoading = false,
            filterText = "",
            selectedSeason = 1,
            serverOptions = viewModel.knownServers.toList(),
            hasError = false,
        )
        // Values handed over from the previous screen win over the loaded ones unless blank
        val initial = viewModel.initialState
        // Strings that are blank, lists that are empty and nulls in the handed-over state fall
        // back to the loaded values.
        if (initial != null) {
            merged = merged.copy(
                title = initial.title.ifBlank { merged.title },
                sourceLabel = initial.sourceLabel.ifBlank { merged.sourceLabel },
                overview = initial.overview.ifBlank { merged.overview },
                runtimeLabel = initial.runtimeLabel ?: merged.runtimeLabel,
                heroBackdropUrl = initial.heroBackdropUrl ?: merged.heroBackdropUrl,
                heroPosterUrl = initial.heroPosterUrl ?: merged.heroPosterUrl,
                ratingText = initial.ratingText.ifBlank { merged.ratingText },
                yearText = initial.yearText.ifBlank { merged.yearText },
                genres = initial.genres.ifEmpty { merged.genres },
            )
        }
        viewModel.uiState.value = merged

        val current = viewModel.currentItem
        if (current != null) {
            val currentType = current.type
            val providerIds = current.providerIds
            // Only movies and series get external ratings; any other type skips this whole step.
            val mediaType = if (currentType.equals("Movie", ignoreCase = true)) {
                TmdbMediaType.Movie
            } else if (currentType.equals("Series", ignoreCase = true)) {
                TmdbMediaType.Show
            } else {
                null
            }
            if (mediaType != null) {
                // A Tmdb id that is not a number becomes null, and a blank Imdb id is treated as
                // missing, so at least one usable id is needed.
                val tmdbId = providerIds["Tmdb"]?.toIntOrNull()
                var imdbId = providerIds["Imdb"]
                if (imdbId == null || imdbId.isBlank()) {
                    imdbId = null
                }
                if (tmdbId != null || imdbId != null) {
                    // Without an API key no job starts and the loading flag is cleared.
                    if (viewModel.tmdbRepository.config.apiKey() == null) {
                        viewModel.uiState.value = viewModel.uiState.value.copy(externalRatingsLoading = false)
                    } else {
                        // Any earlier ratings job is cancelled first so only one can update the
                        // state.
                        viewModel.externalRatingsJob?.cancel()
                        viewModel.externalRatingsJob = viewModel.launchJob(CoroutineStart.DEFAULT) {
                            viewModel.loadExternalRatings(current, mediaType, tmdbId, imdbId)
                        }
                    }
                }
            }
        }

        viewModel.launchJob { viewModel.loadPlaybackInfo(dto, source) }
        // Similar items are loaded only for non-series items whose id is present and not blank.
        if (!dto.type.equals("Series", ignoreCase = true)) {
            var similarId = dto.id
            if (similarId != null) {
                if (similarId.isBlank()) {
                    similarId = null
                }
                if (similarId != null) {
                    viewModel.launchJob { viewModel.loadSimilar(source, dto, similarId) }
                }
            }
        }
        // Children load only after the server extras prefetch has finished, whether it completed
        // or was cancelled.
        val childrenJob = scope.launch {
            prefetchJob.join()
            viewModel.loadChildren(dto, source, forceRefresh)
        }

        // Awaiting rethrows a failure of the related task, and the token is checked again because
        // the wait can be long.
        val related = relatedTask.await()
        if (!viewModel.isCurrentRequest(requestKey)) return
        val serverId = resolved.server.id
        viewModel.launchJob { viewModel.applyRelated(related, serverId, dto) }
        val loadedType = dto.type
        // Items other than series and episodes prepare playback before the children finish
        // loading.
        if (!loadedType.equals("Series", ignoreCase = true) && !loadedType.equals("Episode", ignoreCase = true)) {
            viewModel.preparePlayback(dto)
        }
        // The join makes children loading finish before series and episodes prepare playback
        // below.
        childrenJob.join()

        // Series and episodes wait for their children before preparing playback
        if ((loadedType.equals("Series", ignoreCase = true) || loadedType.equals("Episode", ignoreCase = true)) &&
            viewModel.seasonsJob == null
        ) {
            // This runs only while no seasons job is held.
            viewModel.preparePlayback(dto)
        }
    }
}
