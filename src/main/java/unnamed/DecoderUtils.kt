/*
 * Chooses an mpv hwdec mode for each stream and switches once to a fallback mode when playback
 * shows a decoder problem. selectDecoder runs for each new stream URL. It looks up a MediaCodec
 * decoder, checks the compatibility records, and fills playlistSource, decoderState and
 * decoderConfig. resolveSettings writes decoderConfig's mode into the mpv options.
 * evaluateFallback reads the playback state flow and picks a failure kind. It then either moves
 * decoderConfig to its fallbackMode and calls resetDecoder with the saved playback state, or marks
 * retryPending once the fallback is used up. evaluateFallback, logDecoderSelection and
 * selectDecoder all return early while fallbackGate is active.
 */
@file:JvmName("DecoderUtils")

package unnamed

import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.os.SystemClock
import java.util.Locale

// Decoder selection and hardware fallback for MpvPlaybackEngine.
internal fun MpvPlaybackEngine.evaluateFallback() {
        if (fallbackGate.isActive()) return
        val config = decoderConfig ?: return
        // No check runs without a config, when automatic fallback is off, or once retryPending has
        // been set after the fallback was used up.
        if (!config.autoFallback || retryPending) return
        val state = playbackStateFlow.value
        val now = SystemClock.elapsedRealtime()
        // The first matching case wins, so an inactive hwdec outranks a first-frame timeout.
        // Example: the stream is loaded and playing, not buffering, and has no first frame yet.
        // With lastPositionMs at 2_000 and now at 10_500, the gap is 8_500, which is at least
        // 8_000, so the result is FIRST_FRAME_TIMEOUT.
        val anomaly = when {
            config.mode != AppearanceMode.SW &&
                state.isLoaded &&
                state.hwdecCurrent == "no" -> VideoDecoderFailure.HWDEC_BECAME_INACTIVE

            state.isLoaded &&
                !hasFirstFrame &&
                !state.isBuffering &&
                state.isPlaying &&
                now - lastPositionMs >= 8_000L -> {
                VideoDecoderFailure.FIRST_FRAME_TIMEOUT
            }

            // This case is only judged at speed 1 with at least 5_000 ms left to play. It also
            // needs bufferedMs within 10_000 ms of now and seekTargetMs minus durationMs of at
            // least 30.
            hasFirstFrame &&
                state.speed == 1f &&
                now - bufferedMs <= 10_000L &&
                seekTargetMs - durationMs >= 30L &&
                state.durationMs - state.positionMs >= 5_000L -> VideoDecoderFailure.SUSTAINED_FRAME_DROPS

            else -> null
        } ?: return
        // The gate and the config are read again after the anomaly is found, and the switch is
        // built from this fresh copy.
        if (fallbackGate.isActive()) return
        val current = decoderConfig ?: return
        val usedHardware = current.fallbackUsed
        val targetDecoder = current.fallbackMode
        // A switch is built only once. If auto fallback is off, the fallback was already used, or
        // there is no fallbackMode, switched stays equal to current. Example: mode HW_PLUS with
        // fallback HW becomes mode HW, fallbackUsed true, and fallbackInfo from HW_PLUS to HW.
        val switched = if (!current.autoFallback || usedHardware || targetDecoder == null) {
            current
        } else {
            current.copy(
                mode = targetDecoder,
                fallbackUsed = true,
                fallbackInfo = FallbackInfo(
                    from = current.mode,
                    to = targetDecoder,
                    failure = anomaly,
                ),
            )
        }
        // When no switch is possible and the fallback was already used, retryPending makes later
        // calls return at the top. Both jobs are then cancelled and the session state is
        // invalidated. Otherwise nothing happens.
        if (switched == current) {
            if (usedHardware) {
                retryPending = true
                prepareJob?.cancel()
                seekJob?.cancel()
                logInfo(
                    "mpv-decoder",
                    "hardware exhausted reason=${anomaly.name}",
                )
                invalidateSessionState()
            }
            return
        }
        // fallbackInfo is non-null here because only the copy branch that produced a different
        // config sets it.
        val info = requireNotNull(switched.fallbackInfo)
        val latest = playbackStateFlow.value
        // The position, play state, speed, and audio and subtitle selections are captured before
        // resetDecoder clears the playback state.
        val switch = MpvFallbackRestore(
            latest.positionMs,
            latest.isPlaying,
            latest.speed,
            latest.selectedAudioId,
            latest.selectedSubtitleId,
        )
        decoderConfig = switched
        pendingRestart = switch
        // retryPositionMs is pre-incremented and used as the event timestamp, so each transition
        // gets a value one higher than the last.
        pendingTransition = PlaybackEvent(
            timestampMs = ++retryPositionMs,
            kind = PlaybackNoticeKind.MPV_HARDWARE_FALLBACK,
        )
        prepareJob?.cancel()
        seekJob?.cancel()
        // Clearing the first-frame flag and the position timestamp lets the timeout check start
        // over for the reloaded player.
        hasFirstFrame = false
        lastPositionMs = 0L
        logInfo(
            "mpv-decoder",
            "fallback from=${info.from.name} to=${info.to.name} " +
                "reason=${anomaly.name} positionMs=${switch.positionMs}",
        )
        resetDecoder(switch)
    }

