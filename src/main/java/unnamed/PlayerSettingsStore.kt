/*
 * Persists the player's settings in a Preferences DataStore and moves them between that store and
 * a JSON object for backup and restore. Reads go through settingsFlowWrapper, which turns each
 * stored snapshot into PlaybackPreferences. exportSettingsJson takes one snapshot from it and
 * writes flat and nested JSON. importSettingsJson writes the same field names back into the store,
 * key by key, inside a single edit. Each save method writes only its own keys in its own edit, and
 * changes to the custom mpv config text are reported to stateHolder after the store is written.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance owns one DataStore handle and one MpvConfigStateHolder; the holder is created here,
 * so the custom config notifications sent by this instance reach only observers of its
 * settingsFlow.
 */
class PlayerSettingsStore(val context: Context) {
    /**
     * Every read and write in this class goes through this one store. DataStore runs edits one
     * after another, so a read-modify-write step inside an edit sees the latest committed values.
     */
    val dataStore: DataStore<Preferences> = context.playerPreferences
    val stateHolder = MpvConfigStateHolder()

    /**
     * Comes from stateHolder, not from the store; in this class it is fed by the
     * onCustomConfigChanged calls made after an import or a custom config save.
     */
    val settingsFlow: StateFlow<MpvConfigState?> = stateHolder.state

    /**
     * A cold flow: each collector gets the current stored snapshot first, then one mapped value
     * per later change, and the mapping runs again for every collector.
     */
    val settingsFlowWrapper: Flow<PlaybackPreferences> = dataStore.data
        .map { toPlaybackPreferences(it) }

