package com.lantatro.streama

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import unnamed.AccentColor
import unnamed.AppPreferenceKeys
import unnamed.AppTheme
import unnamed.ThemedContentWrapper
import unnamed.parsePaletteStyle
import unnamed.storedEnum
import unnamed.MainContent
import unnamed.ResetFlowAction
import unnamed.ThemeMode

/**
 * MainActivity's content: the main screen, fed with what the activity took from its intents, under
 * the first commit's AppTheme with the appearance settings saved in ThemeSettingsStore (color mode,
 * Monet, accent, palette style, pure black; the defaults until the settings are read, as when none
 * is saved), and ThemedContentWrapper's pure black background for Monet + pure black + dark. Each handed-over address is cleared
 * once the screen has taken it, so a recomposition does not open it again.
 */
@Composable
fun MainScreen(activity: MainActivity, isFreshLaunch: Boolean) {
    val settings by remember(activity) { activity.themeSettingsStore.themeSettings }.collectAsState(initial = null)
    val stored = settings?.asMap()
    AppTheme(
        ThemeMode.fromStoredValue(stored?.get(AppPreferenceKeys.colorModeKey) as String?),
        stored?.get(AppPreferenceKeys.useMonetKey) as Boolean? ?: false,
        storedEnum(stored?.get(AppPreferenceKeys.accentColorKey) as String?, AccentColor.Default),
        parsePaletteStyle(stored?.get(AppPreferenceKeys.paletteStyleKey) as String?),
        stored?.get(AppPreferenceKeys.pureBlackKey) as Boolean? ?: false,
    ) { useMonet, pureBlack, dark -> ThemedContentWrapper(useMonet, pureBlack, dark) {
        MainContent(
            videoUri = activity.videoUriState.value,
            stremioUrl = activity.stremioUrlState.value,
            onVideoConsumed = { ResetFlowAction(activity, 0).invoke() },
            onStremioConsumed = { ResetFlowAction(activity, 1).invoke() },
        )
    } }
}
