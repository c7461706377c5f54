package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The copy Kotlin callers make by field name; a field not named keeps its value. */
fun PlaybackSnapshot.copy(
    playlist: List<PlaylistItem> = this.playlist,
    currentIndex: Int = this.currentIndex,
    currentId: String? = this.currentId,
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    bufferedPositionMs: Long = this.bufferedPositionMs,
    isPlaying: Boolean = this.isPlaying,
    isBuffering: Boolean = this.isBuffering,
    isEnded: Boolean = this.isEnded,
    isLoaded: Boolean = this.isLoaded,
    errorMessage: String? = this.errorMessage,
    videoWidth: Int = this.videoWidth,
    videoHeight: Int = this.videoHeight,
    videoAspect: Double = this.videoAspect,
    videoFps: Double = this.videoFps,
    videoBitrate: Double = this.videoBitrate,
    hwdecCurrent: String? = this.hwdecCurrent,
    videoCodec: String? = this.videoCodec,
    audioCodec: String? = this.audioCodec,
    audioChannels: String? = this.audioChannels,
    audioSampleRate: Long = this.audioSampleRate,
    audioBitrate: Double = this.audioBitrate,
    videoColorMatrix: String? = this.videoColorMatrix,
    videoPrimaries: String? = this.videoPrimaries,
    videoGamma: String? = this.videoGamma,
    cacheSpeedKbPerSec: Long = this.cacheSpeedKbPerSec,
    subtitleTracks: List<ItemEventData> = this.subtitleTracks,
    audioTracks: List<SelectionEventData> = this.audioTracks,
    selectedSubtitleId: String? = this.selectedSubtitleId,
    selectedSecondarySubtitleId: String? = this.selectedSecondarySubtitleId,
    selectedAudioId: String? = this.selectedAudioId,
    speed: Float = this.speed,
    pendingSeekMs: Long = this.pendingSeekMs,
): PlaybackSnapshot = PlaybackSnapshot(
    playlist, currentIndex, currentId, positionMs, durationMs, bufferedPositionMs, isPlaying,
    isBuffering, isEnded, isLoaded, errorMessage, videoWidth, videoHeight, videoAspect, videoFps,
    videoBitrate, hwdecCurrent, videoCodec, audioCodec, audioChannels, audioSampleRate,
    audioBitrate, videoColorMatrix, videoPrimaries, videoGamma, cacheSpeedKbPerSec,
    subtitleTracks, audioTracks, selectedSubtitleId, selectedSecondarySubtitleId,
    selectedAudioId, speed, pendingSeekMs,
)

/**
 * Follows the stored player settings. A running mpv gets the options again when the resolved
 * settings, the channel mode or passthrough changed, by the rule loadCurrent applies.
 */
internal suspend fun MpvPlaybackEngine.collectPreferences() {
    preferences.settingsFlowWrapper.collect { latest ->
        options = latest
        val lib = mpvLib ?: return@collect
        if (!mpvInitialized) return@collect
        val settings = resolveSettings()
        if (settings != subtitleRequest ||
            latest.mpvAudioChannelMode != cachedChannelLayout ||
            latest.audioPassthroughEnabled != cachedFlag
        ) {
            MpvPlaybackHelper.applyMpvOptions(this, lib, settings, latest)
        }
        refreshState()
    }
}

/**
 * Every change of the mpv snapshot is published at once (PlayerInfoSupplier kind 0 builds the
 * player-wide snapshot); the poller only adds throttled ones.
 */
internal suspend fun MpvPlaybackEngine.collectPlaybackState() {
    playbackState.collect { PlayerInfoSupplier(0, this).invoke() }
}

/**
 * Started at the first frame: a hardware decoder still in use 30 s later, with no fallback taken,
 * is remembered as compatible for this device and stream, so later items start with it.
 */
internal suspend fun MpvPlaybackEngine.rememberStableDecoder() {
    delay(30_000L)
    val source = playlistSource ?: return
    val config = decoderConfig ?: return
    val effective = config.mode
    val active = playbackState.value.hwdecCurrent.let { !it.isNullOrEmpty() && it != "no" }
    if (!active || (effective != AppearanceMode.HW && effective != AppearanceMode.HW_PLUS) ||
        config.fallbackInfo != null
    ) {
        return
    }
    val record = DecoderPolicyEntry(compatibilityStore.keyFor(source), effective, System.currentTimeMillis())
    val result = runCatching {
        withContext(Dispatchers.IO) { compatibilityStore.save(record) }
    }
    result.exceptionOrNull()?.let { logError("mpv-decoder", "compatibility save failed", it) }
    logInfo(
        "mpv-decoder",
        "stable effective=${effective.name} stableMs=30000 compatibilitySaved=${result.isSuccess}",
    )
}
