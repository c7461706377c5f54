package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The player settings DataStore under the name PlayerSettingsStore reads it by. */
internal val Context.playerPreferences: DataStore<Preferences>
    get() = playbackPreferencesDataStore

/** Text size of danmaku comments; the display settings start at MEDIUM. */
enum class DanmakuFontSize {
    SMALL,
    MEDIUM,
    LARGE,
}

/** Kinds of danmaku comments the user can block, in the order the settings list them. */
enum class DanmakuBlockType {
    SCROLL,
    TOP,
    BOTTOM,
    COLORFUL,
    ;

    companion object {
        @JvmField
        val ENTRIES: List<DanmakuBlockType> = entries
    }
}

/** File format of an imported subtitle font; the stored file ends in [extension]. */
enum class FontFormat(val extension: String) {
    TTF("ttf"),
    OTF("otf"),
}

/**
 * A subtitle font the user imported: [id] is the 64-hex-digit hash of the file, kept in the fonts
 * folder as [fileName] (the id and the format's extension).
 */
data class SubtitleFont(
    val id: String,
    val displayName: String,
    val familyName: String,
    val format: FontFormat,
    val fileName: String,
)

/** The subtitle font list in the JSON form parseFontList reads back. */
internal fun fontListJson(fonts: List<SubtitleFont>): String = org.json.JSONArray().apply {
    fonts.forEach { font ->
        put(
            org.json.JSONObject()
                .put("id", font.id)
                .put("displayName", font.displayName)
                .put("familyName", font.familyName)
                .put("format", font.format.name)
                .put("fileName", font.fileName),
        )
    }
}.toString()

/** The font entry under the name the settings parser uses. */
typealias CloudSyncRepo = SubtitleFont

/** Where danmaku comments come from; a stored name that is not known reads as DANDANPLAY. */
enum class DanmakuSourceType {
    DANDANPLAY,
}

/**
 * A button of the player's controls that the user may hide. [key] is the name kept in the hidden
 * set of the settings, [defaultLabel] the text shown when no label is given for it.
 */
enum class PlayerButtonType(val key: String, @JvmField val defaultLabel: String) {
    EPISODE_INFO("episode_info", "剧集信息"),
    CHAPTERS("chapters", "章节"),
    ROTATION("rotation", "旋转"),
    ASPECT_RATIO("aspect_ratio", "画面比例"),
    PICTURE_IN_PICTURE("picture_in_picture", "画中画"),
    CAST("cast", "投屏"),
    MORE("more", "更多"),
    MEDIA_INFO("media_info", "媒体信息"),
    SUBTITLE("subtitle", "字幕"),
    AUDIO("audio", "音轨"),
    DANMAKU("danmaku", "弹幕"),
    PLAYBACK_SPEED("playback_speed", "倍速"),
    EPISODE_LIST("episode_list", "选集"),
    PREVIOUS_EPISODE("previous_episode", "上一集"),
    PLAY_PAUSE("play_pause", "播放/暂停"),
    NEXT_EPISODE("next_episode", "下一集"),
    MEDIA_SUMMARY("media_summary", "简介"),
    SCREEN_LOCK("screen_lock", "锁屏"),
    ;

    companion object {
        /** The top toolbar's own buttons; the settings menu lists them after [topExtra]. */
        @JvmField
        val topBase: List<PlayerButtonType> = listOf(ROTATION, ASPECT_RATIO, PICTURE_IN_PICTURE, CAST, MORE)

        /** The top toolbar's information buttons. */
        @JvmField
        val topExtra: List<PlayerButtonType> = listOf(EPISODE_INFO, CHAPTERS, MEDIA_INFO)

        /** The tool buttons along the bottom of the controls. */
        @JvmField
        val bottomGroup: List<PlayerButtonType> = listOf(
            SUBTITLE, AUDIO, DANMAKU, PLAYBACK_SPEED, EPISODE_LIST,
            PREVIOUS_EPISODE, PLAY_PAUSE, NEXT_EPISODE, MEDIA_SUMMARY,
        )

        /** The lock button at the left edge. */
        @JvmField
        val leftGroup: List<PlayerButtonType> = listOf(SCREEN_LOCK)

        // The same groups under the names the settings code uses.
        val leadingButtons: List<PlayerButtonType> get() = topBase
        val leadingExtraButtons: List<PlayerButtonType> get() = topExtra
        val trailingButtons: List<PlayerButtonType> get() = bottomGroup
        val addItemButtons: List<PlayerButtonType> get() = leftGroup
        val topToolbarButtons: List<PlayerButtonType> get() = topBase
        val topToolbarExtraButtons: List<PlayerButtonType> get() = topExtra
        val bottomToolButtons: List<PlayerButtonType> get() = bottomGroup
        val lockButtons: List<PlayerButtonType> get() = leftGroup
    }
}

/**
 * Which player buttons are hidden ([buttons]), with the three group switches the hidden set was
 * built from when no set had been stored.
 */
data class PlayerButtonGroup(
    val buttons: Set<PlayerButtonType> = emptySet(),
    val showTopToolbar: Boolean = true,
    val showBottomToolButtons: Boolean = true,
    val showLockButton: Boolean = true,
) {
    /**
     * The form Java callers use for the defaults: a set bit i of [defaults] takes the default of
     * field i; the switches always take theirs.
     */
    constructor(buttons: Set<PlayerButtonType>?, defaults: Int) :
        this(if (defaults and 1 != 0 || buttons == null) emptySet() else buttons)

    /** A button is selected (shown) while it is not in the hidden set. */
    fun isSelected(button: PlayerButtonType): Boolean = button !in buttons
}

/** Sort criteria of a title's video versions, in the order of the default sort. */
enum class SortPreference {
    DOLBY_VISION,
    HDR,
    SDR,
    HIGH_BITRATE,
    HIGH_FRAME_RATE,
    LARGE_FILE,
    LOW_BITRATE,
    LOW_FRAME_RATE,
    SMALL_FILE,
}

typealias VideoFeature = SortPreference

// Setting types under the names PlayerSettingsStore uses.
typealias SkipSegmentProvider = IntroDatabase
typealias SubtitleTextSize = FontSize
typealias SubtitleEdgeStyle = BorderStyle
typealias EnginePreference = PlayerBackend
typealias MpvOptions = PreferenceValues

/**
 * The custom mpv.conf text as it was before and after its last change; a player that runs with
 * [previousText] must reload its configuration.
 */
data class MpvConfigState(
    val previousText: String,
    val currentText: String,
)

/** Tells whether the custom mpv configuration changed since the players last read it. */
class MpvConfigStateHolder {
    private val _state = MutableStateFlow<MpvConfigState?>(null)
    val state: StateFlow<MpvConfigState?> = _state.asStateFlow()

    /** Records a change; saving the same text again changes nothing. */
    fun onCustomConfigChanged(previousText: String, currentText: String) {
        if (previousText != currentText) {
            _state.value = MpvConfigState(previousText, currentText)
        }
    }
}
