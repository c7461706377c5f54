package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lantatro.streama.R
import com.lantatro.streama.navigation.`StreamaRoute$Player`
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.SnackbarHost
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The pieces DetailComposables.kt's detail page is made of: its colours, the server lines it
 * plays from, the choices of version and subtitle, the playback target it hands to the player,
 * and the page body under the top bar.
 */

/** The page's ground colour: the last gradient stop and the error/loading background. */
val DetailBackgroundColor = Color(0xFF0E0F13)

/** The page's accent (links, the collapse label): the app's source accent. */
val DetailAccentColor = Color(0xFF6B7FE7)

/** The dominant colour until the artwork's palette is known. */
val DetailDominantColorDefault = Color(0xFF23242B)

/** The play button's pill shape. */
val PlayButtonShape: Shape = RoundedCornerShape(23.dp)

/** What the play button offers: play, a search of the media servers still running, or no server has the title. */
enum class MediaSource2 {
    Play,
    SearchInProgress,
    Unmatched,
}

/**
 * One server's sources of the page (the line menu's entries): the server's id as [serverKey], its
 * name, whether it is the active one, and its playable versions.
 */
data class ServerLine(
    val serverKey: String,
    val name: String,
    val selected: Boolean,
    val items: List<ServerLineItem>,
)

/** One playable version of a server line: its source and the streams of that version. */
class ServerLineItem(val id: String, val source: PlaybackSourceUi, val tracks: List<MediaStreamInfo>)

/** One line (address) of the page's media server, as the page lists it (the player's LineOption, ItemLoader.kt). */
data class LineOption(val id: String, val name: String, val selected: Boolean)

/** The server the page plays from, by key; [line] is null when the key names no line. */
class ActiveServer(val serverKey: String, val line: ServerLine?)

/** Artwork colours already worked out, by image URL: the dominant colour and the four gradient stops. */
class PaletteCache {
    val colors = HashMap<String, Pair<Color, List<Color>>>()
}

/** One view model per route entry: the entry's text form (its kind and ids). */
fun detailViewModelKey(request: LoadRequest2): String {
    val entry: DetailRouteEntry = DetailRouteMapper.toEntry(request)
    return "detail:$entry"
}

/** The page has something to draw: a title or any sources. */
fun hasContent(state: DetailUiState): Boolean =
    !state.title.isNullOrBlank() || state.playbackSources.isNotEmpty()

/** The content's identity: where it comes from and its id. */
fun DetailUiState.contentKey(): String = "$sourceType:$mediaId"

/** The source set's identity: the servers of the page's sources, in order. */
fun DetailUiState.sourceKey(): String =
    playbackSources.filterIsInstance<PlaybackSourceUi>().joinToString(",") { it.serverId ?: "" }

/** A series: the page has seasons, or its type says so. */
fun DetailUiState.isSeries(): Boolean =
    seasons.isNotEmpty() || mediaType.equals("Series", ignoreCase = true) || mediaType.equals("tv", ignoreCase = true)

/** The page's seasons and one season's episodes, typed. */
fun DetailUiState.seasonItems(): List<SeasonItem> = seasons.filterIsInstance<SeasonItem>()

fun DetailUiState.episodesOf(seasonId: String?): List<DetailEpisodeItem> =
    (episodesBySeason[seasonId] as? List<*>)?.filterIsInstance<DetailEpisodeItem>() ?: emptyList()

/** The streams of a version: its first version option's streams. */
internal fun streamsOf(source: PlaybackSourceUi): List<MediaStreamInfo> =
    (source.versions?.firstOrNull() as? DetailVersionOption)?.mediaStreams?.filterIsInstance<MediaStreamInfo>() ?: emptyList()

/**
 * The server lines of the page: an episode's own sources stand for their servers and the page's
 * sources add the other servers; one line per server, in first-seen order.
 */
fun mergeSources(episodeSources: List<*>, pageSources: List<*>): List<ServerLine> {
    val own = episodeSources.filterIsInstance<PlaybackSourceUi>()
    val ownServers = own.map { it.serverId }.toSet()
    val all = own + pageSources.filterIsInstance<PlaybackSourceUi>().filter { it.serverId !in ownServers }
    return all.groupBy { it.serverId ?: "" }.map { (key, sources) ->
        ServerLine(key, sources.first().serverName ?: key, false, sources.map { ServerLineItem(it.id, it, streamsOf(it)) })
    }
}

