package unnamed

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference as PlayerOverlayContent casts its remembered references before
 * handing them on as click actions or one-argument callbacks: Kotlin's FunctionReferenceImpl.
 */
abstract class MethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

/**
 * The player screen's no-argument references, dispatched on [caseId] (the kinds of the first
 * commit's PlayerActionInvoker, whose player kinds are moved here): 0 cycleOrientation, 1 seekBackward, 2 castTogglePlayPause, 3 and 4
 * stopCastingResumeLocal, 5 and 7 toggleOverlay, 6 toggleScreenLock, 8 closeEpisodeInfoDialog, 17
 * clearGestureOverlay, 19 and 20 PlayerController.dismissSoftwareDecoderFallback, 21/22 the held
 * fast-forward's start and stop.
 */
class DismissCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : MethodRef(arity, receiver, owner, name, signature, flags), ClickAction {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> cycleOrientation(receiver as MediaViewModel)
            1 -> seekBackward(receiver as MediaViewModel)
            2 -> (receiver as MediaViewModel).castTogglePlayPause()
            3, 4 -> (receiver as MediaViewModel).stopCastingResumeLocal()
            5, 7 -> (receiver as MediaViewModel).toggleOverlay()
            6 -> toggleScreenLock(receiver as MediaViewModel)
            8 -> closeEpisodeInfoDialog(receiver as MediaViewModel)
            17 -> clearGestureOverlay(receiver as MediaViewModel)
            19, 20 -> (receiver as PlayerController).dismissSoftwareDecoderFallback()
            21 -> startFastForward(receiver as MediaViewModel)
            22 -> stopFastForward(receiver as MediaViewModel)
        }
        return Unit
    }
}

/**
 * The player screen's one-argument references, dispatched on [kind] (the kinds of the first
 * commit's PlayerActionHandler, whose surface, gesture and cast kinds are moved here): 7/8 the
 * surface view attached and released, 9 a brightness drag, 10/11 a seek drag and its release, 12/13
 * the progress bar's drag and release, 14 setPlaybackSpeed, 15 seekToChapter, 16 setAspectRatio,
 * 17 setMpvDecoderMode, 18 setAutoHidePaused, 20 switchVideoVersion, 22 switchPlaybackEngine, 23
 * castSeekTo.
 */
class NavigatorFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : MethodRef(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val viewModel = receiver as MediaViewModel
        when (kind) {
            7 -> viewModel.attachSurface(o as View)
            8 -> viewModel.detachSurface(o as View)
            9 -> onGestureBrightness(viewModel, (o as Number).toFloat())
            10 -> onGestureSeekPreview(viewModel, (o as Number).toLong())
            11 -> onGestureSeekFinished(viewModel, o as Boolean)
            12 -> onSeekPreviewChanged(viewModel, (o as Number).toLong())
            13 -> onSeekFinished(viewModel, (o as Number).toLong())
            14 -> setPlaybackSpeed(viewModel, (o as Number).toFloat())
            15 -> {
                viewModel.appState.seekTo((o as Number).toLong())
                viewModel.resetHideTimer()
            }
            16 -> setAspectRatio(viewModel, o as String)
            17 -> setMpvDecoderMode(viewModel, o as String)
            18 -> setAutoHidePaused(viewModel, o as Boolean)
            20 -> switchVideoVersion(viewModel, o as String)
            22 -> switchPlaybackEngine(viewModel, o as EngineType)
            23 -> viewModel.castSeekTo((o as Number).toLong())
        }
        return Unit
    }
}

/**
 * The held fast-forward's speed drag as a reference (kind 20 of the first commit's
 * PlayerActionReference, moved here): adjustTemporaryFastForwardSpeed.
 */
class PlaybackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : MethodRef(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            20 -> adjustTemporaryFastForwardSpeed(receiver as MediaViewModel, (o as Number).toFloat())
        }
        return Unit
    }
}
