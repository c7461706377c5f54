/*
 * Gives each player setting a typed DataStore Preferences key by casting the matching
 * PlayerPreferenceKeys field to a Preferences.Key with a fixed value type, so the settings store's
 * reads and writes carry that type without a cast at each use. The casts are unchecked, and
 * because the type argument is erased they never fail when these values are made. The declared
 * type only fixes what a reader expects, so it has to agree with how the value is written under
 * the same key. All the top-level values are set once, in declaration order, when the file's class
 * is initialized. doubleTapActionKey lowercases a zone name and returns the left or right action
 * key, with any other name falling to the middle key.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.preferences.core.Preferences

// The keys PlayerSettingsStore reads and writes, under the names it uses. Each one is the same key
// as the PlayerPreferenceKeys field it points at, so both classes read and write one stored value.

internal val KEY_AUDIO_DECODE_PREFERENCE: Preferences.Key<String> = PlayerPreferenceKeys.audioDecodePreference as Preferences.Key<String>
/**
 * Passthrough is a plain Boolean switch, while the audio and video decode preferences around it
 * are String values, so their choices are kept as text.
 */
internal val KEY_AUDIO_PASSTHROUGH_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.audioPassthroughEnabled as Preferences.Key<Boolean>
/**
 * Auto-play-next and the two auto-skip switches are independent Boolean keys, so intro skipping
 * and outro skipping are turned on and off separately.
 */
internal val KEY_AUTO_PLAY_NEXT_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.autoPlayNext as Preferences.Key<Boolean>
internal val KEY_AUTO_SKIP_INTRO_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.autoSkipIntro as Preferences.Key<Boolean>
internal val KEY_AUTO_SKIP_OUTRO_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.autoSkipOutro as Preferences.Key<Boolean>
/**
 * The API address is one String, and so are the blacklist rules, blocked types and sources below
 * it, so any list they hold is packed into a single string by whatever writes it and split by
 * whatever reads it.
 */
internal val KEY_DANMAKU_API_URL: Preferences.Key<String> = PlayerPreferenceKeys.danmakuApiUrl as Preferences.Key<String>
internal val KEY_DANMAKU_BLACKLIST_RULES: Preferences.Key<String> = PlayerPreferenceKeys.danmakuBlacklistRules as Preferences.Key<String>
internal val KEY_DANMAKU_BLOCKED_TYPES: Preferences.Key<String> = PlayerPreferenceKeys.danmakuBlockedTypes as Preferences.Key<String>
internal val KEY_DANMAKU_BOLD: Preferences.Key<Boolean> = PlayerPreferenceKeys.danmakuBold as Preferences.Key<Boolean>
internal val KEY_DANMAKU_BOTTOM_MAX_LINES: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuBottomMaxLines as Preferences.Key<Int>
/**
 * Chinese conversion is stored as an Int, unlike the String-valued danmaku speed and font size.
 */
internal val KEY_DANMAKU_CHINESE_CONVERSION: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuChineseConversion as Preferences.Key<Int>
/**
 * The constant says ratio while the field is danmakuDisplayArea; both name the one key, whose
 * value is a Float.
 */
internal val KEY_DANMAKU_DISPLAY_AREA_RATIO: Preferences.Key<Float> = PlayerPreferenceKeys.danmakuDisplayArea as Preferences.Key<Float>
internal val KEY_DANMAKU_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.danmakuEnabled as Preferences.Key<Boolean>
/**
 * Font scale (Float) and font size (String) are two separate keys, so writing one leaves the other
 * as stored; speed scale and speed further down work the same way.
 */
