package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.LinearProgressIndicator
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.window.WindowDialog

/*
 * The pieces PlayerOverlayContent (the first commit's player screen frame) draws or binds whose
 * own code is named nowhere else: each is written from its one call site in the frame (its
 * arguments, their types, the strings the first commit keeps for it).
 */

/** What the player screen's host hands the frame: the activity (window brightness, volume) and the way back. */
class PlayerNavigator(@JvmField val activity: Activity?, @JvmField val onBack: () -> Unit)

/** The frame's navigate action (remembered on the navigator): leaves the player. */
class PlayerBackAction(@JvmField val navigator: PlayerNavigator) : ClickAction {
    override fun invoke(): Any? {
        navigator.onBack()
        return Unit
    }
}

/**
 * A volume drag (remembered on the navigator and the view model): the music stream's volume is set
 * to the level (0..1) and the level shows as the gesture feedback.
 */
class VolumeGestureAction(@JvmField val navigator: PlayerNavigator, @JvmField val viewModel: MediaViewModel) : Function1<Any?, Any?> {
    override fun invoke(level: Any?): Any? {
        val value = (level as Number).toFloat().coerceIn(0f, 1f)
        val audio = (navigator.activity ?: viewModel.appState.context).getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audio != null) {
            val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(value * max), 0)
        }
        onGestureVolume(viewModel, value)
        return Unit
    }
}

/** The picture's pinch: the zoom and pan it asks for, handed on as one change. */
fun interface GestureCallback {
    fun transform(panX: Float, panY: Float, zoom: Float)
}

/**
 * The pinch on the picture (remembered on the view model and the zoom state): the picture's zoom
 * (1-4x) and offset change by the pinch; back at 1x it is centred again. The controls keep their
 * hide timer.
 */
class ZoomGesture(@JvmField val viewModel: MediaViewModel, @JvmField val zoomState: MutableState<Any?>) : GestureCallback {
    override fun transform(panX: Float, panY: Float, zoom: Float) {
        val current = zoomState.value as? ZoomLayerTransform ?: ZoomLayerTransform(1f, 0f, 0f)
        val scale = (current.scale * zoom).coerceIn(1f, 4f)
        zoomState.value = if (scale <= 1.01f) ZoomLayerTransform(1f, 0f, 0f) else ZoomLayerTransform(scale, current.offsetX + panX, current.offsetY + panY)
    }
}

/** The surface's layer block (DispatchLambda kind 25, moved): the zoom transform on both axes and its offset. */
class ZoomLayerBlock(@JvmField val transform: ZoomLayerTransform) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = transform.scale
        // The same scale is applied to both axes.
        layer.scaleX = scale
        layer.scaleY = scale
        layer.translationX = transform.offsetX
        layer.translationY = transform.offsetY
    }
}

/**
 * The slide offsets of the overlay's animated parts: 5 and 6 the hint's (from and to above its
 * place), 26 the side and bottom panels' (from and to the end edge, a full width).
 */
class OverlaySlideOffset(@JvmField val kind: Int) : Function1<Int, Int> {
    override fun invoke(size: Int): Int = if (kind == 26) size else -size
}

/** The view of a layer drawn over the picture (the frame's gesture overlay): made once per key. */
class GestureLambda(@JvmField val overlay: View, @JvmField val kind: Int) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        return overlay
    }
}

/**
 * The brightness, volume and speed buttons' action (remembered on the side-panel state, the view
 * model and that control's value): opens that control's side panel, or closes it when it is the
 * open one; the value is seeded from where the control stands now. The controls stay up.
 */
class SidePanelToggle(
    @JvmField val viewModel: MediaViewModel,
    @JvmField val sidePanel: MutableState<Any?>,
    @JvmField val value: MutableState<Any?>,
    @JvmField val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        val open = sidePanel.value == kind
        sidePanel.value = if (open) null else kind
        if (!open) {
            val controls = viewModel.controlsState.value
            when (kind) {
                1 -> value.value = controls.volumeProgress
                2 -> value.value = controls.playbackSpeed
            }
        }
        viewModel.resetHideTimer()
        return Unit
    }
}

