/*
 * Turns Emby media items into PlaylistItem objects for the player. It fetches item details and
 * playback info through embyApi, or through the optional AuthRepository session. It then picks a
 * media source and derives the stream, fallback, subtitle, backdrop and logo URLs, plus tracks,
 * chapters, skip segments, versions and HDR info. openItem and openPlaybackSession wrap their work
 * in runWithAuthRetry or withSession, and the work ends in buildPlaylistItem. Built items go into
 * a lock-guarded LRU cache keyed by media id, which getEpisodeInfo and fetchItem read. cachedItem
 * holds the series item fetched by openPlaybackSession, which is used for series name and logo
 * fallbacks.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyMediaSourceDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.coroutines.cancellation.CancellationException

/**
 * Whether serverClient is null decides the route. With it, detail fetches and session refresh go
 * through AuthRepository. Without it, embyApi is called with the request's base URL, token and
 * user id. sourceResolver is a suspend supplier whose list is read again on each buildPlaylistItem
 * call.
 */
class PlaybackRepository(
    internal val embyApi: EmbyApiClient,
    private val authStore: EmbyAuthenticator,
    private val databaseProvider: ServerRepository,
    introDbSubmitter: IntroDbSubmitter,
    private val serverClient: AuthRepository?,
    private val sourceResolver: suspend () -> List<VideoFeature>
) {
    @Volatile
    var cachedItem: EmbyItemDto? = null

    /**
     * Keyed by the media id that buildPlaylistItem or fetchItem resolves. In this class it is read
     * and written only inside synchronized(cacheLock), through rememberItem and getCachedItem.
     */
    private val itemCache = LruCache2<String, EmbyItemDto>(0.75f, 64, 4, true)
    private val cacheLock = Any()

    /**
     * Fetches the detail without forcing a refresh, then lets loadPlaybackInfo replace its media
     * sources. If playback info fails or returns no sources, the detail item comes back as
     * fetched.
     */
    suspend fun resolveItemForPlaylist(
        request: ServerSession,
        itemId: String
    ): EmbyItemDto {
        val item = embyApi.getItemDetail(
            baseUrl = request.requestBaseUrl,
            accessToken = request.accessToken,
            userId = request.userId,
            itemId = itemId,
            forceRefresh = false
        )
        return loadPlaybackInfo(item, request)
    }

    /**
     * Reads the server record once from the observed flow to get preferStrmDirectLink, which is
     * false when no record exists. With serverClient, the detail comes from api.fetchDetail inside
     * withSession with no playback-info call. The session is passed, so URLs use its endpoint.
     * Without serverClient, runWithAuthRetry wraps resolveItemForPlaylist and passes
     * resolved.endpoint explicitly.
     */
    suspend fun openItem(request: ServerSession, itemId: String, mediaSourceId: String?): PlaylistItem? {
        val server = databaseProvider.observeById(request.serverId).first()
        val preferStrmDirectLink = server != null && server.preferStrmDirectLink
        val client = serverClient
        return if (client != null) {
            client.withSession(request.serverId) { api, session ->
                val item = api.fetchDetail(session, itemId)
                buildPlaylistItem(
                    item,
                    session.endpoint.requestBaseUrl,
                    session.accessToken,
                    session.userId,
                    mediaSourceId,
                    preferStrmDirectLink,
                    session = session
                )
            }
        } else {
            runWithAuthRetry(request) { resolved ->
                val item = resolveItemForPlaylist(resolved, itemId)
                buildPlaylistItem(
                    item,
                    resolved.requestBaseUrl,
                    resolved.accessToken,
                    resolved.userId,
                    mediaSourceId,
                    preferStrmDirectLink,
                    mediaServerEndpoint = resolved.endpoint
                )
            }
        }
    }

    /**
     * When playbackInfoLoaded is true, asks loaderContext for a PlaybackDescriptor for the item's
     * media id and the requested source. Otherwise nothing is fetched and the item is used as
     * given. A descriptor overrides the item's container and sources, and its mediaSourceId
     * overrides the requested one. It is also passed on, so buildPlaylistItem takes URLs and
     * headers from it instead of building them.
     */
    suspend fun applyPlaybackInfo(
        item: EmbyItemDto,
        loaderContext: EmbyItemsApi,
        session: ServerSession,
        mediaSourceId: String?,
        preferStrmDirectLink: Boolean,
        playbackInfoLoaded: Boolean
    ): PlaylistItem {
        // error() throws IllegalStateException when the item has no resolvable media id, before
        // any network call.
        val itemId = EpisodeUtils.resolveMediaId(item, null) ?: error("媒体缺少媒体 ID")
        val playbackInfo = if (playbackInfoLoaded) {
            loaderContext.getPlaybackDescriptor(session, MediaPlaybackRequest(itemId, mediaSourceId))
        } else {
            null
        }
        // Example: a descriptor whose container is null keeps the item's own container, while
        // mediaSources shrinks to exactly the descriptor's single source.
        val enriched = playbackInfo?.let {
            item.copy(
                container = it.container ?: item.container,
                mediaSources = listOf(it.mediaSource)
            )
        } ?: item
        val resolvedSourceId = playbackInfo?.mediaSourceId ?: mediaSourceId
        return buildPlaylistItem(
            item = enriched,
            baseUrl = session.endpoint.requestBaseUrl,
            token = session.accessToken,
            userId = session.userId,
            requestedSourceId = resolvedSourceId,
            preferStrmDirectLink = preferStrmDirectLink,
            providerDescriptor = playbackInfo,
            loaderContext = loaderContext,
            session = session
        )
    }

    /**
     * Both branches run inside runWithAuthRetry. Before the episode is resolved, the series is
     * fetched, cache first, and stored in cachedItem so buildPlaylistItem can fall back to its
     * name and logo. fetchItem returns null on failure, so a failed series lookup clears
     * cachedItem instead of aborting playback. Only the serverClient branch passes
     * resolved.endpoint. The other lets buildPlaylistItem create an EMBY endpoint from the base
     * URL. On a retry the block runs again, so cachedItem is reassigned.
     */
    suspend fun openPlaybackSession(
        request: ServerSession,
        itemId: String,
        mediaSourceId: String?,
        seriesId: String
    ): PlaylistItem {
        val server = databaseProvider.observeById(request.serverId).first()
        val preferStrmDirectLink = server != null && server.preferStrmDirectLink
        return if (serverClient != null) {
            runWithAuthRetry(request) { resolved ->
                cachedItem = fetchItem(resolved, seriesId)
                val item = resolveItemForPlaylist(resolved, itemId)
                buildPlaylistItem(
                    item,
                    resolved.requestBaseUrl,
                    resolved.accessToken,
                    resolved.userId,
                    mediaSourceId,
                    preferStrmDirectLink,
                    mediaServerEndpoint = resolved.endpoint
                )
            }
        } else {
            runWithAuthRetry(request) { resolved ->
                cachedItem = fetchItem(resolved, seriesId)
                val item = resolveItemForPlaylist(resolved, itemId)
                buildPlaylistItem(
                    item,
                    resolved.requestBaseUrl,
                    resolved.accessToken,
                    resolved.userId,
                    mediaSourceId,
                    preferStrmDirectLink
                )
            }
        }
    }

    /**
     * The endpoint is taken from session first, then mediaServerEndpoint, then a new EMBY endpoint
     * for baseUrl. Subtitle, backdrop and logo URLs come from loaderContext when it and session
     * are both non-null. Otherwise they come from embyApi builders and are resolved through the
     * endpoint. The picked source also feeds tracks, versions and HDR info.
     */
    suspend fun buildPlaylistItem(
        item: EmbyItemDto,
        baseUrl: String,
        token: String,
        userId: String,
        requestedSourceId: String?,
        preferStrmDirectLink: Boolean,
        allowFallback: Boolean = true,
        providerDescriptor: PlaybackDescriptor? = null,
        loaderContext: EmbyItemsApi? = null,
        session: ServerSession? = null,
        mediaServerEndpoint: MediaServerEndpoint? = null
    ): PlaylistItem {
        // Invoked on every build. The same list orders both the fallback source pick and the
        // versions list.
        val collectAssociatedItems = sourceResolver.invoke()
        // Without a descriptor, the source is picked in this order: exact id match on
        // requestedSourceId, then the first source after prioritize, then the first listed source.
        // If none exists, it throws. Example: sources [a, b] with requestedSourceId "b" picks b.
        // An unknown id falls through to the prioritized order.
        val resolvedSource = if (providerDescriptor != null) {
            providerDescriptor.mediaSource
        } else {
            item.mediaSources.firstOrNull { it.id == requestedSourceId }
                ?: item.mediaSources.prioritize(collectAssociatedItems).firstOrNull()
                ?: item.mediaSources.firstOrNull()
                ?: error("无可用播放源")
        }
        // The media id depends on the chosen source. The item is cached under this id, which is
        // the key getEpisodeInfo and fetchItem later look up.
        val mediaId = EpisodeUtils.resolveMediaId(item, resolvedSource) ?: error("播放源缺少媒体 ID")
        rememberItem(mediaId, item)
        val endpoint = session?.endpoint
            ?: mediaServerEndpoint
            ?: MediaServerEndpointFactory.create(EmbyResultHolder.EMBY, baseUrl, null)
        val originBaseUrl = endpoint.originBaseUrl
        // Nullable Boolean. Only an explicit true leads to api_key being appended below.
        val addApiKey = resolvedSource.addApiKey

        // With a descriptor, StreamSelection.resolve chooses between the descriptor's url and
        // normalUrl, each with its own header set. The choice depends on preferStrmDirectLink and
        // whether the item counts as strm.
        val resolvedStream = if (providerDescriptor != null) {
            StreamSelection.resolve(
                preferStrmDirectLink,
                StreamSelection.isStrm(item.path, providerDescriptor.mediaSource),
                providerDescriptor.url,
                providerDescriptor.requestHeaders,
                providerDescriptor.normalUrl,
                providerDescriptor.normalRequestHeaders
            )
        } else {
            // Built from the origin base URL, media id, token, source id and container, then
            // resolved through the endpoint. It is the default when no direct URL exists and the
            // normal candidate passed to StreamSelection.
            val generatedStreamUrl = endpoint.resolveUrl(
                StreamUrlBuilder.build(
                    originBaseUrl,
                    mediaId,
                    token,
                    resolvedSource.id,
                    resolvedSource.container,
                    true,
                    userId,
                    null
                )
            )
            // If directStreamUrl is blank, the self-built stream URL is used.
            // A relative directStreamUrl is resolved against the origin base URL.
            val streamUrl = resolvedSource.directStreamUrl?.takeIf { it.isNotBlank() }?.let { raw ->
                val parsed = raw.toHttpUrlOrNull()
                    ?: originBaseUrl.toHttpUrlOrNull()?.let { base ->
                        val trimmed = raw.trim().trimStart('/')
                        val path = trimmed.substringBefore('?').substringBefore('#')
                        // takeIf gives null rather than "" when raw has no '?'. A null query
                        // removes the query entirely, while "" would leave a bare '?'.
                        val query = trimmed.substringAfter('?', "").substringBefore('#')
                            .takeIf { trimmed.contains('?') }
                        val fragment = trimmed.substringAfter('#', "").takeIf { trimmed.contains('#') }
                        // The builder starts from the origin base, so the base's path segments
                        // stay in front of the relative path.
                        val builder = base.newBuilder()
                        // A raw value that is only a query, such as "?a=1", leaves path blank, so
                        // the base path is kept unchanged.
                        if (path.isNotBlank()) {
                            builder.addEncodedPathSegments(path)
                        }
                        // Setting the query, even to null, replaces any query already on the base
                        // URL, so base query parameters do not survive.
                        builder.encodedQuery(query)
                        builder.encodedFragment(fragment)
                        builder.build()
                    }

                // When neither raw nor the origin base parses as an HTTP URL, raw is handed to
                // endpoint.resolveUrl unchanged and no api_key is added.
                val finalUrl = parsed?.let { base ->
                    var updated = base
                    if (addApiKey == true) {
                        val key = updated.queryParameter("api_key")
                        // Only a missing or blank api_key triggers the append. A blank one is not
                        // removed, so the token is added as a further api_key parameter beside it.
                        if (key.isNullOrBlank()) {
                            updated = updated.newBuilder()
                                .addQueryParameter("api_key", token)
                                .build()
                        }
                    }
                    updated.toString()
                } ?: raw

                // Absolute direct URLs also pass through endpoint.resolveUrl, just like the
                // generated one.
                endpoint.resolveUrl(finalUrl)
            } ?: generatedStreamUrl
            // The source's headers are used for both candidates handed to StreamSelection.
            val streamHeaders = resolvedSource.headers.toMap()
            StreamSelection.resolve(
                preferStrmDirectLink,
                StreamSelection.isStrm(item.path, resolvedSource),
                streamUrl,
                streamHeaders,
                generatedStreamUrl,
                streamHeaders
            )
        }
        // These come from the selection result. The fallback URL and headers are read from
        // resolvedStream separately when the PlaylistItem is built.
        val streamUrl = resolvedStream.url
        val streamHeaders = resolvedStream.headers

        // Only the part of streamUrl before '?' is logged, cut to 160 characters, so query
        // parameters such as api_key stay out of the analytics line.
        Analytics.log("player", buildString {
            append("playlist item mediaId=")
            append(mediaId)
            append(" requestedSourceId=")
            append(requestedSourceId)
            append(" pickedMediaSourceId=")
            append(resolvedSource.id)
            append(" mediaSourcesCount=")
            append(item.mediaSources.size)
            append(" directStreamUrl=")
            append(
                if (!resolvedSource.directStreamUrl.isNullOrBlank()) "有→用DirectStreamUrl"
                else "null/blank→自拼"
            )
            append(" streamUrl=")
            append(streamUrl.substringBefore('?').take(160))
            append(" sourceMode=")
            append(
                when {
                    // Mirrors the branch taken above: a descriptor wins even when the source also
                    // carries a directStreamUrl.
                    providerDescriptor != null -> "providerDescriptor"
                    !resolvedSource.directStreamUrl.isNullOrBlank() -> "directStreamUrl"
                    else -> "selfBuiltStream"
                }
            )
        })
        // Sorted by EpisodeUtils.streamIndexOrder. audioStreamIndices drops streams without an
        // index while audioTracks keeps them, so the two lists can differ in length.
        val audioStreams = resolvedSource.mediaStreams
            .filter { it.type.equals("Audio", ignoreCase = true) }
            .sortedWith(EpisodeUtils.streamIndexOrder)
        val audioStreamIndices = audioStreams.mapNotNull { it.index }

        // A null isExternal counts as native. Only an explicit true excludes a stream from the
        // native list.
        val nativeSubtitleStreams = resolvedSource.mediaStreams
            .filter { it.type.equals("Subtitle", ignoreCase = true) && it.isExternal != true }
            .sortedWith(EpisodeUtils.streamIndexOrder)
        val subtitleStreamIndices = nativeSubtitleStreams.mapNotNull { it.index }
        // Every subtitle stream with an index becomes a track, external and image ones included.
        // Non-text streams get an empty subUrl and cannot be translated.
        val allTextSubtitles = resolvedSource.mediaStreams
            .filter { it.type.equals("Subtitle", ignoreCase = true) }
            .mapNotNull { stream ->
                val streamIndex = stream.index ?: return@mapNotNull null
                val codec      = stream.codec?.trim()?.lowercase().orEmpty()
                // An image codec forces isText to false even when isTextSubtitleStream is true.
                val isImage    = codec in EpisodeUtils.imageSubtitleCodecs
                // Trust Emby's IsTextSubtitleStream when present; only fall back to
                // codec inference when the field is absent (null means "unknown").
                val isText = !isImage && (
                    stream.isTextSubtitleStream == true ||
                    (stream.isTextSubtitleStream != false && codec in EpisodeUtils.textSubtitleCodecs)
                )
                // The URL is chosen in this order: a non-blank deliveryUrl resolved through the
                // endpoint, then an srt download URL for the source, then "". The loaderContext
                // download URL is used as returned. The embyApi one is resolved through the
                // endpoint.
                val subUrl = if (!isText) "" else {
                    stream.deliveryUrl?.takeUnless { it.isBlank() }
                        ?.let { endpoint.resolveUrl(it) }
                        ?: resolvedSource.id?.let { sourceId ->
                            if (loaderContext != null && session != null)
                                loaderContext.buildDownloadUrl(session, mediaId, sourceId, streamIndex, "srt")
                            else
                                embyApi.buildSubtitleUrl(streamIndex, originBaseUrl, mediaId, token, sourceId, "srt")?.let { endpoint.resolveUrl(it) }
                        } ?: ""
                }
                // canTranslate is true exactly when translationWarning below is null.
                val canTranslate: Boolean = isText && subUrl.isNotBlank()
                // Checked in order: image codec, non-text format, then missing download URL. The
                // first that matches supplies the reason.
                val translationWarning: String? = when {
                    isImage -> "图片字幕暂不支持 AI 翻译"
                    !isText -> "当前字幕格式暂不支持 AI 翻译"
                    subUrl.isBlank() -> "无法获取字幕下载地址"
                    else -> null
                }
                // The id has the form "emby:<mediaId>:<sourceId>:<index>". With no titles or
                // languages, stream index 2 is labelled "字幕 3". metadata joins language and
                // upper-cased codec, so "eng" with "srt" gives "eng · SRT". distinct drops a
                // repeated part.
                PCMReadOnlySeekableByteChannelImpl12(
                    id                      = "emby:$mediaId:${resolvedSource.id}:$streamIndex",
                    itemId                  = mediaId,
                    label                   = stream.displayTitle ?: stream.title ?: stream.displayLanguage ?: stream.language
                        ?: "字幕 ${streamIndex + 1}",
                    metadata               = listOfNotNull(stream.displayLanguage ?: stream.language, stream.codec?.uppercase())
                        .distinct()
                        .joinToString(" · "),
                    sourceIndex             = streamIndex,
                    codec                   = codec,
                    subUrl                  = subUrl,
                    headers                 = streamHeaders,
                    canTranslate           = canTranslate,
                    translationUnavailableReason = translationWarning
                )
            }
        // Strips after the last '/' and then after the last '\\', so both Unix and Windows paths
        // work. For example, "D:\\Media\\a.mkv" becomes "a.mkv".
        val filePath = resolvedSource.path ?: item.path
        val videoFileName = filePath?.substringAfterLast('/')?.substringAfterLast('\\')
        // Uses the first backdrop tag. Without one, it uses the Primary image tag from imageTags,
        // then primaryImageTag. If neither exists, backdropUrl is null.
        val backdropUrl = item.backdropImageTags.firstOrNull()?.let { tag ->
            if (loaderContext != null && session != null)
                loaderContext.backdropUrl(session, mediaId, tag, 420, 90)
            else
                endpoint.resolveUrl(embyApi.buildBackdropUrl(originBaseUrl, mediaId, token, tag, 420))
        } ?: (item.imageTags["Primary"] ?: item.primaryImageTag)?.let { tag ->
            if (loaderContext != null && session != null)
                loaderContext.primaryImageUrl(session, mediaId, tag, 420, 236, 90)
            else
                endpoint.resolveUrl(embyApi.buildPrimaryImageUrl(originBaseUrl, mediaId, token, tag, 420, 236))
        }
        // Prefer the parent logo; then the item's own Logo; without one,
        // fall back to the cached series item's Logo.
        val logoUrl = item.parentLogoImageTag?.let { tag ->
            val logoItemId = item.parentLogoItemId ?: item.seriesId ?: mediaId
            // The parent logo is requested for parentLogoItemId, then seriesId, then the item's
            // own media id.
            if (loaderContext != null && session != null)
                loaderContext.buildLogoUrl(session, logoItemId, tag, 260, 90)
            else
                endpoint.resolveUrl(embyApi.buildLogoUrl(originBaseUrl, logoItemId, token, tag, 260))
        } ?: item.imageTags["Logo"].let { logoTag ->
            if (logoTag != null) {
                if (loaderContext != null && session != null)
                    loaderContext.buildLogoUrl(session, mediaId, logoTag, 260, 90)
                else
                    endpoint.resolveUrl(embyApi.buildLogoUrl(originBaseUrl, mediaId, token, logoTag, 260))
            } else {
                // The series fallback applies only when cachedItem matches this item's seriesId
                // and has both a Logo tag and a resolvable id. Otherwise logoUrl stays null.
                cachedSeriesFor(item)?.let { series ->
                    val seriesLogoTag = series.imageTags["Logo"]
                    val seriesId = if (seriesLogoTag != null) EpisodeUtils.resolveMediaId(series, null) else null
                    if (seriesLogoTag != null && seriesId != null) {
                        if (loaderContext != null && session != null)
                            loaderContext.buildLogoUrl(session, seriesId, seriesLogoTag, 260, 90)
                        else
                            endpoint.resolveUrl(embyApi.buildLogoUrl(originBaseUrl, seriesId, token, seriesLogoTag, 260))
                    } else null
                }
            }
        }

        // Intro and outro segments come from chapters named IntroStart/IntroEnd and OutroStart/OutroEnd.
        val introEnd = EpisodeUtils.findChapter("IntroEnd", item.chapters)
        // If IntroStart is missing, IntroEnd stands in, so start equals end and takeIf rejects it.
        // A segment therefore needs both chapters, with the end after the start. Example:
        // 300_000_000 and 900_000_000 ticks give SkipSegment(30_000, 90_000) in milliseconds.
        val introStart = EpisodeUtils.findChapter("IntroStart", item.chapters) ?: introEnd
        val introSegment = introStart?.startPositionTicks?.let { start ->
            val startMs = start / 10_000L
            introEnd?.startPositionTicks?.div(10_000L)
                ?.takeIf { it > startMs }
                ?.let { end -> SkipSegment(startMs, end) }
        }
        // The same rules apply to the credits segment. Dividing ticks by 10,000 converts them to
        // milliseconds.
        val outroEnd = EpisodeUtils.findChapter("OutroEnd", item.chapters)
        val outroStart = EpisodeUtils.findChapter("OutroStart", item.chapters) ?: outroEnd
        val outroSegment = outroStart?.startPositionTicks?.let { start ->
            val startMs = start / 10_000L
            outroEnd?.startPositionTicks?.div(10_000L)
                ?.takeIf { it > startMs }
                ?.let { end -> SkipSegment(startMs, end) }
        }

        // Example: season 1, episode 3, name "Pilot" gives "S1 E3 Pilot". An item with neither
        // number keeps just its name.
        val episodeLabel = buildString {
            item.parentIndexNumber?.let { append("S$it ") }
            item.indexNumber?.let { append("E$it ") }
        }.trim()
        val title = listOfNotNull(episodeLabel.takeUnless { it.isBlank() }, item.name).joinToString(" ")

        // seriesTitle falls back to the cached series name, then "". playMethod maps the
        // descriptor's value by enum name through valueOf and defaults to DIRECT_PLAY. A size of
        // zero or less becomes null. A resume position of zero or less, or no position at all,
        // becomes 0.
        return PlaylistItem(
            mediaId = mediaId,
            title = title,
            seriesTitle = item.seriesName?.takeIf { it.isNotBlank() }
                ?: cachedSeriesFor(item)?.name?.takeIf { it.isNotBlank() }
                ?: "",
            streamUrl = streamUrl,
            serverId = session?.serverId,
            providerId = mediaId,
            mediaSourceId = resolvedSource.id,
            playSessionId = providerDescriptor?.playbackSessionId,
            playMethod = providerDescriptor?.playMethod?.let { PlayMethod.valueOf(it.name) } ?: PlayMethod.DIRECT_PLAY,
            container = resolvedSource.container ?: item.container,
            durationMs = item.runTimeTicks?.div(10_000L),
            sizeBytes = resolvedSource.size?.takeIf { it > 0L },
            resumePositionMs = item.userData?.playbackPositionTicks?.div(10_000L)?.takeIf { it > 0L } ?: 0L,
            streamHeaders = streamHeaders,
            fallbackStreamUrl = resolvedStream.fallbackUrl,
            fallbackHeaders = resolvedStream.fallbackHeaders,
            skipSegment = introSegment,
            creditsSegment = outroSegment,
            externalSubtitles = resolvedSource.mediaStreams
                .filter { it.type.equals("Subtitle", ignoreCase = true) && it.isExternal == true }
                .mapNotNull { stream ->
                    val subtitleUrl = stream.deliveryUrl?.takeUnless { it.isBlank() }
                        ?.let { endpoint.resolveUrl(it) }
                        ?: return@mapNotNull null
                    // Streams without a non-blank deliveryUrl were dropped above. Only URLs ending
                    // in .ass or .ssa, case-insensitive, get "text/x-ssa". Anything else,
                    // including an .ass URL followed by a query string, is typed as SubRip.
                    ExternalSubtitle(
                        "embedded-external:$mediaId:${stream.index}",
                        stream.displayTitle ?: stream.language ?: "外挂字幕",
                        subtitleUrl,
                        if (!subtitleUrl.endsWith(".ass", ignoreCase = true) &&
                            !subtitleUrl.endsWith(".ssa", ignoreCase = true)
                        ) "application/x-subrip" else "text/x-ssa"
                    )
                },
            subtitleTracks = allTextSubtitles,
            audioStreamIndices = audioStreamIndices,
            audioTracks = audioStreams.map { stream ->
                StreamOption(
                    index = stream.index,
                    channels = stream.channels,
                    displayTitle = stream.displayTitle,
                    title = stream.title,
                    displayLanguage = stream.displayLanguage,
                    language = stream.language,
                    codec = stream.codec
                )
            },
            subtitleStreamIndices = subtitleStreamIndices,
            subtitles = nativeSubtitleStreams.map { stream ->
                StreamOption(
                    index = stream.index,
                    channels = stream.channels,
                    displayTitle = stream.displayTitle,
                    title = stream.title,
                    displayLanguage = stream.displayLanguage,
                    language = stream.language,
                    codec = stream.codec
                )
            },
            attachments = resolvedSource.mediaStreams
                .filter { it.type.equals("Attachment", ignoreCase = true) }
                .map { stream ->
                    AttachmentInfo(
                        index = stream.index,
                        name = (stream.displayTitle ?: stream.title)
                            ?.trim()?.takeIf { it.isNotEmpty() },
                        codec = stream.codec?.trim()?.lowercase().orEmpty(),
                        sizeBytes = stream.size?.toLong()?.takeIf { it > 0L }
                    )
                },
            videoFileName = videoFileName,
            backdropUrl = backdropUrl,
            embyParentLogoUrl = logoUrl,
            embySeriesName = item.seriesName?.takeIf { it.isNotBlank() }
                ?: cachedSeriesFor(item)?.name?.takeIf { it.isNotBlank() },
            seasonNumber = item.parentIndexNumber,
            episodeNumber = item.indexNumber,
            displayName = item.name.takeIf { it.isNotBlank() },
            premiereDate = item.premiereDate?.takeIf { it.isNotBlank() },
            overview = item.overview?.takeIf { it.isNotBlank() },
            people = item.people.mapNotNull { it.name.trim().takeIf(String::isNotBlank) },
            seriesLabel = item.seriesName?.takeIf { it.isNotBlank() }
                ?: cachedSeriesFor(item)?.name?.takeIf { it.isNotBlank() }
                ?: item.name.takeIf { item.type.equals("Series", ignoreCase = true) },
            chapters = item.chapters.mapIndexedNotNull { chapterIndex, chapter ->
                ScrollEventData(
                    positionMs = chapter.startPositionTicks?.div(10_000L) ?: return@mapIndexedNotNull null,
                    name = chapter.name?.takeIf(String::isNotBlank) ?: "Chapter ${chapterIndex + 1}",
                    chapterIndex = chapter.chapterIndex ?: chapterIndex
                )
            },
            versions = item.mediaSources.prioritize(collectAssociatedItems).ifEmpty { listOf(resolvedSource) }.mapIndexedNotNull { versionIndex, source ->
                val sourceId = source.id?.takeIf(String::isNotBlank) ?: return@mapIndexedNotNull null
                // Versions follow the prioritize order, or just the picked source when the item
                // has none. Sources without a non-blank id are skipped, but versionIndex still
                // counts them. The label comes from the video stream's displayTitle, then the
                // source name, then the file name, then "版本 N" with N = index + 1.
                val versionStream = source.mediaStreams.firstOrNull { it.type.equals("Video", ignoreCase = true) }
                var qualityLabel = versionStream?.displayTitle?.takeIf(String::isNotBlank)
                    ?: source.name?.takeIf(String::isNotBlank)
                    ?: source.path?.substringAfterLast('/')?.substringAfterLast('\\')?.takeIf(String::isNotBlank)
                    ?: "版本 ${versionIndex + 1}"
                // Labels starting with "stream" or "strm", in any case, collapse to that bare
                // word. For example, "STRM 1080p" becomes "strm".
                if (qualityLabel.startsWith("stream", ignoreCase = true)) {
                    qualityLabel = "stream"
                } else if (qualityLabel.startsWith("strm", ignoreCase = true)) {
                    qualityLabel = "strm"
                }
                val isStrmLabel = qualityLabel == "stream" || qualityLabel == "strm"
                // Joins a formatted size and bitrate, each only when positive. The source bitrate
                // wins over the video stream's. When both are missing, strm labels get "0bps" and
                // others get "".
                val mediaSubtitle = listOfNotNull(
                    source.size?.takeIf { it > 0L }?.let { EpisodeUtils.formatSize(it) },
                    (source.bitrate ?: versionStream?.bitRate)?.takeIf { it > 0 }?.let { CollectionUtils2.formatBitrate(it) }
                ).joinToString(" · ").takeUnless { it.isBlank() }
                    ?: if (isStrmLabel) "0bps" else ""
                MediaVersionEntry(
                    id = sourceId,
                    qualityLabel = qualityLabel,
                    subtitle = mediaSubtitle,
                    isSelected = sourceId == resolvedSource.id
                )
            },
            hdrInfo = resolvedSource.mediaStreams.firstOrNull { it.type.equals("Video", ignoreCase = true) }?.let { videoStream ->
                val hdrType = videoStream.videoRange
                val videoType = videoStream.extendedVideoType
                // Dolby Vision is detected from any of three fields. Otherwise hdrType checks
                // HDR10Plus in extendedVideoType only, then HDR10, then HLG, and anything left is
                // SDR. doviProfile is set only for Dolby Vision.
                val isDolbyVision = "DolbyVision".equals(videoType, ignoreCase = true) ||
                    "DolbyVision".equals(hdrType, ignoreCase = true) ||
                    "DOVI".equals(videoStream.videoRangeType, ignoreCase = true)
                VideoRangeInfo(
                    videoCodec = (videoStream.codec ?: "").lowercase(),
                    width      = videoStream.width,
                    height     = videoStream.height,
                    hdrType    = when {
                        isDolbyVision -> "DOLBY_VISION"
                        "HDR10Plus".equals(videoType, ignoreCase = true) -> "HDR10_PLUS"
                        "HDR10".equals(videoType, ignoreCase = true) ||
                        "HDR10".equals(hdrType, ignoreCase = true) -> "HDR10"
                        "HLG".equals(videoType, ignoreCase = true) ||
                        "HLG".equals(hdrType, ignoreCase = true) -> "HLG"
                        else -> "SDR"
                    },
                    doviProfile = videoStream.extendedVideoSubType.takeIf { isDolbyVision }
                )
            },
            episodeIndex = item.indexNumber
        )
    }

    /**
     * Reads the cache only and never fetches. It returns null when the item is not cached, when no
     * external id parses as an Int, or when an episode lacks a season or episode number. Episodes
     * prefer the cached series' external id. Every non-episode type, Series included, is reported
     * as MediaKind.Movie. Duration is ticks divided by 10,000.
     */
    fun getEpisodeInfo(itemId: String): EpisodeInfo? {
        val item = getCachedItem(itemId) ?: return null
        val seriesItem = cachedSeriesFor(item)
        val runTimeTicks = item.runTimeTicks
        val isEpisode = item.type.equals("Episode", ignoreCase = true)
        val seriesId = if (isEpisode) {
            seriesItem?.let { EpisodeUtils.externalId(it) }?.toIntOrNull()
                ?: EpisodeUtils.externalId(item)?.toIntOrNull()
        } else {
            EpisodeUtils.externalId(item)?.toIntOrNull()
        } ?: return null
        if (!isEpisode) {
            return EpisodeInfo(seriesId, MediaKind.Movie, null, null, runTimeTicks?.div(10_000L))
        }
        val season = item.parentIndexNumber ?: return null
        val episode = item.indexNumber ?: return null
        return EpisodeInfo(seriesId, MediaKind.Tv, season, episode, runTimeTicks?.div(10_000L))
    }

    suspend fun loadPlaybackInfo(item: EmbyItemDto, request: ServerSession): EmbyItemDto {
        // Series items skip the playback-info call and come back unchanged.
        if (item.type.equals("Series", ignoreCase = true)) return item
        val itemId = EpisodeUtils.resolveMediaId(item, null) ?: return item
        // runCatching would otherwise swallow coroutine cancellation, so CancellationException is
        // rethrown. Other failures are logged and treated as returning no sources.
        val playbackInfo = runCatching {
            embyApi.getPlaybackInfo(
                baseUrl = request.requestBaseUrl,
                accessToken = request.accessToken,
                userId = request.userId,
                itemId = itemId
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Analytics.log("player", "playlist playbackInfoFailed itemId=$itemId error=${error.javaClass.simpleName}")
        }.getOrNull()
        // Only EmbyMediaSourceDto entries are kept. A null response or null list becomes empty.
        val sources = playbackInfo?.mediaSources?.filterIsInstance<EmbyMediaSourceDto>() ?: emptyList()
        Analytics.log("player", buildString {
            append("playlist playbackInfo itemId=")
            append(itemId)
            append(" mediaSourcesCount=")
            append(sources.size)
            sources.forEachIndexed { index, source ->
                append(" [")
                append(index)
                append("] id=")
                append(source.id)
                append(" itemId=")
                append(source.itemId ?: "")
                append(" directStreamUrl=")
                append(source.directStreamUrl?.let { it.substringBefore('?').take(160) } ?: "null")
                append(" addApiKey=")
                append(source.addApiKey)
                append(" container=")
                append(source.container ?: "null")
                append(" streams=")
                append(source.mediaStreams.size)
                append(" headers=")
                append(source.headers.size)
            }
        })
        // With no sources, the item keeps the media sources from its detail response. Otherwise
        // the container comes from the first source, or the item's own when that is null.
        return if (sources.isEmpty()) {
            item
        } else {
            item.copy(
                container = sources.firstOrNull()?.container ?: item.container,
                mediaSources = sources
            )
        }
    }

    /**
     * A later put with the same id replaces the earlier item.
     */
    private fun rememberItem(itemId: String, item: EmbyItemDto) {
        synchronized(cacheLock) {
            itemCache.put(itemId, item)
        }
    }

    fun getCachedItem(itemId: String): EmbyItemDto? {
        synchronized(cacheLock) {
            return itemCache.get(itemId)
        }
    }

    /**
     * Requires a non-null seriesId equal to the resolved media id of cachedItem. Any other item
     * gets null.
     */
    private fun cachedSeriesFor(item: EmbyItemDto): EmbyItemDto? =
        cachedItem?.takeIf { series ->
            item.seriesId != null && EpisodeUtils.resolveMediaId(series, null) == item.seriesId
        }

    /**
     * A null serverId falls back to the first stored server, and the call throws when none is
     * stored. With serverClient, resolveSession is tried first. A null result falls through to
     * authStore.authenticate, whose credentials build an EMBY session.
     */
    suspend fun resolveServer(serverId: String?): ServerSession {
        val resolvedServerId = serverId
            ?: databaseProvider.observeAll().first().firstOrNull()?.id
            ?: error("未找到可用服务器")
        val client = serverClient
        if (client != null) {
            val server = client.resolveSession(resolvedServerId, false)
            if (server != null) {
                return server
            }
        }
        val credentials = authStore.authenticate(resolvedServerId)
        return ServerSession(
            credentials.serverId,
            EmbyResultHolder.EMBY,
            credentials.endpoint,
            credentials.accessToken,
            credentials.userId
        )
    }

    /**
     * Returns a cached item without any network call. Any failure in the fetch is logged and
     * yields null. A result is cached under its resolved media id, which may differ from the
     * itemId argument.
     */
    suspend fun fetchItem(request: ServerSession, itemId: String): EmbyItemDto? {
        getCachedItem(itemId)?.let { return it }
        val result = runCatching {
            val client = serverClient
            if (client != null) {
                client.withSession(request.serverId) { api, ctx ->
                    api.fetchDetail(ctx, itemId)
                }
            } else {
                embyApi.getItemDetail(
                    baseUrl = request.requestBaseUrl,
                    accessToken = request.accessToken,
                    userId = request.userId,
                    itemId = itemId,
                    forceRefresh = false
                )
            }
        }.onFailure { error ->
            Analytics.log("player", "reporting item lookup failed itemId=$itemId error=${error.javaClass.simpleName}")
        }.getOrNull()
        if (result != null) {
            EpisodeUtils.resolveMediaId(result, null)?.let { rememberItem(it, result) }
        }
        return result
    }

    // On an expired session (with a server client) or a 401/Unauthorized error,
    // the server credentials are resolved again and the block runs once more.
    suspend fun <T> runWithAuthRetry(
        request: ServerSession,
        block: suspend (ServerSession) -> T
    ): T {
        // Retries at most once. An exception thrown by the retried block propagates to the caller
        // unchanged.
        try {
            return block(request)
        } catch (error: Throwable) {
            // A SessionExpiredException only re-resolves the session and does not clear stored
            // keys. Without serverClient it falls through to the message check below.
            if (error is SessionExpiredException && serverClient != null) {
                val upgradedRequest = resolveServer(request.serverId)
                return block(upgradedRequest)
            }
            // Detection goes by message text only. An error whose message contains "401" anywhere,
            // or "Unauthorized" in any case, qualifies.
            val message = error.message ?: ""
            if (!message.contains("401") && !message.contains("Unauthorized", ignoreCase = true)) {
                throw error
            }
            // Stored keys are cleared first, so resolveServer cannot return the rejected
            // credentials.
            authStore.clearServerKeys(request.serverId)
            val upgradedRequest = resolveServer(request.serverId)
            return block(upgradedRequest)
        }
    }
}