    /**
     * org.json rejects non-finite numbers, so a NaN or infinite float or double setting makes put
     * throw JSONException and no object is returned. Fields are written under the names
     * importSettingsJson reads.
     */
    @Throws(JSONException::class)
    suspend fun exportSettingsJson(): JSONObject {
        // first() reads one snapshot and stops collecting, so every field below comes from the
        // same stored state even if a save runs at the same time.
        val p = settingsFlowWrapper.first()
        val visibility = p.playerButtonVisibility
        return JSONObject().apply {
            put("maxCacheSizeMb", p.bufferConfig.maxCacheSizeMb)
            put("maxBufferMs", p.bufferConfig.maxBufferMs)
            put("playbackBufferMs", p.bufferConfig.playbackBufferMs)
            put("seekStepMs", p.seekStepMs)
            // Enums are written by name; import stores these names as strings under the matching
            // keys without checking them.
            put("orientationPreference", p.orientationPreference.name)
            put("autoPlayNextEnabled", p.autoPlayNextEnabled)
            put("autoSkipIntroEnabled", p.autoSkipIntroEnabled)
            put("autoSkipOutroEnabled", p.autoSkipOutroEnabled)
            put("skipSegmentProvider", p.skipSegmentProvider.name)
            put("videoDecodePreference", p.decoderPreferences.video.name)
            put("audioDecodePreference", p.decoderPreferences.audio.name)
            put("subtitleTextSize", p.subtitleTextSize.name)
            put("subtitleColorArgb", p.subtitleColorArgb)
            put("subtitleEdgeStyle", p.subtitleEdgeStyle.name)
            put("subtitleOutlineWidth", p.subtitleOutlineWidth)
            put("subtitleBackgroundOpacity", p.subtitleBackgroundOpacity)
            put("subtitleBold", p.subtitleBold)
            // Danmaku settings go into a nested object whose field names match the ones
            // importSettingsJson reads from danmakuSettings.
            put("danmakuSettings", JSONObject().apply {
                val s = p.danmakuSettings
                put("enabled", s.enabled)
                put("renderEngine", s.renderEngine.name)
                put("opacity", s.opacity)
                put("displayAreaRatio", s.displayAreaRatio)
                put("fontSize", s.fontSize.name)
                put("speed", s.speed.name)
                put("fontScale", s.fontScale)
                put("speedScale", s.speedScale)
                put("timeOffsetMs", s.timeOffsetMs)
                put("scrollMaxLines", s.scrollMaxLines)
                put("topMaxLines", s.topMaxLines)
                put("bottomMaxLines", s.bottomMaxLines)
                put("danmakuStyle", s.danmakuStyle)
                put("danmakuLimit", s.danmakuLimit)
                put("chineseConversion", s.chineseConversion)
                // Blocked types become one comma-joined string of names, e.g. types A and B give
                // "A,B", the same form saveDanmakuSettings stores.
                put("blockedTypes", s.blockedTypes.joinToString(",") { it.name })
                put("blacklistRules", s.blacklistRules)
                put("bold", s.bold)
                put("mergeDuplicate", s.mergeDuplicate)
                put("preventOverlap", s.preventOverlap)
            })
            put("danmakuApiUrl", p.danmakuApiUrl)
            // Each source becomes an object with the same six fields saveDanmakuSources writes, so
            // import can store the array text as it is.
            put("danmakuSources", JSONArray().apply {
                p.danmakuSources.forEach { src ->
                    put(JSONObject().apply {
                        put("name", src.name)
                        put("url", src.url)
                        put("enabled", src.enabled)
                        put("type", src.type.name)
                        put("apiKey", src.apiKey)
                        put("tokenInPath", src.tokenInPath)
                    })
                }
            })
            put("enginePreference", p.enginePreference.name)
            put("audioPassthroughEnabled", p.audioPassthroughEnabled)
            // mpv options are nested under one object whose field names match the ones
            // importSettingsJson reads from mpvOptions.
            put("mpvOptions", JSONObject().apply {
                val m = p.mpvOptions
                put("hwdec", m.hwdec)
                put("gpuNext", m.gpuNext)
                put("dolbyVisionColorCorrection", m.dolbyVisionColorCorrection)
                put("forceStereoOutput", m.forceStereoOutput)
                put("cacheMb", m.cacheMb)
                put("cacheSecs", m.cacheSecs)
                put("volumeBoost", m.volumeBoost)
                put("aspectRatio", m.aspectRatio)
                put("audioDelay", m.audioDelay)
                put("subDelay", m.subDelay)
                put("subPos", m.subPos)
                put("secondarySubDelay", m.secondarySubDelay)
                put("secondarySubPos", m.secondarySubPos)
                put("doubleTapSeek", m.doubleTapSeek)
                put("tlsVerify", m.tlsVerify)
            })
            put("mpvCustomConfigText", p.mpvCustomConfigText)
            put("exoFfmpegExtensionEnabled", p.exoFfmpegExtensionEnabled)
            put("exoAssSubtitleEnabled", p.exoAssSubtitleEnabled)
            put("exoDiskCacheEnabled", p.exoDiskCacheEnabled)
            put("exoPerformanceModeEnabled", p.exoPerformanceModeEnabled)
            put("exoNextEpisodePreloadEnabled", p.exoNextEpisodePreloadEnabled)
            put("exoNextEpisodePreloadThresholdPercent", p.exoNextEpisodePreloadThresholdPercent)
            put("exoPitchPreserved", p.exoPitchPreserved)
            put("exoLoudnessEnhancerEnabled", p.exoLoudnessEnhancerEnabled)
            put("exoLoudnessEnhancerGain", p.exoLoudnessEnhancerGain)
            put("exoAudioChannelMode", p.exoAudioChannelMode.name)
            put("exoPlaybackLogEnabled", p.exoPlaybackLogEnabled)
            put("mpvAudioChannelMode", p.mpvAudioChannelMode.name)
            put("mpvPlaybackLogEnabled", p.mpvPlaybackLogEnabled)
            put("defaultSubtitleLanguage", p.defaultSubtitleLanguage)
            put("rememberPlaybackSpeed", p.rememberPlaybackSpeed)
            put("lastPlaybackSpeed", p.lastPlaybackSpeed)
            put("defaultLongPressSpeed", p.defaultLongPressSpeed)
            put("doubleTapSeekMs", p.doubleTapSeekMs)
            put("doubleTapLeftAction", p.doubleTapLeftAction.name)
            put("doubleTapMiddleAction", p.doubleTapMiddleAction.name)
            put("doubleTapRightAction", p.doubleTapRightAction.name)
            // Stored as keys, not PlayerButtonType values. The set removes duplicate keys before
            // export.
            val selectedHiddenIds = visibility.buttons.map { it.key }.toSet()
            put("hiddenPlayerButtons", JSONArray(selectedHiddenIds.toList()))
            // These three flags exist only in the export: a flag is true when no button in
            // visibility.buttons belongs to its group, e.g. any lock button in the set makes
            // showPlayerLockButton false. importSettingsJson does not read them;
            // hiddenPlayerButtons alone restores the set.
            put("showPlayerTopToolbar", visibility.buttons.none {
                PlayerButtonType.topToolbarButtons.contains(it) || PlayerButtonType.topToolbarExtraButtons.contains(it)
            })
            put("showPlayerLockButton", visibility.buttons.none { PlayerButtonType.lockButtons.contains(it) })
            put("showPlayerBottomToolButtons", visibility.buttons.none { PlayerButtonType.bottomToolButtons.contains(it) })
            // Written as comma-joined names after passing the stored order through
            // VideoFilterUtils.distinctFeaturesExcluding; import stores the string unchanged.
            put("videoVersionSortOrder", VideoFilterUtils.distinctFeaturesExcluding(p.videoVersionSortOrder).joinToString(",") { it.name })
            put("traktWatchedThreshold", p.traktWatchedThreshold)
        }
    }

