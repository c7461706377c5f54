/*
 * Runs one deferred callback chosen by kind, mostly reacting to mpv events for a
 * MpvPlaybackEngine. On file-loaded it marks the item loaded, attaches downloaded online subtitles
 * once each, and reloads tracks. It then replays any pending restart and checks fallback both at
 * once and again after a delay. On end-file it decides whether playback finished or failed,
 * records that in engine state and ends the session. Engine event handling reads and changes
 * shared engine fields such as listeners, pendingRestart and prepareJob.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.activity.result.ActivityResultRegistry
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import java.util.function.IntConsumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runnable whose action depends on kind: 0 passes code to an IntConsumer, 1 to an audio event
 * dispatcher, 2 delivers a result through an ActivityResultRegistry, and anything else handles the mpv
 * event numbered by code.
 */
class MpvEventTask : Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 is handled as an engine event.
     */
    val kind: Int
    val code: Int
    val target: Any?

    constructor(registry: ActivityResultRegistry, code: Int, marker: Any?) {
        kind = 2
        target = registry
        this.code = code
    }

    /**
     * Takes kind as given, so target must match the cast that run makes for that kind, or run
     * throws ClassCastException.
     */
    constructor(target: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
    }

    constructor(code: Int, engine: MpvPlaybackEngine) {
        // Kind 3 falls to the else branch, so code is read as an mpv event id.
        kind = 3
        this.code = code
        target = engine
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as IntConsumer).accept(code)
            1 -> (target as AudioRendererEventListener.EventDispatcher).audioSessionIdChanged(code)
            2 -> {
                // With no callback for the code's key the key's pending result is dropped and a
                // null parsed result stored. Otherwise the callback fires only if the key was
                // still launched, at most once per launch.
                (target as ActivityResultRegistry).dispatchResult(code, null)
            }
            else -> {
                val engine = target as MpvPlaybackEngine
                val playbackState = engine.playbackState
                // Only ids 8 and 7 are handled; any other event id does nothing.
                when (code) {
                    // file-loaded
                    8 -> {
                        // The startup line is written only while startupLogged is false, so once
                        // per engine unless the flag is cleared elsewhere.
                        if (!engine.startupLogged) {
                            engine.startupLogged = true
                            engine.logInfo("startup", "mpv file-loaded elapsedMs=" + MpvPlaybackHelper.getElapsedMs(engine))
                        }
                        engine.logInfo("mpv-event", "file-loaded elapsedMs=" + MpvPlaybackHelper.getElapsedMs(engine))
                        engine.updateState { it.copy(isLoaded = true) }
                        val mpv = engine.mpvLib
                        if (mpv != null) {
                            val snapshot = playbackState.value
                            val current = snapshot.playlist.getOrNull(snapshot.currentIndex)
                            if (current != null) {
                                // Online subtitles that were already downloaded to local files
                                val localTracks = current.subtitleTracks.filter {
                                    it.provenance == StreamSource.ONLINE && it.uri.startsWith("file://", false)
                                }
                                for (track in localTracks) {
                                    val trackKey = current.mediaId + ":" + track.uri
                                    // Keyed by playlist item id and uri; add returns false for
                                    // a repeat, so a later file-loaded never attaches the same
                                    // subtitle twice.
                                    if (engine.listeners.add(trackKey)) {
                                        // A failing sub-add is logged and the loop goes on, but
                                        // its key stays in listeners, so that subtitle is not
                                        // retried on a later file-loaded.
                                        try {
                                            mpv.command(arrayOf("sub-add", track.uri, "auto", track.label))
                                        } catch (e: Exception) {
                                            Log.e("MpvPlaybackEngine", "Error attaching playlist subtitle", e)
                                        }
                                    }
                                }
                            }
                        }

                        MpvPlaybackHelper.reloadTracks(engine)
                        // While fallbackGate is active, the pending restart stays queued and no
                        // fallback check is made or scheduled.
                        if (!engine.fallbackGate.isActive()) {
                            engine.lastPositionMs = SystemClock.elapsedRealtime()
                            val pending = engine.pendingRestart
                            if (pending != null) {
                                // The pending restart's settings are replayed on the newly loaded
                                // file: audio and subtitle ids only when non-null, and playback is
                                // paused if it was not meant to play.
                                engine.setPlaybackSpeed(pending.speed)
                                val audioTrackId = pending.audioTrackId
                                if (audioTrackId != null) {
                                    engine.selectAudioTrack(audioTrackId)
                                }
                                val subtitleTrackId = pending.subtitleTrackId
                                if (subtitleTrackId != null) {
                                    engine.selectPrimarySubtitle(subtitleTrackId)
                                }
                                if (!pending.playWhenReady) {
                                    engine.pause()
                                }
                                // Cleared after use so a later file-loaded does not apply it
                                // again.
                                engine.pendingRestart = null
                                val decoderConfig = engine.decoderConfig
                                // Replaces decoderConfig with an equal copy, a new instance; a
                                // null config stays null.
                                engine.decoderConfig = decoderConfig?.copy()
                            }
                            engine.evaluateFallback()
                            // Cancelling the previous job first leaves at most one delayed check
                            // from here pending.
                            engine.prepareJob?.cancel()
                            // It checks once more after 8 s, the first-frame timeout.
                            engine.prepareJob = engine.scope.launch {
                                delay(8_000L)
                                engine.evaluateFallback()
                            }
                        }
                    }
                    // end-file
                    7 -> {
                        engine.logInfo("mpv-event", "end-file")
                        val snapshot = playbackState.value
                        val durationMs = snapshot.durationMs
                        // Early means more than 2 s before the end: with durationMs 60000,
                        // position 57000 is early (below 58000) but 58500 is not; a duration of 0
                        // or less never counts as early.
                        val endedEarly = durationMs > 0L && snapshot.positionMs < durationMs - 2000L
                        val current = snapshot.playlist.getOrNull(snapshot.currentIndex)
                        val currentUrl = current?.streamUrl
                        var errorMessage: String? = null
                        // Not playing at end-file counts as a failure: a valid url gets the
                        // resolved message or a fixed fallback text, an invalid one a load-failure
                        // text.
                        if (!snapshot.isPlaying) {
                            if (MediaSourceChecks.isValidUrl(currentUrl)) {
                                errorMessage = MediaSourceChecks.resolveErrorMessage(null, null, true)
                                if (errorMessage == null) {
                                    errorMessage = "请求失败，请稍后重试"
                                }
                            } else {
                                errorMessage = "无法加载媒体文件"
                            }
                        } else if (endedEarly) {
                            // Playing but ended early gives an interruption text for an invalid
                            // url, otherwise the same resolved-or-fallback message.
                            if (!MediaSourceChecks.isValidUrl(currentUrl)) {
                                errorMessage = "播放已中断"
                            } else if (MediaSourceChecks.isValidUrl(currentUrl)) {
                                errorMessage = MediaSourceChecks.resolveErrorMessage(null, null, true)
                                if (errorMessage == null) {
                                    errorMessage = "请求失败，请稍后重试"
                                }
                            } else {
                                errorMessage = "无法加载媒体文件"
                            }
                        }

                        // isEnded is true only when no error was set, so a finished play and a
                        // failure differ in state.
                        engine.updateState {
                            it.copy(
                                isEnded = errorMessage == null,
                                isPlaying = false,
                                isBuffering = false,
                                errorMessage = errorMessage,
                            )
                        }
                        // Runs after the state update; the session is then closed with reason
                        // ended whether or not an error was set.
                        engine.invalidateSessionState()
                        engine.endSession("ended")
                    }
                }
            }
        }
    }
}