/** The cast picker's choice: the device is connected and handed the playing entry; the picker closes. */
class CastDeviceSelect(
    @JvmField val viewModel: MediaViewModel,
    @JvmField val title: MutableState<Any?>,
    @JvmField val pickerVisible: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(device: Any?): Any? {
        val entry = device as AddressEntry
        pickerVisible.value = false
        title.value = entry.name
        val controller = viewModel.appState
        val item = controller.playlist.getOrNull(controller.currentIndex)
        val position = controller.state.value.positionMs
        viewModel.viewModelScope.launch {
            val cast = viewModel.castManager
            if (cast.connectToDevice(entry.key) && item != null) {
                val request = CastMediaRequest(
                    item.mediaId, item.streamUrl, item.displayName ?: item.title, "video/*", item.streamHeaders,
                    item.sizeBytes ?: -1L, item.durationMs ?: 0L, position, item.backdropUrl,
                )
                if (cast.castMedia(request)) viewModel.appState.playerState.value?.pause()
            }
        }
        return Unit
    }
}

/**
 * The cast picker's actions: 0 (the dialog content's device button) lets every device go and closes
 * the picker, 1 (the dialog's dismissal) closes it.
 */
class CastPickerAction(@JvmField val viewModel: MediaViewModel, @JvmField val pickerVisible: MutableState<Any?>, @JvmField val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        pickerVisible.value = false
        if (kind == 0) viewModel.viewModelScope.launch { runCatching { viewModel.castManager.disconnectAll() } }
        return Unit
    }
}

/** The playback error dialog's dismissal: the error is cleared (the controls come back). */
class ErrorDismissAction(@JvmField val viewModel: MediaViewModel) : ClickAction {
    override fun invoke(): Any? {
        viewModel.controlsState.value = viewModel.controlsState.value.copy(errorMessage = null)
        viewModel.resetHideTimer()
        return Unit
    }
}

/** The export name's time stamp for a playback log (the error dialog's 导出播放日志). */
object PlaybackLogShare {
    @JvmField val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss", Locale.ROOT)

    /** Hands the engine's log to a share target as text, under a time-stamped name. */
    fun share(context: Context, file: File) {
        if (!file.exists()) return
        val name = "streama-playback-" + LocalDateTime.now().format(formatter) + ".log"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, name)
            .putExtra(Intent.EXTRA_TEXT, file.readText().takeLast(200_000))
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * The gesture layer over the picture (the frame calls it SpeedSelector.render). A tap shows or
 * hides the controls; holding plays fast until released (a sideways drag while held changes that
 * speed); a sideways drag previews a seek (two minutes per screen width) and seeks on release; an
 * upward or downward drag on the left half sets the window's brightness, on the right half the
 * volume; two fingers zoom and move the picture. While the controls are disabled (screen locked
 * or a panel open) only the tap works. System back leaves the player while the gestures are enabled.
 */
object SpeedSelector {
    @JvmStatic
    fun render(
        enabled: Boolean, positionMs: Long, durationMs: Long, navigate: Function0<*>, hintVisible: Boolean,
        toggleOverlay: Function0<*>, onBrightnessClick: Function0<*>, onVolumeClick: Function0<*>, onSpeedClick: Function0<*>,
        startFastForward: Function0<*>, stopFastForward: Function0<*>, adjustFastForwardSpeed: Function1<Any?, *>,
        onGestureBrightness: Function1<Any?, *>, onGestureVolume: Function<*>, onSeekPreview: Function1<Any?, *>,
        onSeekFinished: Function1<Any?, *>, clearGestureOverlay: Function0<*>, zoom: GestureCallback, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            GestureLayerContent(
                enabled, positionMs, durationMs, navigate, toggleOverlay, startFastForward, stopFastForward,
                adjustFastForwardSpeed, onGestureBrightness, onGestureVolume as Function1<Any?, *>, onSeekPreview,
                onSeekFinished, clearGestureOverlay, zoom, modifier ?: Modifier,
            )
        }
        asSlot<(Any?, Any?) -> Unit>(body).invoke(composer, changed or 1)
    }
}