    /**
     * Returns true only when the edit commits and the state holder call returns; any exception,
     * such as a JSONException from a value of the wrong type, makes it return false. DataStore
     * keeps an edit only if its block finishes, so one bad field leaves every setting as it was,
     * including the fields handled before it. Fields the JSON lacks keep their stored values.
     */
    suspend fun importSettingsJson(json: JSONObject): Boolean {
        // Filled inside the edit and read after it, so the state holder gets both values only once
        // the edit has committed.
        var previousMpvCustomConfig = ""
        var importedMpvCustomConfig = ""
        return runCatching {
            dataStore.edit { prefs ->
                putIntIfPresent(json, prefs, "maxCacheSizeMb", KEY_MAX_CACHE_SIZE_MB)
                putIntIfPresent(json, prefs, "maxBufferMs", KEY_MAX_BUFFER_MS)
                putIntIfPresent(json, prefs, "playbackBufferMs", KEY_PLAYBACK_BUFFER_MS)
                putIntIfPresent(json, prefs, "seekStepMs", KEY_SEEK_STEP_MS)
                putStringIfPresent(json, prefs, "orientationPreference", KEY_ORIENTATION_PREFERENCE)
                putBooleanIfPresent(json, prefs, "autoPlayNextEnabled", KEY_AUTO_PLAY_NEXT_ENABLED)
                putBooleanIfPresent(json, prefs, "autoSkipIntroEnabled", KEY_AUTO_SKIP_INTRO_ENABLED)
                putBooleanIfPresent(json, prefs, "autoSkipOutroEnabled", KEY_AUTO_SKIP_OUTRO_ENABLED)
                putStringIfPresent(json, prefs, "skipSegmentProvider", KEY_SKIP_SEGMENT_PROVIDER)
                putStringIfPresent(json, prefs, "videoDecodePreference", KEY_VIDEO_DECODE_PREFERENCE)
                putStringIfPresent(json, prefs, "audioDecodePreference", KEY_AUDIO_DECODE_PREFERENCE)
                putStringIfPresent(json, prefs, "subtitleTextSize", KEY_SUBTITLE_TEXT_SIZE)
                putIntIfPresent(json, prefs, "subtitleColorArgb", KEY_SUBTITLE_COLOR_ARGB)
                putStringIfPresent(json, prefs, "subtitleEdgeStyle", KEY_SUBTITLE_EDGE_STYLE)
                putIntIfPresent(json, prefs, "subtitleOutlineWidth", KEY_SUBTITLE_OUTLINE_WIDTH)
                putIntIfPresent(json, prefs, "subtitleBackgroundOpacity", KEY_SUBTITLE_BACKGROUND_OPACITY)
                putBooleanIfPresent(json, prefs, "subtitleBold", KEY_SUBTITLE_BOLD)
                // A nested object is optional; when its name is present, getJSONObject throws if
                // the value is not an object, which abandons the whole import.
                if (json.has("danmakuSettings")) {
                    val dJson = json.getJSONObject("danmakuSettings")
                    putBooleanIfPresent(dJson, prefs, "enabled", KEY_DANMAKU_ENABLED)
                    putStringIfPresent(dJson, prefs, "renderEngine", KEY_DANMAKU_RENDER_ENGINE)
                    putFloatIfPresent(dJson, prefs, "opacity", KEY_DANMAKU_OPACITY)
                    putFloatIfPresent(dJson, prefs, "displayAreaRatio", KEY_DANMAKU_DISPLAY_AREA_RATIO)
                    putStringIfPresent(dJson, prefs, "fontSize", KEY_DANMAKU_FONT_SIZE)
                    putStringIfPresent(dJson, prefs, "speed", KEY_DANMAKU_SPEED)
                    putFloatIfPresent(dJson, prefs, "fontScale", KEY_DANMAKU_FONT_SCALE)
                    putFloatIfPresent(dJson, prefs, "speedScale", KEY_DANMAKU_SPEED_SCALE)
                    putIntIfPresent(dJson, prefs, "timeOffsetMs", KEY_DANMAKU_TIME_OFFSET_MS)
                    putIntIfPresent(dJson, prefs, "scrollMaxLines", KEY_DANMAKU_SCROLL_MAX_LINES)
                    putIntIfPresent(dJson, prefs, "topMaxLines", KEY_DANMAKU_TOP_MAX_LINES)
                    putIntIfPresent(dJson, prefs, "bottomMaxLines", KEY_DANMAKU_BOTTOM_MAX_LINES)
                    putIntIfPresent(dJson, prefs, "danmakuStyle", KEY_DANMAKU_STYLE)
                    putIntIfPresent(dJson, prefs, "danmakuLimit", KEY_DANMAKU_LIMIT)
                    putIntIfPresent(dJson, prefs, "chineseConversion", KEY_DANMAKU_CHINESE_CONVERSION)
                    putStringIfPresent(dJson, prefs, "blockedTypes", KEY_DANMAKU_BLOCKED_TYPES)
                    putStringIfPresent(dJson, prefs, "blacklistRules", KEY_DANMAKU_BLACKLIST_RULES)
                    putBooleanIfPresent(dJson, prefs, "bold", KEY_DANMAKU_BOLD)
                    putBooleanIfPresent(dJson, prefs, "mergeDuplicate", KEY_DANMAKU_MERGE_DUPLICATE)
                    putBooleanIfPresent(dJson, prefs, "preventOverlap", KEY_DANMAKU_PREVENT_OVERLAP)
                }
                putStringIfPresent(json, prefs, "danmakuApiUrl", KEY_DANMAKU_API_URL)
                if (json.has("danmakuSources")) {
                    // The array is stored as its JSON text with no check of its items, in the same
                    // form saveDanmakuSources writes.
                    prefs[KEY_DANMAKU_SOURCES] = json.getJSONArray("danmakuSources").toString()
                }
                putStringIfPresent(json, prefs, "enginePreference", KEY_ENGINE_PREFERENCE)
                putBooleanIfPresent(json, prefs, "audioPassthroughEnabled", KEY_AUDIO_PASSTHROUGH_ENABLED)
                if (json.has("mpvOptions")) {
                    val mJson = json.getJSONObject("mpvOptions")
                    putStringIfPresent(mJson, prefs, "hwdec", KEY_MPV_HWDEC)
                    putBooleanIfPresent(mJson, prefs, "gpuNext", KEY_MPV_GPU_NEXT)
                    putBooleanIfPresent(mJson, prefs, "dolbyVisionColorCorrection", KEY_MPV_DOLBY_VISION_COLOR_CORRECTION)
                    putBooleanIfPresent(mJson, prefs, "forceStereoOutput", KEY_MPV_FORCE_STEREO_OUTPUT)
                    putIntIfPresent(mJson, prefs, "cacheMb", KEY_MPV_CACHE_MB)
                    putIntIfPresent(mJson, prefs, "cacheSecs", KEY_MPV_CACHE_SECS)
                    putBooleanIfPresent(mJson, prefs, "volumeBoost", KEY_MPV_VOLUME_BOOST)
                    putStringIfPresent(mJson, prefs, "aspectRatio", KEY_MPV_ASPECT_RATIO)
                    putDoubleIfPresent(mJson, prefs, "audioDelay", KEY_MPV_AUDIO_DELAY)
                    putDoubleIfPresent(mJson, prefs, "subDelay", KEY_MPV_SUB_DELAY)
                    putIntIfPresent(mJson, prefs, "subPos", KEY_MPV_SUB_POS)
                    putDoubleIfPresent(mJson, prefs, "secondarySubDelay", KEY_MPV_SECONDARY_SUB_DELAY)
                    putIntIfPresent(mJson, prefs, "secondarySubPos", KEY_MPV_SECONDARY_SUB_POS)
                    putBooleanIfPresent(mJson, prefs, "doubleTapSeek", KEY_MPV_DOUBLE_TAP_SEEK)
                    putBooleanIfPresent(mJson, prefs, "tlsVerify", KEY_MPV_TLS_VERIFY)
                }
                // Read before the custom config is replaced, so it holds the text that was stored
                // when this edit began.
                previousMpvCustomConfig = prefs[KEY_MPV_CUSTOM_CONFIG_TEXT] ?: ""
                if (json.has("mpvCustomConfigText")) {
                    val customConfig = json.getString("mpvCustomConfigText")
                    // Only a config that passes validation replaces the stored one
                    if (!MpvConfigValidator.validate(customConfig).hasErrors()) {
                        prefs[KEY_MPV_CUSTOM_CONFIG_TEXT] = customConfig
                    }
                }
                // Equals the previous text when the JSON has no custom config or the new one fails
                // validation; in both cases the two variables hold the same text.
                importedMpvCustomConfig = prefs[KEY_MPV_CUSTOM_CONFIG_TEXT] ?: ""
                putBooleanIfPresent(json, prefs, "exoFfmpegExtensionEnabled", KEY_EXO_FFMPEG_EXTENSION_ENABLED)
                putBooleanIfPresent(json, prefs, "exoAssSubtitleEnabled", KEY_EXO_ASS_SUBTITLE_ENABLED)
                putBooleanIfPresent(json, prefs, "exoDiskCacheEnabled", KEY_EXO_DISK_CACHE_ENABLED)
                putBooleanIfPresent(json, prefs, "exoPerformanceModeEnabled", KEY_EXO_PERFORMANCE_MODE_ENABLED)
                putBooleanIfPresent(json, prefs, "exoNextEpisodePreloadEnabled", KEY_EXO_NEXT_EPISODE_PRELOAD_ENABLED)
                putIntIfPresent(json, prefs, "exoNextEpisodePreloadThresholdPercent", KEY_EXO_NEXT_EPISODE_PRELOAD_THRESHOLD_PERCENT)
                putBooleanIfPresent(json, prefs, "exoPitchPreserved", KEY_EXO_PITCH_PRESERVED)
                putBooleanIfPresent(json, prefs, "exoLoudnessEnhancerEnabled", KEY_EXO_LOUDNESS_ENHANCER_ENABLED)
                putIntIfPresent(json, prefs, "exoLoudnessEnhancerGain", KEY_EXO_LOUDNESS_ENHANCER_GAIN)
                putStringIfPresent(json, prefs, "exoAudioChannelMode", KEY_EXO_AUDIO_CHANNEL_MODE)
                putBooleanIfPresent(json, prefs, "exoPlaybackLogEnabled", KEY_EXO_PLAYBACK_LOG_ENABLED)
                putStringIfPresent(json, prefs, "mpvAudioChannelMode", KEY_MPV_AUDIO_CHANNEL_MODE)
                putBooleanIfPresent(json, prefs, "mpvPlaybackLogEnabled", KEY_MPV_PLAYBACK_LOG_ENABLED)
                putStringIfPresent(json, prefs, "defaultSubtitleLanguage", KEY_DEFAULT_SUBTITLE_LANGUAGE)
                putBooleanIfPresent(json, prefs, "rememberPlaybackSpeed", KEY_REMEMBER_PLAYBACK_SPEED)
                putFloatIfPresent(json, prefs, "lastPlaybackSpeed", KEY_LAST_PLAYBACK_SPEED)
                putFloatIfPresent(json, prefs, "defaultLongPressSpeed", KEY_DEFAULT_LONG_PRESS_SPEED)
                putIntIfPresent(json, prefs, "doubleTapSeekMs", KEY_DOUBLE_TAP_SEEK_MS)
                putStringIfPresent(json, prefs, "doubleTapLeftAction", KEY_DOUBLE_TAP_LEFT_ACTION)
                putStringIfPresent(json, prefs, "doubleTapMiddleAction", KEY_DOUBLE_TAP_MIDDLE_ACTION)
                putStringIfPresent(json, prefs, "doubleTapRightAction", KEY_DOUBLE_TAP_RIGHT_ACTION)
                // Replaces the whole stored set rather than merging into it; repeated keys
                // collapse in the set, and an empty array leaves no button hidden.
                if (json.has("hiddenPlayerButtons")) {
                    val arr = json.getJSONArray("hiddenPlayerButtons")
                    val hiddenIds = mutableSetOf<String>()
                    for (i in 0 until arr.length()) {
                        // getString turns a non-string item into its text, e.g. the number 5
                        // becomes "5".
                        hiddenIds.add(arr.getString(i))
                    }
                    prefs[KEY_HIDDEN_PLAYER_BUTTONS] = hiddenIds
                }
                putStringIfPresent(json, prefs, "videoVersionSortOrder", KEY_VIDEO_VERSION_SORT_ORDER)
                putDoubleIfPresent(json, prefs, "traktWatchedThreshold", KEY_TRAKT_WATCHED_THRESHOLD)
            }

            // Runs only after edit returns, that is after the new values are committed; if the
            // edit throws, this call is skipped.
            stateHolder.onCustomConfigChanged(previousMpvCustomConfig, importedMpvCustomConfig)
        }.isSuccess
    }

