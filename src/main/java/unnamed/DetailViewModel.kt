package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.time.ZoneId
import kotlinx.coroutines.sync.Mutex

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
) : ViewModel() {

    internal val mutableState = MutableStateFlow(emptyDetail("", null, ItemKind.Emby))
    val uiState: MutableStateFlow<DetailUiState> = mutableState

    internal val eventChannel = Channel<DetailEvent>(Channel.BUFFERED)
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

    private val scope get() = viewModelScope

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
                showLines(activeServerId ?: session?.serverId)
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
        val state = mutableState.value
        selectEpisode(episodeId, episodesOf(state, state.selectedSeasonId))
    }

    /**
     * Shows [episodeId] of the season's [episodes]. An add-on item's episode that has no streams yet
     * (the detail load asks only for the first episode's) asks its source for that episode's streams.
     */
    fun selectEpisode(episodeId: String?, episodes: List<DetailEpisodeItem>) {
        val state = mutableState.value
        mutableState.value = state.with(selectedEpisodeId = episodeId)
        val request = currentRequest as? MediaRequest ?: return
        val episode = episodes.firstOrNull { it.episodeId == episodeId } ?: return
        if (episode.playbackSources.isNotEmpty()) return
        scope.launch {
            val sources = sourceDetailLoader.loadEpisodeSources(request, state.selectedSeasonId, episode.episodeId)
            val current = mutableState.value
            if (sources.isEmpty() || current.mediaId != state.mediaId) return@launch
            // Every field but the episode's sources is kept (mask bits 256, 1024, 4096).
            mutableState.value = current.with(episodesBySeason = current.episodesBySeason.mapValues { (_, list) ->
                (list as List<*>).map { item ->
                    if (item is DetailEpisodeItem && item.episodeId == episode.episodeId) {
                        DetailEpisodeItem.copy(item, null, null, false, sources, 256 or 1024 or 4096)
                    } else {
                        item
                    }
                }
            })
        }
    }

    fun onActiveServerChanged(serverId: String) {
        activeServerId = serverId
        scope.launch { showLines(serverId) }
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
     * the target's server through the first commit's CancelUpdateCoroutine and MarkWatchedAction:
     * one update per server and item at a time, under [updateLock].
     */
    fun markWatched(target: PlaybackActionTarget) {
        val state = mutableState.value
        val episodeId = target.episodeId
        val itemId = episodeId ?: target.playMediaId
        val episode = episodeId?.let { id -> episodesOf(state).firstOrNull { it.episodeId == id } }
        val watched = episode?.isWatched ?: state.isWatched
        if (!trackedUpdates.add(UpdateKey(target.serverId, itemId))) return
        val update = CancelUpdateCoroutine(this, target.serverId, itemId, watched, historyTarget(episode), state)
        scope.launch { update.invoke(this) }
    }

    // ---- the mark-watched action's members (MarkWatchedAction, CancelUpdateCoroutine) ----------

    /** The mark-watched updates under way; CancelUpdateCoroutine takes each key off when it ends. */
    internal val trackedUpdates: ConcurrentHashMap.KeySetView<UpdateKey, Boolean> = ConcurrentHashMap.newKeySet()

    /** Runs the mark-watched updates one at a time. */
    internal val updateLock = Mutex()

    /** The signed-in Trakt account (MarkWatchedAction uploads the history only with one). */
    internal val accounts: TraktAuthManager get() = traktAuthManager

    /** The stored servers, where MarkWatchedAction looks an action's server up first. */
    internal suspend fun serverList(): List<EmbyServerEntity> = serverStore.observeAll().first()

    /** The server of the item shown (server items only). */
    internal suspend fun currentServer(): EmbyServerEntity? = session?.let { serverStore.observeById(it.serverId).first() }

    /** Runs [block] with [server]'s client and signed-in session. */
    internal suspend fun <T> withServer(server: EmbyServerEntity, block: suspend (EmbyItemsApi, EmbyRequestContext) -> T): T =
        authRepository.withSession(server.id, block)

    internal suspend fun uploadWatchHistory(playback: TraktHistoryTarget) = traktRepository.addToHistory(playback)

    /** What Trakt's history gets when [episode] (or the item) is marked played: the title's TMDB id, and for a show the episode's season and number. */
    private fun historyTarget(episode: DetailEpisodeItem?): TraktHistoryTarget? {
        val (type, tmdbId, _) = traktIds ?: return null
        if (tmdbId == null) return null
        val season = episode?.seasonNumber
        val number = episode?.episodeNumber
        return when {
            type == MediaType4.Movie -> MovieHistoryItem(tmdbId)
            season != null && number != null -> EpisodeHistoryItem(tmdbId, season, number)
            else -> null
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
                    uiState.value.posterImageUrl,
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
     * Queues every episode of the shown season in [target]'s version through the first commit's
     * EpisodeDownloadCoroutine.enqueueEpisodes: each file named from its title, with the episode's
     * poster and subtitle files.
     */
    fun enqueueDownloadSeason(target: PlaybackActionTarget) {
        val state = mutableState.value
        val episodes = episodesOf(state, state.selectedSeasonId)
        scope.launch { EpisodeDownloadCoroutine().enqueueEpisodes(this@DetailViewModel, target, episodes, state) }
    }

    // ---- the season download's members (EpisodeDownloadCoroutine) ------------------------------

    internal val downloadManager: DownloadScheduler get() = downloadScheduler

    /**
     * The address [target] downloads from: its own stream address, else its server's static stream
     * of the version (the server address the player falls back to).
     */
    internal suspend fun resolveStreamUrl(target: PlaybackActionTarget): String =
        target.streamUrl?.takeIf { it.isNotBlank() } ?: authRepository.withSession(target.serverId) { _, ctx ->
            ctx.endpoint.resolveUrl(
                StreamUrlBuilder.build(ctx.endpoint.originBaseUrl, target.streamItemId, ctx.accessToken, target.mediaSourceId, target.container, true, ctx.userId, null),
            )
        }

    /**
     * The subtitle files of [target]'s version as its server lists them with the episode: each
     * subtitle stream with a delivery address, saved as `<stream index>.<codec>`.
     */
    internal fun loadSubtitleFiles(target: PlaybackActionTarget): List<SubtitleDownload> {
        val source = episodesOf(mutableState.value).flatMap { it.playbackSources.filterIsInstance<PlaybackSourceUi>() }
            .firstOrNull { it.serverId == target.serverId && it.itemId == target.streamItemId } ?: return emptyList()
        return streamsOf(source).filter { it.type.equals("Subtitle", ignoreCase = true) && !it.deliveryUrl.isNullOrBlank() }
            .map { SubtitleDownload(it.deliveryUrl, "${it.index}.${it.codec ?: "srt"}", it.language) }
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
    internal suspend fun canDownload(sourceType: ItemKind, serverId: String): Boolean {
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
        // The first commit's body (loadDetailPeople) fills the sheet; a failed request shows its error there.
        personJob = scope.launch { supervisorScope { loadDetailPeople(this@DetailViewModel, server, id, person) } }
    }

    /** The person's record; the second value tells whether it came from a cache (never, here). */
    suspend fun fetchPerson(provider: ItemRecord, personId: String): Pair<EmbyItemDto, Boolean> =
        authRepository.withSession(provider.serverId) { api, ctx -> api.fetchDetail(ctx, personId) } to false

    /** The movies and series the person appears in. */
    suspend fun fetchPersonItems(provider: ItemRecord, personId: String): List<EmbyItemDto> =
        authRepository.withSession(provider.serverId) { api, ctx ->
            api.fetchItems(
                ctx,
                EmbyItemsQuery(
                    personIds = listOf(personId),
                    includeItemTypes = listOf("Movie", "Series"),
                    recursive = true,
                    fields = "ProductionYear,PrimaryImageAspectRatio",
                ),
            ).items
        }

    /** Whether the person is among the user's favorite people on the server; a failed lookup counts as not favorite. */
    suspend fun fetchPersonFavorite(provider: ItemRecord, personId: String): Boolean = try {
        authRepository.withSession(provider.serverId) { api, ctx -> api.favoritePeople(ctx).any { it.id == personId } }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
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

    /**
     * Makes [lineId] the selected line of the item's server and loads the item through it (the
     * first commit's switchServer, ServerLineSwitch.kt).
     */
    fun selectServerLine(lineId: String) {
        val serverId = activeServerId ?: session?.serverId ?: return
        scope.launch {
            val target = serverStore.observeLines(serverId).first().firstOrNull { it.id == lineId } ?: return@launch
            switchServer(this@DetailViewModel, serverId, lineId, target)
        }
    }

    /**
     * Lists [serverId]'s lines on the page when it has more than one (the player's rule, ItemLoader.kt): the server's
     * selected line, else its primary one, else the first, is marked.
     */
    private suspend fun showLines(serverId: String?) {
        val server = serverId?.let { serverStore.observeById(it).first() }
        val lines = if (server == null) emptyList() else serverStore.observeLines(server.id).first()
        val selectedId = server?.selectedLineId ?: lines.firstOrNull { it.isPrimary }?.id ?: lines.firstOrNull()?.id
        val options = if (lines.size > 1) lines.map { LineOption(it.id, it.name, it.id == selectedId) } else emptyList()
        mutableState.value = mutableState.value.with(serverLineOptions = options)
    }

    /** The servers' rows, where switchServer saves the selected line. */
    internal val serverDao: ServerRepository get() = serverStore

    /** The session the page shows its server through (switchServer replaces it after a line switch). */
    internal var currentServer: ItemRecord?
        get() = session
        set(value) {
            session = value
        }

    /** Shows the page again once [resolved], its server's session on the new line, is in place. */
    @Suppress("UNUSED_PARAMETER")
    internal fun applyServer(resolved: ItemRecord) {
        currentRequest?.let { start(it, true) }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private suspend fun send(text: String) {
        eventChannel.send(DetailEvent.Message(text))
    }

    fun describeError(e: Throwable): String = EmbyServerRepository.errorMessage(e)

    /** The user's version sort, which orders every source list of the page. */
    private suspend fun sortOrder(): List<SortPreference> =
        playerSettings.settingsFlowWrapper.first().videoVersionSortOrder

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

/**
 * Loads a person's details, their filmography and their favourite state in parallel,
 * then publishes the combined detail (or an error message) into the detail UI state.
 */
private suspend fun CoroutineScope.loadDetailPeople(
    vm: DetailViewModel,
    provider: ItemRecord,
    itemId: String,
    item: DetailCastItem?,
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
        @Suppress("UNCHECKED_CAST")
        val links = EmbyMapper.buildExternalLinks(person) as List<ExternalLink>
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
        // Closing the sheet cancels the load; that is no failure to show.
        if (error is CancellationException) throw error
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

/** The image client the person sheet builds its URLs with (EmbyMapper.client). */
private val EmbyMapper.imageConfig: EmbyApiClient get() = client

private fun embyPrimaryImageUrl(config: EmbyApiClient, baseUrl: String, itemId: String, token: String, tag: String, maxWidth: Int): String =
    config.buildPrimaryImageUrl(baseUrl, itemId, token, tag, maxWidth, null)

private fun embyBackdropImageUrl(config: EmbyApiClient, baseUrl: String, itemId: String, token: String, tag: String, maxWidth: Int): String =
    config.buildBackdropUrl(baseUrl, itemId, token, tag, maxWidth)

/** An item type's label ("Movie" -> 电影). */
fun itemTypeLabel(type: String?): String = localizeMediaType(type)

/** The person sheet under the name the first commit's body gives it. */
private val DetailUiState.personDetail: PersonDetail? get() = selectedPerson

private fun DetailUiState.copy(personDetail: PersonDetail?): DetailUiState = with(selectedPerson = personDetail)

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
internal fun DetailUiState.with(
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