@Composable
private fun GestureLayerContent(
    enabled: Boolean, positionMs: Long, durationMs: Long, navigate: Function0<*>, toggleOverlay: Function0<*>,
    startFastForward: Function0<*>, stopFastForward: Function0<*>, adjustFastForwardSpeed: Function1<Any?, *>,
    onGestureBrightness: Function1<Any?, *>, onGestureVolume: Function1<Any?, *>, onSeekPreview: Function1<Any?, *>,
    onSeekFinished: Function1<Any?, *>, clearGestureOverlay: Function0<*>, zoom: GestureCallback, modifier: Modifier,
) {
    val context = LocalContext.current
    val position by rememberUpdatedState(positionMs)
    val duration by rememberUpdatedState(durationMs)
    BackHandler(enabled) { navigate.invoke() }
    val held = remember { mutableStateOf(false) }
    val tapModifier = Modifier.pointerInput(enabled) {
        if (enabled) {
            detectTapGestures(
                onTap = { toggleOverlay.invoke() },
                onLongPress = { held.value = true; startFastForward.invoke() },
                onPress = { tryAwaitRelease(); held.value = false; stopFastForward.invoke() },
            )
        } else {
            detectTapGestures(onTap = { toggleOverlay.invoke() })
        }
    }
    val gestureModifier = if (!enabled) Modifier else Modifier
        .pointerInput(zoom) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    if (event.changes.count { it.pressed } >= 2) {
                        val change = event.calculateZoom()
                        val pan = event.calculatePan()
                        if (change != 1f || pan != Offset.Zero) {
                            zoom.transform(pan.x, pan.y, change)
                            event.changes.forEach { it.consume() }
                        }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
        .pointerInput(Unit) {
            // 0 undecided, 1 seek, 2 brightness, 3 volume, 4 held-speed drag.
            var mode = 0
            var startX = 0f
            var level = 0f
            var seekTarget = 0L
            var speedDrag = 0f
            detectDragGestures(
                onDragStart = { offset -> mode = 0; startX = offset.x; speedDrag = 0f },
                onDragEnd = {
                    when (mode) {
                        1 -> onSeekFinished.invoke(true)
                        2, 3 -> clearGestureOverlay.invoke()
                    }
                    mode = 0
                },
                onDragCancel = {
                    when (mode) {
                        1 -> onSeekFinished.invoke(false)
                        2, 3 -> clearGestureOverlay.invoke()
                    }
                    mode = 0
                },
            ) { change, drag ->
                if (mode == 0) {
                    val activity = ContextUtils.findActivity(context)
                    mode = when {
                        held.value -> 4
                        activity != null && abs(drag.y) > abs(drag.x) && startX < size.width / 2f -> {
                            val current = activity.window.attributes.screenBrightness
                            level = if (current < 0f) 0.5f else current
                            2
                        }
                        abs(drag.y) > abs(drag.x) -> {
                            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                            level = if (audio == null) 0f else audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                            3
                        }
                        else -> {
                            seekTarget = position
                            1
                        }
                    }
                }
                change.consume()
                val height = size.height.coerceAtLeast(1)
                val width = size.width.coerceAtLeast(1)
                when (mode) {
                    1 -> {
                        seekTarget = (seekTarget + (drag.x / width * 120_000f).toLong()).coerceIn(0L, duration.coerceAtLeast(0L))
                        onSeekPreview.invoke(seekTarget)
                    }
                    2 -> {
                        level = (level - drag.y / height).coerceIn(0f, 1f)
                        val window = ContextUtils.findActivity(context)?.window
                        if (window != null) {
                            val attributes = window.attributes
                            attributes.screenBrightness = level.coerceAtLeast(0.01f)
                            window.attributes = attributes
                        }
                        onGestureBrightness.invoke(level)
                    }
                    3 -> {
                        level = (level - drag.y / height).coerceIn(0f, 1f)
                        onGestureVolume.invoke(level)
                    }
                    4 -> {
                        speedDrag += drag.x / width
                        adjustFastForwardSpeed.invoke(speedDrag)
                    }
                }
            }
        }
    Box(modifier.then(tapModifier).then(gestureModifier))
}

/**
 * The screen lock (the frame calls it LockOverlay.render): while locked, the picture takes every
 * touch (a tap shows the unlock button for a while); the lock button sits at the start edge, below the
 * middle row of the controls, while the controls (or, when locked, the unlock button) are shown.
 */
object LockOverlay {
    @JvmStatic
    @Composable
    fun render(locked: Boolean, buttonVisible: Boolean, toggleOverlay: () -> Any?, toggleLock: () -> Any?, modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize()) {
            if (locked) {
                Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures(onTap = { toggleOverlay() }) })
            }
            if (buttonVisible) {
                Text(
                    stringResource(if (locked) R.string.player_unlock else R.string.player_lock),
                    Modifier.align(Alignment.CenterStart).padding(start = 16.dp, top = 160.dp)
                        .background(Color(0x99000000), RoundedCornerShape(20.dp))
                        .clickable { toggleLock() }.padding(horizontal = 14.dp, vertical = 10.dp),
                    color = Color.White,
                )
            }
        }
    }
}