internal val KEY_DANMAKU_FONT_SCALE: Preferences.Key<Float> = PlayerPreferenceKeys.danmakuFontScale as Preferences.Key<Float>
internal val KEY_DANMAKU_FONT_SIZE: Preferences.Key<String> = PlayerPreferenceKeys.danmakuFontSize as Preferences.Key<String>
internal val KEY_DANMAKU_LIMIT: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuLimit as Preferences.Key<Int>
internal val KEY_DANMAKU_MERGE_DUPLICATE: Preferences.Key<Boolean> = PlayerPreferenceKeys.danmakuMergeDuplicate as Preferences.Key<Boolean>
internal val KEY_DANMAKU_OPACITY: Preferences.Key<Float> = PlayerPreferenceKeys.danmakuOpacity as Preferences.Key<Float>
internal val KEY_DANMAKU_PREVENT_OVERLAP: Preferences.Key<Boolean> = PlayerPreferenceKeys.danmakuPreventOverlap as Preferences.Key<Boolean>
internal val KEY_DANMAKU_RENDER_ENGINE: Preferences.Key<String> = PlayerPreferenceKeys.danmakuRenderEngine as Preferences.Key<String>
internal val KEY_DANMAKU_SCROLL_MAX_LINES: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuScrollMaxLines as Preferences.Key<Int>
internal val KEY_DANMAKU_SOURCES: Preferences.Key<String> = PlayerPreferenceKeys.danmakuSources as Preferences.Key<String>
internal val KEY_DANMAKU_SPEED: Preferences.Key<String> = PlayerPreferenceKeys.danmakuSpeed as Preferences.Key<String>
internal val KEY_DANMAKU_SPEED_SCALE: Preferences.Key<Float> = PlayerPreferenceKeys.danmakuSpeedScale as Preferences.Key<Float>
internal val KEY_DANMAKU_STYLE: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuStyle as Preferences.Key<Int>
internal val KEY_DANMAKU_TIME_OFFSET_MS: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuTimeOffsetMs as Preferences.Key<Int>
internal val KEY_DANMAKU_TOP_MAX_LINES: Preferences.Key<Int> = PlayerPreferenceKeys.danmakuTopMaxLines as Preferences.Key<Int>
internal val KEY_DEFAULT_LONG_PRESS_SPEED: Preferences.Key<Float> = PlayerPreferenceKeys.defaultLongPressSpeed as Preferences.Key<Float>
internal val KEY_DEFAULT_SUBTITLE_LANGUAGE: Preferences.Key<String> = PlayerPreferenceKeys.defaultSubtitleLanguage as Preferences.Key<String>
internal val KEY_DOUBLE_TAP_LEFT_ACTION: Preferences.Key<String> = PlayerPreferenceKeys.doubleTapLeftAction as Preferences.Key<String>
internal val KEY_DOUBLE_TAP_MIDDLE_ACTION: Preferences.Key<String> = PlayerPreferenceKeys.doubleTapMiddleAction as Preferences.Key<String>
internal val KEY_DOUBLE_TAP_RIGHT_ACTION: Preferences.Key<String> = PlayerPreferenceKeys.doubleTapRightAction as Preferences.Key<String>
/**
 * The double-tap seek distance is an Int, unlike the mpv double-tap switch further down, which is
 * a Boolean under its own key.
 */
internal val KEY_DOUBLE_TAP_SEEK_MS: Preferences.Key<Int> = PlayerPreferenceKeys.doubleTapSeekMs as Preferences.Key<Int>
internal val KEY_ENGINE_PREFERENCE: Preferences.Key<String> = PlayerPreferenceKeys.enginePreference as Preferences.Key<String>
internal val KEY_EXO_ASS_SUBTITLE_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoAssSubtitleEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_AUDIO_CHANNEL_MODE: Preferences.Key<String> = PlayerPreferenceKeys.exoAudioChannelMode as Preferences.Key<String>
internal val KEY_EXO_DISK_CACHE_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoDiskCacheEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_FFMPEG_EXTENSION_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoFfmpegExtensionEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_LOUDNESS_ENHANCER_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoLoudnessEnhancerEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_LOUDNESS_ENHANCER_GAIN: Preferences.Key<Int> = PlayerPreferenceKeys.exoLoudnessEnhancerGain as Preferences.Key<Int>
/**
 * The preload switch and its threshold are separate keys, so the threshold keeps its stored Int
 * while preloading is off.
 */
internal val KEY_EXO_NEXT_EPISODE_PRELOAD_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoNextEpisodePreloadEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_NEXT_EPISODE_PRELOAD_THRESHOLD_PERCENT: Preferences.Key<Int> = PlayerPreferenceKeys.exoNextEpisodePreloadThresholdPercent as Preferences.Key<Int>
internal val KEY_EXO_PERFORMANCE_MODE_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoPerformanceModeEnabled as Preferences.Key<Boolean>
internal val KEY_EXO_PITCH_PRESERVED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoPitchPreserved as Preferences.Key<Boolean>
internal val KEY_EXO_PLAYBACK_LOG_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.exoPlaybackLogEnabled as Preferences.Key<Boolean>
/**
 * The only key here whose value is a Set of String: each hidden button is one member, so the same
 * name stored twice is kept once.
 */
internal val KEY_HIDDEN_PLAYER_BUTTONS: Preferences.Key<Set<String>> = PlayerPreferenceKeys.hiddenPlayerButtons as Preferences.Key<Set<String>>
internal val KEY_LAST_PLAYBACK_SPEED: Preferences.Key<Float> = PlayerPreferenceKeys.lastPlaybackSpeed as Preferences.Key<Float>
internal val KEY_MAX_BUFFER_MS: Preferences.Key<Int> = PlayerPreferenceKeys.maxBufferMs as Preferences.Key<Int>
/**
 * The constant drops the exo prefix that its field carries; it is the same key as
 * exoMaxCacheSizeMb and stays apart from the mpv cache size and cache seconds keys.
 */