    /**
     * Returns false and writes nothing when the engine's log file is missing or empty; otherwise
     * copies the whole file to output and returns true. The output stream is left open for the
     * caller to close, and read or write errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun exportPlaybackLog(engine: EngineType, output: OutputStream): Boolean {
        val logsDir = File(context.filesDir, "playback_logs")
        return synchronized(Any()) {
            // The when must name every EngineType, so a new engine needs its own file name here.
            val targetFile = when (engine) {
                EngineType.EXO -> File(logsDir, "exo_latest_playback.log")
                EngineType.MPV -> File(logsDir, "mpv_latest_playback.log")
            }
            if (!targetFile.exists() || targetFile.length() == 0L) {
                false
            } else {
                // use closes the file stream even when copying fails.
                targetFile.inputStream().use { it.copyTo(output, DEFAULT_BUFFER_SIZE) }
                true
            }
        }
    }

    suspend fun saveScrobbleService(scrobble: ScrobbleService) {
        dataStore.edit { prefs ->
            prefs[KEY_SCROBBLE_SERVICE] = scrobble.name
        }
    }

    suspend fun saveAudioPassthroughEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_AUDIO_PASSTHROUGH_ENABLED] = enabled
        }
    }

    suspend fun saveAutoPlayNextEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_AUTO_PLAY_NEXT_ENABLED] = enabled
        }
    }

    suspend fun saveAutoSkipIntroEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_AUTO_SKIP_INTRO_ENABLED] = enabled
        }
    }

    suspend fun saveAutoSkipOutroEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_AUTO_SKIP_OUTRO_ENABLED] = enabled
        }
    }

    /**
     * The three buffer values are written in one edit, so readers never see a mix of old and new
     * values.
     */
    suspend fun saveCacheConfig(config: BufferConfig) {
        dataStore.edit { prefs ->
            prefs[KEY_MAX_CACHE_SIZE_MB] = config.maxCacheSizeMb
            prefs[KEY_MAX_BUFFER_MS] = config.maxBufferMs
            prefs[KEY_PLAYBACK_BUFFER_MS] = config.playbackBufferMs
        }
    }

