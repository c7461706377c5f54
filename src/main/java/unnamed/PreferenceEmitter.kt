/*
 * Turns each value arriving from an upstream flow into one typed setting and passes it to the
 * downstream collector, with caseId fixed at construction deciding which setting. For caseId 0
 * through 24 the incoming value must be a DataStore Preferences snapshot, so each emission
 * re-reads the chosen key and yields a fresh result. Any other caseId expects a Pair whose second
 * element is a widget page configuration. Enum-backed settings parse the stored name with valueOf
 * inside runCatching, so an unknown or renamed name falls back to a fixed default instead of
 * throwing. Nothing is cached between calls, so each emit is independent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import com.lantatro.streama.feature.home.widget.WidgetPageConfig

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming value to one setting, picked by [caseId], and forwards it downstream.
 * Most cases read a stored preference and fall back to a default when it is missing or invalid.
 */
class PreferenceEmitter(private val downstream: FlowCollector<Any?>, private val caseId: Int) : FlowCollector<Any?> {

    // The middle argument is not used.
    constructor(downstream: FlowCollector<Any?>, unused: Any?, caseId: Int) : this(downstream, caseId)

    /**
     * A value of the wrong type for the chosen case makes the cast throw ClassCastException, which
     * propagates out of emit to the flow's collector.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // valueOf throws for any name that is not one of HomeRoute's constants;
                // runCatching turns that into null, so both a missing key and a stale name give
                // HomeRoute.Home.
                val raw = (value as Preferences)[AppPreferenceKeys.startPageKey]
                val route = raw?.let { name -> runCatching { HomeRoute.valueOf(name) }.getOrNull() }
                    ?: HomeRoute.Home
                downstream.emit(route)
            }
            1 -> {
                val raw = (value as Preferences)[AppPreferenceKeys.hotDefaultTopTabKey]
                val entry = raw?.let { name -> runCatching { WatchSource.valueOf(name) }.getOrNull() }
                    ?: WatchSource.ContinueWatching
                downstream.emit(entry)
            }
            2 -> {
                // orEmpty turns a missing key into "", and splitting "" yields one empty item,
                // which fails valueOf and is dropped, so the parsed list is empty. Items are
                // trimmed first, so spaces around commas do not matter. Unknown names are skipped
                // while the order of the rest is kept before normalizeTabOrder runs.
                val raw = (value as Preferences)[AppPreferenceKeys.mainNavigationTabOrderKey].orEmpty()
                val parsed = raw.split(",")
                    .mapNotNull { item -> runCatching { EnumLookup.valueOf(item.trim()) }.getOrNull() }
                with(SettingsDataStoreHolder) { downstream.emit(parsed.normalizeTabOrder()) }
            }
            3 -> {
                val raw = (value as Preferences)[AppPreferenceKeys.hiddenMainNavigationTabsKey]
                // The nullable raw string is handed over as is, so the absent-key case is left to
                // parseHiddenTabs.
                val parsed = SettingsDataStoreHolder.parseHiddenTabs(raw)
                downstream.emit(parsed)
            }
            4 -> {
                // Boolean flags like this one, and those in cases 5, 6, 7 and 16, use false when
                // the key has never been written; cases 11, 12 and 18 default to true instead.
                val value = (value as Preferences)[AppPreferenceKeys.useMonetKey] ?: false
                downstream.emit(value)
            }
            5 -> {
                val value = (value as Preferences)[AppPreferenceKeys.hideHomeLibraryKey] ?: false
                downstream.emit(value)
            }
            6 -> {
                val value = (value as Preferences)[AppPreferenceKeys.hideContinueWatchingKey] ?: false
                downstream.emit(value)
            }
            7 -> {
                val value = (value as Preferences)[AppPreferenceKeys.hideDailyRecommendKey] ?: false
                downstream.emit(value)
            }
            8 -> {
                val raw = (value as Preferences)[AppPreferenceKeys.heroFilterTypesKey].orEmpty()
                // Splits on line breaks, trims each line and drops blank ones; toSet keeps
                // first-seen order, so " a \n\n b\na" becomes ["a", "b"].
                val parsed = raw.lines()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .toSet()
                    .toList()
                downstream.emit(parsed)
            }
            9 -> {
                val quality = (value as Preferences)[AppPreferenceKeys.imageQualityKey]
                val localQuality = quality?.let { raw ->
                    runCatching { ImageQuality.valueOf(raw) }.getOrNull()
                } ?: ImageQuality.Medium
                downstream.emit(localQuality)
            }
            10 -> {
                // blurEnabled and the blur style are read from the same snapshot, so each
                // GlassState pairs values from one moment.
                val blurEnabled = (value as Preferences)[AppPreferenceKeys.blurEnabledKey] ?: true
                val blurType = parseBlurType(value[AppPreferenceKeys.topBlurStyleKey])
                downstream.emit(GlassState(blurEnabled, blurType))
            }
            11 -> {
                val value = (value as Preferences)[AppPreferenceKeys.scrollBounceEnabledKey] ?: true
                downstream.emit(value)
            }
            12 -> {
                val value = (value as Preferences)[AppPreferenceKeys.scrollToTopButtonEnabledKey] ?: true
                downstream.emit(value)
            }
            13 -> {
                val quality = (value as Preferences)[AppPreferenceKeys.detailTransitionStyleKey]
                val style = quality?.let { raw ->
                    runCatching { DetailTransitionStyle.valueOf(raw) }.getOrNull()
                } ?: DetailTransitionStyle.Standard
                downstream.emit(style)
            }
            14 -> {
                // Both the missing-key case and the parsing are handled by the extension from
                // SettingsDataStoreHolder, brought into scope by with.
                downstream.emit(with(SettingsDataStoreHolder) { (value as Preferences)[AppPreferenceKeys.accentColorKey].parseAccentColor() })
            }
            15 -> {
                downstream.emit(with(SettingsDataStoreHolder) { (value as Preferences)[AppPreferenceKeys.paletteStyleKey].parsePaletteStyle() })
            }
            16 -> {
                val value = (value as Preferences)[AppPreferenceKeys.pureBlackKey] ?: false
                downstream.emit(value)
            }
            17 -> {
                // Reads backgroundStyleKey but parses it as PaletteStyle, the same enum type case
                // 15 produces, falling back to PaletteStyle.Default.
                val backgroundStyle = (value as Preferences)[AppPreferenceKeys.backgroundStyleKey]
                val palette = backgroundStyle?.let { savedValue ->
                    runCatching { PaletteStyle.valueOf(savedValue) }.getOrNull()
                }
                downstream.emit(palette ?: PaletteStyle.Default)
            }
            18 -> {
                val value = (value as Preferences)[AppPreferenceKeys.useFloatingNavigationBarKey] ?: true
                downstream.emit(value)
            }
            19 -> {
                val mode = (value as Preferences)[AppPreferenceKeys.floatingNavBarStyleKey]
                val localMode = mode?.let { savedValue ->
                    runCatching { BarStyle.valueOf(savedValue) }.getOrNull()
                }
                downstream.emit(localMode ?: BarStyle.Pill)
            }
            20 -> {
                val mode = (value as Preferences)[AppPreferenceKeys.bottomBarModeKey]
                val localMode = mode?.let { savedValue ->
                    runCatching { BottomBarMode.valueOf(savedValue) }.getOrNull()
                }
                downstream.emit(localMode ?: BottomBarMode.IconOnly)
            }
            21 -> {
                // Reads the same key with the same fallback as case 0, so both cases emit equal
                // results for equal snapshots.
                val raw = (value as Preferences)[AppPreferenceKeys.startPageKey]
                val route = raw?.let { name -> runCatching { HomeRoute.valueOf(name) }.getOrNull() }
                    ?: HomeRoute.Home
                downstream.emit(route)
            }
            22 -> {
                val type = (value as Preferences)[SourceRepository.DATA_SOURCE]
                // The stored data source name is parsed as LoginField, defaulting to Account. A
                // missing username becomes an empty string, so TraktCalendarPreferences never
                // receives a null name.
                val parsedType = type?.let { typeName -> runCatching { LoginField.valueOf(typeName) }.getOrNull() }
                    ?: LoginField.Account
                val name = value[SourceRepository.USERNAME] ?: ""
                downstream.emit(TraktCalendarPreferences(parsedType, name))
            }
            23 -> {
                // Endpoint, model and target language have fixed defaults and the API key defaults
                // to empty, while sourceLang stays null when unset and is passed on as null.
                val endpoint = (value as Preferences)[TranslateKeys.endpointKey] ?: "https://api.openai.com/v1"
                val apiKey = value[TranslateKeys.apiKeyKey] ?: ""
                val model = value[TranslateKeys.modelKey] ?: "gpt-4o-mini"
                val targetLang = value[TranslateKeys.targetLanguageKey] ?: "简体中文"
                val sourceLang = value[TranslateKeys.sourceLanguageKey]
                downstream.emit(TranslateApiConfig(endpoint, apiKey, model, targetLang, sourceLang))
            }
            24 -> {
                val savedKey = (value as Preferences)[TranslateKeys.translationModeKey]
                // Matches the stored string against each entry's key property rather than its enum
                // name, so only a stored string equal to some entry's key selects it. A missing or
                // unmatched key gives TRANSLATED.
                val mode = ValueEvent.entries.find { it.key == savedKey } ?: ValueEvent.TRANSLATED
                downstream.emit(mode)
            }
            else -> {
                // Reached for any caseId outside 0 to 24, including negatives; only the Pair's
                // second element is forwarded and the first is ignored.
                val config = (value as Pair<*, *>).second as WidgetPageConfig
                downstream.emit(config)
            }
        }
    }
}