internal val KEY_MAX_CACHE_SIZE_MB: Preferences.Key<Int> = PlayerPreferenceKeys.exoMaxCacheSizeMb as Preferences.Key<Int>
internal val KEY_MPV_ASPECT_RATIO: Preferences.Key<String> = PlayerPreferenceKeys.mpvAspectRatio as Preferences.Key<String>
internal val KEY_MPV_AUDIO_CHANNEL_MODE: Preferences.Key<String> = PlayerPreferenceKeys.mpvAudioChannelMode as Preferences.Key<String>
/**
 * The mpv delays (audio, subtitle, secondary subtitle) are Double values, while the subtitle
 * positions beside them are Int values.
 */
internal val KEY_MPV_AUDIO_DELAY: Preferences.Key<Double> = PlayerPreferenceKeys.mpvAudioDelay as Preferences.Key<Double>
internal val KEY_MPV_CACHE_MB: Preferences.Key<Int> = PlayerPreferenceKeys.mpvCacheMb as Preferences.Key<Int>
internal val KEY_MPV_CACHE_SECS: Preferences.Key<Int> = PlayerPreferenceKeys.mpvCacheSecs as Preferences.Key<Int>
internal val KEY_MPV_CUSTOM_CONFIG_TEXT: Preferences.Key<String> = PlayerPreferenceKeys.mpvCustomConfigText as Preferences.Key<String>
internal val KEY_MPV_DOLBY_VISION_COLOR_CORRECTION: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvDolbyVisionColorCorrection as Preferences.Key<Boolean>
internal val KEY_MPV_DOUBLE_TAP_SEEK: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvDoubleTapSeek as Preferences.Key<Boolean>
internal val KEY_MPV_FORCE_STEREO_OUTPUT: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvForceStereoOutput as Preferences.Key<Boolean>
internal val KEY_MPV_GPU_NEXT: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvGpuNext as Preferences.Key<Boolean>
internal val KEY_MPV_HWDEC: Preferences.Key<String> = PlayerPreferenceKeys.mpvHwdec as Preferences.Key<String>
internal val KEY_MPV_PLAYBACK_LOG_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvPlaybackLogEnabled as Preferences.Key<Boolean>
internal val KEY_MPV_SECONDARY_SUB_DELAY: Preferences.Key<Double> = PlayerPreferenceKeys.mpvSecondarySubDelay as Preferences.Key<Double>
internal val KEY_MPV_SECONDARY_SUB_POS: Preferences.Key<Int> = PlayerPreferenceKeys.mpvSecondarySubPos as Preferences.Key<Int>
internal val KEY_MPV_SUB_DELAY: Preferences.Key<Double> = PlayerPreferenceKeys.mpvSubDelay as Preferences.Key<Double>
internal val KEY_MPV_SUB_POS: Preferences.Key<Int> = PlayerPreferenceKeys.mpvSubPos as Preferences.Key<Int>
internal val KEY_MPV_TLS_VERIFY: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvTlsVerify as Preferences.Key<Boolean>
internal val KEY_MPV_VOLUME_BOOST: Preferences.Key<Boolean> = PlayerPreferenceKeys.mpvVolumeBoost as Preferences.Key<Boolean>
internal val KEY_ORIENTATION_PREFERENCE: Preferences.Key<String> = PlayerPreferenceKeys.orientationPreference as Preferences.Key<String>
internal val KEY_PLAYBACK_BUFFER_MS: Preferences.Key<Int> = PlayerPreferenceKeys.playbackBufferMs as Preferences.Key<Int>
internal val KEY_REMEMBER_PLAYBACK_SPEED: Preferences.Key<Boolean> = PlayerPreferenceKeys.rememberPlaybackSpeed as Preferences.Key<Boolean>
/**
 * Named for a scrobble service but cast from activeSyncService; the stored value is a single
 * String.
 */
internal val KEY_SCROBBLE_SERVICE: Preferences.Key<String> = PlayerPreferenceKeys.activeSyncService as Preferences.Key<String>
internal val KEY_SEEK_STEP_MS: Preferences.Key<Int> = PlayerPreferenceKeys.seekStepMs as Preferences.Key<Int>
internal val KEY_SKIP_SEGMENT_PROVIDER: Preferences.Key<String> = PlayerPreferenceKeys.skipSegmentProvider as Preferences.Key<String>
/**
 * The subtitle background opacity is an Int, while the danmaku opacity above is a Float, so the
 * two opacity settings use different value types.
 */
