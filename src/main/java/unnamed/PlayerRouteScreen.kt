package unnamed

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.navigation.`StreamaRoute$Player`
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text

/**
 * The Player route's screen. Its first-commit composable is lost; the frame it drew is the first
 * commit's PlayerOverlayContent (the surface, the gestures, the controls, the lock, the seek and
 * gesture feedback, the episode drawer, the side panels, the dialogs and the snackbar). This loads
 * the route with [MediaViewModel] from the graph's Hilt factory, gives the frame the states it reads
 * and draws it; leaving the screen records the playback and stops the player. [onManageSubtitleFonts]
 * is the frame's panel callback (PlayerOverlayContent's panelCallback; the first commit's side panel
 * hands it only to the subtitle sheet's 管理字幕字体).
 */
@Composable
fun playerScreen(route: `StreamaRoute$Player`, onBack: () -> Unit, onManageSubtitleFonts: () -> Unit = {}) {
    // One view model for every player route: each instance follows the one shared PlayerController
    // and records what it plays, so a second one would record the same playback twice. Leaving the
    // screen resets it (resetPlayback) for the next route.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel = viewModel<MediaViewModel>(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
    val snapshot by viewModel.appState.state.collectAsState()
    val engine by viewModel.appState.playerState.collectAsState()
    val controls by viewModel.controlsState.collectAsState()
    var loadError by remember(route) { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel, route) {
        try {
            viewModel.openRoute(route)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadError = e.message ?: e.toString()
        }
    }
    // PlayerStateCollector's skip step (that collector is left out): each snapshot updates the
    // intro/outro prompt on the controls' state.
    LaunchedEffect(viewModel) { viewModel.appState.state.collect { viewModel.updateSkipSegment(it) } }
    // The overlay loop (the view model's sync job) hides the controls at their deadline.
    LaunchedEffect(viewModel) { PlaybackSyncTask(viewModel, null, 2).invoke(this) }
    // The danmaku of each item played (PlayerDanmaku: the danmaku panel and its search read them).
    LaunchedEffect(viewModel) { PlayerDanmaku.of(viewModel).follow() }
    DisposableEffect(viewModel) {
        onDispose { viewModel.resetPlayback() }
    }
    // What the first commit's frame (PlayerOverlayContent) reads: the engine's progress with the
    // held fast-forward and a seek drag, the controls with the engine's previous/next and decoder
    // fallback flags, the playlist with its engine; the zoom of the picture and the screen's own
    // panel and cast states. A load error is shown as the controls' error (the error dialog).
    val dragState by viewModel.getPlaybackStateFlow().collectAsState()
    LaunchedEffect(loadError, snapshot.errorMessage) {
        val error = loadError ?: snapshot.errorMessage
        if (error != null) viewModel.controlsState.value = viewModel.controlsState.value.copy(errorMessage = error)
    }
    val context = LocalContext.current
    // MultiCaseSuspendLambda2 case 0's rule: every route but Player asks for no orientation, so leaving
    // the player drops the orientation its rotation button (cycleOrientation) asked for.
    DisposableEffect(context) { onDispose { ContextUtils.findActivity(context)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED } }
    // Case 4's: the player asks for the orientation its setting names, again whenever that setting changes.
    LaunchedEffect(context) {
        viewModel.settings.settingsFlowWrapper.map { it.orientationPreference }.distinctUntilChanged().collect {
            ContextUtils.findActivity(context)?.requestedOrientation = it.activityOrientation()
        }
    }
    val progress = PlaybackState(snapshot.positionMs, snapshot.durationMs, snapshot.isBuffering, snapshot.playbackEnded, controls.isLongPressSpeed, dragState.isDragging, dragState.seekPosition)
    val shown = PlayerControlState.copy(controls, false, false, false, null, false, false, 0.0f, 0.0f, false, false, snapshot.canPlayPrevious, snapshot.canPlayNext, false, 0L, null, null, null, null, null, snapshot.softwareDecoderFallbackRequired, null, null, 7861247)
    val list = ListUiState(snapshot.playlist, snapshot.currentIndex, route.offlineTitle ?: route.widgetHistoryTitle, snapshot.preferences ?: PlaybackPreferences(), engine?.engineType ?: EngineType.EXO)
    val progressState = remember { mutableStateOf<Any?>(progress) }.apply { value = progress }
    val controlsHolder = remember { mutableStateOf<Any?>(shown) }.apply { value = shown }
    val listHolder = remember { mutableStateOf<Any?>(list) }.apply { value = list }
    val zoomState = remember(route) { mutableStateOf<Any?>(ZoomLayerTransform(1f, 0f, 0f)) }
    // The side controls' panel and values, the cast title, episode and state, the side panel's extra state and the
    // error details: the screen's own states the frame reads.
    val sidePanel = remember(route) { mutableStateOf<Any?>(null) }
    val brightness = remember(route) { mutableStateOf<Any?>(null) }
    val volume = remember(route) { mutableStateOf<Any?>(null) }
    val speed = remember(route) { mutableStateOf<Any?>(null) }
    val castTitle = remember(route) { mutableStateOf<Any?>(null) }
    val episodeState = remember(route) { mutableStateOf<Any?>(null) }
    val castState = remember(route) { mutableStateOf<Any?>(null) }
    val panelExtra = remember(route) { mutableStateOf<Any?>(null) }
    val errorDetails = remember(route) { mutableStateOf<Any?>(null) }
    val castDevices = remember { mutableStateOf<Any?>(emptyList<AddressEntry>()) }
    val castPickerVisible = remember { mutableStateOf<Any?>(false) }
    // The cast picker lists the devices the cast providers find (CastManager.devices); the cast
    // panel shows the connected device's playback (CastManager.deviceStatus) while there is one.
    LaunchedEffect(viewModel) { viewModel.castManager.devices.collect { castDevices.value = it } }
    val castStatus by viewModel.castManager.deviceStatus.collectAsState()
    castState.value = castStatus
    val snackbar = remember { SnackbarHostState() }
    val logger = remember(context) { PlaybackLogger(context) }
    val navigator = remember(onBack) { PlayerNavigator(ContextUtils.findActivity(context), onBack) }
    val back = remember(onBack) { PlayerBackAction(navigator) }
    val manageFontsAction = remember(onManageSubtitleFonts) { object : ClickAction { override fun invoke(): Any? = onManageSubtitleFonts() } }
    // The frame's view over the picture (its gesture-overlay slot, drawn right above the surface and
    // under the gesture layer and controls): the danmaku layer.
    val danmakuLayer = remember(context, viewModel) { ComposeView(context).apply { setContent { playerDanmakuCanvas(viewModel, viewModel.appState.state.collectAsState().value) } } }
    PlayerOverlayContent(
        navigator, viewModel, sidePanel, brightness, volume, speed, controls.overlayVisible, castStatus?.deviceName != null,
        castTitle, castPickerVisible, snackbar, zoomState.value as ZoomLayerTransform, danmakuLayer, listHolder, controlsHolder,
        progressState, zoomState, back, context, route.mediaId, episodeState, castState, castDevices, manageFontsAction,
        panelExtra, errorDetails, logger,
    ).invoke(PaddingValues(0.dp), ComposerImpl.wrap(currentComposer), 1)
}

