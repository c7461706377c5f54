/*
 * Builds the app's Miuix theme from fixed light and dark color schemes (both using accentColor as
 * primary) and a fixed text style set. AppTheme turns a ThemeMode and key color into a dark flag,
 * a ColorSchemeMode and a seed color. It publishes those settings through LocalThemeSettings, then
 * calls ThemeContent, which keeps a remembered ThemeController and wraps the content in
 * MiuixTheme. DynamicThemeContent reads the published settings back and re-themes a subtree with a
 * dark mode, reusing ThemeContent. Without an AppTheme above it, DynamicThemeContent renders its
 * content unchanged.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.isSystemInDarkTheme as isSystemDark
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.ThemeColorSpec
import top.yukonga.miuix.kmp.theme.ThemeController
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle
import top.yukonga.miuix.kmp.theme.darkColorScheme
import top.yukonga.miuix.kmp.theme.defaultTextStyles
import top.yukonga.miuix.kmp.theme.lightColorScheme
import top.yukonga.miuix.kmp.theme.platformDynamicColors

/**
 * Shared by both color schemes as primary and used as the fallback seed color whenever no platform
 * dynamic or key color applies.
 */
val accentColor = DefaultAccentColor

/**
 * The light variant gets a fainter 0.14 alpha tint, while the dark scheme below uses 0.2.
 */
val lightColors = lightColorScheme().copy(
    primary = accentColor,
    primaryVariant = accentColor.copy(alpha = 0.14f),
)

val darkColors = darkColorScheme().copy(
    primary = accentColor,
    primaryVariant = accentColor.copy(alpha = 0.2f),
)

/**
 * The fourteen styles are positional, so their order must match defaultTextStyles' parameter
 * order; moving one entry changes which text role gets that size and weight.
 */
val textStyles = defaultTextStyles(
    TextStyle(
        fontSize = 17.sp,
    ),
    TextStyle(
        fontSize = 17.sp,
        lineHeight = 22.sp,
    ),
    TextStyle(
        fontSize = 16.sp,
    ),
    TextStyle(
        fontSize = 14.sp,
    ),
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeights.Emphasized,
    ),
    TextStyle(
        fontSize = 13.sp,
    ),
    TextStyle(
        fontSize = 11.sp,
    ),
    TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeights.Strong,
    ),
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeights.Emphasized,
    ),
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeights.Strong,
    ),
    TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeights.Strong,
    ),
    TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeights.Strong,
    ),
    TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeights.Strong,
    ),
    TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeights.Strong,
    )
)

// ═══════════════════════════════════════════════════════════════
// CompositionLocal
// ═══════════════════════════════════════════════════════════════

val LocalThemeSettings = compositionLocalOf<ThemeSpec?> { null }

// ═══════════════════════════════════════════════════════════════
// 主题解析
// ═══════════════════════════════════════════════════════════════

fun resolveColorSchemeMode(themeMode: ThemeMode, useMonet: Boolean): ColorSchemeMode = when {
    // The Monet branches are tested first, so useMonet alone decides between the two families; for
    // example (Light, true) gives MonetLight and (Light, false) gives Light. The final else also
    // covers Dark.
    useMonet && themeMode == ThemeMode.System -> ColorSchemeMode.MonetSystem
    useMonet && themeMode == ThemeMode.Light -> ColorSchemeMode.MonetLight
    useMonet && themeMode == ThemeMode.Dark -> ColorSchemeMode.MonetDark
    themeMode == ThemeMode.System -> ColorSchemeMode.System
    themeMode == ThemeMode.Light -> ColorSchemeMode.Light
    else -> ColorSchemeMode.Dark
}

// ═══════════════════════════════════════════════════════════════
// 核心主题容器
// ═══════════════════════════════════════════════════════════════

@Composable
fun ThemeContent(
    isDark: Boolean,
    colorMode: ColorSchemeMode,
    seedColor: Color2,
    paletteStyle: ThemePaletteStyle,
    isHighContrast: Boolean,
    isPlatformDynamic: Boolean,
    content: @Composable (Boolean, Boolean, Boolean) -> Unit,
) {
    // Keyed only on colorMode, seedColor and paletteStyle, so the controller is rebuilt when one
    // of those changes; isDark and the two flags never reach it.
    val themeController = remember(colorMode, seedColor, paletteStyle) {
        ThemeController(
            colorMode,
            lightColors,
            darkColors,
            seedColor,
            ThemeColorSpec.Spec2025,
            paletteStyle,
        )
    }
    MiuixTheme(themeController, textStyles) {
        // The three flags are forwarded in the order (isHighContrast, isPlatformDynamic, isDark),
        // whatever the caller bound to those parameters.
        content(isHighContrast, isPlatformDynamic, isDark)
    }
}

