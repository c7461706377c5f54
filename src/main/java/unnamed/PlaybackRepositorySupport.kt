package unnamed

import com.lantatro.streama.core.model.EmbyChapterDto
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyMediaSourceDto
import com.lantatro.streama.core.model.EmbyMediaStreamDto
import okhttp3.HttpUrl.Companion.toHttpUrl

// The playback repository's helpers: the media-source and item fields under the names it reads
// them by, how a stream URL is picked, and the episode identity it reports.

/** The source's fields under the names PlaybackRepository reads. */
val EmbyMediaSourceDto.id: String? get() = sourceId
val EmbyMediaSourceDto.name: String? get() = sourceName
val EmbyMediaSourceDto.size: Long? get() = sizeBytes
val EmbyMediaSourceDto.addApiKey: Boolean? get() = addApiKeyToDirectStreamUrl
val EmbyMediaSourceDto.headers: Map<String, String> get() = requiredHttpHeaders

/** An attachment stream's size in bytes (the server's AttachmentSize). */
val EmbyMediaStreamDto.size: Int? get() = attachmentSize

/** The item with a new container and new sources; every other field, user data too, is kept. */
fun EmbyItemDto.copy(container: String?, mediaSources: List<EmbyMediaSourceDto>): EmbyItemDto =
    EmbyItemDto.copy(this, container, null, mediaSources, 0, 65536)

/** The item's logo; like backdrops, logos are asked for by width only, without the quality. */
fun EmbyItemsApi.buildLogoUrl(context: ApiContext, itemId: String, tag: String?, maxWidth: Int, quality: Int?): String =
    logoImageUrl(context, itemId, tag, maxWidth, null)

/**
 * The playback descriptor of one item. A Jellyfin server's comes from [JellyfinApiClient.fetchPlaybackDescriptor];
 * any other's from the server's playback info: the requested source, else
 * the first one (none fails), played as the source allows — its own
 * direct stream URL first, then direct play, direct stream, and transcoding last. The server URL
 * built for the source is the normal URL the player falls back to.
 */
suspend fun EmbyItemsApi.getPlaybackDescriptor(context: ApiContext, request: MediaPlaybackRequest): PlaybackDescriptor {
    if (this is JellyfinApiClient) return fetchPlaybackDescriptor(context, request)
    val playbackInfo = fetchPlaybackInfo(context, request)
    val source = playbackInfo.mediaSources.firstOrNull { it.sourceId == request.mediaSourceId }
        ?: playbackInfo.mediaSources.firstOrNull()
        ?: error("无可用播放源")
    val transcodingUrl = source.transcodingUrl?.takeIf { it.isNotBlank() }
    val playMethod = when {
        !source.directStreamUrl.isNullOrBlank() -> PlaybackMode.DIRECT_STREAM
        source.supportsDirectPlay == true -> PlaybackMode.DIRECT_PLAY
        source.supportsDirectStream == true -> PlaybackMode.DIRECT_STREAM
        source.supportsTranscoding == true && transcodingUrl != null -> PlaybackMode.TRANSCODE
        else -> error("无可用播放源")
    }
    val serverUrl = context.endpoint.resolveUrl(
        StreamUrlBuilder.build(
            context.endpoint.originBaseUrl,
            source.itemId ?: request.itemId,
            context.accessToken,
            source.sourceId,
            source.container,
            source.supportsDirectPlay == true,
            context.userId,
            playbackInfo.playSessionId,
        ),
    )
    val url = when (playMethod) {
        PlaybackMode.TRANSCODE -> context.endpoint.resolveUrl(transcodingUrl!!)
        else -> source.directStreamUrl?.takeIf { it.isNotBlank() }?.let { context.endpoint.resolveUrl(it) } ?: serverUrl
    }
    return PlaybackDescriptor(
        context.serverId,
        request.itemId,
        source.sourceId,
        playbackInfo.playSessionId,
        playMethod,
        url,
        source.requiredHttpHeaders,
        serverUrl,
        source.requiredHttpHeaders,
        if (playMethod == PlaybackMode.TRANSCODE) "mkv" else source.container,
        source.isInfiniteStream == true,
        request.startTimeTicks ?: 0L,
        source,
    )
}

/**
 * The first commit's StrmPlaybackUrlSelection under the names PlaybackRepository reads (url,
 * headers, fallbackUrl; fallbackHeaders is its own field, empty when there is no fallback URL).
 */
val StrmPlaybackUrlSelection.url: String get() = streamUrl
val StrmPlaybackUrlSelection.headers: Map<String, String> get() = streamHeaders
val StrmPlaybackUrlSelection.fallbackUrl: String? get() = fallbackStreamUrl
object StreamSelection {

