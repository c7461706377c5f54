package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle

// 默认的入口顺序。
private val defaultOrder = listOf(
    EnumLookup.Home,
    EnumLookup.Library,
    EnumLookup.Hot,
    EnumLookup.Settings,
)

/**
 * 把 saved 去重，并把其中缺失的项按默认顺序补在前面。
 */
fun mergeWithDefaults(saved: List<EnumLookup>): List<EnumLookup> {
    // Example: saved [Hot, Home, Hot] gives [Library, Settings, Hot, Home]. Missing defaults keep
    // their default order and go first.
    val distinctSaved = saved.distinct()
    val missing = defaultOrder.filterNot { it in distinctSaved }
    return missing + distinctSaved
}

val Context.themePreferencesDataStore: DataStore<Preferences>
    get() = themeDataStore

fun parseThemeMode(name: String?): ThemeMode {
    // Null, blank or unknown names fall back to Default.
    if (name.isNullOrBlank()) return ThemeMode.Default
    return ThemeMode.all.firstOrNull { it.key == name } ?: ThemeMode.Default
}

fun parseLookups(names: Set<String>?): Set<EnumLookup> {
    if (names.isNullOrEmpty()) return emptySet()
    // Unknown or malformed names are dropped instead of failing, and so are lookups that are not
    // visible.
    return names.mapNotNull { name ->
        runCatching { EnumLookup.valueOf(name.trim()) }.getOrNull()
    }.filter { it.visible }.toSet()
}

fun toNameSet(lookups: Set<EnumLookup>): LinkedHashSet<String> {
    // 按 defaultOrder 顺序写入
    return defaultOrder
        .filter { it.visible && it in lookups }
        .map { it.name }
        .toCollection(LinkedHashSet())
}

fun parsePaletteStyle(name: String?): ThemePaletteStyle {
    if (name.isNullOrBlank()) return ThemePaletteStyle.TonalSpot
    return runCatching { ThemePaletteStyle.valueOf(name) }.getOrNull() ?: ThemePaletteStyle.TonalSpot
}

/** The stored top blur style; a missing, blank or unknown name gives Gaussian. */
fun parseBlurType(name: String?): BlurStyle = storedEnum(name, BlurStyle.Gaussian)

/**
 * The keys of the appearance settings in themeDataStore, as SettingsStore2 and the settings
 * screens read them, and the codecs for the main navigation tabs. A key whose setting
 * AppPreferenceKeys also names is saved under the same name, so both read one stored value.
 */
object SettingsDataStoreHolder {
    // Shared with AppPreferenceKeys (same stored name and type).
    val PALETTE_KEY: Preferences.Key<String> = stringPreferencesKey("palette_style")
    val SWITCH_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pure_black")
    val TOGGLE_KEY: Preferences.Key<String> = stringPreferencesKey("background_style")
    val BOOL_TRUE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("use_floating_navigation_bar")
    val NAV_STYLE_KEY: Preferences.Key<String> = stringPreferencesKey("floating_nav_bar_style")
    val ICON_STYLE_KEY: Preferences.Key<String> = stringPreferencesKey("bottom_bar_mode")
    val BLUR_ENABLED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("blur_enabled")
    val SCROLL_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("scroll_to_top_button_enabled")
    val SCALE_KEY: Preferences.Key<Float> = floatPreferencesKey("font_scale")
    val CONTINUE_WATCHING_KEY: Preferences.Key<String> = stringPreferencesKey("hot_default_top_tab")
    val CARD_SIZE_KEY: Preferences.Key<String> = stringPreferencesKey("image_quality")
    val BLUR_EFFECT_KEY: Preferences.Key<String> = stringPreferencesKey("top_blur_style")
    val AUTO_PLAY_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("predictive_back_enabled")
    val SHAPE_KEY: Preferences.Key<String> = stringPreferencesKey("detail_transition_style")
    val REDUCE_MOTION_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("scroll_bounce_enabled")

    // The settings screen's switches reach these four through BooleanLaunchHandler and
    // ActionSwitchLambda: hide home library -> setShowBadge, hide continue watching ->
    // setShowTitle, hide daily recommend -> setShowPoster, pure black -> setLayoutFlag. They are
    // saved under AppPreferenceKeys' names, which PreferenceEmitter reads back.
    val LAYOUT_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pure_black")
    val TITLE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("hide_continue_watching")
    val POSTER_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("hide_daily_recommend")
    val BADGE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("hide_home_library")

    // Settings that only SettingsStore2 keeps.
    val ANIMATION_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("animation_enabled")
    val HAPTIC_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("haptic_enabled")
    val COMPACT_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("compact_mode")
    val DEFAULT_SOURCE_KEY: Preferences.Key<Set<String>> = stringSetPreferencesKey("default_sources")

    /**
     * A list of names kept as one comma-joined string (preferences hold no list type), like the
     * tab order.
     */
    val FONT_WEIGHT_KEY: Preferences.Key<String> = stringPreferencesKey("font_weights")

    /** Every tab, by name: what the default-source set holds until it is first written. */
    val DEFAULT_SOURCES: Set<String> = EnumLookup.entries.map { it.name }.toSet()

    /** The stored hidden tabs as tabs; unknown or invisible names are dropped. */
    @JvmStatic
    fun decodeSet(names: Set<String>?): Set<EnumLookup> = parseLookups(names)

    /** The tabs as the stored name set, in the default order. */
    @JvmStatic
    fun encodeSet(lookups: Set<EnumLookup>): Set<String> = toNameSet(lookups)

    /** Same as decodeSet, for the hidden-tabs reader. */
    @JvmStatic
    fun parseHiddenTabs(names: Set<String>?): Set<EnumLookup> = parseLookups(names)

    /** The saved order without repeats, with tabs it lacks put first in their default order. */
    fun List<EnumLookup>.normalizeTabOrder(): List<EnumLookup> = mergeWithDefaults(this)

    /** The stored accent color by its id; a missing or unknown id gives Default. */
    fun String?.parseAccentColor(): AccentColor = storedEnum(this, AccentColor.Default)

    /** The stored palette style; a missing, blank or unknown name gives TonalSpot. */
    fun String?.parsePaletteStyle(): ThemePaletteStyle = unnamed.parsePaletteStyle(this)
}

/** A tab's visible flag under the name SettingsStore2 reads it by: only a shown tab is a source. */
val EnumLookup.enabled: Boolean
    get() = visible
