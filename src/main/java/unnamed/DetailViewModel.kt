package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The detail page's view model (graph case 6). It loads one item from where the route points (a
 * media server, TMDB, a widget or an add-on source) into [uiState], gathers the same title's
 * sources on the other media servers, and runs the page's actions: seasons and episodes,
 * favorite and watched marks, the Trakt watchlist, downloads, casting and the person sheet.
 * One-off messages go out through [events].
 */
class DetailViewModel(
    private val serverStore: ServerRepository,
    private val embyApiClient: EmbyApiClient,
    private val authRepository: AuthRepository,
    private val userStatus: StatusHolder,
    val mapper: EmbyMapper,
    val serverRepository: EmbyServerRepository,
    private val contextResolver: HeroRowResolver,
    private val tmdbDetailLoader: TmdbDetailLoader,
    private val sourceDetailLoader: SourceDetailLoader,
    private val widgetItemLoader: ForwardItemMapper,
    private val syncCache: ExpiringCache,
    private val downloadScheduler: DownloadScheduler,
    private val fileDeleter: FileDeleter,
    private val imageLoader: AppContextHolder,
    private val cacheDao: CacheDao,
    private val playbackProgressDao: PlaybackProgressDao,
    private val offlineLibrary: ThreadLocalHolder,
    private val playerSettings: PlayerSettingsStore,
    private val playerController: PlayerController,
    private val traktRepository: TraktSyncRepository,
    private val traktAuthManager: TraktAuthManager,
    private val embyRepository: EmbyRepository,
) : ViewModelBase() {

    private val mutableState = MutableStateFlow(emptyDetail("", null, ItemKind.Emby))
    val uiState: StateFlow<DetailUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<DetailEvent>(Channel.BUFFERED)
    val events: Flow<DetailEvent> = eventChannel.receiveAsFlow()

    /** The request shown, and its route entry, which compares by value (the requests do not). */
    private var currentRequest: LoadRequest2? = null
    private var currentEntry: DetailRouteEntry? = null
    private var stale = false

    /** The media server session the item was loaded through (server items only). */
    private var session: ItemRecord? = null

    /** The server whose source the user picked on the page; actions on the item go there. */
    private var activeServerId: String? = null

    /** The playback target the page currently offers (its play button). */
    var playbackTarget: PlaybackActionTarget? = null
        private set

    /** The item's ids on Trakt: movie or show, TMDB id, IMDb id. */
    private var traktIds: Triple<MediaType4, Int?, String?>? = null

    private var loadJob: Job? = null
    private var seasonJob: Job? = null
    private var personJob: Job? = null

    private val scope get() = ViewModelScopeProvider.scopeOf(this)

    /**
     * Loads [request] unless it is the one shown (compared by its route entry). After the screen was left (onScreenDisposed) the
     * same request loads again, keeping the shown content until the fresh one arrives, so watched
     * marks and progress from the player show up.
     */
    fun load(request: LoadRequest2) {
        val entry = DetailRouteMapper.toEntry(request)
        if (entry == currentEntry && !stale) return
        val refresh = entry == currentEntry
        currentRequest = request
        currentEntry = entry
        stale = false
        start(request, refresh)
    }

    /** Loads the shown request again from the start. */
    fun retry() {
        val request = currentRequest ?: return
        start(request, false)
    }

    fun onScreenDisposed() {
        stale = true
        personJob?.cancel()
        if (mutableState.value.selectedPerson != null) {
            mutableState.value = mutableState.value.with(selectedPerson = null)
        }
    }

    private fun start(request: LoadRequest2, refresh: Boolean) {
        loadJob?.cancel()
        seasonJob?.cancel()
        loadJob = scope.launch {
            try {
                when (request) {
                    is MovieLoadRequest -> loadServerItem(request, refresh)
                    is DataSource2 -> loadTmdbItem(request, refresh)
                    is MediaRequest -> loadSourceItem(request, refresh)
                    is CollectionLoadRequest -> loadWidgetItem(request, refresh)
                    else -> error("unknown_request")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val state = mutableState.value
                mutableState.value = state.with(
                    isLoading = false,
                    isSearchingMediaServer = false,
                    error = DetailLoadError(ErrorType.Network, "详情加载失败", describeError(e)),
                )
            }
        }
    }

    // ---- loading -------------------------------------------------------------------------------

    private suspend fun loadServerItem(request: MovieLoadRequest, refresh: Boolean) {
        if (!refresh) {
            mutableState.value = emptyDetail(request.mediaId, request.serverId, ItemKind.Emby).with(isLoading = true)
        }
        val resolved = contextResolver.findMatch(request)
        val server = resolved.primaryServer
        session = server
        if (activeServerId == null) activeServerId = server.serverId
        val sortOrder = sortOrder()
        val dto = serverRepository.fetchDetailWithSources(server, request.mediaId, false)
        var state = authRepository.withSession(server.serverId) { api, ctx ->
            val base = toDetail(api, ctx, dto, server)
            if (!dto.type.equals("Series", ignoreCase = true)) {
                base
            } else {
                val seriesId = dto.id ?: request.mediaId
                val seasons = api.fetchSeasons(ctx, seriesId, EmbyItemsQuery(fields = "PrimaryImageAspectRatio")).items
                    .mapNotNull { season -> season.id?.let { SeasonItem(it, season.name ?: "") } }
                val firstSeason = seasons.firstOrNull()?.id
                val episodes = if (firstSeason != null) {
                    mapOf(firstSeason to fetchEpisodes(api, ctx, server, seriesId, firstSeason, sortOrder))
                } else {
                    emptyMap()
                }
                base.with(seasons = seasons, selectedSeasonId = firstSeason, episodesBySeason = episodes)
            }
        }
        state = EmbyMapper.buildItem(state, Pair(server, dto), null, sortOrder)
        // The item's server offers 下载 when its account may download (canDownload's rule).
        val downloadable = runCatching { canDownload(ItemKind.Emby, server.serverId) }.getOrDefault(false)
        mutableState.value = state.with(
            unavailableServers = resolved.unavailableServers ?: emptyList<Any>(),
            downloadableServerIds = if (downloadable) setOf(server.serverId) else emptySet<String>(),
        )
        traktIds = traktIdsOf(dto)
        refreshTraktWatchlist()
        aggregateSources(server, dto, resolved.unavailableServers ?: emptyList<Any>(), sortOrder)
    }

    /**
     * Looks for the same title on the other media servers (EmbyServerRepository.listLineItems and
     * resolveBestItem) and lists all their sources; a server that fails is listed as unavailable.
     */
    private suspend fun aggregateSources(server: ItemRecord, dto: EmbyItemDto, unavailable: List<*>, sortOrder: List<SortPreference>) {
        val lines = serverRepository.listLineItems(server.serverId)
        if (lines.itemCount == 0) return
        mutableState.value = mutableState.value.with(isSearchingMediaServer = true)
        val results = ArrayList<Pair<ItemRecord, EmbyItemDto>>()
        results.add(Pair(server, dto))
        val errors = ArrayList<Any?>(unavailable)
        for (entry in lines.entries) {
            try {
                val record = lines.resolve(entry.item) ?: continue
                val match = serverRepository.resolveBestItem(record, dto) ?: continue
                results.add(Pair(record, match))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.add(UnavailableServer(entry.item.id, entry.item.name, EmbyServerRepository.errorMessage(e)))
            }
        }
        val state = mapper.withResults(mutableState.value, results, errors, false, sortOrder)
        mutableState.value = state.with(isSearchingMediaServer = false)
    }

    private suspend fun loadTmdbItem(request: DataSource2, refresh: Boolean) {
        session = null
        if (!refresh) {
            mutableState.value = TmdbDetailLoader.toBaseDetail(request).with(isLoading = true)
        }
        mutableState.value = tmdbDetailLoader.loadDetail(request).with(isLoading = false)
        val type = if (request.mediaType == MediaKind.Movie) MediaType4.Movie else MediaType4.Show
        traktIds = Triple(type, request.tmdbId, null)
        refreshTraktWatchlist()
    }

    private suspend fun loadSourceItem(request: MediaRequest, refresh: Boolean) {
        session = null
        traktIds = null
        val base = emptyDetail("source:${request.sourceId}:${request.itemId}", null, ItemKind.Source)
            .with(title = request.fallbackTitle ?: "", posterImageUrl = request.fallbackPosterUrl)
        if (!refresh) {
            mutableState.value = base.with(isLoading = true)
        }
        val data = sourceDetailLoader.loadDetail(request)
        mutableState.value = base.with(
            title = data.title,
            posterImageUrl = data.posterUrl,
            heroImageUrl = data.backdropUrl ?: data.posterUrl,
            overview = data.overview ?: "",
            year = data.year ?: "",
            rating = data.rating ?: "",
            genres = data.genres ?: emptyList<Any>(),
            runTimeMinutes = data.runtimeMinutes,
            seasons = data.seasons ?: emptyList<Any>(),
            episodesBySeason = data.episodesBySeason ?: emptyMap<Any, Any>(),
            selectedSeasonId = data.selectedSeasonId,
            selectedEpisodeId = data.selectedEpisodeId,
            playbackSources = data.playbackSources ?: emptyList<Any>(),
            supportsSeasons = !data.seasons.isNullOrEmpty(),
            error = data.error,
            isLoading = false,
        )
    }

    /**
     * A widget item: the route's title, year and poster first, then what the widget's detail
     * module (WidgetSourceRepository.resolveScript, handed over as ForwardItemMapper.resolver)
     * returns for the item's link, with its streams as sources (ForwardItemMapper2) under the
     * source's display name (ForwardItemMapper.analytics = resolveTitle). An item with seasons or
     * episode items is a series.
     */
    private suspend fun loadWidgetItem(request: CollectionLoadRequest, refresh: Boolean) {
        session = null
        traktIds = null
        val base = emptyDetail("widget:${request.sourceId}:${request.detailLink}", null, ItemKind.Widget).with(
            title = request.title ?: "",
            year = request.year?.toString() ?: "",
            posterImageUrl = request.posterUrl,
            heroImageUrl = request.posterUrl,
            mediaType = request.mediaType,
            detailLocator = request.detailLink,
        )
        if (!refresh) {
            mutableState.value = base.with(isLoading = true)
        }
        @Suppress("UNCHECKED_CAST")
        val resolver = widgetItemLoader.resolver as suspend (String, String) -> Any?
        @Suppress("UNCHECKED_CAST")
        val sourceName = widgetItemLoader.analytics as suspend (String) -> String
        val item = resolver(request.sourceId, request.detailLink) as? ForwardVideoItem
        if (item == null) {
            mutableState.value = base.with(
                isLoading = false,
                error = DetailLoadError(ErrorType.NotFound, "VOD 详情加载失败", request.detailLink),
            )
            return
        }
        val poster = item.posterPath ?: item.coverUrl ?: request.posterUrl
        val page = base.with(
            title = item.title?.takeIf { it.isNotBlank() } ?: base.title,
            overview = item.description ?: "",
            posterImageUrl = poster,
            heroImageUrl = item.backdropPath ?: poster,
            rating = item.rating?.let { "%.1f".format(it) } ?: "",
            year = item.year?.toString() ?: item.releaseDate?.take(4) ?: base.year,
        )
        val series = !item.seasons.isNullOrEmpty() || !item.episodeItems.isNullOrEmpty()
        val name = sourceName(request.sourceId)
        val result = if (series) {
            ForwardItemMapper2.buildSeriesResult(page, request, item, page.mediaId, name)
        } else {
            ForwardItemMapper2.buildMovieResult(page, request, item, page.mediaId, name)
        }
        mutableState.value = when (result) {
            is SuccessResult -> result.state.with(supportsSeasons = series, isLoading = false)
            else -> page.with(
                isLoading = false,
                error = DetailLoadError(ErrorType.NotFound, "VOD 详情加载失败", if (series) "剧集暂无可播放分集" else "无可播放的媒体源"),
            )
        }
    }

    /** The page's values from the server's item: texts, images, marks, cast, links and streams. */
    private fun toDetail(api: EmbyItemsApi, ctx: ApiContext, dto: EmbyItemDto, server: ItemRecord): DetailUiState {
        val id = dto.id ?: ""
        val userData = dto.userData
        val primaryTag = dto.imageTags["Primary"] ?: dto.primaryImageTag
        val poster = primaryTag?.let { api.primaryImageUrl(ctx, id, it, 500, null, null) }
        val backdrop = dto.backdropImageTags.firstOrNull()?.let { api.backdropImageUrl(ctx, id, it, 1280, null) }
            ?: dto.parentBackdropImageTags.firstOrNull()?.let { tag ->
                dto.parentBackdropItemId?.let { api.backdropImageUrl(ctx, it, tag, 1280, null) }
            }
        val logo = dto.imageTags["Logo"]?.let { api.logoImageUrl(ctx, id, it, 600, null) }
            ?: dto.parentLogoImageTag?.let { tag -> dto.parentLogoItemId?.let { api.logoImageUrl(ctx, it, tag, 600, null) } }
        val isEpisode = dto.type.equals("Episode", ignoreCase = true)
        val cast = dto.people.map { person ->
            val image = person.primaryImageTag?.let { tag -> person.id?.let { api.primaryImageUrl(ctx, it, tag, 260, null, null) } }
            DetailCastItem(person.id, "${person.id ?: person.name}|${person.role ?: ""}", person.name ?: "", person.role, image)
        }
        return emptyDetail(id, server.serverId, ItemKind.Emby).with(
            title = dto.name ?: "",
            premiereDate = dto.premiereDate?.substringBefore('T'),
            subtitle = if (isEpisode) dto.seriesName ?: "" else "",
            tagline = dto.taglines.firstOrNull() ?: "",
            overview = dto.overview ?: "",
            officialRating = dto.officialRating,
            runTimeMinutes = dto.runTimeTicks?.let { (it / 600_000_000L).toString() },
            logoImageUrl = logo,
            heroImageUrl = backdrop ?: poster,
            posterImageUrl = poster,
            rating = dto.communityRating?.let { "%.1f".format(it) } ?: "",
            year = dto.productionYear?.toString() ?: "",
            genres = dto.genres,
            isFavorite = userData?.isFavorite == true,
            isWatched = userData?.played == true,
            playbackProgress = userData?.playedPercentage?.let { (it / 100.0).toFloat() },
            originResumePositionMs = (userData?.playbackPositionTicks ?: 0L) / 10_000L,
            castItems = cast,
            externalLinks = EmbyMapper.buildExternalLinks(dto),
            mediaStreams = EmbyMapper.mapStreams(dto.mediaSources, server.endpoint),
            mediaCreatedAtLabel = EmbyMapper.formatDateTime(dto.dateCreated),
            mediaType = dto.type,
            aggregatedServerCount = 1,
            supportsPlaybackControls = true,
            supportsSeasons = dto.type.equals("Series", ignoreCase = true),
            supportsSourceAggregation = true,
            isLoading = false,
        )
    }

    /** One season's episodes, each with its watched mark, progress and the sources the list carries. */
    private suspend fun fetchEpisodes(
        api: EmbyItemsApi,
        ctx: ApiContext,
        server: ItemRecord,
        seriesId: String,
        seasonId: String,
        sortOrder: List<SortPreference>,
    ): List<DetailEpisodeItem> {
        val query = EmbyItemsQuery(fields = "Overview,PremiereDate,DateCreated,MediaSources,Path,UserData,PrimaryImageAspectRatio")
        return api.fetchEpisodes(ctx, seriesId, seasonId, null, query).items.mapNotNull { episode ->
            val episodeId = episode.id ?: return@mapNotNull null
            val season = episode.parentIndexNumber
            val number = episode.indexNumber
            val code = buildString {
                if (season != null) append("S").append(season.toString().padStart(2, '0'))
                if (number != null) append("E").append(number.toString().padStart(2, '0'))
            }
            val userData = episode.userData
            val watched = userData?.played == true
            val imageTag = episode.imageTags["Primary"] ?: episode.primaryImageTag
            DetailEpisodeItem(
                episodeId,
                code,
                episode.name ?: code,
                episode.runTimeTicks?.let { "${it / 600_000_000L} 分钟" } ?: "",
                season,
                number,
                episode.premiereDate?.substringBefore('T'),
                EmbyMapper.formatDateTime(episode.dateCreated),
                userData?.playedPercentage?.let { (it / 100.0).toFloat() },
                (userData?.playbackPositionTicks ?: 0L) / 10_000L,
                if (watched) "已看" else null,
                imageTag?.let { api.primaryImageUrl(ctx, episodeId, it, 400, null, null) },
                watched,
                EmbyMapper.mapStreams(episode.mediaSources, server.endpoint),
                EmbyMapper.buildMediaSources(listOf(Pair(server, episode)), emptyMap<Any, Any>(), sortOrder),
            )
        }
    }

    // ---- seasons and episodes ------------------------------------------------------------------

    /** Shows [seasonId]; its episodes are fetched the first time it is opened. */
    fun selectSeason(seasonId: String) {
        val state = mutableState.value
        mutableState.value = state.with(selectedSeasonId = seasonId, seasonLoadError = null)
        val server = session ?: return
        if (state.episodesBySeason.containsKey(seasonId)) return
        seasonJob?.cancel()
        mutableState.value = mutableState.value.with(isSeasonLoading = true)
        seasonJob = scope.launch {
            try {
                val sortOrder = sortOrder()
                val episodes = authRepository.withSession(server.serverId) { api, ctx ->
                    fetchEpisodes(api, ctx, server, state.mediaId, seasonId, sortOrder)
                }
                val current = mutableState.value
                mutableState.value = current.with(
                    episodesBySeason = LinkedHashMap<Any?, Any?>(current.episodesBySeason).apply { put(seasonId, episodes) },
                    isSeasonLoading = false,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                mutableState.value = mutableState.value.with(isSeasonLoading = false, seasonLoadError = describeError(e))
            }
        }
    }

    fun selectEpisode(episodeId: String) {
        mutableState.value = mutableState.value.with(selectedEpisodeId = episodeId)
    }

    fun onActiveServerChanged(serverId: String) {
        activeServerId = serverId
    }

    fun onPlaybackTargetChanged(target: PlaybackActionTarget?) {
        playbackTarget = target
    }

    /** Starts playback of [target] through the screen's player route. */
    fun play(target: PlaybackActionTarget, onPlayRequest: (PlaybackActionTarget) -> Unit) {
        playbackTarget = target
        onPlayRequest(target)
    }

    // ---- marks ---------------------------------------------------------------------------------

    /** Adds the server item to, or removes it from, the user's favorites on its server. */
    fun toggleFavorite() {
        val server = session ?: return
        val state = mutableState.value
        val favorite = !state.isFavorite
        scope.launch {
            try {
                authRepository.withSession(server.serverId) { api, ctx -> api.setFavorite(ctx, state.mediaId, favorite) }
                if (mutableState.value.mediaId == state.mediaId) {
                    mutableState.value = mutableState.value.with(isFavorite = favorite)
                }
                send(if (favorite) "已收藏" else "已从收藏中移除")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send("收藏操作失败，请稍后重试")
            }
        }
    }

    /**
     * Marks [target]'s episode (or the item itself) played, or unplayed when it already is, on
     * the target's server, and updates the page while it still shows the same item.
     */
    fun markWatched(target: PlaybackActionTarget) {
        val state = mutableState.value
        val episodeId = target.episodeId
        val itemId = episodeId ?: target.playMediaId
        val episode = episodeId?.let { id -> episodesOf(state).firstOrNull { it.episodeId == id } }
        val watched = episode?.isWatched ?: state.isWatched
        scope.launch {
            try {
                authRepository.withSession(target.serverId) { api, ctx -> api.setPlayed(ctx, itemId, !watched) }
                val current = mutableState.value
                if (current.mediaId == state.mediaId) {
                    mutableState.value = if (episode != null) {
                        current.with(episodesBySeason = current.episodesBySeason.mapValues { (_, list) ->
                            (list as List<*>).map { item ->
                                if (item is DetailEpisodeItem && item.episodeId == itemId) {
                                    DetailEpisodeItem.copy(item, if (watched) null else 1f, if (watched) null else "已看", !watched, null, 16384)
                                } else {
                                    item
                                }
                            }
                        })
                    } else {
                        current.with(isWatched = !watched, playbackProgress = if (watched) null else 1f)
                    }
                }
                send(if (watched) "已取消标记" else "已标记看完")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send(if (watched) "取消标记失败" else "标记看完失败")
            }
        }
    }

    /** Adds the title to the Trakt watchlist, or removes it when it is there. */
    fun toggleTraktWatchlist() {
        val (type, tmdbId, imdbId) = traktIds ?: return
        val onList = mutableState.value.isOnTraktWatchlist
        val mediaId = mutableState.value.mediaId
        scope.launch {
            try {
                if (onList) {
                    traktRepository.removeFromWatchlist(type, tmdbId, imdbId)
                } else {
                    traktRepository.addToWatchlist(type, tmdbId, imdbId)
                }
                if (mutableState.value.mediaId == mediaId) {
                    mutableState.value = mutableState.value.with(isOnTraktWatchlist = !onList)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send("Trakt 想看：" + describeError(e))
            }
        }
    }

    /** Whether the title is on the Trakt watchlist; asked only while a Trakt account is signed in. */
    private suspend fun refreshTraktWatchlist() {
        val (type, tmdbId, imdbId) = traktIds ?: return
        if (traktAuthManager.loadToken() == null) return
        val onList = runCatching { traktRepository.isInWatchlist(type, tmdbId, imdbId) }.getOrNull() ?: return
        mutableState.value = mutableState.value.with(isOnTraktWatchlist = onList)
    }

    // ---- downloads and casting -----------------------------------------------------------------

    /** Queues [target]'s stream for download, when its account may download. */
    fun enqueueDownload(target: PlaybackActionTarget) {
        scope.launch {
            try {
                val url = target.streamUrl
                if (url.isNullOrBlank()) {
                    send("暂无可下载的播放资源")
                    return@launch
                }
                if (!canDownload(target.sourceType, target.serverId)) {
                    send("当前账号没有下载权限")
                    return@launch
                }
                val fileName = target.fileName.ifBlank { target.title + "." + (target.container ?: "mp4") }
                val request = DownloadRequest(
                    target.playMediaId,
                    target.streamItemId,
                    target.title,
                    fileName,
                    target.container,
                    target.mediaSourceId,
                    url,
                    emptyList(),
                    target.totalBytes,
                    target.danmakuSearchTitle,
                )
                when (val result = downloadScheduler.enqueue(request)) {
                    is DownloadResult.Success -> send("已添加到下载队列")
                    is DownloadResult.Error -> send(result.message)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send(describeError(e))
            }
        }
    }

    /**
     * Queues every episode of the shown season from [target]'s server: each episode's first source
     * there, fetched with its sources when the list carried none. Episodes without one are skipped.
     */
    fun enqueueDownloadSeason(target: PlaybackActionTarget) {
        val state = mutableState.value
        val episodes = episodesOf(state, state.selectedSeasonId)
        scope.launch {
            if (!canDownload(target.sourceType, target.serverId)) {
                send("当前账号没有下载权限")
                return@launch
            }
            val sortOrder = sortOrder()
            var enqueuedCount = 0
            var skippedCount = 0
            for (episode in episodes) {
                try {
                    var source = episode.playbackSources.filterIsInstance<PlaybackSourceUi>().firstOrNull { it.serverId == target.serverId }
                    if (source == null) {
                        val record = serverRecord(target.serverId)
                        val dto = serverRepository.fetchDetailWithSources(record, episode.episodeId, false)
                        source = EmbyMapper.buildMediaSources(listOf(Pair(record, dto)), emptyMap<Any, Any>(), sortOrder)
                            .filterIsInstance<PlaybackSourceUi>().firstOrNull()
                    }
                    val url = source?.streamUrl
                    if (source == null || url == null) {
                        skippedCount++
                        continue
                    }
                    val version = source.versions.filterIsInstance<DetailVersionOption>().firstOrNull()
                    val request = DownloadRequest(
                        target.playMediaId,
                        source.itemId,
                        "${state.title} ${episode.code}".trim(),
                        source.fileName ?: "${episode.episodeId}.${source.container ?: "mp4"}",
                        source.container,
                        version?.id,
                        url,
                        emptyList(),
                        source.size,
                        state.title,
                    )
                    when (downloadScheduler.enqueue(request)) {
                        is DownloadResult.Success -> enqueuedCount++
                        is DownloadResult.Error -> skippedCount++
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    skippedCount++
                }
            }
            send(
                if (skippedCount > 0) {
                    "已添加 $enqueuedCount 集到下载队列，跳过 $skippedCount 集"
                } else {
                    "已添加 $enqueuedCount 集到下载队列"
                },
            )
        }
    }

    /** Hands [target] to the screen's cast picker, when it has a stream. */
    fun cast(target: PlaybackActionTarget) {
        scope.launch {
            if (target.streamUrl.isNullOrBlank()) {
                send("暂无可投屏的播放资源")
            } else {
                eventChannel.send(DetailEvent.Cast(target))
            }
        }
    }

    /**
     * A media server account may download when its server user has content downloading enabled
     * (kept in StatusHolder, asked from the server once); other sources have no such rule.
     */
    private suspend fun canDownload(sourceType: ItemKind, serverId: String): Boolean {
        if (sourceType != ItemKind.Emby) return true
        return authRepository.withSession(serverId) { api, ctx ->
            @Suppress("UNCHECKED_CAST")
            val users = userStatus.state.value as Map<EntryKey, MediaServerUser>
            val known = users[EntryKey(serverId, ctx.userId)]
            val user = known ?: api.fetchCurrentUser(ctx).also { userStatus.putEntry(serverId, ctx.userId, it) }
            user.contentDownloadingEnabled
        }
    }

    // ---- the person sheet ----------------------------------------------------------------------

    /** Opens the sheet of [person] at once and fills it with their record and credits. */
    fun showPerson(person: DetailCastItem) {
        personJob?.cancel()
        val id = person.id ?: person.key.substringBefore("|")
        val loading = PersonDetail(id = id, name = person.name, role = person.role, imageUrl = person.imageUrl)
        mutableState.value = mutableState.value.with(selectedPerson = loading)
        val server = session
        if (server == null || person.id == null) {
            mutableState.value = mutableState.value.with(selectedPerson = loading.copy(isLoading = false))
            return
        }
        personJob = scope.launch {
            try {
                val detail = authRepository.withSession(server.serverId) { api, ctx ->
                    val record = api.fetchDetail(ctx, id)
                    val credits = api.fetchItems(
                        ctx,
                        EmbyItemsQuery(
                            personIds = listOf(id),
                            includeItemTypes = listOf("Movie", "Series"),
                            recursive = true,
                            fields = "ProductionYear,PrimaryImageAspectRatio",
                        ),
                    ).items
                    val entries = credits.mapNotNull { dto ->
                        val creditId = dto.id ?: return@mapNotNull null
                        val tag = dto.imageTags["Primary"] ?: dto.primaryImageTag
                        val poster = tag?.let { api.primaryImageUrl(ctx, creditId, it, 300, null, null) }
                        val subtitle = dto.productionYear?.toString() ?: dto.communityRating?.let { "%.1f".format(it) }
                        (dto.type ?: "") to CreditItem(creditId, dto.name, subtitle, poster)
                    }
                    val primaryTag = record.imageTags["Primary"] ?: record.primaryImageTag
                    @Suppress("UNCHECKED_CAST")
                    PersonDetail(
                        id,
                        record.name?.takeIf { it.isNotBlank() } ?: person.name,
                        person.role,
                        primaryTag?.let { api.primaryImageUrl(ctx, id, it, 260, null, null) } ?: person.imageUrl,
                        record.overview ?: "",
                        record.premiereDate?.substringBefore('T')?.takeIf { it.isNotBlank() },
                        record.productionLocations,
                        EmbyMapper.buildExternalLinks(record) as List<ExternalLink>,
                        entries.filter { it.first.equals("Series", ignoreCase = true) }.map { it.second },
                        entries.filter { it.first.equals("Movie", ignoreCase = true) }.map { it.second },
                        record.userData?.isFavorite == true,
                        false,
                        false,
                        null,
                    )
                }
                mutableState.value = mutableState.value.with(selectedPerson = detail)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val current = mutableState.value.selectedPerson ?: loading
                mutableState.value = mutableState.value.with(
                    selectedPerson = current.copy(isLoading = false, error = "演员信息加载失败：" + describeError(e)),
                )
            }
        }
    }

    fun dismissPerson() {
        personJob?.cancel()
        mutableState.value = mutableState.value.with(selectedPerson = null)
    }

    /** Adds the person in the sheet to the favorites, or removes them. */
    fun togglePersonFavorite() {
        val person = mutableState.value.selectedPerson ?: return
        val server = session ?: return
        val favorite = !person.isFavorite
        scope.launch {
            try {
                authRepository.withSession(server.serverId) { api, ctx -> api.setFavorite(ctx, person.id, favorite) }
                val current = mutableState.value.selectedPerson
                if (current != null && current.id == person.id) {
                    mutableState.value = mutableState.value.with(selectedPerson = current.copy(isFavorite = favorite))
                }
                send(if (favorite) "已收藏" else "已从收藏中移除")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send("收藏操作失败，请稍后重试")
            }
        }
    }

    // ---- server lines --------------------------------------------------------------------------

    /** Makes [lineId] the selected line of the item's server and loads the item through it. */
    fun selectServerLine(lineId: String) {
        val serverId = activeServerId ?: session?.serverId ?: return
        scope.launch {
            try {
                val server = serverStore.observeById(serverId).first() ?: error("missing_server")
                // Every field but the selected line and the update time is kept.
                serverStore.update(
                    EmbyServerEntity.`copy$default`(server, null, null, null, false, false, 0, 0, 0, lineId, 0, Instant.now(), 0x2E03C2),
                )
                val name = serverStore.observeLines(serverId).first().firstOrNull { it.id == lineId }?.name ?: lineId
                send("已切换到$name")
                currentRequest?.let { start(it, true) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                send("线路切换失败：" + describeError(e))
            }
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private suspend fun send(text: String) {
        eventChannel.send(DetailEvent.Message(text))
    }

    private fun describeError(e: Throwable): String = EmbyServerRepository.errorMessage(e)

    /** The user's version sort, which orders every source list of the page. */
    private suspend fun sortOrder(): List<SortPreference> =
        playerSettings.settingsFlowWrapper.first().videoVersionSortOrder

    /** The session record of [serverId]: the item's own when it is that server, else a new one. */
    private suspend fun serverRecord(serverId: String): ItemRecord =
        session?.takeIf { it.serverId == serverId } ?: serverRepository.getServerInfo(serverId)

    private fun episodesOf(state: DetailUiState, seasonId: String? = null): List<DetailEpisodeItem> {
        val lists = if (seasonId != null) listOfNotNull(state.episodesBySeason[seasonId]) else state.episodesBySeason.values.toList()
        return lists.flatMap { (it as List<*>).filterIsInstance<DetailEpisodeItem>() }
    }

    private fun traktIdsOf(dto: EmbyItemDto): Triple<MediaType4, Int?, String?>? {
        val type = when {
            dto.type.equals("Movie", ignoreCase = true) -> MediaType4.Movie
            dto.type.equals("Series", ignoreCase = true) -> MediaType4.Show
            else -> return null
        }
        val ids = dto.providerIds
        val tmdb = ids.entries.firstOrNull { it.key.equals("Tmdb", ignoreCase = true) }?.value?.toIntOrNull()
        val imdb = ids.entries.firstOrNull { it.key.equals("Imdb", ignoreCase = true) }?.value?.takeIf { it.isNotBlank() }
        if (tmdb == null && imdb == null) return null
        return Triple(type, tmdb, imdb)
    }
}

/** A page with nothing loaded yet: only its id, server and origin, every list empty. */
private fun emptyDetail(mediaId: String, serverId: String?, kind: ItemKind): DetailUiState =
    DetailUiState(
        mediaId, serverId, kind, "", null, "", "", "", null, null,
        null, null, null, emptyList<Any>(), "", "", emptyList<Any>(), emptyList<Any>(), "", false,
        false, false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, emptyMap<Any, Any>(), null, null, 0L,
        emptyList<Any>(), emptySet<Any>(), null, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "",
        "", null, null, 0, emptyList<Any>(), emptyList<Any>(), false, false, false, false,
        true, false, false, false, null, null,
    )

/** A copy of the state with the given values changed (DetailUiState is a Java class without named copy). */
private fun DetailUiState.with(
    mediaId: String? = this.mediaId,
    sourceServerId: String? = this.sourceServerId,
    sourceType: ItemKind = this.sourceType,
    title: String? = this.title,
    premiereDate: String? = this.premiereDate,
    subtitle: String? = this.subtitle,
    tagline: String? = this.tagline,
    overview: String? = this.overview,
    officialRating: String? = this.officialRating,
    runTimeMinutes: String? = this.runTimeMinutes,
    logoImageUrl: String? = this.logoImageUrl,
    heroImageUrl: String? = this.heroImageUrl,
    posterImageUrl: String? = this.posterImageUrl,
    badges: List<*> = this.badges,
    rating: String? = this.rating,
    year: String? = this.year,
    genres: List<*> = this.genres,
    stillImageUrls: List<*> = this.stillImageUrls,
    totalEpisodes: String? = this.totalEpisodes,
    isFavorite: Boolean = this.isFavorite,
    isWatched: Boolean = this.isWatched,
    isOnTraktWatchlist: Boolean = this.isOnTraktWatchlist,
    stats: List<*> = this.stats,
    actions: List<*> = this.actions,
    seasons: List<*> = this.seasons,
    selectedSeasonId: String? = this.selectedSeasonId,
    episodesBySeason: Map<*, *> = this.episodesBySeason,
    selectedEpisodeId: String? = this.selectedEpisodeId,
    playbackProgress: Float? = this.playbackProgress,
    originResumePositionMs: Long = this.originResumePositionMs,
    playbackSources: List<*> = this.playbackSources,
    downloadableServerIds: Set<*> = this.downloadableServerIds,
    selectedPlaybackSourceId: String? = this.selectedPlaybackSourceId,
    relatedItems: List<*> = this.relatedItems,
    castItems: List<*> = this.castItems,
    selectedPerson: PersonDetail? = this.selectedPerson,
    externalLinks: List<*> = this.externalLinks,
    moreInfo: List<*> = this.moreInfo,
    mediaStreams: List<*> = this.mediaStreams,
    mediaCreatedAtLabel: String? = this.mediaCreatedAtLabel,
    sourceSummary: String? = this.sourceSummary,
    mediaType: String? = this.mediaType,
    detailLocator: String? = this.detailLocator,
    aggregatedServerCount: Int = this.aggregatedServerCount,
    unavailableServers: List<*> = this.unavailableServers,
    serverLineOptions: List<*> = this.serverLineOptions,
    isAggregatingSources: Boolean = this.isAggregatingSources,
    supportsPlaybackControls: Boolean = this.supportsPlaybackControls,
    supportsSeasons: Boolean = this.supportsSeasons,
    supportsSourceAggregation: Boolean = this.supportsSourceAggregation,
    supportsPosterShare: Boolean = this.supportsPosterShare,
    isSearchingMediaServer: Boolean = this.isSearchingMediaServer,
    isLoading: Boolean = this.isLoading,
    isSeasonLoading: Boolean = this.isSeasonLoading,
    seasonLoadError: String? = this.seasonLoadError,
    error: DetailLoadError? = this.error,
): DetailUiState = DetailUiState(
    mediaId, sourceServerId, sourceType, title, premiereDate, subtitle, tagline, overview,
    officialRating, runTimeMinutes, logoImageUrl, heroImageUrl, posterImageUrl, badges, rating, year,
    genres, stillImageUrls, totalEpisodes, isFavorite, isWatched, isOnTraktWatchlist, stats, actions,
    seasons, selectedSeasonId, episodesBySeason, selectedEpisodeId, playbackProgress, originResumePositionMs, playbackSources, downloadableServerIds,
    selectedPlaybackSourceId, relatedItems, castItems, selectedPerson, externalLinks, moreInfo, mediaStreams, mediaCreatedAtLabel,
    sourceSummary, mediaType, detailLocator, aggregatedServerCount, unavailableServers, serverLineOptions, isAggregatingSources, supportsPlaybackControls,
    supportsSeasons, supportsSourceAggregation, supportsPosterShare, isSearchingMediaServer, isLoading, isSeasonLoading, seasonLoadError, error,
)