    /**
     * A strm source plays its direct link only when the server asks for STRM direct links, with
     * the server's own URL as the fallback; otherwise it plays the server's URL. Any other source
     * plays [url], falling back to [normalUrl] when that is another address.
     */
    fun resolve(
        preferStrmDirectLink: Boolean,
        isStrm: Boolean,
        url: String,
        headers: Map<*, *>,
        normalUrl: String,
        normalHeaders: Map<*, *>,
    ): StrmPlaybackUrlSelection {
        @Suppress("UNCHECKED_CAST")
        val primaryHeaders = headers as Map<String, String>
        @Suppress("UNCHECKED_CAST")
        val serverHeaders = normalHeaders as Map<String, String>
        if (isStrm && !preferStrmDirectLink) {
            return StrmPlaybackUrlSelection(normalUrl, serverHeaders, null, emptyMap<String, String>())
        }
        return if (url == normalUrl) {
            StrmPlaybackUrlSelection(url, primaryHeaders, null, emptyMap<String, String>())
        } else {
            StrmPlaybackUrlSelection(url, primaryHeaders, normalUrl, serverHeaders)
        }
    }

    /** A source is a strm file when its path (or the item's) ends in ".strm" or its container is strm. */
    fun isStrm(itemPath: String?, source: EmbyMediaSourceDto): Boolean =
        listOfNotNull(source.path, itemPath).any { it.trim().endsWith(".strm", ignoreCase = true) } ||
            source.container.equals("strm", ignoreCase = true)
}

object StreamUrlBuilder {

    /**
     * The server's stream of one source: Videos/{itemId}/stream.{container} under the base URL
     * (mkv without a container), with Static, MediaSourceId, api_key, UserId and PlaySessionId each
     * sent only when given.
     */
    fun build(
        baseUrl: String,
        itemId: String,
        accessToken: String,
        mediaSourceId: String?,
        container: String?,
        isStatic: Boolean,
        userId: String?,
        playSessionId: String?,
    ): String {
        val builder = normalizeBaseUrl(baseUrl).toHttpUrl().newBuilder()
            .addPathSegments("Videos/$itemId/stream.${container?.takeIf { it.isNotBlank() } ?: "mkv"}")
        if (isStatic) builder.addQueryParameter("Static", "true")
        mediaSourceId?.takeIf { it.isNotBlank() }?.let { builder.addQueryParameter("MediaSourceId", it) }
        builder.addQueryParameter("api_key", accessToken)
        userId?.takeIf { it.isNotBlank() }?.let { builder.addQueryParameter("UserId", it) }
        playSessionId?.takeIf { it.isNotBlank() }?.let { builder.addQueryParameter("PlaySessionId", it) }
        return builder.build().toString()
    }
}

/** One version (media source) of the playing item, as the player's version menu lists it. */
data class MediaVersionEntry(
    @JvmField val id: String,
    @JvmField val qualityLabel: String,
    @JvmField val subtitle: String,
    @JvmField val isSelected: Boolean,
)

/**
 * What the intro database and the trackers know an item by: its TMDB id (the series' for an
 * episode), movie or TV, the season and episode numbers and the runtime.
 */
data class EpisodeInfo(
    @JvmField val tmdbId: Int,
    @JvmField val kind: MediaKind,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val runtimeMs: Long?,
)

object EpisodeUtils {

    /** Codecs of bitmap subtitles, which cannot be read as text. */
    val imageSubtitleCodecs: Set<String> = setOf(
        "pgs", "pgssub", "hdmv_pgs_subtitle", "dvdsub", "dvd_subtitle", "vobsub", "dvbsub", "dvb_subtitle", "xsub",
    )

    /** Codecs of text subtitles. */
    val textSubtitleCodecs: Set<String> = setOf(
        "srt", "subrip", "ass", "ssa", "vtt", "webvtt", "mov_text", "tx3g", "text", "smi", "sami", "ttml", "microdvd",
    )

    /** Streams in the server's index order; streams without an index go last. */
    val streamIndexOrder: Comparator<EmbyMediaStreamDto> = compareBy { it.index ?: Int.MAX_VALUE }

    /** The id the server streams the item by: the source's own item id when it has one, else the item's. */
    fun resolveMediaId(item: EmbyItemDto, source: EmbyMediaSourceDto?): String? =
        source?.itemId?.takeIf { it.isNotBlank() } ?: item.id?.takeIf { it.isNotBlank() }

    fun resolveId(item: EmbyItemDto, source: EmbyMediaSourceDto?): String? = resolveMediaId(item, source)

    /** The chapter marking [marker] (IntroStart, IntroEnd, OutroStart...), by marker type or name. */
    fun findChapter(marker: String, chapters: List<EmbyChapterDto>): EmbyChapterDto? =
        chapters.firstOrNull { it.markerType.equals(marker, ignoreCase = true) }
            ?: chapters.firstOrNull { it.name?.trim().equals(marker, ignoreCase = true) }

    /** The item's TMDB id as the server keeps it in its provider ids, or null. */
    fun externalId(item: EmbyItemDto): String? =
        item.providerIds.entries.firstOrNull { it.key.equals("Tmdb", ignoreCase = true) }?.value?.takeIf { it.isNotBlank() }

    /** Binary units: 1,610,612,736 gives "1.50 GB" and 524,288 gives "0.50 MB". */
    fun formatSize(sizeBytes: Long): String {
        val gb = sizeBytes / 1.073741824E9
        return if (gb >= 1.0) "%.2f GB".format(gb) else "%.2f MB".format(sizeBytes / 1048576.0)
    }
}
