/*
 * Central table of typed DataStore preference keys for player settings: engine options grouped by
 * exo and mpv prefixes, subtitles, the danmaku overlay, gestures, control visibility and sync
 * choices. Each static field is assigned exactly once in the static initializer, which runs when
 * the class is first used. Other code reads and writes settings through these keys, as
 * DefaultLongPressSpeedWriter does for defaultLongPressSpeed. The string passed to each factory is
 * the name persisted in the store, and the factory method fixes the value type stored under it.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and acts purely
 * as a namespace for the keys.
 */
public abstract class PlayerPreferenceKeys {
    public static final Preferences.Key activeSyncService;
    public static final Preferences.Key audioDecodePreference;
    public static final Preferences.Key audioPassthroughEnabled;
    public static final Preferences.Key autoEnterPip;
    public static final Preferences.Key autoPlayNext;
    public static final Preferences.Key autoSkipIntro;
    public static final Preferences.Key autoSkipOutro;
    public static final Preferences.Key backgroundAudio;
    public static final Preferences.Key danmakuApiUrl;
    public static final Preferences.Key danmakuBlacklistRules;
    public static final Preferences.Key danmakuBlockedTypes;
    public static final Preferences.Key danmakuBold;
    public static final Preferences.Key danmakuBottomMaxLines;
    public static final Preferences.Key danmakuChineseConversion;
    public static final Preferences.Key danmakuDisplayArea;
    public static final Preferences.Key danmakuEnabled;
    public static final Preferences.Key danmakuFontScale;
    public static final Preferences.Key danmakuFontSize;
    public static final Preferences.Key danmakuLimit;
    public static final Preferences.Key danmakuMergeDuplicate;
    public static final Preferences.Key danmakuOpacity;
    public static final Preferences.Key danmakuPreventOverlap;
    public static final Preferences.Key danmakuRenderEngine;
    public static final Preferences.Key danmakuScrollMaxLines;
    public static final Preferences.Key danmakuSources;
    public static final Preferences.Key danmakuSpeed;
    public static final Preferences.Key danmakuSpeedScale;
    public static final Preferences.Key danmakuStyle;
    public static final Preferences.Key danmakuTimeOffsetMs;
    public static final Preferences.Key danmakuTopMaxLines;
    /**
     * A float key, which DefaultLongPressSpeedWriter writes as a boxed Float.
     */
    public static final Preferences.Key defaultLongPressSpeed;
    public static final Preferences.Key defaultSubtitleLanguage;
    public static final Preferences.Key doubleTapLeftAction;
    public static final Preferences.Key doubleTapMiddleAction;
    public static final Preferences.Key doubleTapRightAction;
    public static final Preferences.Key doubleTapSeekMs;
    public static final Preferences.Key enginePreference;
    public static final Preferences.Key exoAssSubtitleEnabled;
    public static final Preferences.Key exoAudioChannelMode;
    public static final Preferences.Key exoDiskCacheEnabled;
    public static final Preferences.Key exoFfmpegExtensionEnabled;
    public static final Preferences.Key exoLoudnessEnhancerEnabled;
    public static final Preferences.Key exoLoudnessEnhancerGain;
    public static final Preferences.Key exoMaxCacheSizeMb;
    public static final Preferences.Key exoNextEpisodePreloadEnabled;
    public static final Preferences.Key exoNextEpisodePreloadThresholdPercent;
    public static final Preferences.Key exoPerformanceModeEnabled;
    public static final Preferences.Key exoPitchPreserved;
    public static final Preferences.Key exoPlaybackLogEnabled;
    /**
     * The only set-valued key in this table: values stored under it are sets of strings, not
     * single strings.
     */
    public static final Preferences.Key hiddenPlayerButtons;
    public static final Preferences.Key lastPlaybackSpeed;
    public static final Preferences.Key maxBufferMs;
    public static final Preferences.Key mpvAspectRatio;
    public static final Preferences.Key mpvAudioChannelMode;
    public static final Preferences.Key mpvAudioDelay;
    public static final Preferences.Key mpvCacheMb;
    public static final Preferences.Key mpvCacheSecs;
    public static final Preferences.Key mpvCustomConfigText;
    public static final Preferences.Key mpvDoubleTapSeek;
    public static final Preferences.Key mpvDolbyVisionColorCorrection;
    public static final Preferences.Key mpvForceStereoOutput;
    public static final Preferences.Key mpvGpuNext;
    public static final Preferences.Key mpvHwdec;
    public static final Preferences.Key mpvPlaybackLogEnabled;
    public static final Preferences.Key mpvSecondarySubDelay;
    public static final Preferences.Key mpvSecondarySubPos;
    public static final Preferences.Key mpvSubDelay;
    public static final Preferences.Key mpvSubPos;
    public static final Preferences.Key mpvTlsVerify;
    public static final Preferences.Key mpvVolumeBoost;
    public static final Preferences.Key orientationPreference;
    public static final Preferences.Key playbackBufferMs;
    public static final Preferences.Key rememberPlaybackSpeed;
    public static final Preferences.Key seekStepMs;
    public static final Preferences.Key selectedSubtitleFontId;
    public static final Preferences.Key showPlayerBottomToolButtons;
    public static final Preferences.Key showPlayerLockButton;
    public static final Preferences.Key showPlayerTopToolbar;
    public static final Preferences.Key simklSyncEnabled;
    public static final Preferences.Key skipSegmentProvider;
    public static final Preferences.Key subtitleBgOpacity;
    public static final Preferences.Key subtitleBold;
    public static final Preferences.Key subtitleColor;
    public static final Preferences.Key subtitleEdgeStyle;
    public static final Preferences.Key subtitleFonts;
    public static final Preferences.Key subtitleOutlineWidth;
    public static final Preferences.Key subtitleTextSize;
    /**
     * A double key, unlike the float-valued speed and danmaku scale keys, so writers must box a
     * Double.
     */
    public static final Preferences.Key traktWatchedThreshold;
    public static final Preferences.Key videoDecodePreference;
    public static final Preferences.Key videoVersionSortOrder;

