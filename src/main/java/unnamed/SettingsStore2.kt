/*
 * Keeps app settings in one Preferences DataStore: each setting becomes a StateFlow with a
 * fallback value and gets a suspend setter. Every flow maps the same dataStore.data stream and is
 * shared eagerly in the store's scope. Each flow shows its initial value until the first snapshot
 * arrives and then follows every later edit. Each setter runs one dataStore.edit transaction; once
 * it commits, the data stream emits a new snapshot and every flow maps it again. Several setters
 * and flows share a key. MappedSettingsFlow maps the same kind of snapshot to a single setting
 * picked by an index.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle

/**
 * Preference-backed settings, each exposed as an eagerly shared [StateFlow].
 */
class SettingsStore2(context: Context) {
    /**
     * Every flow and setter goes through this one DataStore, taken from the themeDataStore
     * extension on Context; its data stream emits a new Preferences snapshot after each committed
     * edit.
     */
    val dataStore: DataStore<Preferences> =
        context.themeDataStore

    /**
     * SupervisorJob stops one failing child from cancelling its siblings, and Dispatchers.IO keeps
     * collection off the main thread. Every StateFlow below collects in this scope while it is
     * active.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Passes the raw string, or null when the key is unset, to ThemeMode.fromStoredValue. System
     * is only the value before the first snapshot; from then on the mapping decides.
     */
    val themeFlow: StateFlow<ThemeMode> =
        dataStore.data
            .map { preferences ->
                ThemeMode.fromStoredValue(preferences[THEME_KEY])
            }
            .stateIn(scope, SharingStarted.Eagerly, ThemeMode.System)

    /**
     * Reads FLAG_KEY, the use_monet key that setUseMonet writes; it is false while unset.
     */
    val flagFlow: StateFlow<Boolean> =
        dataStore.data
            .map { preferences ->
                preferences[FLAG_KEY] ?: false
            }
            .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Holds an AccentColor read from THEME_MODE_KEY through storedEnum, with Default as the
     * fallback; setThemeMode writes option.storedValue to that key.
     */
    val themeModeFlow: StateFlow<AccentColor> =
        dataStore.data.map { p ->
            storedEnum(p[THEME_MODE_KEY], AccentColor.Default)
        }.stateIn(scope, SharingStarted.Eagerly, AccentColor.Default)

    /**
     * Compares the stored string with each entry's name, so a value written by setPaletteStyle
     * reads back as the same entry. An unset key, or a name that no entry has, gives TonalSpot.
     */
    val paletteStyleFlow: StateFlow<ThemePaletteStyle> =
        dataStore.data.map { p ->
            ThemePaletteStyle.entries.firstOrNull { it.name == p[SettingsDataStoreHolder.PALETTE_KEY] }
                ?: ThemePaletteStyle.TonalSpot
        }.stateIn(scope, SharingStarted.Eagerly, ThemePaletteStyle.TonalSpot)