/**
 * The panel the controls opened (the frame's side panel): the subtitle sheet and its online search,
 * the audio sheet with the engine's tracks, the danmaku panel and its search.
 */
@Composable
fun playerSidePanel(viewModel: MediaViewModel, panel: PlayerPanelType?, panelCallback: Function0<*>? = null) {
    val snapshot by viewModel.appState.state.collectAsState()
    val engine by viewModel.appState.playerState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        // The panel the overlay's subtitle / audio buttons open, with the engine's tracks.
        val closePanel = { viewModel.resetSelection() }
        when (panel) {
            PlayerPanelType.SUBTITLE -> playerSubtitlePanel(viewModel, snapshot, engine, closePanel, panelCallback)
            // The sheet's 在线搜索字幕 (PlayerActionTask 14) opens the online search (PlayerUiLambda case 2 draws it in the
            // panel sheet, not full width); its close goes back to the subtitle sheet (PlayerActionTask 15), a downloaded
            // pick is added as an online subtitle (its onSelect). The player's item holds no provider ids: the search is
            // keyed on the playing item only.
            PlayerPanelType.SUBTITLE_SEARCH -> SheetContainer(closePanel, false) {
                SubtitleSearchScreen.Panel(snapshot.currentItem?.mediaId, null, null, { path -> PlayerSubtitleActions.onOnlineSubtitleDownloaded(viewModel, path) }) {
                    PlayerActionTask(viewModel, 15).invoke()
                }
            }
            // The first commit's audio sheet (PlayerUiLambda case 3's AudioTrackPanel.content) in the
            // panel sheet (PlayerPanels.panelSheet): tracks, 关闭, and the audio delay (mpv's option).
            PlayerPanelType.AUDIO -> SheetContainer(closePanel, true) {
                val audioDelay = viewModel.settings.settingsFlowWrapper.collectAsState(initial = null).value?.mpvOptions?.audioDelay ?: 0.0
                PlayerTrackSheets.AudioTrackSheet(
                    snapshot.audioTracks.filterIsInstance<SelectionEventData>(), snapshot.selectedAudioTrackId,
                    { id: Any? -> engine?.selectAudioTrack(id as String?) }, audioDelay,
                    { delta: Any? -> PlayerTrackActions.adjustAudioDelay(viewModel, (delta as Number).toDouble()) }, closePanel,
                    ComposerImpl.wrap(currentComposer), 0,
                )
            }
            PlayerPanelType.DANMAKU -> playerDanmakuPanel(viewModel, snapshot.currentItem?.let { it.displayName ?: it.title })
            PlayerPanelType.DANMAKU_SEARCH -> playerDanmakuSearchPanel(viewModel, snapshot.currentItem?.let { it.embySeriesName ?: it.title })
            // The controls' local intro/outro button (PlayerActionTask 4): the first commit's panel (PlayerUiLambda case 7's
            // SkipSegmentPanel.content = SkipSettingsKt.SkipSettingsSection) over the item's stored entry; 保存 / 清除 through
            // PlayerSkipActions, the third button opens the submit panel (PlayerActionTask 11).
            PlayerPanelType.LOCAL_SKIP_SEGMENTS -> SheetContainer(closePanel, false) {
                val item = snapshot.currentItem
                val stored by remember(viewModel) { viewModel.appState.context.localSkipSegmentsDataStore.data.map { parseSegments(it[segmentsKey]) } }.collectAsState(initial = viewModel.localSkipSegments)
                SkipSettingsKt.SkipSettingsSection(
                    item?.mediaId ?: "", if (snapshot.durationMs > 0L) snapshot.durationMs else item?.durationMs ?: 0L, snapshot.positionMs,
                    item?.mediaId?.let { stored[it] }, item?.skipSegment, item?.creditsSegment,
                    { segments: Any? -> PlayerSkipActions.saveLocalSkipSegments(viewModel, segments as LocalSkipSegments) },
                    { PlayerSkipActions.clearLocalSkipSegments(viewModel) }, { PlayerActionTask(viewModel, 11).invoke() }, closePanel,
                    ComposerImpl.wrap(currentComposer), 0,
                )
            }
            // That third button's panel (PlayerUiLambda case 8's ComposeSupport.skipSubmitPanel, in no file): the first
            // commit's form (IntroValidationForm) over the ranges the player skips by (a stored local setting replaces the
            // item's own: an enabled one with its end after a start >= 0, else none), the position for 使用当前位置 and
            // whether a TheIntroDB key is saved; its 提交 go through submitIntroSegment (MediaViewModel.submitIntro /
            // submitCredits), its state is _introDbState; back and close (PlayerActionTask 12, 13) close the panel.
            PlayerPanelType.THEINTRODB_SUBMIT -> SheetContainer({ PlayerActionTask(viewModel, 13).invoke() }, false) {
                val item = snapshot.currentItem
                val stored by remember(viewModel) { viewModel.appState.context.localSkipSegmentsDataStore.data.map { parseSegments(it[segmentsKey]) } }.collectAsState(initial = viewModel.localSkipSegments)
                val overrides = item?.mediaId?.let { stored[it] }
                val introRange = overrides?.intro.let { if (it == null) item?.skipSegment else it.takeIf { it.enabled && it.startMs >= 0L && it.endMs > it.startMs }?.let { SkipSegment(it.startMs, it.endMs) } }
                val outroRange = overrides?.outro.let { if (it == null) item?.creditsSegment else it.takeIf { it.enabled && it.startMs >= 0L && it.endMs > it.startMs }?.let { SkipSegment(it.startMs, it.endMs) } }
                val submitState by viewModel._introDbState.collectAsState()
                // Only whether a key is saved (not blank) reaches the panel.
                val hasApiKey = viewModel.credentialStore.storage.get("theintrodb.api_key")?.isNotBlank() == true
                val clearSubmit = remember(viewModel) { object : ClickAction { override fun invoke(): Any? = viewModel.clearSubmitState() } }
                IntroValidationForm.IntroValidationForm(
                    item?.mediaId ?: "", introRange, outroRange, snapshot.positionMs, hasApiKey, submitState,
                    { start: Any?, end: Any? -> viewModel.submitIntro(start as Long?, end as Long) },
                    { start: Any?, end: Any? -> viewModel.submitCredits(start as Long, end as Long?) },
                    clearSubmit, PlayerActionTask(viewModel, 12), PlayerActionTask(viewModel, 13),
                    ComposerImpl.wrap(currentComposer), 0,
                )
            }
            else -> Unit
        }
    }
}