/**
 * Re-themes a subtree from the settings AppTheme published, always as a dark scheme.
 */
@Composable
fun DynamicThemeContent(enabled: Boolean, content: @Composable () -> Unit) {
    val theme = LocalThemeSettings.current
    // If the subtree is disabled or no settings were provided above, it is drawn with whatever
    // theme is already in effect.
    if (!enabled) {
        content()
        return
    }

    if (theme == null) {
        content()
        return
    }

    val colorSpec = theme.accentColor
    val hasMonet = theme.useMonet
    // Platform dynamic colors are only queried when Monet is on and the key color is Default.
    val dynamicColors = if (hasMonet && colorSpec == ThemeKeyColor.Default) {
        platformDynamicColors(enabled)
    } else {
        null
    }
    // No Monet gives accentColor. With Monet and a Default key color, the dynamic primary is used,
    // or accentColor when none is returned. Any other key color gives its own color.
    val colorSpec_seedColor =
        if (!hasMonet) accentColor else if (colorSpec == ThemeKeyColor.Default) dynamicColors?.primary
            ?: accentColor else colorSpec.color

    // The mode is fixed to Dark, so this resolves to MonetDark or Dark depending only on useMonet.
    val colorMode = resolveColorSchemeMode(ThemeMode.Dark, hasMonet)
    // The wrapper lambda ignores the three flags, so the values passed for isHighContrast and
    // isPlatformDynamic only affect ThemeContent's arguments, not the content.
    ThemeContent(
        isDark = true,
        colorMode = colorMode,
        seedColor = colorSpec_seedColor,
        paletteStyle = theme.paletteStyle,
        isHighContrast = theme.useMonet,
        isPlatformDynamic = theme.pureBlack,
        content = { _, _, _ ->
            content()
        },
    )
}

/**
 * Root theme entry point, which publishes its inputs for DynamicThemeContent and renders the
 * content inside ThemeContent.
 */
@Composable
fun AppTheme(
    themeMode: ThemeMode,
    isDarkMode: Boolean,
    colorSpec: ThemeKeyColor,
    style: ThemePaletteStyle,
    isHighContrast: Boolean,
    content: @Composable (Boolean, Boolean, Boolean) -> Unit,
) {
    // System follows the device setting at composition time. Light and Dark are fixed.
    val isPlatformDynamic = when (themeMode) {
        ThemeMode.System -> isSystemDark()
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }
    // isDarkMode is passed as the useMonet argument, so it selects the Monet mode family.
    val colorSchemeMode = resolveColorSchemeMode(themeMode, isDarkMode)

    // Dynamic platform colors are fetched only when isDarkMode is true and the key color is
    // Default, using the resolved dark flag.
    val dynamicColors =
        if (!isDarkMode || colorSpec != ThemeKeyColor.Default) null else platformDynamicColors(
            isPlatformDynamic
        )

    // The seed color follows the same choice as in DynamicThemeContent, with isDarkMode in place
    // of useMonet. When isDarkMode is false, the seed is always accentColor.
    val seedColor = if (isDarkMode) {
        if (colorSpec == ThemeKeyColor.Default) dynamicColors?.primary ?: accentColor else colorSpec.color
    } else accentColor

    // A new ThemeSpec is built from the raw inputs on each recomposition. Nested
    // DynamicThemeContent calls read it through LocalThemeSettings.
    CompositionLocalProvider(
        LocalThemeSettings provides ThemeSpec(themeMode, isDarkMode, colorSpec, style, isHighContrast)
    ) {
        // The content therefore receives (isDarkMode, isHighContrast, resolved dark flag), in that
        // order.
        ThemeContent(
            isDark = isPlatformDynamic,
            colorMode = colorSchemeMode,
            seedColor = seedColor,
            paletteStyle = style,
            isHighContrast = isDarkMode,
            isPlatformDynamic = isHighContrast,
            content = content,
        )
    }
}
