/*
 * Base media-session callback whose hooks default to doing nothing. handleMediaButton turns
 * play/pause and headset-hook presses into a single or double press: the first press queues
 * message 1 on the handler for the double-tap timeout, and a second press within that window
 * cancels it and skips to next. Other keys and repeated presses resolve a pending single press
 * through handlePlaybackState. awaitingDoubleTap carries the pending state between calls. The
 * no-argument constructor leaves the session reference empty and the handler null, so
 * handleMediaButton returns false until both are set.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

abstract class MediaButtonHandler {
    @JvmField
    var awaitingDoubleTap: Boolean = false

    @JvmField
    val lock: Any

    @JvmField
    val callback: Any

    @JvmField
    var sessionRef: Any?

    @JvmField
    var handler: Any?

    constructor(eventBus: InputEventBus, block: suspend CoroutineScope.() -> Unit, host: CoroutineHost) {
        lock = eventBus
        callback = block
        sessionRef = host
        handler = EventBuffer(6)
    }

    constructor() {
        lock = Any()
        callback = SessionCallbackBridge(this)
        sessionRef = WeakReference<MediaSessionHolder>(null)
        handler = null
    }

    open fun handleMediaButton(intent: Intent): Boolean {
        // On API 27 and later this method always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) return false

        // The session and handler are read together under the lock, so they come from the same
        // update.
        val (session, h) =
            synchronized(lock) {
                ((sessionRef as WeakReference<*>).get() as MediaSessionHolder?) to
                    (handler as MediaButtonTimeoutHandler?)
            }
        if (session == null || h == null) return false

        val event: KeyEvent =
            intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        // Only key-down events are handled; key-up events return false.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        val controllerInfo = session.currentControllerInfo()
        return when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                // Repeat count 0 is a fresh press; a held key resolves any pending press instead.
                if (event.repeatCount == 0) {
                    if (awaitingDoubleTap) {
                        // Message 1 is the pending single press; a second press turns it into a skip.
                        h.removeMessages(1)
                        awaitingDoubleTap = false
                        // The skip happens only when the playback state advertises skip-to-next; a
                        // missing state counts as no actions.
                        val actions = session.playbackState?.actions ?: 0L
                        if ((actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L) {
                            onSkipToNext()
                        }
                    } else {
                        awaitingDoubleTap = true
                        h.sendMessageDelayed(
                            h.obtainMessage(1, controllerInfo),
                            ViewConfiguration.getDoubleTapTimeout().toLong(),
                        )
                    }
                } else {
                    handlePlaybackState(session, h)
                }
                true
            }

            else -> {
                // Any other key first resolves a pending play/pause press, then reports the key as
                // unhandled.
                handlePlaybackState(session, h)
                false
            }
        }
    }

    open fun onPrepare() {}

    open fun onCustomAction(action: String) {}

    /**
     * Resolves a pending single play/pause press into pause or play, depending on the current state.
     */
    open fun handlePlaybackState(session: MediaSessionHolder, h: Handler) {
        // Does nothing unless a single press is pending.
        if (awaitingDoubleTap) {
            h.removeMessages(1)
            awaitingDoubleTap = false
            val state = session.playbackState
            val actions = state?.actions ?: 0L
            // Pauses when playing and pause-capable, plays when not playing and play-capable;
            // otherwise the press is dropped.
            if (state?.state == PlaybackStateCompat.STATE_PLAYING &&
                (actions and (PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0L) {
                onPause()
            } else if (state?.state != PlaybackStateCompat.STATE_PLAYING
                && (actions and (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0L) {
                onPlay()
            }
        }
    }

    open fun onPlay() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onSkipToNext() {}

    open fun onRewind() {}

    open fun onFastForward() {}

    open fun onSeekTo(pos: Long) {}

    companion object {
        @JvmStatic
        fun notifyListeners(state: MotionEventState) {
            // Calls dispatch on every listener in order.
            state.listeners.forEach { listener -> listener.dispatch() }
        }
    }

    open suspend fun runSupervised(block: suspend CoroutineScope.() -> Unit) {
        // The flag stays set while the block runs and is cleared in finally, even if the block
        // throws or is cancelled.
        awaitingDoubleTap = true
        try {
            supervisorScope(SupervisedTask(this, block, 4))
        } finally {
            awaitingDoubleTap = false
        }
    }
}