/**
 * The line to play from: the one the user picked, else the active server's, else the first. No
 * lines, no server. [sourceKey] is the source set the saved choices belong to (the caller keys
 * them on it).
 */
fun resolveServer(selectedLineKey: String?, activeServerKey: String, sourceKey: String, lines: List<ServerLine>): ServerLine? =
    lines.firstOrNull { it.serverKey == selectedLineKey }
        ?: lines.firstOrNull { it.serverKey == activeServerKey }
        ?: lines.firstOrNull()

/**
 * The active server: the resolved line's; without one, the first line when falling back is
 * allowed, else the saved key stays.
 */
fun resolveActiveServer(
    lines: List<ServerLine>,
    selectedLineKey: String?,
    activeServerKey: String,
    server: ServerLine?,
    autoFallback: Boolean,
): ActiveServer {
    if (server != null) return ActiveServer(server.serverKey, server)
    val picked = lines.firstOrNull { it.serverKey == selectedLineKey }
    if (picked != null) return ActiveServer(picked.serverKey, picked)
    if (autoFallback && lines.isNotEmpty()) return ActiveServer(lines.first().serverKey, lines.first())
    return ActiveServer(activeServerKey, null)
}

private fun List<*>.streamsOfType(type: String): List<MediaStreamInfo> =
    filterIsInstance<MediaStreamInfo>().filter { it.type.equals(type, ignoreCase = true) }

/** The version's subtitle streams, else the page's. */
fun subtitleStreams(item: ServerLineItem?, tracks: List<*>): List<MediaStreamInfo> =
    (item?.tracks ?: emptyList<Any>()).streamsOfType("Subtitle").ifEmpty { tracks.streamsOfType("Subtitle") }

/** The version's audio streams, else the page's. */
fun audioStreams(item: ServerLineItem?, tracks: List<*>): List<MediaStreamInfo> =
    (item?.tracks ?: emptyList<Any>()).streamsOfType("Audio").ifEmpty { tracks.streamsOfType("Audio") }

/**
 * Picks the subtitle once per track key: the first subtitle in the preferred language (the
 * player's default subtitle language, else the device's). Subtitle index 0 is "off"; stream i is
 * index i + 1. The choice is marked done, so the pass runs once.
 */
fun applyTrackPreferences(
    item: ServerLineItem?,
    tracks: List<*>,
    language: String,
    trackAutoSelected: MutableState<Boolean>,
    settings: State<PlaybackPreferences>,
    selectedTrackId: MutableState<String?>,
    selectedSubtitleIndex: MutableState<Int>,
) {
    if (trackAutoSelected.value) return
    val subtitles = subtitleStreams(item, tracks)
    if (subtitles.isEmpty()) return
    val preferred = settings.value.defaultSubtitleLanguage?.takeIf { it.isNotBlank() } ?: language
    val index = subtitles.indexOfFirst { stream ->
        val lang = stream.language ?: return@indexOfFirst false
        lang.equals(preferred, ignoreCase = true) || lang.startsWith(preferred, ignoreCase = true) ||
            preferred.startsWith(lang, ignoreCase = true)
    }
    if (index >= 0) {
        selectedSubtitleIndex.value = index + 1
        selectedTrackId.value = subtitles[index].index?.toString()
    }
    trackAutoSelected.value = true
}

/**
 * What the play button and the menu act on: the chosen version of the chosen server, with the
 * chosen audio and subtitle streams; null without a version to play.
 */
