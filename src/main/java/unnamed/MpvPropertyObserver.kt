/*
 * Applies one mpv double-valued property change to an MpvPlaybackEngine's playback state, with the
 * branch picked by property name. Time values arrive in seconds and are stored as whole
 * milliseconds, speed is stored as Float, and the rest are stored as given. Most branches then
 * call refreshState, while the two bitrate branches only update state. Property names that match
 * no branch are ignored.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Applies a single mpv double-valued property change to the
 * [MpvPlaybackEngine]'s playback state.
 */
internal class MpvPropertyObserver(
    private val property: String,
    private val engine: MpvPlaybackEngine,
    private val value: Double,
) : Runnable {
    override fun run() {
        with(engine) {
            when (property) {
                "time-pos" -> {
                    // Seconds become truncated milliseconds, so a value of 1.2345 gives positionMs
                    // 1234.
                    updateState { it.copy(positionMs = (value * 1000.0).toLong()) }
                    // The first positive position seen while isPaused is false sets isPaused and
                    // logs startup timing. Later positions skip this log for as long as isPaused
                    // stays true.
                    if (!isPaused && value > 0.0) {
                        isPaused = true
                        logInfo(
                            "startup",
                            "mpv first-position " +
                                "elapsedMs=${MpvPlaybackHelper.getElapsedMs(engine)} " +
                                "positionMs=${(value * 1000.0).toLong()}",
                        )
                    }
                    // On the first positive position while the fallback gate is inactive, this
                    // marks the first frame, cancels pending prepare and seek work, and keeps the
                    // rememberStableDecoder coroutine as seekJob.
                    if (value > 0.0 && !fallbackGate.isActive() && !hasFirstFrame) {
                        hasFirstFrame = true
                        prepareJob?.cancel()
                        seekJob?.cancel()
                        seekJob = scope.launch { rememberStableDecoder() }
                    }
                    refreshState()
                }

                "duration" -> {
                    updateState { it.copy(durationMs = (value * 1000.0).toLong()) }
                    logInfo("mpv-property", "duration=$value")
                    refreshState()
                }

                "speed" -> {
                    updateState { it.copy(speed = value.toFloat()) }
                    logInfo("mpv-property", "speed=$value")
                    refreshState()
                }

                "demuxer-cache-duration" -> {
                    // The update gets the current playback state together with the cached duration.
                    val current = playbackState.value
                    // current is read before updateState runs; DelayedTimestampUpdate gets it
                    // along with the lambda's state, and its result is cast back to
                    // PlaybackSnapshot.
                    updateState {
                        DelayedTimestampUpdate(
                            current,
                            value,
                        ).invoke(it) as PlaybackSnapshot
                    }
                    refreshState()
                }

                "container-fps" -> {
                    updateState { it.copy(videoFps = value) }
                    logInfo("mpv-property", "container-fps=$value")
                    refreshState()
                }

                "video-bitrate" -> updateState { it.copy(videoBitrate = value) }

                "audio-bitrate" -> updateState { it.copy(audioBitrate = value) }

                "video-params/aspect" -> {
                    updateState { it.copy(videoAspect = value) }
                    logInfo("mpv-property", "video-params/aspect=$value")
                    refreshState()
                }
            }
        }
    }
}