/**
 * The mode held in decoderConfig overrides the hwdec option. Without a config, the option's own
 * key is parsed through AppearanceMode.fromKey and written back.
 */
internal fun MpvPlaybackEngine.resolveSettings(): PreferenceValues {
        val base = options.mpvOptions
        val decoder = decoderConfig
        val effective = decoder?.mode ?: AppearanceMode.fromKey(base.hwdec)
        return base.copy(hwdec = effective.key)
    }

/**
 * recordHit is true only when the decision came from a compatibility record. Missing probe or
 * codec-family values are logged as empty strings.
 */
internal fun MpvPlaybackEngine.logDecoderSelection() {
        if (fallbackGate.isActive()) return
        val selection = playlistSource ?: return
        val decision = decoderState ?: return
        val reason = decision.reason.name
        logInfo(
            "mpv-decoder",
            "select preference=${selection.decoderPreference.name} " +
                "effective=${decision.effectiveMode.name} reason=$reason " +
                "recordHit=${decision.reason == FallbackReason.COMPATIBILITY_RECORD} " +
                "codec=${selection.probe?.videoCodec.orEmpty()} " +
                "hdrType=${selection.probe?.hdrType.orEmpty()} dolbyVisionProfile=${selection.probe?.doviProfile.orEmpty()} " +
                "codecFamily=${selection.deviceInfo.codecFamily.orEmpty()}",
        )
    }