/**
 * The speed control's choice (PageContentLambda's setPlaybackSpeed): the engine plays at [speed]
 * and the controls show it.
 */
fun setPlaybackSpeed(viewModel: MediaViewModel, speed: Float) {
    viewModel.appState.setSpeed(speed)
    viewModel.controlsState.value = viewModel.controlsState.value.copy(playbackSpeed = speed)
    viewModel.resetHideTimer()
}

/** A tap on the picture: hides the controls when they are up, else shows them for 3 s. */
fun MediaViewModel.toggleOverlay() {
    if (controlsState.value.overlayVisible) {
        controlsState.value = PlayerControlState.copy(controlsState.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388606)
    } else {
        resetHideTimer()
    }
}

/**
 * The engine's render view, as the overlay's SettingsUiUtils.playerSurface call names it: ExoPlayer
 * draws into a SubtitleAwarePlayerView, mpv into an MpvSurfaceView; a new engine type gets a new
 * view. The view is handed to [onAttach] once made and to [onDetach] when it leaves.
 */
@Composable
fun playerSurface(engineType: EngineType, onAttach: (View) -> Unit, onDetach: (View) -> Unit, modifier: Modifier) {
    androidx.compose.runtime.key(engineType) {
        AndroidView(
            factory = { context ->
                val view: View = when (engineType) {
                    EngineType.EXO -> SubtitleAwarePlayerView(context).apply { useController = false }
                    EngineType.MPV -> MpvSurfaceView(context, null)
                }
                onAttach(view)
                view
            },
            modifier = modifier,
            onRelease = { onDetach(it) },
        )
    }
}