internal val KEY_SUBTITLE_BACKGROUND_OPACITY: Preferences.Key<Int> = PlayerPreferenceKeys.subtitleBgOpacity as Preferences.Key<Int>
internal val KEY_SUBTITLE_BOLD: Preferences.Key<Boolean> = PlayerPreferenceKeys.subtitleBold as Preferences.Key<Boolean>
/**
 * One Int holds the whole subtitle colour, as the constant's name says ARGB, rather than separate
 * values per channel.
 */
internal val KEY_SUBTITLE_COLOR_ARGB: Preferences.Key<Int> = PlayerPreferenceKeys.subtitleColor as Preferences.Key<Int>
internal val KEY_SUBTITLE_EDGE_STYLE: Preferences.Key<String> = PlayerPreferenceKeys.subtitleEdgeStyle as Preferences.Key<String>
internal val KEY_SUBTITLE_OUTLINE_WIDTH: Preferences.Key<Int> = PlayerPreferenceKeys.subtitleOutlineWidth as Preferences.Key<Int>
internal val KEY_SUBTITLE_TEXT_SIZE: Preferences.Key<String> = PlayerPreferenceKeys.subtitleTextSize as Preferences.Key<String>
/**
 * The watched threshold is a Double, the only Double key outside the mpv delay settings.
 */
internal val KEY_TRAKT_WATCHED_THRESHOLD: Preferences.Key<Double> = PlayerPreferenceKeys.traktWatchedThreshold as Preferences.Key<Double>
internal val KEY_VIDEO_DECODE_PREFERENCE: Preferences.Key<String> = PlayerPreferenceKeys.videoDecodePreference as Preferences.Key<String>
internal val KEY_VIDEO_VERSION_SORT_ORDER: Preferences.Key<String> = PlayerPreferenceKeys.videoVersionSortOrder as Preferences.Key<String>
/**
 * Subtitle fonts and the selected font id are two String keys, so the font list is packed into one
 * string and the selection is held apart from it.
 */
internal val KEY_SUBTITLE_FONTS: Preferences.Key<String> = PlayerPreferenceKeys.subtitleFonts as Preferences.Key<String>
internal val KEY_SELECTED_SUBTITLE_FONT_ID: Preferences.Key<String> = PlayerPreferenceKeys.selectedSubtitleFontId as Preferences.Key<String>
// saveFlagPair's two switches: entering picture-in-picture on leaving and keeping audio in the
// background, the two player flags that have keys and no other writer.
internal val KEY_FLAG_PAIR_FIRST: Preferences.Key<Boolean> = PlayerPreferenceKeys.autoEnterPip as Preferences.Key<Boolean>
/**
 * Both flag-pair constants carry neutral names, so the field each one is cast from (autoEnterPip
 * first, then backgroundAudio) is what tells them apart.
 */
internal val KEY_FLAG_PAIR_SECOND: Preferences.Key<Boolean> = PlayerPreferenceKeys.backgroundAudio as Preferences.Key<Boolean>

/** The key of one double-tap zone's action; [zone] is left, middle (or center) or right, in any case. */
internal fun doubleTapActionKey(zone: String): Preferences.Key<String> = when (zone.lowercase()) {
    "left" -> KEY_DOUBLE_TAP_LEFT_ACTION
    "right" -> KEY_DOUBLE_TAP_RIGHT_ACTION
    else -> KEY_DOUBLE_TAP_MIDDLE_ACTION
}

/**
 * These show-player flags are Boolean keys for the top toolbar, the lock button and the bottom
 * tool buttons; they sit after doubleTapActionKey but are set in the same file initialization as
 * the keys above.
 */
internal val KEY_SHOW_PLAYER_TOP_TOOLBAR: Preferences.Key<Boolean> = PlayerPreferenceKeys.showPlayerTopToolbar as Preferences.Key<Boolean>
internal val KEY_SHOW_PLAYER_LOCK_BUTTON: Preferences.Key<Boolean> = PlayerPreferenceKeys.showPlayerLockButton as Preferences.Key<Boolean>
internal val KEY_SHOW_PLAYER_BOTTOM_TOOL_BUTTONS: Preferences.Key<Boolean> = PlayerPreferenceKeys.showPlayerBottomToolButtons as Preferences.Key<Boolean>
/**
 * A Boolean sync switch, kept apart from the String-valued activeSyncService key bound to
 * KEY_SCROBBLE_SERVICE.
 */
internal val KEY_SIMKL_SYNC_ENABLED: Preferences.Key<Boolean> = PlayerPreferenceKeys.simklSyncEnabled as Preferences.Key<Boolean>
