package unnamed

import android.app.PictureInPictureParams
import android.content.ContentValues
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.SurfaceView
import android.util.Rational
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The player controls' no-argument references (PlayerControlsContent binds them), dispatched on
 * [kind]: 18 toggleEpisodeDrawer, 19 seekForward, 20 playPrevious, 21 playNext, 22 onSeekStarted,
 * 23/24 the held fast-forward's start and stop, 25 skipCurrentSegment, 26 cancelSkipCountdown, 27 cancelAutoNext, 28
 * seekToTraktProgress, 29 toggleScreenLock. A kind not listed does nothing.
 */
class FunctionReferenceBase(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : MethodRef(arity, receiver, owner, name, signature, flags), ClickAction {
    override fun invoke(): Any? {
        val viewModel = receiver as MediaViewModel
        when (kind) {
            18 -> viewModel.toggleEpisodeDrawer()
            19 -> seekForward(viewModel)
            20 -> viewModel.playEntry(viewModel.appState.state.value.currentIndex - 1)
            21 -> viewModel.playEntry(viewModel.appState.state.value.currentIndex + 1)
            22 -> onSeekStarted(viewModel)
            23 -> startFastForward(viewModel)
            24 -> stopFastForward(viewModel)
            25 -> viewModel.clearPendingSkip()
            26 -> viewModel.cancelSkipCountdown()
            27 -> cancelAutoNext(viewModel)
            28 -> seekToTraktProgress(viewModel)
            29 -> toggleScreenLock(viewModel)
        }
        return Unit
    }
}

/** Seeks ahead by the controls' step, shows the seek feedback and restarts the hide timer. */
fun seekForward(viewModel: MediaViewModel) {
    viewModel.appState.seekRelative(viewModel.controlsState.value.seekStepMs)
    viewModel.updateSeekTarget(SeekDirection.FORWARD)
    viewModel.resetHideTimer()
}

/** Seeks back by the controls' step (PlayerActionInvoker kind 1's body: seek, feedback, controls). */
fun seekBackward(viewModel: MediaViewModel) {
    viewModel.appState.seekRelative(-viewModel.controlsState.value.seekStepMs)
    viewModel.updateSeekTarget(SeekDirection.BACKWARD)
    viewModel.resetHideTimer()
}

/** The progress bar is being dragged: the position shown follows the drag until onSeekFinished. */
fun onSeekStarted(viewModel: MediaViewModel) {
    val flow = viewModel.getPlaybackStateFlow()
    flow.value = flow.value.copy(isDragging = true)
    viewModel.hideDeadline = Long.MAX_VALUE
}

/** While dragging, records the target and shows it (no engine seek yet; PlayerActionHandler kind 12's body). */
fun onSeekPreviewChanged(viewModel: MediaViewModel, positionMs: Long) {
    viewModel.pendingSeek = positionMs
    val flow = viewModel.getPlaybackStateFlow()
    flow.value = flow.value.copy(seekPosition = positionMs)
}

/** The drag's release commits the seek (PlayerActionHandler kind 13's body). */
fun onSeekFinished(viewModel: MediaViewModel, positionMs: Long) {
    viewModel.pendingSeek = null
    viewModel.appState.seekTo(positionMs)
    viewModel.resetHideTimer()
    val flow = viewModel.getPlaybackStateFlow()
    flow.value = flow.value.copy(isDragging = false, seekPosition = null)
}

/** The up-next countdown is dropped; the current item plays on. */
fun cancelAutoNext(viewModel: MediaViewModel) {
    viewModel.autoNextStartAt = null
    viewModel.controlsState.value = viewModel.controlsState.value.copy(autoNext = null)
    viewModel.resetHideTimer()
}

/** Seeks to the position Trakt reported for this item (controls.traktProgressPositionMs), once. */
fun seekToTraktProgress(viewModel: MediaViewModel) {
    val positionMs = viewModel.controlsState.value.traktProgressPositionMs ?: return
    viewModel.appState.seekTo(positionMs)
    viewModel.controlsState.value = viewModel.controlsState.value.copy(traktProgressPositionMs = null)
    viewModel.resetHideTimer()
}

/**
 * While the controls' menus are open the controls stay up (the hide never falls due); when they
 * close the hide timer restarts (PlayerActionHandler kind 18's body: setAutoHidePaused).
 */
fun setAutoHidePaused(viewModel: MediaViewModel, paused: Boolean) {
    if (paused) {
        viewModel.hideDeadline = Long.MAX_VALUE
    } else {
        viewModel.resetHideTimer()
    }
}

/**
 * The orientation button (PlayerActionInvoker kind 0's body, moved here): the orientation the
 * activity asks for now, else the player's orientation setting, is turned over: a sensor
 * orientation resolves against the device's current one (landscape -> portrait, else landscape),
 * landscape variants become portrait and portrait variants landscape. The controls stay up.
 */
fun cycleOrientation(viewModel: MediaViewModel) {
    val activity = viewModel.appState.playerView?.context?.let(ContextUtils::findActivity) ?: return
    val current = when (activity.requestedOrientation) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> SensorOrientation.LANDSCAPE
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> SensorOrientation.SENSOR_LANDSCAPE
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> SensorOrientation.PORTRAIT
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> SensorOrientation.SENSOR_PORTRAIT
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> SensorOrientation.FULL_SENSOR
        else -> viewModel.listState.value.settings.orientationPreference
    }
    val landscapeNow = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val toPortrait = when (current) {
        SensorOrientation.FULL_SENSOR -> landscapeNow
        SensorOrientation.LANDSCAPE, SensorOrientation.SENSOR_LANDSCAPE -> true
        SensorOrientation.PORTRAIT, SensorOrientation.SENSOR_PORTRAIT -> false
    }
    activity.requestedOrientation = if (toPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    viewModel.resetHideTimer()
}

/** The ActivityInfo orientation of the same name (MultiCaseSuspendLambda2 case 4's mapping, by ordinal). */
fun SensorOrientation.activityOrientation(): Int = when (this) {
    SensorOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    SensorOrientation.SENSOR_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    SensorOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    SensorOrientation.SENSOR_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    SensorOrientation.FULL_SENSOR -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}

/**
 * The aspect-ratio pick (PlayerActionHandler kind 16's body, moved here): saved into the stored mpv
 * options as the settings were when picked; the running mpv applies it (collectPreferences).
 */
fun setAspectRatio(viewModel: MediaViewModel, aspectRatio: String) {
    val options = viewModel.listState.value.settings.mpvOptions
    viewModel.viewModelScope.launch {
        viewModel.settings.saveMpvOptions(options.copy(aspectRatio = aspectRatio))
    }
    viewModel.resetHideTimer()
}

/**
 * The mpv decoder pick (PlayerActionHandler kind 17's body, moved here): the key is normalized
 * through AppearanceMode.fromKey; a mode already selected saves nothing. A running mpv restarts its
 * decoder at the same position with the new mode, as the software retry does.
 */
fun setMpvDecoderMode(viewModel: MediaViewModel, key: String) {
    val variant = AppearanceMode.fromKey(key).key
    val options = viewModel.listState.value.settings.mpvOptions
    if (options.hwdec != variant) {
        viewModel.viewModelScope.launch {
            viewModel.settings.saveMpvOptions(options.copy(hwdec = variant))
            val engine = viewModel.appState.playerState.value as? MpvPlaybackEngine ?: return@launch
            if (!engine.mpvInitialized) return@launch
            engine.options = viewModel.settings.settingsFlowWrapper.first()
            val snapshot = engine.playbackState.value
            val restart = MpvFallbackRestore(snapshot.positionMs, snapshot.isPlaying, snapshot.speed, snapshot.selectedAudioId, snapshot.selectedSubtitleId)
            engine.currentUri = null
            engine.pendingRestart = restart
            engine.resetDecoder(restart)
        }
    }
    viewModel.resetHideTimer()
}

/**
 * The version pick (PlayerActionHandler kind 20's body, moved here): the playing item is opened
 * again in media source [versionId] and plays on from the same position. Ignored for a blank id,
 * the version already playing, or a local file.
 */
fun switchVideoVersion(viewModel: MediaViewModel, versionId: String) {
    val controller = viewModel.appState
    val index = controller.currentIndex
    val playlist = controller.playlist
    val current = playlist.getOrNull(index) ?: return
    if (versionId.isBlank() || versionId == current.mediaSourceId || current.sourceType == "local") return
    val positionMs = controller.playerState.value?.state?.value?.positionMs ?: 0L
    viewModel.viewModelScope.launch {
        val resolver = viewModel.getStreamResolver()
        val opened = resolver.openItem(resolver.resolveServer(current.serverId ?: viewModel.getMediaUrl()), current.mediaId, versionId) ?: return@launch
        viewModel.stopPlayback()
        controller.loadPlaylist(index, positionMs, playlist.mapIndexed { i, entry -> if (i == index) opened else entry })
        viewModel.resetHideTimer()
    }
}

/**
 * The engine pick (PlayerActionHandler kind 22's body, moved here): playback stops and the
 * controller makes an engine of [type] that plays on the same item from the same position.
 */
fun switchPlaybackEngine(viewModel: MediaViewModel, type: EngineType) {
    val snapshot = viewModel.appState.playerState.value?.state?.value
    viewModel.stopPlayback()
    viewModel.appState.recreatePlayer(type, snapshot?.playlist?.takeIf { it.isNotEmpty() }, snapshot?.currentIndex, snapshot?.positionMs)
    viewModel.resetHideTimer()
}

/**
 * The controls' actions that hold a screen state besides the view model ([kind] as the controls
 * bind them): 2 the zoom reset (the zoom state back to no zoom), 3 the cast button (the cast
 * providers start and the device picker opens), 4 play/pause.
 */
class PlayerStateAction(
    @JvmField val viewModel: MediaViewModel,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            2 -> state.value = ZoomLayerTransform(1.0f, 0.0f, 0.0f)
            3 -> {
                viewModel.castManager.initProviders()
                state.value = true
            }
            4 -> {
                viewModel.appState.playerState.value?.togglePlayPause()
                viewModel.resetHideTimer()
            }
        }
        return Unit
    }
}

