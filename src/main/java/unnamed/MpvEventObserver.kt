package unnamed

import android.os.SystemClock
import dev.jdtech.mpv.MPVLib

/**
 * Receives mpv's property and event callbacks for one [MpvPlaybackEngine]. mpv calls from its own
 * thread, so every callback is handed to the main thread before it touches the engine.
 */
class MpvEventObserver(private val engine: MpvPlaybackEngine) : MPVLib.EventObserver {

    override fun eventProperty(property: String) {}

    override fun eventProperty(property: String, value: Long) {
        engine.mainHandler.post { onLongProperty(property, value) }
    }

    override fun eventProperty(property: String, value: Boolean) {
        engine.mainHandler.post { onBooleanProperty(property, value) }
    }

    override fun eventProperty(property: String, value: String) {
        engine.mainHandler.post { onStringProperty(property, value) }
    }

    override fun eventProperty(property: String, value: Double) {
        engine.mainHandler.post(MpvPropertyObserver(property, engine, value))
    }

    override fun event(eventId: Int) {
        engine.mainHandler.post(MpvEventTask(eventId, engine))
    }

    private fun onLongProperty(property: String, value: Long) {
        when (property) {
            // mpv reports bytes per second
            "cache-speed" -> {
                engine.updateState { it.copy(cacheSpeedKbPerSec = value / 1024L) }
                engine.refreshState()
                return
            }
            "decoder-frame-drop-count" -> {
                // Frame drops are counted in 10 s windows: bufferedMs holds the window's start
                // time and durationMs the count at that moment; seekTargetMs the latest count.
                if (!engine.fallbackGate.isActive()) {
                    val now = SystemClock.elapsedRealtime()
                    val windowStart = engine.bufferedMs
                    if (windowStart == 0L || now - windowStart > 10_000L) {
                        engine.bufferedMs = now
                        engine.durationMs = value
                    }
                    engine.seekTargetMs = value
                    engine.evaluateFallback()
                }
            }
            "video-params/w" -> engine.updateState { it.copy(videoWidth = value.toInt()) }
            "video-params/h" -> engine.updateState { it.copy(videoHeight = value.toInt()) }
            "audio-params/samplerate" -> engine.updateState { it.copy(audioSampleRate = value) }
        }
        engine.logInfo("mpv-property", "$property=$value")
        engine.refreshState()
    }

    private fun onBooleanProperty(property: String, value: Boolean) {
        when (property) {
            "pause" -> engine.updateState { it.copy(isPlaying = !value) }
            "paused-for-cache" -> engine.updateState { it.copy(isBuffering = value) }
        }
        engine.logInfo("mpv-property", "$property=$value")
        engine.refreshState()
    }

    private fun onStringProperty(property: String, value: String) {
        when (property) {
            "video-format" -> engine.updateState { it.copy(videoCodec = value) }
            "hwdec-current" -> {
                engine.updateState { it.copy(hwdecCurrent = value) }
                if (!engine.fallbackGate.isActive() && value == "no") {
                    engine.evaluateFallback()
                }
            }
            "video-params/colormatrix" -> engine.updateState { it.copy(videoColorMatrix = value) }
            "audio-params/channels" -> engine.updateState { it.copy(audioChannels = value) }
            "audio-codec-name" -> engine.updateState { it.copy(audioCodec = value) }
            "video-params/gamma" -> engine.updateState { it.copy(videoGamma = value) }
            "video-params/primaries" -> engine.updateState { it.copy(videoPrimaries = value) }
            "track-list" -> {
                MpvPlaybackHelper.parseTrackList(engine, value)
                engine.logInfo("mpv-property", "track-list length=${value.length}")
                engine.invalidateSessionState()
                return
            }
        }
        engine.logInfo("mpv-property", "$property=$value")
        engine.refreshState()
    }
}