    val switchFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.SWITCH_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Reads TOGGLE_KEY, which setPalette writes, through storedEnum, with PaletteStyle.Default as
     * the fallback.
     */
    val toggleFlow: StateFlow<PaletteStyle> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.TOGGLE_KEY], PaletteStyle.Default)
        }.stateIn(scope, SharingStarted.Eagerly, PaletteStyle.Default)

    @JvmField
    val enabledFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.BOOL_TRUE_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    val navStyleFlow: StateFlow<BarStyle> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.NAV_STYLE_KEY], BarStyle.Pill)
        }.stateIn(scope, SharingStarted.Eagerly, BarStyle.Pill)

    val iconStyleFlow: StateFlow<BottomBarMode> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.ICON_STYLE_KEY], BottomBarMode.IconOnly)
        }.stateIn(scope, SharingStarted.Eagerly, BottomBarMode.IconOnly)

    /**
     * blurFlow and blurEffectFlow both read BLUR_ENABLED_KEY with the same true default, so
     * setBlurEnabled and setBlurEffect each change both flows.
     */
    val blurFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.BLUR_ENABLED_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    val animationFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.ANIMATION_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    /**
     * HAPTIC_KEY is written by both setFlagX and setHapticEnabled.
     */
    val hapticFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.HAPTIC_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val scrollFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.SCROLL_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    @JvmField
    val compactFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.COMPACT_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Reads 1f while unset; setScale stores whatever Float it gets, unchecked.
     */
    val scaleFlow: StateFlow<Float> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.SCALE_KEY] ?: 1f
        }.stateIn(scope, SharingStarted.Eagerly, 1f)

    /**
     * Reads HOME_TAB_KEY through storedEnum. setHomeTab writes tab.storedValue to this key, and
     * setHomeTabs writes a comma-joined list to the same key.
     */
    val homeTabFlow: StateFlow<HomeRoute> =
        dataStore.data.map { p ->
            storedEnum(p[HOME_TAB_KEY], HomeRoute.Home)
        }.stateIn(scope, SharingStarted.Eagerly, HomeRoute.Home)

    val continueWatchingFlow: StateFlow<WatchSource> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.CONTINUE_WATCHING_KEY], WatchSource.ContinueWatching)
        }.stateIn(scope, SharingStarted.Eagerly, WatchSource.ContinueWatching)

    /**
     * DEFAULT_SOURCES applies only while the key is unset. Once any set is stored, even an empty
     * one, that set is used as is.
     */
    val defaultSourceFlow: StateFlow<Set<String>> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY] ?: SettingsDataStoreHolder.DEFAULT_SOURCES
        }.stateIn(scope, SharingStarted.Eagerly, SettingsDataStoreHolder.DEFAULT_SOURCES)

    val layoutFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.LAYOUT_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val showTitleFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.TITLE_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val showPosterFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.POSTER_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val showBadgeFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.BADGE_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * "a,b" reads as ["a", "b"]. Pieces are not trimmed, so "a, b" gives "a" and " b". takeIf maps
     * a stored empty string to an empty list, because "".split(",") would give [""].
     */
    val fontWeightFlow: StateFlow<List<String>> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.FONT_WEIGHT_KEY]?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    val cardSizeFlow: StateFlow<ImageQuality> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.CARD_SIZE_KEY], ImageQuality.Medium)
        }.stateIn(scope, SharingStarted.Eagerly, ImageQuality.Medium)

    /**
     * Pairs the shared enabled flag (default true) with the style from BLUR_EFFECT_KEY (fallback
     * Gaussian); the initial value uses the same two defaults.
     */
    @JvmField
    val blurEffectFlow: StateFlow<GlassState> =
        dataStore.data.map { p ->
            GlassState(p[SettingsDataStoreHolder.BLUR_ENABLED_KEY] ?: true, storedEnum(p[SettingsDataStoreHolder.BLUR_EFFECT_KEY], BlurStyle.Gaussian))
        }.stateIn(scope, SharingStarted.Eagerly, GlassState(enabled = true, style = BlurStyle.Gaussian))

    /**
     * Reads true while unset; setReduceMotion writes it.
     */
    val reduceMotionFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.REDUCE_MOTION_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    val autoPlayFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[SettingsDataStoreHolder.AUTO_PLAY_KEY] ?: true
        }.stateIn(scope, SharingStarted.Eagerly, true)

    val shapeFlow: StateFlow<DetailTransitionStyle> =
        dataStore.data.map { p ->
            storedEnum(p[SettingsDataStoreHolder.SHAPE_KEY], DetailTransitionStyle.Standard)
        }.stateIn(scope, SharingStarted.Eagerly, DetailTransitionStyle.Standard)

    /**
     * Each setter is a single edit transaction. The lambda changes a mutable copy, DataStore
     * writes it and suspends the caller until the write completes. If the lambda or the write
     * throws, the stored data is left as it was and the exception reaches the caller.
     */
    suspend fun setThemeMode(option: AccentColor) {
        dataStore.edit { preferences ->
            preferences[THEME_MODE_KEY] = option.storedValue
        }
    }

    suspend fun setReduceMotion(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.REDUCE_MOTION_KEY] = enabled
        }
    }

    /**
     * Writes both parts of a GlassState: the enabled flag to the key blurFlow also reads, and the
     * style's storedValue.
     */
    suspend fun setBlurEffect(effect: GlassState) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.BLUR_ENABLED_KEY] = effect.enabled
            // Both keys change in the same transaction, so no snapshot shows the new enabled flag
            // with the old style.
            preferences[SettingsDataStoreHolder.BLUR_EFFECT_KEY] = effect.storedValue
        }
    }

    suspend fun setBlurEnabled(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.BLUR_ENABLED_KEY] = enabled
        }
    }

    suspend fun setAutoPlay(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.AUTO_PLAY_KEY] = enabled
        }
    }

    /**
     * Stores option.name, the form paletteStyleFlow matches against.
     */
    suspend fun setPaletteStyle(option: ThemePaletteStyle) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.PALETTE_KEY] = option.name
        }
    }

    suspend fun setIconStyle(option: BottomBarMode) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.ICON_STYLE_KEY] = option.storedValue
        }
    }

    suspend fun setLayoutFlag(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.LAYOUT_KEY] = enabled
        }
    }

    /**
     * Writes option.name to TOGGLE_KEY, which toggleFlow reads through storedEnum.
     */
    suspend fun setPalette(option: PaletteStyle) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.TOGGLE_KEY] = option.name
        }
    }

    suspend fun setCompact(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.COMPACT_KEY] = enabled
        }
    }

    suspend fun setShowTitle(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.TITLE_KEY] = enabled
        }
    }

    /**
     * Stores the enum name, which themeFlow passes to ThemeMode.fromStoredValue.
     */
    suspend fun setSystemOption(option: ThemeMode) {
        dataStore.edit { preferences ->
            preferences[THEME_KEY] = option.name
        }
    }

    /**
     * Takes an ImageQuality and writes its storedValue to CARD_SIZE_KEY, the key cardSizeFlow
     * reads. FONT_WEIGHT_KEY is written by setSourceList.
     */
    suspend fun setFontWeight(weight: ImageQuality) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.CARD_SIZE_KEY] = weight.storedValue
        }
    }

    suspend fun setScale(scale: Float) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.SCALE_KEY] = scale
        }
    }

    /**
     * Writes BOOL_TRUE_KEY, which enabledFlow reads.
     */
    suspend fun setFlagW(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.BOOL_TRUE_KEY] = enabled
        }
    }

    suspend fun setFlagX(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.HAPTIC_KEY] = enabled
        }
    }

    suspend fun setShape(shape: DetailTransitionStyle) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.SHAPE_KEY] = shape.storedValue
        }
    }

    suspend fun setFlagZ(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.ANIMATION_KEY] = enabled
        }
    }

    suspend fun setHomeTab(tab: HomeRoute) {
        dataStore.edit { preferences ->
            preferences[HOME_TAB_KEY] = tab.storedValue
        }
    }

    suspend fun setNavStyle(style: BarStyle) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.NAV_STYLE_KEY] = style.storedValue
        }
    }

    suspend fun setShowPoster(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.POSTER_KEY] = enabled
        }
    }

    suspend fun setShowBadge(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.BADGE_KEY] = enabled
        }
    }

    suspend fun setContinueWatching(option: WatchSource) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.CONTINUE_WATCHING_KEY] = option.storedValue
        }
    }

    /**
     * Adds or removes one source name in the stored set. If nothing is stored yet, it starts from
     * DEFAULT_SOURCES, so the first change keeps the defaults and adds or removes one name.
     */
    suspend fun setDefaultSource(source: EnumLookup, enabled: Boolean) {
        // When source.enabled is false, the method returns before any transaction, and the stored
        // set is left as it was.
        if (!source.enabled) return
        // The current set is read inside the transaction; edits run one after another, so two
        // calls in a row both take effect.
        dataStore.edit { preferences ->
            val current = preferences[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY] ?: SettingsDataStoreHolder.DEFAULT_SOURCES
            // With {"a", "b"}, enabling "c" stores {"a", "b", "c"}. Disabling "b" stores {"a"}.
            // Enabling a name already present, or disabling an absent one, stores an equal set.
            preferences[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY] = if (enabled) {
                current + source.name
            } else {
                current - source.name
            }
        }
    }

    /**
     * Replaces the whole set. An empty set stays empty on read; it does not fall back to
     * DEFAULT_SOURCES.
     */
    suspend fun setSourceSet(values: Set<String>) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY] = values
        }
    }

    /**
     * Writes FONT_WEIGHT_KEY, which fontWeightFlow reads. An empty list is stored as "" and reads
     * back empty. A value that contains a comma comes back as several entries.
     */
    suspend fun setSourceList(values: List<String>) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.FONT_WEIGHT_KEY] = values.joinToString(",")
        }
    }

    suspend fun setHapticEnabled(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.HAPTIC_KEY] = enabled
        }
    }

    /**
     * Writes a comma-joined string to HOME_TAB_KEY, for example ["A", "B"] as "A,B". homeTabFlow
     * and MappedSettingsFlow read this same key.
     */
    suspend fun setHomeTabs(values: List<String>) {
        dataStore.edit { preferences ->
            preferences[HOME_TAB_KEY] = values.joinToString(",")
        }
    }

    /**
     * Writes FLAG_KEY, which flagFlow reads.
     */
    suspend fun setUseMonet(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[FLAG_KEY] = enabled
        }
    }

    suspend fun setScrollToTop(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[SettingsDataStoreHolder.SCROLL_KEY] = enabled
        }
    }

    /** The bottom bar, drawer detail page and episode list flags read false while unset. */
    val autoHideBottomBarFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[AUTO_HIDE_BOTTOM_BAR_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val drawerDetailFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[DRAWER_DETAIL_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    val episodePickerFlow: StateFlow<Boolean> =
        dataStore.data.map { p ->
            p[EPISODE_PICKER_KEY] ?: false
        }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * The saved tab order (comma-separated names, unknown names skipped) with the tabs it lacks
     * put first, as the main screen reads it.
     */
    val mainTabOrderFlow: StateFlow<List<EnumLookup>> =
        dataStore.data.map { p ->
            mergeWithDefaults(
                p[TAB_ORDER_KEY].orEmpty().split(",")
                    .mapNotNull { item -> runCatching { EnumLookup.valueOf(item.trim()) }.getOrNull() },
            )
        }.stateIn(scope, SharingStarted.Eagerly, mergeWithDefaults(emptyList()))

    /**
     * Passes the raw set, or null when unset, to parseLookups. Before the first snapshot the value
     * is an empty set. setHiddenTabs writes this key through toNameSet.
     */
    val hiddenTabsFlow: StateFlow<Set<EnumLookup>> =
        dataStore.data.map { p ->
            parseLookups(p[HIDDEN_TABS_KEY])
        }.stateIn(scope, SharingStarted.Eagerly, emptySet())

    /** One type per line; lines are trimmed, blanks dropped and repeats removed. */
    val heroFilterTypesFlow: StateFlow<List<String>> =
        dataStore.data.map { p ->
            p[HERO_FILTER_TYPES_KEY].orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    suspend fun setAutoHideBottomBar(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[AUTO_HIDE_BOTTOM_BAR_KEY] = enabled
        }
    }

    suspend fun setDrawerDetail(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[DRAWER_DETAIL_KEY] = enabled
        }
    }

    suspend fun setEpisodePicker(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[EPISODE_PICKER_KEY] = enabled
        }
    }

    /**
     * Stores enum names joined by commas, for example [A, B] as "A,B". mainTabOrderFlow splits on
     * commas, trims each piece and drops pieces valueOf rejects. An empty list is stored as "",
     * which reads back as mergeWithDefaults(emptyList()), the same as an unset key.
     */
    suspend fun setMainTabOrder(tabs: List<EnumLookup>) {
        dataStore.edit { preferences ->
            preferences[TAB_ORDER_KEY] = tabs.joinToString(",") { it.name }
        }
    }

    /**
     * toNameSet turns the tabs into the string set that hiddenTabsFlow passes to parseLookups.
     */
    suspend fun setHiddenTabs(tabs: Set<EnumLookup>) {
        dataStore.edit { preferences ->
            preferences[HIDDEN_TABS_KEY] = toNameSet(tabs)
        }
    }

    /**
     * Joins types with newlines, for example ["Movie", " TV ", ""] becomes "Movie\n TV \n" and
     * reads back as ["Movie", "TV"]. A type that contains a newline comes back as several entries.
     */
    suspend fun setHeroFilterTypes(types: List<String>) {
        dataStore.edit { preferences ->
            preferences[HERO_FILTER_TYPES_KEY] = types.joinToString("\n")
        }
    }

    /**
     * The keys this store reads by their own names; each is saved under the same name as the
     * AppPreferenceKeys key for that setting.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * The casts are unchecked because of generic erasure. If the underlying key does not hold
         * a Boolean, the failure appears later as a ClassCastException where the value is read,
         * not here.
         */
        val AUTO_HIDE_BOTTOM_BAR_KEY = AppPreferenceKeys.autoHideBottomBarKey as Preferences.Key<Boolean>
        val DRAWER_DETAIL_KEY = AppPreferenceKeys.useDrawerDetailPageKey as Preferences.Key<Boolean>
        val EPISODE_PICKER_KEY = AppPreferenceKeys.episodePickerUseListKey as Preferences.Key<Boolean>
        /**
         * These three keys already have the needed type, so they are assigned without a cast.
         */
        val TAB_ORDER_KEY: Preferences.Key<String> = AppPreferenceKeys.mainNavigationTabOrderKey
        val HIDDEN_TABS_KEY: Preferences.Key<Set<String>> = AppPreferenceKeys.hiddenMainNavigationTabsKey
        val HERO_FILTER_TYPES_KEY: Preferences.Key<String> = AppPreferenceKeys.heroFilterTypesKey
        /**
         * These four keys are built here from string names, so the flows and setters above can use
         * them directly.
         */
        val THEME_KEY: Preferences.Key<String> = stringPreferencesKey("color_mode")
        val FLAG_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("use_monet")
        val THEME_MODE_KEY: Preferences.Key<String> = stringPreferencesKey("accent_color")
        val HOME_TAB_KEY: Preferences.Key<String> = stringPreferencesKey("start_page")
    }
}

/**
 * A settings flow mapped to one setting: each Preferences snapshot of upstream becomes the value
 * of the setting that index picks. owner is the store the snapshots come from.
 */
class MappedSettingsFlow(
    val upstream: Flow<Preferences>,
    val owner: Any?,
    val index: Int,
) : Flow<Any?> {

    /**
     * Maps and emits each upstream snapshot in order. Collection ends when upstream completes. If
     * map throws an AssertionError for an unhandled index, it reaches the collector on the first
     * snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { preferences -> collector.emit(map(preferences)) }
    }

    /**
     * 3 is the start page: the stored route name, Home when it is unset or names no route. Any
     * other index throws AssertionError carrying it.
     */
    fun map(preferences: Preferences): Any? = when (index) {
        // An unset key gives null. A name with no HomeRoute entry makes valueOf throw, which
        // runCatching turns into null. Both cases end at Home, for example "xyz" gives Home, while
        // "Home" gives HomeRoute.Home.
        3 -> preferences[SettingsStore2.HOME_TAB_KEY]
            ?.let { name -> runCatching { HomeRoute.valueOf(name) }.getOrNull() }
            ?: HomeRoute.Home
        else -> throw AssertionError(index)
    }
}