/** The engine renders into [view]; an engine made later attaches to it too (PlayerController.playerView). */
fun MediaViewModel.attachSurface(view: View) {
    appState.playerView = view
    appState.playerState.value?.attachView(view)
}

/** Drops [view] when it is the one the engine renders into. */
fun MediaViewModel.detachSurface(view: View) {
    if (appState.playerView !== view) return
    appState.playerView = null
    appState.playerState.value?.detachView()
}

/**
 * Loads what [route] names, in PlaylistLoader's order: a local file (title from the route, else the
 * file name without its extension, else 本地视频), else a stream link with the route's headers, else
 * the media server's item (the episode, else the media) in the chosen version, with the chosen
 * audio and subtitle streams, within the server's playlist for it (an episode's season:
 * MediaViewModel.buildEmbyPlaylist). Playback starts at
 * the route's override, else the locally saved position, else where the server left off.
 */
suspend fun MediaViewModel.openRoute(route: `StreamaRoute$Player`) {
    openRouteSource(route)
    val controller = appState
    controller.startPlayback(route.mediaId, route.episodeId, route.sourceId)
    val localPath = route.localFilePath?.takeUnless { it.isBlank() }
    val streamUrl = route.widgetStreamUrl?.takeUnless { it.isBlank() }
    val itemId = route.episodeId ?: route.mediaId
    var playlist: List<PlaylistItem>? = null
    val item: PlaylistItem = if (localPath != null) {
        val isContentUri = localPath.startsWith("content://")
        val url = if (isContentUri) localPath else Uri.fromFile(File(localPath)).toString()
        val fileName = if (isContentUri) resolveDisplayName(Uri.parse(localPath)) ?: "local_video.mp4" else File(localPath).name
        val title = route.offlineTitle?.takeUnless { it.isBlank() }
            ?: fileName.substringBeforeLast('.').takeUnless { it.isBlank() }
            ?: "\u672c\u5730\u89c6\u9891"
        directPlaylistItem(route.mediaId, title, url, emptyMap(), fileName.substringAfterLast('.', "").takeUnless { it.isBlank() }, "local")
    } else if (streamUrl != null) {
        val title = route.widgetHistoryTitle?.takeUnless { it.isBlank() }
            ?: route.mediaId.substringAfterLast('/').ifBlank { "Widget Source" }
        @Suppress("UNCHECKED_CAST")
        val headers = (route.widgetHeaders as Map<String, String>?) ?: emptyMap()
        directPlaylistItem(itemId, title, streamUrl, headers, null, route.widgetSourceType)
    } else {
        val resolver = getStreamResolver()
        val built = buildEmbyPlaylist(resolver.resolveServer(route.serverId), itemId, route.sourceId)
        playlist = built
        val opened = built.firstOrNull { it.mediaId == itemId } ?: built.firstOrNull()
            ?: error("\u65e0\u53ef\u64ad\u653e\u7684\u5a92\u4f53\u6e90")
        // The audio and subtitle streams chosen on the Detail page go with the item (the start
        // report names them).
        opened.copy(
            requestedAudioStreamIndex = route.audioIndex ?: opened.requestedAudioStreamIndex,
            requestedSubtitleStreamIndex = route.subtitleIndex ?: opened.requestedSubtitleStreamIndex,
        )
    }
    val saved = if (route.serverId != null) fetchPlaybackProgress(itemId, route.serverId) else null
    val startMs = route.startPositionOverrideMs ?: saved?.positionMs ?: item.resumePositionMs ?: 0L
    // A server episode plays within its season (previous / next); the chosen one starts.
    val startIndex = playlist?.indexOfFirst { it.mediaId == item.mediaId }?.takeIf { it >= 0 } ?: 0
    val entries = playlist?.mapIndexed { index, entry -> if (index == startIndex) item else entry } ?: listOf(item)
    controller.loadPlaylist(startIndex, startMs, entries)
    resetHideTimer()
}