/**
 * The picture-in-picture button (MultiActionThunk kind 6's body, moved here): the activity enters
 * picture-in-picture, 16:9 once playback has a position; without an activity nothing happens.
 */
class PictureInPictureAction(@JvmField val context: Context, @JvmField val playback: State<*>) : ClickAction {
    override fun invoke(): Any? {
        val playbackState = playback.value as PlaybackState
        val hasPosition = playbackState.positionMs > 0L
        val activity = ContextUtils.findActivity(context)
        if (activity != null) {
            val builder = PictureInPictureParams.Builder()
            if (hasPosition) {
                builder.setAspectRatio(Rational(16, 9))
            }
            val params = builder.build()
            runCatching {
                activity.enterPictureInPictureMode(params)
            }
        }
        return Unit
    }
}

/**
 * The screenshot button ([kind] 1): the frame on the player's surface is copied (PixelCopy) and
 * saved as a PNG under Pictures/Streama, named after the playing title and the time.
 */
class ContextActionCallback(
    @JvmField val viewModel: MediaViewModel,
    @JvmField val context: Context,
    @JvmField val title: String?,
    @JvmField val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        val view = viewModel.appState.playerView
        val surface = view as? SurfaceView ?: (view as? PlayerView)?.videoSurfaceView as? SurfaceView ?: return Unit
        if (surface.width <= 0 || surface.height <= 0) return Unit
        val bitmap = Bitmap.createBitmap(surface.width, surface.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(surface, bitmap, { result ->
            if (result == PixelCopy.SUCCESS) saveScreenshot(bitmap)
        }, Handler(Looper.getMainLooper()))
        return Unit
    }

    private fun saveScreenshot(bitmap: Bitmap) {
        val name = (title ?: "screenshot").replace(Regex("[\\\\/:*?\"<>|]"), "_") + "_" + System.currentTimeMillis() + ".png"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Streama")
        }
        runCatching {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