    /**
     * All danmaku keys are replaced together in one edit; the time offset is stored under an Int
     * key, so it is converted with toInt.
     */
    suspend fun saveDanmakuSettings(settings: DanmakuSettings) {
        dataStore.edit { prefs ->
            prefs[KEY_DANMAKU_ENABLED] = settings.enabled
            prefs[KEY_DANMAKU_RENDER_ENGINE] = settings.renderEngine.name
            prefs[KEY_DANMAKU_OPACITY] = settings.opacity
            prefs[KEY_DANMAKU_DISPLAY_AREA_RATIO] = settings.displayAreaRatio
            prefs[KEY_DANMAKU_FONT_SIZE] = settings.fontSize.name
            prefs[KEY_DANMAKU_SPEED] = settings.speed.name
            prefs[KEY_DANMAKU_FONT_SCALE] = settings.fontScale
            prefs[KEY_DANMAKU_SPEED_SCALE] = settings.speedScale
            prefs[KEY_DANMAKU_TIME_OFFSET_MS] = settings.timeOffsetMs.toInt()
            prefs[KEY_DANMAKU_SCROLL_MAX_LINES] = settings.scrollMaxLines
            prefs[KEY_DANMAKU_TOP_MAX_LINES] = settings.topMaxLines
            prefs[KEY_DANMAKU_BOTTOM_MAX_LINES] = settings.bottomMaxLines
            prefs[KEY_DANMAKU_STYLE] = settings.danmakuStyle
            prefs[KEY_DANMAKU_LIMIT] = settings.danmakuLimit
            prefs[KEY_DANMAKU_CHINESE_CONVERSION] = settings.chineseConversion
            prefs[KEY_DANMAKU_BLOCKED_TYPES] = settings.blockedTypes.joinToString(",") { it.name }
            prefs[KEY_DANMAKU_BLACKLIST_RULES] = settings.blacklistRules
            prefs[KEY_DANMAKU_BOLD] = settings.bold
            prefs[KEY_DANMAKU_MERGE_DUPLICATE] = settings.mergeDuplicate
            prefs[KEY_DANMAKU_PREVENT_OVERLAP] = settings.preventOverlap
        }
    }

