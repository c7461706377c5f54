package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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

val Context.themePreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "theme_preferences",
)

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