fun buildPlaybackTarget(
    state: DetailUiState,
    episode: DetailEpisodeItem?,
    episodeId: String?,
    server: ServerLine?,
    item: ServerLineItem?,
    tracks: List<*>,
    audioIndex: Int,
    trackId: String?,
    subtitleIndex: Int,
): PlaybackActionTarget? {
    val version = item ?: server?.items?.firstOrNull() ?: return null
    val source = version.source
    val option = source.versions?.firstOrNull() as? DetailVersionOption
    val audio = audioStreams(version, tracks).getOrNull(audioIndex)?.index
    val subtitles = subtitleStreams(version, tracks)
    val subtitle = if (subtitleIndex > 0) subtitles.getOrNull(subtitleIndex - 1)?.index ?: trackId?.toIntOrNull() else null
    val title = if (episode != null) "${state.title ?: ""} ${episode.title}".trim() else state.title ?: ""
    return PlaybackActionTarget(
        state.mediaId,
        episode?.episodeId ?: episodeId,
        source.serverId ?: server?.serverKey ?: "",
        source.itemId ?: episodeId ?: state.mediaId,
        option?.id ?: source.id,
        source.container ?: option?.container,
        title,
        source.fileName ?: title,
        source.size,
        audio,
        subtitle,
        option?.subtitleOptions ?: emptyList<Any>(),
        state.title,
        source.sourceType ?: state.sourceType,
        PlaybackMeta.NONE,
        source.streamUrl,
        source.headers ?: emptyMap<Any, Any>(),
        emptyList<Any>(),
        state.logoImageUrl,
        episode?.originResumePositionMs ?: state.originResumePositionMs,
        null,
        null,
    )
}

/** The episodes played after the chosen one: the rest of its season, in order. */
fun buildPlaylist(
    state: DetailUiState,
    episode: DetailEpisodeItem?,
    episodeId: String?,
    lines: List<ServerLine>,
    server: ServerLine?,
    item: ServerLineItem?,
): List<DetailEpisodeItem> {
    if (!state.isSeries() || server == null || item == null) return emptyList()
    val season = state.episodesOf(state.selectedSeasonId ?: state.seasonItems().firstOrNull()?.id)
    val start = season.indexOfFirst { it.episodeId == (episode?.episodeId ?: episodeId) }
    return if (start < 0) emptyList() else season.drop(start + 1)
}

/**
 * Plays [target]: from the start when asked (resume position 0), else from where it was left.
 * Without a target nothing happens.
 */
fun handlePlayRequest(
    target: PlaybackActionTarget?,
    hasPlaybackTarget: Boolean,
    server: ServerLine?,
    item: ServerLineItem?,
    tracks: List<*>,
    episodes: List<DetailEpisodeItem>,
    lines: List<ServerLine>,
    onPlaybackStarted: (PlaybackActionTarget) -> Unit,
    onPlay: (PlaybackActionTarget) -> Unit,
    playlist: List<DetailEpisodeItem>,
    fromStart: Boolean,
) {
    if (!hasPlaybackTarget || target == null) return
    val chosen = if (fromStart && target.resumePositionMs != 0L) {
        PlaybackActionTarget(
            target.playMediaId, target.episodeId, target.serverId, target.streamItemId, target.mediaSourceId,
            target.container, target.title, target.fileName, target.totalBytes, target.audioStreamIndex,
            target.subtitleStreamIndex, target.subtitleStreams, target.danmakuSearchTitle, target.sourceType,
            target.capabilities, target.streamUrl, target.headers, target.subtitles, target.logoUrl, 0L,
            target.playbackSessionId, target.widgetHistory,
        )
    } else {
        target
    }
    onPlaybackStarted(chosen)
    onPlay(chosen)
}

/**
 * The view model's one-off events: messages go to the snackbar; a cast hands the stream to the
 * apps that play video (openPlayer's chooser), or says there is nothing to cast.
 */
suspend fun handleDetailEvent(
    event: DetailEvent,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onOpenPlayer: (String, String) -> Unit,
) {
    when (event) {
        is DetailEvent.Message -> snackbarHostState.showSnackbar(event.text)
        is DetailEvent.Cast -> {
            val url = event.target.streamUrl
            if (url.isNullOrBlank()) {
                snackbarHostState.showSnackbar("暂无可投屏的播放资源")
            } else {
                openPlayer(context, url, event.target.title) { message -> snackbarHostState.showSnackbar(message) }
            }
        }
    }
}

/**
 * The player route for [this] target: the item, episode, server and version, the chosen audio and
 * subtitle streams and where to resume; a stream that is not on a media server goes by its own
 * address and headers, with the widget history when the target has one.
 */