    suspend fun saveDanmakuSources(sources: ArrayList<DanmakuSource>) {
        // The JSON is built before the edit so the edit block does a single write; the item fields
        // match the danmakuSources export, which lets import copy that array text straight in.
        val array = JSONArray()
        for (src in sources) {
            val item = JSONObject()
            item.put("name", src.name)
            item.put("url", src.url)
            item.put("enabled", src.enabled)
            item.put("type", src.type.name)
            item.put("apiKey", src.apiKey)
            item.put("tokenInPath", src.tokenInPath)
            array.put(item)
        }
        dataStore.edit { prefs ->
            prefs[KEY_DANMAKU_SOURCES] = array.toString()
        }
    }

    /**
     * Video and audio preferences are stored by name in one edit, so they change together.
     */
    suspend fun saveDecodePreferences(decoderPreferences: DecoderPreferences) {
        dataStore.edit { prefs ->
            prefs[KEY_VIDEO_DECODE_PREFERENCE] = decoderPreferences.video.name
            prefs[KEY_AUDIO_DECODE_PREFERENCE] = decoderPreferences.audio.name
        }
    }

    suspend fun saveDefaultLongPressSpeed(defaultSpeed: Float) {
        dataStore.edit { prefs ->
            prefs[KEY_DEFAULT_LONG_PRESS_SPEED] = defaultSpeed
        }
    }

    suspend fun saveDefaultSubtitleLanguage(subtitleLanguage: String) {
        dataStore.edit { prefs ->
            prefs[KEY_DEFAULT_SUBTITLE_LANGUAGE] = subtitleLanguage
        }
    }

    /**
     * Stores the double-tap action of the screen zone that [value] names (left, middle or right).
     */
    suspend fun saveStringWithValue(value: String, action: SeekType) {
        dataStore.edit { prefs ->
            prefs[doubleTapActionKey(value)] = action.name
        }
    }

