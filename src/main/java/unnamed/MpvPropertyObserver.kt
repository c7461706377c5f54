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
                    updateState { copy(positionSeconds = value) }
                    // Setting isPaused makes this log fire only until isPaused is next cleared.
                    if (!isPaused && value > 0.0) {
                        isPaused = true
                        logEvent(
                            "startup",
                            "mpv first-position " +
                                "elapsedMs=${getElapsedMs()} " +
                                "positionMs=${(value * 1000.0).toLong()}",
                        )
                    }
                    // The first positive position while the gate is closed marks the first frame
                    // once and replaces pending prepare and seek work with SuspendAction.
                    if (value > 0.0 && !fallbackGate.isOpen && !hasFirstFrame) {
                        hasFirstFrame = true
                        prepareJob?.cancel()
                        seekJob?.cancel()
                        seekJob = scope.launch(
                            block = SuspendAction(engine = engine),
                        )
                    }
                    refreshState()
                }

                "duration" -> {
                    updateState { copy(durationSeconds = value) }
                    logEvent("mpv-property", "duration=$value")
                    refreshState()
                }

                "speed" -> {
                    updateState { copy(speed = value.toFloat()) }
                    logEvent("mpv-property", "speed=$value")
                    refreshState()
                }

                "demuxer-cache-duration" -> {
                    // The update gets the current playback state together with the cached duration.
                    val current = playbackState.value as PlayerState2
                    updateState(
                        DelayedTimestampUpdate(
                            state = current,
                            value = value,
                        ),
                    )
                    refreshState()
                }

                "container-fps" -> {
                    updateState { copy(fps = value.toFloat()) }
                    logEvent("mpv-property", "container-fps=$value")
                    refreshState()
                }

                "video-bitrate" -> updateState { copy(videoBitrateBps = value.toLong()) }

                "audio-bitrate" -> updateState { copy(audioBitrateBps = value.toLong()) }

                "video-params/aspect" -> {
                    updateState { copy(aspectRatio = value.toFloat()) }
                    logEvent("mpv-property", "video-params/aspect=$value")
                    refreshState()
                }
            }
        }
    }
}
