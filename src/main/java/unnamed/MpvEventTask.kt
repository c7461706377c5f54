package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import java.util.function.IntConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runnable whose action depends on kind: 0 passes code to an IntConsumer, 1 to an audio event
 * dispatcher, 2 delivers a result through a ResultRegistry, and anything else handles the mpv
 * event numbered by code.
 */
class MpvEventTask : Runnable {
    val kind: Int
    val code: Int
    val target: Any?

    constructor(registry: ResultRegistry, code: Int, marker: RegistryMarker?) {
        kind = 2
        target = registry
        this.code = code
    }

    constructor(target: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
    }

    constructor(code: Int, engine: MpvPlaybackEngine) {
        kind = 3
        this.code = code
        target = engine
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as IntConsumer).accept(code)
            1 -> AudioRendererEventListener.EventDispatcher.k(
                target as AudioRendererEventListener.EventDispatcher,
                code,
            )
            2 -> {
                val registry = target as ResultRegistry
                val key = registry.keysByCode.get(code) as String?
                if (key != null) {
                    val entry = registry.entriesByKey.get(key) as RegistryEntry?
                    val handler = entry?.handler
                    // With no handler the key's pending result is dropped and a null parsed result
                    // stored. Otherwise the callback fires only if the key was still launched, and
                    // removing it means at most once per launch.
                    if (handler == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, null)
                    } else if (registry.launchedKeys.remove(key)) {
                        (handler.callback.value as ResultCallback).invoke(null)
                    }
                }
            }
            else -> {
                val engine = target as MpvPlaybackEngine
                val playbackState = engine.playbackState
                when (code) {
                    // file-loaded
                    8 -> {
                        // The startup line is logged only on the first file-loaded while
                        // startupLogged is unset.
                        if (!engine.startupLogged) {
                            engine.startupLogged = true
                            engine.log("startup", "mpv file-loaded elapsedMs=" + MpvPlaybackHelper.elapsedMs(engine))
                        }
                        engine.log("mpv-event", "file-loaded elapsedMs=" + MpvPlaybackHelper.elapsedMs(engine))
                        engine.updateState(StateUpdate(6))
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
                                    val trackKey = current.prefix + ":" + track.uri
                                    // Keyed by playlist item prefix and uri; add returns false for
                                    // a repeat, so a later file-loaded never attaches the same
                                    // subtitle twice.
                                    if (engine.listeners.add(trackKey)) {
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
                        // Once the fallback gate has triggered, restoring restart settings and
                        // starting the polling job are skipped.
                        if (!engine.fallbackGate.isTriggered()) {
                            engine.lastPositionMs = SystemClock.elapsedRealtime()
                            val pending = engine.pendingRestart
                            if (pending != null) {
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
                                // Cleared after use so the restart settings apply to one load
                                // only.
                                engine.pendingRestart = null
                                val decoderConfig = engine.decoderConfig
                                engine.decoderConfig = decoderConfig?.copy()
                            }
                            DecoderUtils.evaluateFallback(engine)
                            // The previous polling job is cancelled first so only one runs at a
                            // time.
                            engine.prepareJob?.cancel()
                            engine.prepareJob = engine.scope.launch(
                                block = PollingCoroutine(engine, null, 0) as (suspend CoroutineScope.() -> Unit),
                            )
                        }
                    }
                    // end-file
                    7 -> {
                        engine.log("mpv-event", "end-file")
                        val snapshot = playbackState.value
                        val durationMs = snapshot.durationMs
                        // Example: durationMs 60000 with positionMs 57999 is early, 58000 is not;
                        // a duration of 0 or less never counts as early.
                        val endedEarly = durationMs > 0L && snapshot.positionMs < durationMs - 2000L
                        val current = snapshot.playlist.getOrNull(snapshot.currentIndex)
                        val currentUrl = current?.url
                        var errorMessage: String? = null
                        // Ending while not set to play always yields an error message: resolved
                        // from MediaSourceChecks with a fixed fallback for a valid URL, otherwise
                        // a load-failure message.
                        if (!snapshot.playWhenReady) {
                            if (MediaSourceChecks.isValidUrl(currentUrl)) {
                                errorMessage = MediaSourceChecks.resolveErrorMessage(null, null, true)
                                if (errorMessage == null) {
                                    errorMessage = "请求失败，请稍后重试"
                                }
                            } else {
                                errorMessage = "无法加载媒体文件"
                            }
                        } else if (endedEarly) {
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

                        // Success is exactly a null message: playing and within 2 s of the end, or
                        // no positive duration.
                        val outcome = PlaybackOutcome(errorMessage, errorMessage == null)
                        engine.updateState(CapturingStateUpdate(outcome, 12))
                        engine.invalidateState()
                        engine.endSession("ended")
                    }
                }
            }
        }
    }
}