fun PlaybackActionTarget.toPlayerRoute(): `StreamaRoute$Player` {
    val direct = sourceType != ItemKind.Emby
    val history = widgetHistory
    @Suppress("UNCHECKED_CAST")
    return `StreamaRoute$Player`(
        playMediaId, episodeId, serverId, mediaSourceId, playbackSessionId,
        resumePositionMs.takeIf { it > 0L }, audioStreamIndex, subtitleStreamIndex, null, null,
        // A widget's stream (the one with history values) is resolved by its script: "script".
        if (direct) streamUrl else null, headers, if (direct) (if (history != null) "script" else sourceType.name) else null,
        history?.sourceId, history?.sourceName, history?.mediaId, history?.title, history?.subtitle,
        history?.posterUrl, history?.mediaType, history?.detailLocator, history?.playableId,
        history?.seasonNumber, history?.episodeNumber, history?.episodeTitle, logoUrl,
        null, null, null,
        // The three lists take their defaults (empty).
        (1 shl 26) or (1 shl 27) or (1 shl 28),
    )
}

/**
 * The artwork's colours: the hero (else poster) image's palette gives the dominant colour and
 * the gradient (dark vibrant, muted, dominant darkened, ground). Worked out once per URL.
 */
suspend fun loadDetailPalette(
    state: DetailUiState,
    cache: PaletteCache,
    dominantColor: MutableState<Color>,
    gradientColors: MutableState<List<Color>>,
    context: Context,
) {
    val url = state.heroImageUrl?.takeIf { it.isNotBlank() } ?: state.posterImageUrl?.takeIf { it.isNotBlank() } ?: return
    val known = cache.colors[url]
    if (known != null) {
        dominantColor.value = known.first
        gradientColors.value = known.second
        return
    }
    val request = ImageRequest.Builder(context).data(url).allowHardware(false).size(160).build()
    val result = context.imageLoader.execute(request) as? SuccessResult ?: return
    val palette = Palette.from(result.drawable.toBitmap()).generate()
    val dominant = Color(palette.getDominantColor(DetailDominantColorDefault.toArgbInt()))
    val dark = Color(palette.getDarkVibrantColor(palette.getDarkMutedColor(dominant.toArgbInt())))
    val muted = Color(palette.getMutedColor(dominant.toArgbInt()))
    val colors = listOf(dark.darken(0.55f), muted.darken(0.65f), dominant.darken(0.8f), DetailBackgroundColor)
    cache.colors[url] = dominant to colors
    dominantColor.value = dominant
    gradientColors.value = colors
}

private fun Color.toArgbInt(): Int =
    ((alpha * 255).toInt() shl 24) or ((red * 255).toInt() shl 16) or ((green * 255).toInt() shl 8) or (blue * 255).toInt()

private fun Color.darken(amount: Float): Color = Color(red * (1 - amount), green * (1 - amount), blue * (1 - amount), alpha)

/** A slight shrink while pressed, clipped to [shape]; the press is watched without being consumed. */
fun Modifier.pressFeedback(shape: Shape): Modifier = composed {
    var pressed by remember { mutableStateOf(false) }
    this.clip(shape)
        .pointerInput(Unit) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                pressed = true
                waitForUpOrCancellation()
                pressed = false
            }
        }
        .graphicsLayer {
            val scale = if (pressed) 0.96f else 1f
            scaleX = scale
            scaleY = scale
        }
}

@Composable
fun DetailLoadingView(message: String?) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        if (message != null) {
            Spacer(Modifier.height(12.dp))
            Text(text = message, color = Color.White.copy(alpha = 0.72f))
        }
    }
}

@Composable
fun DetailErrorView(error: DetailLoadError, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = error.title ?: "", color = Color.White, fontWeight = FontWeight.SemiBold)
        if (!error.message.isNullOrBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(text = error.message, color = Color.White.copy(alpha = 0.72f))
        }
        Spacer(Modifier.height(20.dp))
        Button(onClick = onRetry) { Text(text = stringResource(R.string.search_server_results_retry)) }
    }
}

@Composable
fun DetailCastCard(person: DetailCastItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(80.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = person.imageUrl,
            contentDescription = person.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(72.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.08f)),
        )
        Spacer(Modifier.height(6.dp))
        Text(text = person.name, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!person.role.isNullOrBlank()) {
            Text(
                text = person.role,
                color = Color.White.copy(alpha = 0.6f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MiuixTheme.textStyles.footnote2,
            )
        }
    }
}