    static {
        // Integer keys: values stored under them must be Integer objects. Java sees the raw
        // Preferences.Key type here and cannot check the value class when setting.
        exoMaxCacheSizeMb = PreferencesKeys.intKey("exo_max_cache_size_mb");
        maxBufferMs = PreferencesKeys.intKey("max_buffer_ms");
        playbackBufferMs = PreferencesKeys.intKey("playback_buffer_ms");
        seekStepMs = PreferencesKeys.intKey("seek_step_ms");
        // A string-valued choice key. The set of accepted strings is decided by the code that
        // reads it, not here.
        orientationPreference = PreferencesKeys.stringKey("orientation_preference");
        autoPlayNext = PreferencesKeys.booleanKey("auto_play_next");
        autoSkipIntro = PreferencesKeys.booleanKey("auto_skip_intro");
        autoSkipOutro = PreferencesKeys.booleanKey("auto_skip_outro");
        skipSegmentProvider = PreferencesKeys.stringKey("skip_segment_provider");
        videoDecodePreference = PreferencesKeys.stringKey("video_decode_preference");
        audioDecodePreference = PreferencesKeys.stringKey("audio_decode_preference");
        // Subtitle text size is stored as a string, while color, outline width and background
        // opacity that follow are integers.
        subtitleTextSize = PreferencesKeys.stringKey("subtitle_text_size");
        subtitleColor = PreferencesKeys.intKey("subtitle_color");
        subtitleEdgeStyle = PreferencesKeys.stringKey("subtitle_edge_style");
        subtitleOutlineWidth = PreferencesKeys.intKey("subtitle_outline_width");
        subtitleBgOpacity = PreferencesKeys.intKey("subtitle_bg_opacity");
        subtitleBold = PreferencesKeys.booleanKey("subtitle_bold");
        // The font list and the chosen font id are both plain strings; any structure inside the
        // font list string is up to its readers.
        subtitleFonts = PreferencesKeys.stringKey("subtitle_fonts");
        selectedSubtitleFontId = PreferencesKeys.stringKey("selected_subtitle_font_id");
        // Danmaku settings span four value types (boolean, string, float and int), so readers must
        // take the matching key from here. A new key with the same name but another type would
        // address the same stored entry, since preference keys compare by name.
        danmakuEnabled = PreferencesKeys.booleanKey("danmaku_enabled");
        danmakuRenderEngine = PreferencesKeys.stringKey("danmaku_render_engine");
        // Float keys: callers must box a Float, not a Double, when writing, because the raw key
        // type does not catch the mismatch.
        danmakuOpacity = PreferencesKeys.floatKey("danmaku_opacity");
        danmakuDisplayArea = PreferencesKeys.floatKey("danmaku_display_area");
        danmakuFontSize = PreferencesKeys.stringKey("danmaku_font_size");
        danmakuSpeed = PreferencesKeys.stringKey("danmaku_speed");
        danmakuFontScale = PreferencesKeys.floatKey("danmaku_font_scale");
        danmakuSpeedScale = PreferencesKeys.floatKey("danmaku_speed_scale");
        // A signed int key, so negative offsets can be stored; nothing here bounds the value.
        danmakuTimeOffsetMs = PreferencesKeys.intKey("danmaku_time_offset_ms");
        danmakuScrollMaxLines = PreferencesKeys.intKey("danmaku_scroll_max_lines");
        danmakuTopMaxLines = PreferencesKeys.intKey("danmaku_top_max_lines");
        danmakuBottomMaxLines = PreferencesKeys.intKey("danmaku_bottom_max_lines");
        danmakuStyle = PreferencesKeys.intKey("danmaku_style");
        danmakuLimit = PreferencesKeys.intKey("danmaku_limit");
        danmakuChineseConversion = PreferencesKeys.intKey("danmaku_chinese_conversion");
        // Blocked types and blacklist rules are single string keys; any encoding of several
        // entries inside them is up to their readers.
        danmakuBlockedTypes = PreferencesKeys.stringKey("danmaku_blocked_types");
        danmakuBlacklistRules = PreferencesKeys.stringKey("danmaku_blacklist_rules");
        danmakuBold = PreferencesKeys.booleanKey("danmaku_bold");
        danmakuMergeDuplicate = PreferencesKeys.booleanKey("danmaku_merge_duplicate");
        danmakuPreventOverlap = PreferencesKeys.booleanKey("danmaku_prevent_overlap");
        danmakuApiUrl = PreferencesKeys.stringKey("danmaku_api_url");
        danmakuSources = PreferencesKeys.stringKey("danmaku_sources");
        // The engine choice is a string key. The exo- and mpv-prefixed keys that follow are
        // separate per-engine settings that coexist in the same store.
        enginePreference = PreferencesKeys.stringKey("engine_preference");
        audioPassthroughEnabled = PreferencesKeys.booleanKey("audio_passthrough_enabled");
        mpvHwdec = PreferencesKeys.stringKey("mpv_hwdec");
        mpvGpuNext = PreferencesKeys.booleanKey("mpv_gpu_next");
        mpvDolbyVisionColorCorrection = PreferencesKeys.booleanKey("mpv_dolby_vision_color_correction");
        mpvForceStereoOutput = PreferencesKeys.booleanKey("mpv_force_stereo_output");
        mpvCacheMb = PreferencesKeys.intKey("mpv_cache_mb");
        mpvCacheSecs = PreferencesKeys.intKey("mpv_cache_secs");
        mpvVolumeBoost = PreferencesKeys.booleanKey("mpv_volume_boost");
        mpvAspectRatio = PreferencesKeys.stringKey("mpv_aspect_ratio");
        // Delay keys are doubles, unlike the float keys above, so a Float written under them would
        // be stored and read back as the wrong class.
        mpvAudioDelay = PreferencesKeys.doubleKey("mpv_audio_delay");
        mpvSubDelay = PreferencesKeys.doubleKey("mpv_sub_delay");
        // The position keys beside the delays are ints, so delays and positions need different
        // boxed types when written.
        mpvSubPos = PreferencesKeys.intKey("mpv_sub_pos");
        mpvSecondarySubDelay = PreferencesKeys.doubleKey("mpv_secondary_sub_delay");
        mpvSecondarySubPos = PreferencesKeys.intKey("mpv_secondary_sub_pos");
        mpvDoubleTapSeek = PreferencesKeys.booleanKey("mpv_double_tap_seek");
        mpvTlsVerify = PreferencesKeys.booleanKey("mpv_tls_verify");
        // A free-form text key, stored as one string; no length limit is set here.
        mpvCustomConfigText = PreferencesKeys.stringKey("mpv_custom_config_text");
        // Independent boolean switches. An absent value stays absent until written, so the
        // reader's default decides the behavior.
        exoFfmpegExtensionEnabled = PreferencesKeys.booleanKey("exo_ffmpeg_extension_enabled");
        exoAssSubtitleEnabled = PreferencesKeys.booleanKey("exo_ass_subtitle_enabled");
        exoDiskCacheEnabled = PreferencesKeys.booleanKey("exo_disk_cache_enabled");
        exoPerformanceModeEnabled = PreferencesKeys.booleanKey("exo_performance_mode_enabled");
        exoNextEpisodePreloadEnabled = PreferencesKeys.booleanKey("exo_next_episode_preload_enabled");
        // A threshold stored as an int; nothing here limits it to the range 0 to 100.
        exoNextEpisodePreloadThresholdPercent = PreferencesKeys.intKey("exo_next_episode_preload_threshold_percent");
        exoPitchPreserved = PreferencesKeys.booleanKey("exo_pitch_preserved");
        exoLoudnessEnhancerEnabled = PreferencesKeys.booleanKey("exo_loudness_enhancer_enabled");
        // An int key that sits beside the boolean key declared just above it.
        exoLoudnessEnhancerGain = PreferencesKeys.intKey("exo_loudness_enhancer_gain");
        exoAudioChannelMode = PreferencesKeys.stringKey("exo_audio_channel_mode");
        exoPlaybackLogEnabled = PreferencesKeys.booleanKey("exo_playback_log_enabled");
        mpvAudioChannelMode = PreferencesKeys.stringKey("mpv_audio_channel_mode");
        mpvPlaybackLogEnabled = PreferencesKeys.booleanKey("mpv_playback_log_enabled");
        // A string key whose format, such as the style of language code, is left to its readers.
        defaultSubtitleLanguage = PreferencesKeys.stringKey("default_subtitle_language");
        rememberPlaybackSpeed = PreferencesKeys.booleanKey("remember_playback_speed");
        // Both speed keys, here and on the next line, are float keys, matching the Float that
        // DefaultLongPressSpeedWriter writes.
        lastPlaybackSpeed = PreferencesKeys.floatKey("last_playback_speed");
        defaultLongPressSpeed = PreferencesKeys.floatKey("default_long_press_speed");
        // The double-tap seek step is an int, while the three region actions that follow are
        // strings.
        doubleTapSeekMs = PreferencesKeys.intKey("double_tap_seek_ms");
        doubleTapLeftAction = PreferencesKeys.stringKey("double_tap_left_action");
        doubleTapMiddleAction = PreferencesKeys.stringKey("double_tap_middle_action");
        doubleTapRightAction = PreferencesKeys.stringKey("double_tap_right_action");
        // Boolean visibility switches, one per group of player controls.
        showPlayerTopToolbar = PreferencesKeys.booleanKey("show_player_top_toolbar");
        showPlayerLockButton = PreferencesKeys.booleanKey("show_player_lock_button");
        showPlayerBottomToolButtons = PreferencesKeys.booleanKey("show_player_bottom_tool_buttons");
        // A set key, so a given button string can appear in the stored value at most once.
        hiddenPlayerButtons = PreferencesKeys.stringSetKey("hidden_player_buttons");
        videoVersionSortOrder = PreferencesKeys.stringKey("video_version_sort_order");
        autoEnterPip = PreferencesKeys.booleanKey("auto_enter_pip");
        backgroundAudio = PreferencesKeys.booleanKey("background_audio");
        traktWatchedThreshold = PreferencesKeys.doubleKey("trakt_watched_threshold");
        PreferencesKeys.booleanKey("trakt_sync_enabled");
        // A boolean key for this service, followed by a string key for the active service.
        simklSyncEnabled = PreferencesKeys.booleanKey("simkl_sync_enabled");
        activeSyncService = PreferencesKeys.stringKey("active_sync_service");
    }
}