    /**
     * Narrowed to Int to fit the key, e.g. 10000L is stored as 10000.
     */
    suspend fun saveDoubleTapSeekMs(threshold: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_DOUBLE_TAP_SEEK_MS] = threshold.toInt()
        }
    }

    suspend fun saveEnginePreference(preference: EnginePreference) {
        dataStore.edit { prefs ->
            prefs[KEY_ENGINE_PREFERENCE] = preference.name
        }
    }

    suspend fun saveExoAssSubtitleEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_ASS_SUBTITLE_ENABLED] = enabled
        }
    }

    suspend fun saveExoDiskCacheEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_DISK_CACHE_ENABLED] = enabled
        }
    }

    suspend fun saveExoFfmpegExtensionEnabled(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_FFMPEG_EXTENSION_ENABLED] = value
        }
    }

    suspend fun saveExoLoudnessEnhancerEnabled(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_LOUDNESS_ENHANCER_ENABLED] = value
        }
    }

    suspend fun saveExoLoudnessEnhancerGain(gain: Int) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_LOUDNESS_ENHANCER_GAIN] = gain
        }
    }

    suspend fun saveExoPerformanceModeEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_PERFORMANCE_MODE_ENABLED] = enabled
        }
    }

    suspend fun saveExoPlaybackLogEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_PLAYBACK_LOG_ENABLED] = enabled
        }
    }

    suspend fun saveLastPlaybackSpeed(speed: Float) {
        dataStore.edit { prefs ->
            prefs[KEY_LAST_PLAYBACK_SPEED] = speed
        }
    }

    /**
     * Throws IllegalArgumentException before touching the store when validation reports errors.
     * The previous text is read inside the same edit that replaces it, so the pair passed to
     * stateHolder matches the committed change; if the edit throws, stateHolder is not told.
     */
    suspend fun saveMpvCustomConfigText(configText: String) {
        require(!MpvConfigValidator.validate(configText).hasErrors()) { "Invalid custom mpv.conf" }
        var previousConfigText = ""
        dataStore.edit { prefs ->
            previousConfigText = prefs[KEY_MPV_CUSTOM_CONFIG_TEXT] ?: ""
            prefs[KEY_MPV_CUSTOM_CONFIG_TEXT] = configText
        }
        stateHolder.onCustomConfigChanged(previousConfigText, configText)
    }

    /**
     * Every mpv option key is overwritten from the given object in one edit.
     */
    suspend fun saveMpvOptions(options: MpvOptions) {
        dataStore.edit { prefs ->
            prefs[KEY_MPV_HWDEC] = options.hwdec
            prefs[KEY_MPV_GPU_NEXT] = options.gpuNext
            prefs[KEY_MPV_DOLBY_VISION_COLOR_CORRECTION] = options.dolbyVisionColorCorrection
            prefs[KEY_MPV_FORCE_STEREO_OUTPUT] = options.forceStereoOutput
            prefs[KEY_MPV_CACHE_MB] = options.cacheMb
            prefs[KEY_MPV_CACHE_SECS] = options.cacheSecs
            prefs[KEY_MPV_VOLUME_BOOST] = options.volumeBoost
            prefs[KEY_MPV_ASPECT_RATIO] = options.aspectRatio
            prefs[KEY_MPV_AUDIO_DELAY] = options.audioDelay
            prefs[KEY_MPV_SUB_DELAY] = options.subDelay
            prefs[KEY_MPV_SUB_POS] = options.subPos
            prefs[KEY_MPV_SECONDARY_SUB_DELAY] = options.secondarySubDelay
            prefs[KEY_MPV_SECONDARY_SUB_POS] = options.secondarySubPos
            prefs[KEY_MPV_DOUBLE_TAP_SEEK] = options.doubleTapSeek
            prefs[KEY_MPV_TLS_VERIFY] = options.tlsVerify
        }
    }

    suspend fun saveMpvPlaybackLogEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_MPV_PLAYBACK_LOG_ENABLED] = enabled
        }
    }

    suspend fun saveOrientationPreference(orientation: SensorOrientation) {
        dataStore.edit { prefs ->
            prefs[KEY_ORIENTATION_PREFERENCE] = orientation.name
        }
    }

    /**
     * Reads, changes and writes the set within one edit, so two toggles running at once cannot
     * drop each other's change; the stored set is copied with toMutableSet before it is changed.
     * Example: stored {a}, hiding b gives {a, b}; showing a key that is absent writes the set
     * unchanged.
     */
    suspend fun saveHiddenButton(button: PlayerButtonType, hidden: Boolean) {
        dataStore.edit { prefs ->
            val hiddenIds = prefs[KEY_HIDDEN_PLAYER_BUTTONS]?.toMutableSet() ?: mutableSetOf()
            if (hidden) hiddenIds.add(button.key) else hiddenIds.remove(button.key)
            prefs[KEY_HIDDEN_PLAYER_BUTTONS] = hiddenIds
        }
    }

    suspend fun saveRememberPlaybackSpeed(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_REMEMBER_PLAYBACK_SPEED] = enabled
        }
    }

    /**
     * Narrowed to Int to fit the key, e.g. 5000L is stored as 5000.
     */
    suspend fun saveSeekStepMs(stepMs: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_SEEK_STEP_MS] = stepMs.toInt()
        }
    }

    /**
     * Both flags are written in one edit, so they change together.
     */
    suspend fun saveFlagPair(first: Boolean, second: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_FLAG_PAIR_FIRST] = first
            prefs[KEY_FLAG_PAIR_SECOND] = second
        }
    }

    suspend fun saveSkipSegmentProvider(provider: SkipSegmentProvider) {
        dataStore.edit { prefs ->
            prefs[KEY_SKIP_SEGMENT_PROVIDER] = provider.name
        }
    }

    /**
     * A null name removes the selected font key instead of storing a value; the list and the
     * selection are written in the same edit.
     */
    suspend fun saveListWithKey(values: List<SubtitleFont>, name: String?) {
        dataStore.edit { prefs ->
            if (name != null) prefs[KEY_SELECTED_SUBTITLE_FONT_ID] = name else prefs.remove(KEY_SELECTED_SUBTITLE_FONT_ID)
            // The fonts are kept as the JSON array parseFontList reads, written with the selection.
            prefs[KEY_SUBTITLE_FONTS] = fontListJson(values)
        }
    }

    /**
     * All six style values are stored in one edit, enums by name and the color as the given Int.
     */
    suspend fun saveSubtitleStyle(
        textSize: SubtitleTextSize,
        colorArgb: Int,
        edgeStyle: SubtitleEdgeStyle,
        outlineWidth: Int,
        backgroundOpacity: Int,
        bold: Boolean
    ) {
        dataStore.edit { prefs ->
            prefs[KEY_SUBTITLE_TEXT_SIZE] = textSize.name
            prefs[KEY_SUBTITLE_COLOR_ARGB] = colorArgb
            prefs[KEY_SUBTITLE_EDGE_STYLE] = edgeStyle.name
            prefs[KEY_SUBTITLE_OUTLINE_WIDTH] = outlineWidth
            prefs[KEY_SUBTITLE_BACKGROUND_OPACITY] = backgroundOpacity
            prefs[KEY_SUBTITLE_BOLD] = bold
        }
    }

    suspend fun saveTraktWatchedThreshold(threshold: Double) {
        dataStore.edit { prefs ->
            prefs[KEY_TRAKT_WATCHED_THRESHOLD] = threshold
        }
    }

    /**
     * Stored as comma-joined names, e.g. features A then B become "A,B", the form the export
     * writes for videoVersionSortOrder.
     */
    suspend fun saveVideoVersionSortOrder(sortOrder: List<VideoFeature>) {
        dataStore.edit { prefs ->
            prefs[KEY_VIDEO_VERSION_SORT_ORDER] = sortOrder.joinToString(",") { it.name }
        }
    }

    suspend fun saveExoNextEpisodePreloadEnabled(enabled: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_NEXT_EPISODE_PRELOAD_ENABLED] = enabled
        }
    }

    suspend fun saveExoNextEpisodePreloadThresholdPercent(percent: Int) {
        dataStore.edit { prefs ->
            prefs[KEY_EXO_NEXT_EPISODE_PRELOAD_THRESHOLD_PERCENT] = percent
        }
    }

    /**
     * Helpers for importSettingsJson: each writes a key only when the JSON has the name, so an
     * absent field keeps its stored value. A name mapped to an explicit JSON null still counts as
     * present, so the getter throws JSONException and the import is abandoned. JvmName gives each
     * helper its own name for Java callers.
     */
    companion object {
        @JvmStatic
        @JvmName("importBoolean")
        @Throws(JSONException::class)
        fun putBooleanIfPresent(json: JSONObject, prefs: MutablePreferences, name: String, key: Preferences.Key<Boolean>) {
            if (json.has(name)) {
                prefs[key] = json.getBoolean(name)
            }
        }

        @JvmStatic
        @JvmName("importDouble")
        @Throws(JSONException::class)
        fun putDoubleIfPresent(json: JSONObject, prefs: MutablePreferences, name: String, key: Preferences.Key<Double>) {
            if (json.has(name)) {
                prefs[key] = json.getDouble(name)
            }
        }

        @JvmStatic
        @JvmName("importFloat")
        @Throws(JSONException::class)
        fun putFloatIfPresent(json: JSONObject, prefs: MutablePreferences, name: String, key: Preferences.Key<Float>) {
            // org.json has no float getter, so the number is read as a double and narrowed, e.g.
            // 0.75 becomes 0.75f.
            if (json.has(name)) {
                prefs[key] = json.getDouble(name).toFloat()
            }
        }

        @JvmStatic
        @JvmName("importInt")
        @Throws(JSONException::class)
        fun putIntIfPresent(json: JSONObject, prefs: MutablePreferences, name: String, key: Preferences.Key<Int>) {
            // getInt accepts numbers and numeric strings that org.json can coerce and truncates
            // fractions, e.g. 1.9 gives 1; anything else throws JSONException.
            if (json.has(name)) {
                prefs[key] = json.getInt(name)
            }
        }

        @JvmStatic
        @JvmName("importString")
        @Throws(JSONException::class)
        fun putStringIfPresent(json: JSONObject, prefs: MutablePreferences, name: String, key: Preferences.Key<String>) {
            if (json.has(name)) {
                prefs[key] = json.getString(name)
            }
        }
    }

}
