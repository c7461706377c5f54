package com.lantatro.streama

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.darkColorScheme
import top.yukonga.miuix.kmp.theme.lightColorScheme
import unnamed.AppPreferenceKeys
import unnamed.MainContent
import unnamed.ResetFlowAction
import unnamed.ThemeMode

/**
 * MainActivity's content: the main screen, fed with what the activity took from its intents, in
 * the light or dark scheme that the color mode saved in ThemeSettingsStore asks for (following the
 * system until the settings are read, as when none is saved). Each handed-over address is cleared
 * once the screen has taken it, so a recomposition does not open it again.
 */
@Composable
fun MainScreen(activity: MainActivity, isFreshLaunch: Boolean) {
    val settings by remember(activity) { activity.themeSettingsStore.themeSettings }.collectAsState(initial = null)
    val dark = when (ThemeMode.fromStoredValue(settings?.asMap()?.get(AppPreferenceKeys.colorModeKey) as String?)) {
        ThemeMode.System -> isSystemInDarkTheme()
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }
    MiuixTheme(colors = if (dark) darkColorScheme() else lightColorScheme()) {
        MainContent(
            videoUri = activity.videoUriState.value,
            stremioUrl = activity.stremioUrlState.value,
            onVideoConsumed = { ResetFlowAction(activity, 0).invoke() },
            onStremioConsumed = { ResetFlowAction(activity, 1).invoke() },
        )
    }
}
