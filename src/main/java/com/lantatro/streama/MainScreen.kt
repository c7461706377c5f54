package com.lantatro.streama

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import unnamed.AppPreferenceKeys
import unnamed.AppTheme
import unnamed.MainContent
import unnamed.ThemeKeyColor
import unnamed.parsePaletteStyle
import unnamed.parseThemeMode

/**
 * MainActivity's content: the app theme as saved in ThemeSettingsStore, around the main screen fed
 * with what the activity took from its intents. Until the settings are read the defaults apply
 * (each key missing). Each handed-over address is cleared once the screen has taken it, so a
 * recomposition does not open it again.
 */
@Composable
fun MainScreen(activity: MainActivity, isFreshLaunch: Boolean) {
    val settings by remember(activity) { activity.themeSettingsStore.themeSettings }.collectAsState(initial = null)
    val saved = settings?.asMap().orEmpty()
    val accentName = saved[AppPreferenceKeys.accentColorKey] as String?
    AppTheme(
        themeMode = parseThemeMode(saved[AppPreferenceKeys.colorModeKey] as String?),
        isDarkMode = saved[AppPreferenceKeys.useMonetKey] as Boolean? ?: false,
        colorSpec = ThemeKeyColor.entries.firstOrNull { it.name == accentName } ?: ThemeKeyColor.Default,
        style = parsePaletteStyle(saved[AppPreferenceKeys.paletteStyleKey] as String?),
        isHighContrast = saved[AppPreferenceKeys.pureBlackKey] as Boolean? ?: false,
    ) { _, _, _ ->
        MainContent(
            videoUri = activity.videoUriState.value,
            stremioUrl = activity.stremioUrlState.value,
            onVideoConsumed = { activity.videoUriState.value = null },
            onStremioConsumed = { activity.stremioUrlState.value = null },
        )
    }
}
