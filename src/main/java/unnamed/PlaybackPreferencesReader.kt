/*
 * Turns one stored DataStore Preferences snapshot into a complete PlaybackPreferences value, and
 * gives the danmaku display settings the name the settings store uses. The function first builds a
 * default PlaybackPreferences. Each key it reads that is absent takes the matching default field.
 * A few values are clamped or checked against offered choices. Text-encoded lists are parsed:
 * blocked danmaku types, danmaku sources as JSON, and the version sort order. The nested groups
 * are built first and the top-level value is assembled last, so the font list exists before the
 * selected font id is checked against it.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import org.json.JSONArray

/** The danmaku display settings under the name PlayerSettingsStore uses. */
typealias DanmakuSettings = DanmakuDisplaySettings

/**
 * The settings snapshot of one stored state: each field is read from the key PlayerSettingsStore
 * writes it to, and a missing value takes the default of [PlaybackPreferences]. Enum names read
 * with plain valueOf throw for an unknown stored name; those read through runCatching fall back.
 */
internal fun toPlaybackPreferences(preferences: Preferences): PlaybackPreferences {
    // Built once per call; every absent key reads as a field of this instance, so changing a
    // default in PlaybackPreferences changes what a missing key gives here.
    val defaults = PlaybackPreferences()
    // Fallbacks for the danmaku group's own fields, not for the top-level danmakuApiUrl or
    // danmakuSources, which come from defaults directly.
    val danmakuDefaults = defaults.danmakuSettings
    // Fallbacks for the fields of the mpv options group built further down.
    val mpvDefaults = defaults.mpvOptions
    // Parsed first because the selected subtitle font id passed to the final constructor is kept
    // only when some font in this list has that id.
    val subtitleFonts = parseFontList(preferences[KEY_SUBTITLE_FONTS])
    // Below 200 MB the cache is raised to 200; a missing value keeps the default.
    val maxCacheSizeMb = (preferences[KEY_MAX_CACHE_SIZE_MB] ?: defaults.bufferConfig.maxCacheSizeMb).coerceAtLeast(200)
    // Positional arguments in the constructor's order: cache size in MB, max buffer ms, playback
    // buffer ms. Each missing one falls back on its own, and the 200 MB floor also applies to a
    // default taken from the Elvis operator, since coerceAtLeast runs after it.
    val bufferConfig = BufferConfig(
        maxCacheSizeMb,
        preferences[KEY_MAX_BUFFER_MS] ?: defaults.bufferConfig.maxBufferMs,
        preferences[KEY_PLAYBACK_BUFFER_MS] ?: defaults.bufferConfig.playbackBufferMs,
    )
    // Video first, then audio. Plain valueOf, so a stored name that is not a DecoderMode throws
    // IllegalArgumentException out of the whole read instead of falling back.
    val decoderPreferences = DecoderPreferences(
        preferences[KEY_VIDEO_DECODE_PREFERENCE]?.let { DecoderMode.valueOf(it) } ?: defaults.decoderPreferences.video,
        preferences[KEY_AUDIO_DECODE_PREFERENCE]?.let { DecoderMode.valueOf(it) } ?: defaults.decoderPreferences.audio,
    )
    // The stored renderer name is only checked; the canvas renderer is always used.
    preferences[KEY_DANMAKU_RENDER_ENGINE]?.let { name -> runCatching { DanmakuRendererType.valueOf(name) }.getOrNull() }
    // Comma-separated names; blank parts are skipped and an unknown name throws.
    val blockedTypes = preferences[KEY_DANMAKU_BLOCKED_TYPES]
        ?.split(',')
        ?.mapNotNull { part -> part.takeUnless { it.isBlank() }?.let { DanmakuBlockType.valueOf(it) } }
        ?.toSet() ?: danmakuDefaults.blockedTypes
    // Positional and in the constructor's order, with the renderer fixed at CANVAS in second
    // place. For blockedTypes, a stored empty string splits into one blank part that is skipped,
    // so it yields an empty set rather than the defaults; only an absent key gives the defaults.
    val danmakuSettings = DanmakuDisplaySettings(
        preferences[KEY_DANMAKU_ENABLED] ?: danmakuDefaults.enabled,
        DanmakuRendererType.CANVAS,
        preferences[KEY_DANMAKU_OPACITY] ?: danmakuDefaults.opacity,
        preferences[KEY_DANMAKU_DISPLAY_AREA_RATIO] ?: danmakuDefaults.displayAreaRatio,
        preferences[KEY_DANMAKU_FONT_SIZE]?.let { DanmakuFontSize.valueOf(it) } ?: danmakuDefaults.fontSize,
        preferences[KEY_DANMAKU_SPEED]?.let { PlaybackSpeed.valueOf(it) } ?: danmakuDefaults.speed,
        preferences[KEY_DANMAKU_FONT_SCALE] ?: danmakuDefaults.fontScale,
        preferences[KEY_DANMAKU_SPEED_SCALE] ?: danmakuDefaults.speedScale,
        preferences[KEY_DANMAKU_TIME_OFFSET_MS]?.toLong() ?: danmakuDefaults.timeOffsetMs,
        preferences[KEY_DANMAKU_SCROLL_MAX_LINES] ?: danmakuDefaults.scrollMaxLines,
        preferences[KEY_DANMAKU_TOP_MAX_LINES] ?: danmakuDefaults.topMaxLines,
        preferences[KEY_DANMAKU_BOTTOM_MAX_LINES] ?: danmakuDefaults.bottomMaxLines,
        preferences[KEY_DANMAKU_STYLE] ?: danmakuDefaults.danmakuStyle,
        preferences[KEY_DANMAKU_LIMIT] ?: danmakuDefaults.danmakuLimit,
        preferences[KEY_DANMAKU_CHINESE_CONVERSION] ?: danmakuDefaults.chineseConversion,
        blockedTypes,
        preferences[KEY_DANMAKU_BLACKLIST_RULES] ?: danmakuDefaults.blacklistRules,
        preferences[KEY_DANMAKU_BOLD] ?: danmakuDefaults.bold,
        preferences[KEY_DANMAKU_MERGE_DUPLICATE] ?: danmakuDefaults.mergeDuplicate,
        preferences[KEY_DANMAKU_PREVENT_OVERLAP] ?: danmakuDefaults.preventOverlap,
    )
    // Entries that are not objects are skipped and missing fields take the defaults shown; an
    // unknown type reads as DANDANPLAY. Any other parse failure, or an empty list, gives no sources.
    val danmakuSources = preferences[KEY_DANMAKU_SOURCES]?.let { json ->
        runCatching {
            // Malformed JSON makes this constructor throw. The runCatching turns that into null,
            // and the Elvis operator then takes defaults.danmakuSources.
            val array = JSONArray(json)
            (0 until array.length()).mapNotNull { i ->
                val obj = array.optJSONObject(i) ?: return@mapNotNull null
                // Positional: name, url, enabled, type, apiKey, tokenInPath. For example, an
                // object with only a url gives an empty name and apiKey, enabled true, type
                // DANDANPLAY and tokenInPath false, since optString and optBoolean return the
                // given default for a missing key.
                DanmakuSource(
                    obj.optString("name", ""),
                    obj.optString("url", ""),
                    obj.optBoolean("enabled", true),
                    runCatching { DanmakuSourceType.valueOf(obj.optString("type", "DANDANPLAY")) }.getOrNull() ?: DanmakuSourceType.DANDANPLAY,
                    obj.optString("apiKey", ""),
                    obj.optBoolean("tokenInPath", false),
                )
            }
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    } ?: defaults.danmakuSources
    // Positional, in PreferenceValues' order. Only the cache size and cache time are adjusted: a
    // stored cacheSecs of 1500 becomes 1200 and -5 becomes 0, while every other mpv value is
    // passed through as stored.
    val mpvOptions = PreferenceValues(
        preferences[KEY_MPV_HWDEC] ?: mpvDefaults.hwdec,
        preferences[KEY_MPV_GPU_NEXT] ?: mpvDefaults.gpuNext,
        preferences[KEY_MPV_DOLBY_VISION_COLOR_CORRECTION] ?: mpvDefaults.dolbyVisionColorCorrection,
        preferences[KEY_MPV_FORCE_STEREO_OUTPUT] ?: mpvDefaults.forceStereoOutput,
        // The cache size must be one of the offered sizes, and the cache time lies in 0..1200 s.
        VideoFilterUtils.normalizeFrameRate(preferences[KEY_MPV_CACHE_MB] ?: mpvDefaults.cacheMb),
        (preferences[KEY_MPV_CACHE_SECS] ?: mpvDefaults.cacheSecs).coerceIn(0, 1200),
        preferences[KEY_MPV_VOLUME_BOOST] ?: mpvDefaults.volumeBoost,
        preferences[KEY_MPV_ASPECT_RATIO] ?: mpvDefaults.aspectRatio,
        preferences[KEY_MPV_AUDIO_DELAY] ?: mpvDefaults.audioDelay,
        preferences[KEY_MPV_SUB_DELAY] ?: mpvDefaults.subDelay,
        preferences[KEY_MPV_SUB_POS] ?: mpvDefaults.subPos,
        preferences[KEY_MPV_SECONDARY_SUB_DELAY] ?: mpvDefaults.secondarySubDelay,
        preferences[KEY_MPV_SECONDARY_SUB_POS] ?: mpvDefaults.secondarySubPos,
        preferences[KEY_MPV_DOUBLE_TAP_SEEK] ?: mpvDefaults.doubleTapSeek,
        preferences[KEY_MPV_TLS_VERIFY] ?: mpvDefaults.tlsVerify,
    )
    // Only the offered percentages are kept; anything else reads as the default.
    val preloadThreshold = preferences[KEY_EXO_NEXT_EPISODE_PRELOAD_THRESHOLD_PERCENT]
        ?.takeIf { it in VideoFilterUtils.qualityOptions } ?: defaults.exoNextEpisodePreloadThresholdPercent
    // The three toolbar flags fall back to true, not to a PlaybackPreferences default, so a
    // missing flag always shows that part. The hidden-buttons value is passed on raw, null
    // included.
    val playerButtonVisibility = buildButtonGroup(
        preferences[KEY_HIDDEN_PLAYER_BUTTONS],
        preferences[KEY_SHOW_PLAYER_TOP_TOOLBAR] ?: true,
        preferences[KEY_SHOW_PLAYER_BOTTOM_TOOL_BUTTONS] ?: true,
        preferences[KEY_SHOW_PLAYER_LOCK_BUTTON] ?: true,
    )
    // Comma-separated and trimmed; older names map onto the current criteria and unknown ones are
    // dropped. The stored order comes first, without repeats, and criteria it lacks follow in their
    // default order.
    val videoVersionSortOrder = preferences[KEY_VIDEO_VERSION_SORT_ORDER]?.let { stored ->
        val parsed = stored.split(',').mapNotNull { part ->
            when (val name = part.trim()) {
                "BITRATE" -> SortPreference.HIGH_BITRATE
                "FILE_SIZE" -> SortPreference.LARGE_FILE
                else -> runCatching { SortPreference.valueOf(name) }.getOrNull()
            }
        }
        (parsed + SortPreference.entries).distinct()
    } ?: defaults.videoVersionSortOrder
    // A stored service wins; without one the simkl switch picks SIMKL, else TRAKT.
    val activeSyncService = preferences[KEY_SCROBBLE_SERVICE]?.let { name -> runCatching { ScrobbleService.valueOf(name) }.getOrNull() }
        ?: if (preferences[KEY_SIMKL_SYNC_ENABLED] == true) ScrobbleService.SIMKL else ScrobbleService.TRAKT
    // Arguments are positional, so a new field needs its read at the matching constructor
    // position. For the sort order, a stored "FILE_SIZE, BITRATE" gives LARGE_FILE, HIGH_BITRATE,
    // then the remaining SortPreference entries in declaration order. A stored value with no
    // recognised names gives all entries in declaration order, not the default order. For the sync
    // service, an unknown stored name counts as absent: the simkl switch set to true then gives
    // SIMKL, and otherwise TRAKT.
    return PlaybackPreferences(
        bufferConfig,
        preferences[KEY_SEEK_STEP_MS]?.toLong() ?: defaults.seekStepMs,
        preferences[KEY_ORIENTATION_PREFERENCE]?.let { SensorOrientation.valueOf(it) } ?: defaults.orientationPreference,
        preferences[KEY_AUTO_PLAY_NEXT_ENABLED] ?: defaults.autoPlayNextEnabled,
        preferences[KEY_AUTO_SKIP_INTRO_ENABLED] ?: defaults.autoSkipIntroEnabled,
        preferences[KEY_AUTO_SKIP_OUTRO_ENABLED] ?: defaults.autoSkipOutroEnabled,
        preferences[KEY_SKIP_SEGMENT_PROVIDER]?.let { name -> runCatching { IntroDatabase.valueOf(name) }.getOrNull() } ?: defaults.skipSegmentProvider,
        decoderPreferences,
        preferences[KEY_SUBTITLE_TEXT_SIZE]?.let { FontSize.valueOf(it) } ?: defaults.subtitleTextSize,
        preferences[KEY_SUBTITLE_COLOR_ARGB] ?: defaults.subtitleColorArgb,
        preferences[KEY_SUBTITLE_EDGE_STYLE]?.let { BorderStyle.valueOf(it) } ?: defaults.subtitleEdgeStyle,
        preferences[KEY_SUBTITLE_OUTLINE_WIDTH] ?: defaults.subtitleOutlineWidth,
        preferences[KEY_SUBTITLE_BACKGROUND_OPACITY] ?: defaults.subtitleBackgroundOpacity,
        preferences[KEY_SUBTITLE_BOLD] ?: defaults.subtitleBold,
        subtitleFonts,
        // The selection is kept only while its font is still in the list.
        preferences[KEY_SELECTED_SUBTITLE_FONT_ID]?.takeIf { id -> subtitleFonts.any { it.id == id } },
        danmakuSettings,
        preferences[KEY_DANMAKU_API_URL] ?: defaults.danmakuApiUrl,
        danmakuSources,
        preferences[KEY_ENGINE_PREFERENCE]?.let { PlayerBackend.valueOf(it) } ?: defaults.enginePreference,
        preferences[KEY_AUDIO_PASSTHROUGH_ENABLED] ?: defaults.audioPassthroughEnabled,
        mpvOptions,
        preferences[KEY_MPV_CUSTOM_CONFIG_TEXT] ?: defaults.mpvCustomConfigText,
        preferences[KEY_EXO_FFMPEG_EXTENSION_ENABLED] ?: defaults.exoFfmpegExtensionEnabled,
        preferences[KEY_EXO_ASS_SUBTITLE_ENABLED] ?: defaults.exoAssSubtitleEnabled,
        preferences[KEY_EXO_DISK_CACHE_ENABLED] ?: defaults.exoDiskCacheEnabled,
        preferences[KEY_EXO_PERFORMANCE_MODE_ENABLED] ?: defaults.exoPerformanceModeEnabled,
        preferences[KEY_EXO_NEXT_EPISODE_PRELOAD_ENABLED] ?: defaults.exoNextEpisodePreloadEnabled,
        preloadThreshold,
        preferences[KEY_EXO_PITCH_PRESERVED] ?: defaults.exoPitchPreserved,
        preferences[KEY_EXO_LOUDNESS_ENHANCER_ENABLED] ?: defaults.exoLoudnessEnhancerEnabled,
        preferences[KEY_EXO_LOUDNESS_ENHANCER_GAIN] ?: defaults.exoLoudnessEnhancerGain,
        preferences[KEY_EXO_AUDIO_CHANNEL_MODE]?.let { AudioChannelMode.valueOf(it) } ?: defaults.exoAudioChannelMode,
        preferences[KEY_EXO_PLAYBACK_LOG_ENABLED] ?: defaults.exoPlaybackLogEnabled,
        preferences[KEY_MPV_AUDIO_CHANNEL_MODE]?.let { AudioChannelMode.valueOf(it) } ?: defaults.mpvAudioChannelMode,
        preferences[KEY_MPV_PLAYBACK_LOG_ENABLED] ?: defaults.mpvPlaybackLogEnabled,
        preferences[KEY_DEFAULT_SUBTITLE_LANGUAGE] ?: defaults.defaultSubtitleLanguage,
        preferences[KEY_REMEMBER_PLAYBACK_SPEED] ?: defaults.rememberPlaybackSpeed,
        preferences[KEY_LAST_PLAYBACK_SPEED] ?: defaults.lastPlaybackSpeed,
        preferences[KEY_DEFAULT_LONG_PRESS_SPEED] ?: defaults.defaultLongPressSpeed,
        preferences[KEY_DOUBLE_TAP_SEEK_MS]?.toLong() ?: defaults.doubleTapSeekMs,
        preferences[KEY_DOUBLE_TAP_LEFT_ACTION]?.let { SeekType.valueOf(it) } ?: defaults.doubleTapLeftAction,
        preferences[KEY_DOUBLE_TAP_MIDDLE_ACTION]?.let { SeekType.valueOf(it) } ?: defaults.doubleTapMiddleAction,
        preferences[KEY_DOUBLE_TAP_RIGHT_ACTION]?.let { SeekType.valueOf(it) } ?: defaults.doubleTapRightAction,
        playerButtonVisibility,
        videoVersionSortOrder,
        preferences[KEY_FLAG_PAIR_FIRST] ?: defaults.autoEnterPiP,
        preferences[KEY_FLAG_PAIR_SECOND] ?: defaults.backgroundAudioEnabled,
        preferences[KEY_TRAKT_WATCHED_THRESHOLD] ?: defaults.traktWatchedThreshold,
        activeSyncService,
    )
}