/** A gesture's feedback near the top (the frame calls it SeekFeedbackPanel.render): label, bar and, for a seek, the distance. */
object SeekFeedbackPanel {
    @JvmStatic
    @Composable
    fun render(feedback: GestureOverlayState, modifier: Modifier) {
        Column(
            modifier.background(Color(0x99000000), RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(feedback.label, color = Color.White)
            if (feedback.kind == GestureOverlayState.Kind.SEEK) {
                Text((if (feedback.seekDeltaMs >= 0) "+" else "-") + formatPlaybackTime(abs(feedback.seekDeltaMs)), color = Color.White)
            }
            LinearProgressIndicator(Modifier.width(160.dp).padding(top = 6.dp), feedback.progress)
        }
    }
}

/**
 * The overlay's small animated parts (the frame's OverlaySectionLambda): 13 the gesture hint at the
 * top, 14 the seek feedback (direction and the seeks added up), 15 the held fast-forward's speed.
 */
class OverlaySectionLambda(@JvmField val state: State<*>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = { Section() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
        return Unit
    }

    @Composable
    private fun Section() {
        val shape = RoundedCornerShape(16.dp)
        val chip = Modifier.background(Color(0x99000000), shape).padding(horizontal = 14.dp, vertical = 8.dp)
        when (kind) {
            13 -> Text(stringResource(R.string.settings_gesture_control), chip, color = Color.White)
            14 -> {
                val feedback = (state.value as PlayerControlState).seekFeedback
                if (feedback != null) {
                    val label = stringResource(if (feedback.direction == SeekDirection.FORWARD) R.string.action_fast_forward else R.string.action_rewind)
                    Text("$label ${feedback.amountMs / 1000}s", chip, color = Color.White)
                }
            }
            else -> {
                Text(stringResource(R.string.settings_long_press_speed) + " ▶▶", chip, color = Color.White)
            }
        }
    }
}

/** The episode information dialog (the frame calls it EpisodeInfoDialog.render): the entry's name, episode and overview. */
object EpisodeInfoDialog {
    @JvmStatic
    @Composable
    fun render(visible: Boolean, episode: PlaylistItem?, onDismiss: () -> Any?) {
        WindowDialog(
            show = visible && episode != null,
            title = episode?.let { it.displayName ?: it.title },
            summary = episode?.let { listOfNotNull(it.embySeriesName, it.seasonNumber?.let { s -> "S$s" + (it.episodeNumber?.let { e -> "E$e" } ?: "") }, it.premiereDate?.take(10)).joinToString(" · ") },
            onDismissRequest = { onDismiss() },
        ) {
            Column {
                Text(episode?.overview ?: "", Modifier.padding(bottom = 16.dp))
                TextButton(stringResource(R.string.player_cancel), { onDismiss() }, Modifier.fillMaxWidth())
            }
        }
    }
}

/** A view drawn over the picture (the frame calls it GestureLayer.render): the view the factory makes. */
object GestureLayer {
    @JvmStatic
    @Composable
    fun render(factory: (Context) -> View, modifier: Modifier, update: ((View) -> Unit)?) {
        AndroidView(factory, modifier, update ?: { })
    }
}

/** The episode drawer (the frame's bottom panel): the playlist, the playing entry marked; a pick plays it. */
class PlayerEpisodeDrawer(@JvmField val viewModel: MediaViewModel, @JvmField val list: State<*>) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = { Drawer() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
        return Unit
    }