internal fun MpvPlaybackEngine.selectDecoder(item: PlaylistItem) {
        val probe = item.hdrInfo
        // When the URL is unchanged and a config exists, selection is skipped. A repeated call for
        // the same stream therefore keeps whatever mode evaluateFallback has set.
        val metadataChanged = currentUri != item.streamUrl
        if (fallbackGate.isActive() ||
            (!metadataChanged && decoderConfig != null)
        ) {
            return
        }
        clearDecoderState()
        val selection = AppearanceMode.fromKey(options.mpvOptions.hwdec)
        // Codec names are compared in lowercase. Any other codec gives no MIME type, and so no
        // MediaCodec lookup and a null decoder name.
        val mimeType = when (probe?.videoCodec?.lowercase(Locale.ROOT)) {
            "h264", "avc" -> MediaFormat.MIMETYPE_VIDEO_AVC
            "h265", "hevc" -> MediaFormat.MIMETYPE_VIDEO_HEVC
            "av1" -> MediaFormat.MIMETYPE_VIDEO_AV1
            "vp9" -> MediaFormat.MIMETYPE_VIDEO_VP9
            else -> null
        }
        // This takes the name of the first non-encoder in REGULAR_CODECS that lists the MIME type,
        // ignoring case. Any exception gives null.
        val mediaCodecName = mimeType?.let {
            runCatching {
                MediaCodecList(MediaCodecList.REGULAR_CODECS)
                    .codecInfos
                    .firstOrNull { codec ->
                        !codec.isEncoder &&
                            codec.supportedTypes.any { type ->
                                type.equals(it, ignoreCase = true)
                            }
                    }
                    ?.name
            }.getOrNull()
        }
        val device = MpvDecoderDevice(
            Build.VERSION.SDK_INT,
            mediaCodecName,
        )
        val source = PlaylistSource(
            decoderPreference = selection,
            probe = probe,
            deviceInfo = device,
        )
        // A failing read is logged and treated as an empty record list.
        val records = runCatching {
            compatibilityStore.readRecords().filterIsInstance<DecoderPolicyEntry>()
        }.onFailure {
            logError("mpv-decoder", "compatibility read failed", it)
        }.getOrDefault(emptyList())
        // The priority order is: a manual preference first, with no fallback. Next comes a stored
        // record matching this source's key. Then Dolby Vision content gets HW with HW_PLUS as
        // fallback. Everything else gets HW_PLUS with HW as fallback.
        val decisionMode = when {
            source.decoderPreference != AppearanceMode.AUTO -> {
                MpvDecoderDecision(
                    source.decoderPreference,
                    null,
                    FallbackReason.MANUAL,
                )
            }
            records.any {
                it.key == compatibilityStore.keyFor(source)
            } -> {
                val remembered = records.first {
                    it.key == compatibilityStore.keyFor(source)
                }.mode
                // The fallback is the other hardware mode. A remembered HW falls back to HW_PLUS,
                // and any other remembered mode falls back to HW.
                val opposite = if (remembered == AppearanceMode.HW) {
                    AppearanceMode.HW_PLUS
                } else {
                    AppearanceMode.HW
                }
                MpvDecoderDecision(
                    remembered,
                    opposite,
                    FallbackReason.COMPATIBILITY_RECORD,
                )
            }
            source.probe?.hdrType == "DOLBY_VISION" -> MpvDecoderDecision(
                AppearanceMode.HW,
                AppearanceMode.HW_PLUS,
                FallbackReason.DOLBY_VISION_SAFE_DEFAULT,
            )
            else -> MpvDecoderDecision(
                AppearanceMode.HW_PLUS,
                AppearanceMode.HW,
                FallbackReason.HARDWARE_FAST_DEFAULT,
            )
        }
        playlistSource = source
        decoderState = decisionMode
        // requireNotNull holds because AUTO never takes the MANUAL branch, and every other branch
        // sets a fallback mode.
        decoderConfig = if (selection == AppearanceMode.AUTO) {
            MpvDecoderConfig(
                autoFallback = true,
                mode = decisionMode.effectiveMode,
                fallbackMode = requireNotNull(decisionMode.fallbackMode),
                fallbackUsed = false,
                fallbackInfo = null,
            )
        } else {
            MpvDecoderConfig(
                autoFallback = false,
                mode = decisionMode.effectiveMode,
                fallbackMode = null,
                fallbackUsed = false,
                fallbackInfo = null,
            )
        }
        // currentUri is set last, after the config, so the URL guard treats this stream as
        // selected only once selection has finished.
        currentUri = item.streamUrl
    }

internal fun MpvPlaybackEngine.resetDecoder(switch: MpvFallbackRestore) {
        // The observer and surface are detached and queued callbacks are dropped before the player
        // is released.
        mpvLib?.removeObserver(mpvObserver)
        videoSurface?.disable()
        videoSurface?.setMpv(null)
        pendingCallbacks.clear()
        MpvPlaybackHelper.releasePlayer(this)
        pendingSwitch = null
        // The reset state keeps the saved speed and shows position 0. loadCurrent then receives
        // the saved position to start from.
        updateState {
            it.copy(
                isLoaded = false,
                isEnded = false,
                isBuffering = false,
                durationMs = 0L,
                speed = switch.speed,
                positionMs = 0L,
                errorMessage = null,
                isPlaying = false,
                videoCodec = null,
            )
        }
        MpvPlaybackHelper.loadCurrent(this, switch.positionMs)
    }

/**
 * The custom mpv.conf sets options itself (the gate skips them), so the decoder stays as the user
 * configured it: automatic fallback is off for this instance.
 */
internal fun MpvPlaybackEngine.applyFallbackGate() {
    val config = decoderConfig ?: return
    decoderConfig = config.copy(autoFallback = false, fallbackMode = null)
    // The log records how many options the gate blocked.
    logInfo("mpv-decoder", "custom options blocked=${fallbackGate.blockedOptions.size} fallback=off")
}

/**
 * Both jobs are cancelled and nulled, and every timing, pending and selection field is reset.
 * Nulling currentUri and decoderConfig makes the next selectDecoder call run a full selection.
 */
internal fun MpvPlaybackEngine.clearDecoderState() {
        prepareJob?.cancel()
        seekJob?.cancel()
        prepareJob = null
        seekJob = null
        lastPositionMs = 0L
        hasFirstFrame = false
        bufferedMs = 0L
        durationMs = 0L
        seekTargetMs = 0L
        pendingRestart = null
        retryPending = false
        pendingTransition = null
        playlistSource = null
        decoderState = null
        decoderConfig = null
        currentUri = null
    }