/** A playlist entry for an address that is played as it is (no server session, one version). */
fun directPlaylistItem(mediaId: String, title: String, url: String, headers: Map<String, String>, container: String?, sourceType: String?): PlaylistItem =
    PlaylistItem(
        mediaId, title, "", url, null, null, null, null, PlayMethod.DIRECT_PLAY, container, null, null, null,
        headers, null, null, null, null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), null, null, null, null, null, null, title, null, null, emptyList(), null, emptyList(), emptyList(),
        null, null, sourceType = sourceType,
    )

/**
 * Plays the playlist's entry at [index] (a playlist of one server season, see openRoute) from
 * where it was left off, as selectMedia and skipToNext do (any auto-next countdown and the episode
 * drawer end, the controls show again), but through the controller, which keeps the playlist: the
 * engine's stop() empties its own (ExoPlaybackEngine.stop), so their stop-then-playNext/playItem
 * on the engine plays nothing. An index outside the playlist does nothing.
 */
fun MediaViewModel.playEntry(index: Int) {
    val playlist = appState.playlist
    val entry = playlist.getOrNull(index) ?: return
    autoNextStartAt = null
    stopPlayback()
    appState.loadPlaylist(index, entry.resumePositionMs ?: 0L, playlist)
    controlsState.value = controlsState.value.copy(episodeDrawerVisible = false)
    resetHideTimer()
}