/** A round translucent button over the artwork; [backdrop] is the page's blur layer (none drawn here). */
@Composable
fun GlassIconButton(
    onClick: () -> Unit,
    backdrop: LayerBackdrop?,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.size(40.dp).clip(CircleShape).background(containerColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** Shown instead of the play button when no media server has the title. */
@Composable
fun UnmatchedHint() {
    Surface(shape = PlayButtonShape, color = Color.White.copy(alpha = 0.1f)) {
        Text(
            text = "未找到可用服务器",
            color = Color.White.copy(alpha = 0.72f),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 13.dp),
        )
    }
}

/** The play button's text: play, or continue with the progress made; a spinner while searching. */
@Composable
fun PlayButtonLabel(playState: MediaSource2, isWatched: Boolean, progress: Float?, enabled: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = 22.dp).height(46.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (playState == MediaSource2.SearchInProgress) {
            CircularProgressIndicator(size = 18.dp, strokeWidth = 2.dp)
        }
        val color = if (!enabled) Color.White.copy(alpha = 0.4f) else if (progress != null) Color.White else Color.Black
        val text = buildString {
            append(if (progress != null) "继续" else stringResource(R.string.detail_play))
            if (progress != null) append(" ${(progress * 100).toInt()}%")
            if (isWatched) append(" · 已看")
        }
        Text(text = text, color = color, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun MoreActionsButton(onMore: () -> Unit) {
    OptionChip(text = stringResource(R.string.detail_more), selected = false, onClick = onMore)
}

@Composable
private fun OptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(if (selected) Color.White.copy(alpha = 0.28f) else Color.White.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The options beside the play button: the episode picker (next episode on each tap), subtitle
 * and audio (next choice on each tap), favorite and the Trakt watchlist, then [trailing].
 */
@Composable
fun DetailPlaybackOptions(
    selectedItem: DetailEpisodeItem?,
    items: List<DetailEpisodeItem>,
    onSelectItem: (String) -> Unit,
    subtitles: List<Any?>,
    selectedSubtitle: String?,
    subtitlesEnabled: Boolean,
    subtitleOffset: Int,
    onSubtitleChange: (String) -> Unit,
    selectedAudio: String?,
    audioIndex: Int,
    onAudioChange: (String) -> Unit,
    onSpeedChange: (String) -> Unit,
    speedLabel: String?,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    inWatchlist: Boolean,
    onToggleWatchlist: () -> Unit,
    showWatchlist: Boolean,
    compact: Boolean,
    isLandscape: Boolean,
    trailing: (@Composable () -> Unit)?,
) {
    if (items.size > 1) {
        val next = items.getOrNull((items.indexOf(selectedItem) + 1) % items.size)
        OptionChip(
            text = selectedItem?.title ?: stringResource(R.string.detail_select_episode),
            selected = false,
            onClick = { if (next != null) onSelectItem(next.episodeId) },
        )
    }
    if (subtitlesEnabled && subtitles.isNotEmpty()) {
        OptionChip(
            text = selectedSubtitle ?: "字幕",
            selected = selectedSubtitle != null,
            onClick = { onSubtitleChange(((subtitleOffset + 1) % (subtitles.size + 1)).toString()) },
        )
    }
    if (selectedAudio != null) {
        OptionChip(text = selectedAudio, selected = false, onClick = { onAudioChange((audioIndex + 1).toString()) })
    }
    if (speedLabel != null) {
        OptionChip(text = speedLabel, selected = false, onClick = { onSpeedChange(speedLabel) })
    }
    OptionChip(text = if (isFavorite) "已收藏" else "收藏", selected = isFavorite, onClick = onToggleFavorite)
    if (showWatchlist) {
        OptionChip(
            text = if (inWatchlist) "取消 Trakt 追更" else "加入 Trakt 追更",
            selected = inWatchlist,
            onClick = onToggleWatchlist,
        )
    }
    trailing?.invoke()
}

private fun streamLabel(stream: MediaStreamInfo): String =
    stream.displayTitle ?: stream.title ?: stream.displayLanguage ?: stream.language ?: "#${stream.index}"

/**
 * The page under the top bar: the artwork and texts, the play row, the server and version
 * choices, seasons and episodes, the cast, and the person sheet; the top bar and the snackbar lie
 * over it.
 */
@Composable
fun DetailScreenBody(
    gradient: List<Color>,
    state: DetailUiState,
    selectedEpisode: DetailEpisodeItem?,
    server: ServerLine?,
    tracks: List<*>,
    selectedItem: ServerLineItem?,
    serverLines: List<ServerLine>,
    showServerPicker: MutableState<Boolean>,
    showEpisodePicker: MutableState<Boolean>,
    hasPlaybackTarget: Boolean,
    startPlayback: (Boolean) -> Unit,
    playbackTarget: PlaybackActionTarget?,
    onBack: () -> Unit,
    onEnqueueDownload: (PlaybackActionTarget) -> Unit,
    onEnqueueDownloadSeason: (PlaybackActionTarget) -> Unit,
    onCast: (PlaybackActionTarget) -> Unit,
    onToggleTraktWatchlist: () -> Unit,
    onSelectServerLine: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    selectedItemId: MutableState<String?>,
    itemAction: CallbackArg?,
    activeServerKey: MutableState<String>,
    onOpenList: (String, String) -> Unit,
    playState: MediaSource2,
    canPlay: Boolean,
    onPlayClick: () -> Unit,
    progress: Float?,
    selectedLineKey: MutableState<String?>,
    selectedAudioIndex: MutableState<Int>,
    trackAutoSelected: MutableState<Boolean>,
    selectedTrackId: MutableState<String?>,
    selectedSubtitleIndex: MutableState<Int>,
    onToggleFavorite: () -> Unit,
    isWatched: Boolean,
    markWatchedTarget: PlaybackActionTarget?,
    dominantColor: State<Color>,
    selectedEpisodeId: String?,
    episodes: List<DetailEpisodeItem>,
    selectedSeasonId: String?,
    onMarkWatched: (PlaybackActionTarget) -> Unit,
    onRetry: () -> Unit,
    onSelectSeason: (String) -> Unit,
    onSelectEpisode: (String) -> Unit,
    onShowPerson: (DetailCastItem) -> Unit,
    onOpenItem: (String) -> Unit,
    fallbackRequested: MutableState<Boolean>,
    onPlaybackTargetChanged: (PlaybackActionTarget?) -> Unit,
    settings: State<PlaybackPreferences>,
    accountState: State<Boolean>,
    onDismissPerson: () -> Unit,
    onOpenSource: (String, String, String?) -> Unit,
    onTogglePersonFavorite: () -> Unit,
) {
    val isLandscape = LocalConfiguration.current.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    val scrollState = rememberScrollState()
    val isScrolled by remember { derivedStateOf { scrollState.value > 200 } }
    val subtitles = subtitleStreams(selectedItem, tracks)
    val audios = audioStreams(selectedItem, tracks)
    val lineOptions = state.serverLineOptions.filterIsInstance<LineOption>()
    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(gradient))) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState).navigationBarsPadding()) {
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(if (isLandscape) 2.4f else 0.9f)) {
                AsyncImage(
                    model = state.heroImageUrl?.takeIf { it.isNotBlank() } ?: state.posterImageUrl,
                    contentDescription = state.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(listOf(Color.Transparent, dominantColor.value.copy(alpha = 0.4f), gradient.first())),
                    ),
                )
                Column(modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 20.dp, vertical = 12.dp)) {
                    if (!state.logoImageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = state.logoImageUrl,
                            contentDescription = state.title,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.height(64.dp).width(220.dp),
                        )
                    } else {
                        Text(text = state.title ?: "", color = Color.White, fontWeight = FontWeight.Bold, style = MiuixTheme.textStyles.title2)
                    }
                    val facts = listOfNotNull(state.year, state.officialRating, state.rating, state.runTimeMinutes)
                        .filter { it.isNotBlank() }
                    if (facts.isNotEmpty()) {
                        Text(
                            text = facts.joinToString(" · "),
                            color = Color.White.copy(alpha = 0.72f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // The first commit's genre chips (AboutScreenLambda variant 1): a genre of a server's item opens
                    // that server's library by the genre (onOpenList); the chips of any other item are not tappable.
                    if (state.genres.isNotEmpty()) {
                        val serverId = state.sourceServerId
                        val onGenreClick: ((Any?) -> Unit)? = serverId?.let { id -> { genre -> onOpenList(id, genre as String) } }
                        FlowRow(
                            modifier = Modifier.padding(top = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            AboutScreenLambda(state, onGenreClick, Color.White.value.toLong(), ChipLabelConfig(Color.White.value.toLong()))
                                .invoke(this, ComposerImpl.wrap(currentComposer), 0)
                        }
                    }
                }
            }
            playButton(
                enabled = canPlay,
                playState = playState,
                isWatched = isWatched,
                progress = progress,
                onPlay = onPlayClick,
                selectedItem = selectedEpisode,
                items = episodes,
                onSelectItem = onSelectEpisode,
                subtitles = subtitles,
                selectedSubtitle = subtitles.getOrNull(selectedSubtitleIndex.value - 1)?.let(::streamLabel),
                subtitlesEnabled = subtitles.isNotEmpty(),
                subtitleOffset = selectedSubtitleIndex.value,
                onSubtitleChange = { value ->
                    val index = value.toIntOrNull() ?: 0
                    selectedSubtitleIndex.value = index
                    selectedTrackId.value = subtitles.getOrNull(index - 1)?.index?.toString()
                    trackAutoSelected.value = true
                },
                selectedAudio = audios.takeIf { it.size > 1 }?.getOrNull(selectedAudioIndex.value)?.let(::streamLabel),
                audioIndex = selectedAudioIndex.value,
                onAudioChange = { value -> selectedAudioIndex.value = (value.toIntOrNull() ?: 0) % audios.size.coerceAtLeast(1) },
                onSpeedChange = {},
                speedLabel = null,
                isFavorite = state.isFavorite,
                onToggleFavorite = onToggleFavorite,
                inWatchlist = state.isOnTraktWatchlist,
                onToggleWatchlist = onToggleTraktWatchlist,
                showWatchlist = accountState.value,
                compact = isLandscape,
                // In landscape the server choices and the episode list sit behind "more".
                onMore = if (isLandscape && (serverLines.size > 1 || lineOptions.size > 1 || episodes.isNotEmpty())) {
                    {
                        showServerPicker.value = !showServerPicker.value
                        showEpisodePicker.value = !showEpisodePicker.value
                    }
                } else null,
                isLandscape = isLandscape,
            )
            Spacer(Modifier.height(12.dp))
            if (!state.tagline.isNullOrBlank()) {
                Text(
                    text = state.tagline,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                )
            }
            val overview = state.overview
            if (!overview.isNullOrBlank()) {
                expandableText(overview, state.mediaId)
            }
            // The servers and, of the active one, its versions.
            if (serverLines.size > 1 && (!isLandscape || showServerPicker.value)) {
                ChipRow(serverLines.map { it.serverKey to it.name }, server?.serverKey) { key ->
                    activeServerKey.value = key
                    selectedLineKey.value = key
                    fallbackRequested.value = false
                }
            }
            // The active server's lines: a tap switches the server to that line (the view model's selectServerLine).
            if (lineOptions.size > 1 && (!isLandscape || showServerPicker.value)) {
                ChipRow(lineOptions.map { it.id to it.name }, lineOptions.firstOrNull { it.selected }?.id, onSelectServerLine)
            }
            val versions = server?.items ?: emptyList()
            if (versions.size > 1) {
                ChipRow(versions.map { it.id to (it.source.title ?: it.source.qualityLabel ?: it.id) }, selectedItem?.id) { id ->
                    selectedItemId.value = id
                }
            }
            if (state.isAggregatingSources) {
                Text(
                    text = state.sourceSummary ?: "",
                    color = Color.White.copy(alpha = 0.6f),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                )
            }
            if (markWatchedTarget != null) {
                ChipRow(listOf("watched" to if (isWatched) "取消标记" else "标记看完"), null) { onMarkWatched(markWatchedTarget) }
            }
            // Seasons and the chosen season's episodes.
            val seasons = state.seasonItems()
            if (seasons.isNotEmpty()) {
                ChipRow(seasons.map { it.id to it.name }, selectedSeasonId) { id -> onSelectSeason(id) }
                if (state.isSeasonLoading) {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                } else if (state.seasonLoadError != null) {
                    ChipRow(listOf("retry" to state.seasonLoadError), null) { selectedSeasonId?.let(onSelectSeason) }
                }
                if (!isLandscape || showEpisodePicker.value) {
                    episodes.forEach { episode ->
                        EpisodeRow(episode, episode.episodeId == selectedEpisodeId) { onSelectEpisode(episode.episodeId) }
                    }
                }
            }
            val cast = state.castItems.filterIsInstance<DetailCastItem>()
            if (cast.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                detailCastSection(cast, onShowPerson)
            }
            Spacer(Modifier.height(32.dp))
        }
        detailTopBar(
            title = state.title ?: "",
            isScrolled = isScrolled,
            onBack = onBack,
            onShare = { playbackTarget?.let(onEnqueueDownload) },
            onDownload = { playbackTarget?.let(onEnqueueDownloadSeason) },
            onAddCollection = { playbackTarget?.let(onCast) },
            onScreenCast = { markWatchedTarget?.let(onMarkWatched) },
            scrolledBgColor = if (markWatchedTarget != null) (if (isWatched) "取消标记" else "标记看完") else null,
            isBackdropSource = hasPlaybackTarget,
            showSeasonPackMenuItem = server != null && state.downloadableServerIds.contains(server.serverKey),
            isTvTrack = state.isSeries(),
            hasEpisodeId = state.supportsPlaybackControls || serverLines.isNotEmpty(),
            videoVersions = serverLines.map { it.copy(selected = it.serverKey == server?.serverKey) },
            playlistTitle = if (progress != null && hasPlaybackTarget) ({ startPlayback(true) }) else null,
            onDeletePlaylist = { line ->
                activeServerKey.value = line.serverKey
                selectedLineKey.value = line.serverKey
            },
            modifier = Modifier.align(Alignment.TopCenter),
        )
        val person = state.selectedPerson
        if (person != null) {
            PersonSheet(person, onDismissPerson, onTogglePersonFavorite, onOpenItem, Modifier.align(Alignment.BottomCenter))
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun ChipRow(entries: List<Pair<String, String>>, selectedKey: String?, onClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        entries.forEach { (key, label) -> OptionChip(label, key == selectedKey) { onClick(key) } }
    }
}

@Composable
private fun EpisodeRow(episode: DetailEpisodeItem, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (selected) Color.White.copy(alpha = 0.08f) else Color.Transparent)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = episode.imageUrl,
            contentDescription = episode.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.width(128.dp).aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)).background(Color.White.copy(alpha = 0.08f)),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = listOfNotNull(episode.code, episode.title).joinToString(" "), color = Color.White, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val facts = listOfNotNull(episode.durationLabel, episode.premiereDate, episode.badge, if (episode.isWatched) "已看" else null)
            if (facts.isNotEmpty()) {
                Text(text = facts.joinToString(" · "), color = Color.White.copy(alpha = 0.6f), style = MiuixTheme.textStyles.footnote2)
            }
            val progress = episode.progress
            if (progress != null && progress > 0f) {
                Box(Modifier.padding(top = 4.dp).fillMaxWidth().height(3.dp).background(Color.White.copy(alpha = 0.2f))) {
                    Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).height(3.dp).background(DetailAccentColor))
                }
            }
        }
    }
}