    @Composable
    private fun Drawer() {
        val state = list.value as ListUiState
        val playlist = state.episodes
        playerTrackPanel(
            stringResource(R.string.settings_player_button_episode_list),
            playlist.map { Triple(it.mediaId, it.displayName ?: it.title, null) },
            playlist.getOrNull(state.episodeIndex)?.mediaId, { id -> viewModel.playEntry(playlist.indexOfFirst { it.mediaId == id }) },
            { viewModel.toggleEpisodeDrawer() }, offOption = false,
        )
    }
}

/** The side panel (the frame's PlayerOverlayStyleLambda): the panel the controls opened (subtitles, audio, danmaku ...). */
class PlayerOverlayStyleLambda(
    @JvmField val panelCallback: Function0<*>?, @JvmField val controls: State<*>, @JvmField val list: State<*>,
    @JvmField val playback: State<*>, @JvmField val viewModel: MediaViewModel, @JvmField val panelExtra: State<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = { playerSidePanel(viewModel, (controls.value as PlayerControlState).activePanel, panelCallback) }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
        return Unit
    }
}

/**
 * The decoder fallback dialog's body (the frame's PlayerFunction2 1): 取消 keeps the hardware
 * decoder, 切换到软件解码 has mpv try the software decoder.
 */
class PlayerFunction2(@JvmField val viewModel: MediaViewModel, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Buttons() }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?) -> Unit>(body).invoke(composer, (changed as Int) or 1)
        return Unit
    }

    @Composable
    private fun Buttons() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(stringResource(R.string.player_cancel), { viewModel.appState.dismissSoftwareDecoderFallback() }, Modifier.weight(1f))
            TextButton(stringResource(R.string.player_switch_to_software_decoder), {
                viewModel.appState.dismissSoftwareDecoderFallback()
                (viewModel.appState.playerState.value as? MpvPlaybackEngine)?.retrySoftwareDecoder()
            }, Modifier.weight(1f))
        }
    }
}

/**
 * The playback error dialog's body (the frame's MediaInfoSectionState): 取消 closes the dialog and,
 * when the engine writes a playback log, 导出播放日志 shares that log.
 */
class MediaInfoSectionState(
    @JvmField val viewModel: MediaViewModel, @JvmField val logEnabled: Boolean, @JvmField val list: State<*>,
    @JvmField val errorDetails: State<*>?, @JvmField val logger: PlaybackLogger?, @JvmField val onBack: Function0<*>?,
    @JvmField val episode: State<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Buttons() }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        asSlot<(Any?, Any?) -> Unit>(body).invoke(composer, (changed as Int) or 1)
        return Unit
    }

    @Composable
    private fun Buttons() {
        val context = LocalContext.current
        val details = errorDetails?.value as? String
        Column {
            if (!details.isNullOrBlank()) Text(details, Modifier.padding(bottom = 12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(stringResource(R.string.player_cancel), { ErrorDismissAction(viewModel).invoke() }, Modifier.weight(1f))
                if (logEnabled && logger != null) {
                    TextButton(stringResource(R.string.player_export_playback_log), {
                        PlaybackLogShare.share(context, logger.logFileFor((list.value as ListUiState).engineType))
                    }, Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Compose's enter and exit transitions in the form the player frame calls them (lowered calls
 * with a default mask: bit 0 the animation spec left default, bit 1 the start alpha or scale):
 * handed on to androidx.compose.animation's fadeIn, fadeOut, scaleIn, scaleOut and slides.
 */
object OverlayTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)

    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.scaleIn(initialScale = initialScale) else androidx.compose.animation.scaleIn(spec, initialScale)

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.scaleOut(targetScale = targetScale) else androidx.compose.animation.scaleOut(spec, targetScale)

    @JvmStatic
    fun slideInHorizontally(offset: (Int) -> Int): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = offset)

    @JvmStatic
    fun slideOutHorizontally(offset: (Int) -> Int): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = offset)

    @JvmStatic
    fun slideInVertically(offset: (Int) -> Int): EnterTransition = androidx.compose.animation.slideInVertically(initialOffsetY = offset)

    @JvmStatic
    fun slideOutVertically(offset: (Int) -> Int): ExitTransition = androidx.compose.animation.slideOutVertically(targetOffsetY = offset)

    /** tween(duration, delay, easing) with the lowered default mask (bit 1 delay, bit 2 easing left default). */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