@Composable
private fun PersonSheet(
    person: PersonDetail,
    onDismiss: () -> Unit,
    onToggleFavorite: () -> Unit,
    onOpenItem: (String) -> Unit,
    modifier: Modifier,
) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onDismiss))
    Surface(
        modifier = modifier.fillMaxWidth().padding(12.dp),
        shape = RoundedCornerShape(20.dp),
        color = MiuixTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                AsyncImage(
                    model = person.imageUrl,
                    contentDescription = person.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = person.name, fontWeight = FontWeight.SemiBold)
                    listOfNotNull(person.role, person.birthDate).forEach { Text(text = it, style = MiuixTheme.textStyles.footnote2) }
                }
                OptionChip(if (person.isFavorite) "已收藏" else "收藏", person.isFavorite, onToggleFavorite)
            }
            when {
                person.isLoading -> CircularProgressIndicator()
                person.error != null -> Text(text = person.error)
                else -> {
                    if (person.overview.isNotBlank()) Text(text = person.overview, maxLines = 6, overflow = TextOverflow.Ellipsis)
                    (person.seriesCredits + person.movieCredits).forEach { credit ->
                        Text(
                            text = listOfNotNull(credit.name, credit.subtitle).joinToString(" · "),
                            modifier = Modifier.fillMaxWidth().clickable { onOpenItem(credit.id) }.padding(vertical = 6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
