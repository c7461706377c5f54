// Stand-in for miuix's theme colour scheme (top.yukonga.miuix.kmp.theme.Colors and its light/dark defaults).
@file:JvmName("ColorsKt")

package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The named colours a miuix screen reads; callers read them through MiuixTheme.colorScheme. */
@Immutable
data class Colors(
    @get:JvmName("getPrimary_0d7_KjU") val primary: Color,
    @get:JvmName("getOnPrimary_0d7_KjU") val onPrimary: Color,
    @get:JvmName("getPrimaryVariant_0d7_KjU") val primaryVariant: Color,
    @get:JvmName("getOnPrimaryVariant_0d7_KjU") val onPrimaryVariant: Color,
    @get:JvmName("getPrimaryContainer_0d7_KjU") val primaryContainer: Color,
    @get:JvmName("getOnPrimaryContainer_0d7_KjU") val onPrimaryContainer: Color,
    @get:JvmName("getSecondary_0d7_KjU") val secondary: Color,
    @get:JvmName("getOnSecondary_0d7_KjU") val onSecondary: Color,
    @get:JvmName("getSecondaryVariant_0d7_KjU") val secondaryVariant: Color,
    @get:JvmName("getOnSecondaryVariant_0d7_KjU") val onSecondaryVariant: Color,
    @get:JvmName("getDisabledSecondaryVariant_0d7_KjU") val disabledSecondaryVariant: Color,
    @get:JvmName("getDisabledOnSecondaryVariant_0d7_KjU") val disabledOnSecondaryVariant: Color,
    @get:JvmName("getSecondaryContainer_0d7_KjU") val secondaryContainer: Color,
    @get:JvmName("getOnSecondaryContainer_0d7_KjU") val onSecondaryContainer: Color,
    @get:JvmName("getSecondaryContainerVariant_0d7_KjU") val secondaryContainerVariant: Color,
    @get:JvmName("getTertiaryContainer_0d7_KjU") val tertiaryContainer: Color,
    @get:JvmName("getOnTertiaryContainer_0d7_KjU") val onTertiaryContainer: Color,
    @get:JvmName("getTertiaryContainerVariant_0d7_KjU") val tertiaryContainerVariant: Color,
    @get:JvmName("getError_0d7_KjU") val error: Color,
    @get:JvmName("getOnError_0d7_KjU") val onError: Color,
    @get:JvmName("getErrorContainer_0d7_KjU") val errorContainer: Color,
    @get:JvmName("getOnErrorContainer_0d7_KjU") val onErrorContainer: Color,
    @get:JvmName("getBackground_0d7_KjU") val background: Color,
    @get:JvmName("getOnBackground_0d7_KjU") val onBackground: Color,
    @get:JvmName("getOnBackgroundVariant_0d7_KjU") val onBackgroundVariant: Color,
    @get:JvmName("getSurface_0d7_KjU") val surface: Color,
    @get:JvmName("getOnSurface_0d7_KjU") val onSurface: Color,
    @get:JvmName("getSurfaceVariant_0d7_KjU") val surfaceVariant: Color,
    @get:JvmName("getOnSurfaceVariantSummary_0d7_KjU") val onSurfaceVariantSummary: Color,
    @get:JvmName("getSurfaceContainer_0d7_KjU") val surfaceContainer: Color,
    @get:JvmName("getSurfaceContainerHigh_0d7_KjU") val surfaceContainerHigh: Color,
    @get:JvmName("getSurfaceContainerHighest_0d7_KjU") val surfaceContainerHighest: Color,
    @get:JvmName("getOnSurfaceContainerVariant_0d7_KjU") val onSurfaceContainerVariant: Color,
    @get:JvmName("getOnSurfaceContainerHigh_0d7_KjU") val onSurfaceContainerHigh: Color,
    @get:JvmName("getOnSurfaceContainerHighest_0d7_KjU") val onSurfaceContainerHighest: Color,
    @get:JvmName("getOutline_0d7_KjU") val outline: Color,
    @get:JvmName("getDividerLine_0d7_KjU") val dividerLine: Color,
    @get:JvmName("getWindowDimming_0d7_KjU") val windowDimming: Color,
) {
    /** The track behind a slider's value; the stand-in's SliderDefaults draws it in [secondary]. */
    @get:JvmName("getSliderBackground_0d7_KjU")
    val sliderBackground: Color get() = secondary
}

/**
 * This stub takes no arguments, so every colour is fixed; miuix's lightColorScheme takes each
 * colour as a parameter with a default, so a caller there can override single colours.
 */
fun lightColorScheme(): Colors = Colors(
    primary = Color(0xFF3482FF), onPrimary = Color.White,
    primaryVariant = Color(0xFF3482FF).copy(alpha = 0.14f), onPrimaryVariant = Color(0xFF3482FF),
    primaryContainer = Color(0xFFD6E4FF), onPrimaryContainer = Color(0xFF0A3A8C),
    secondary = Color(0xFFE2E2E4), onSecondary = Color(0xFF333333),
    secondaryVariant = Color(0xFFF0F0F0), onSecondaryVariant = Color(0xFF666666),
    disabledSecondaryVariant = Color(0xFFF5F5F5), disabledOnSecondaryVariant = Color(0xFFBBBBBB),
    secondaryContainer = Color(0xFFF0F0F0), onSecondaryContainer = Color(0xFF333333),
    secondaryContainerVariant = Color(0xFFE6E6E6),
    tertiaryContainer = Color(0xFFEAF2FF), onTertiaryContainer = Color(0xFF3482FF),
    tertiaryContainerVariant = Color(0xFFD6E4FF),
    error = Color(0xFFE94634), onError = Color.White,
    errorContainer = Color(0xFFFFDAD6), onErrorContainer = Color(0xFF8C1D12),
    background = Color(0xFFF7F7F7), onBackground = Color.Black, onBackgroundVariant = Color(0xFF8C93B0),
    surface = Color(0xFFF7F7F7), onSurface = Color.Black,
    surfaceVariant = Color(0xFFF0F0F0), onSurfaceVariantSummary = Color(0xFF999999),
    surfaceContainer = Color.White, surfaceContainerHigh = Color(0xFFE8E8E8),
    surfaceContainerHighest = Color(0xFFE2E2E2),
    onSurfaceContainerVariant = Color(0xFF999999), onSurfaceContainerHigh = Color(0xFF666666),
    onSurfaceContainerHighest = Color(0xFF333333),
    outline = Color(0xFFD9D9D9), dividerLine = Color(0xFFE0E0E0), windowDimming = Color.Black.copy(alpha = 0.3f),
)

/**
 * Like lightColorScheme here, this takes no arguments, while miuix's darkColorScheme lets a caller
 * pass any colour in place of its default.
 */
fun darkColorScheme(): Colors = Colors(
    primary = Color(0xFF277AF7), onPrimary = Color.White,
    primaryVariant = Color(0xFF277AF7).copy(alpha = 0.2f), onPrimaryVariant = Color(0xFF6FA6FF),
    primaryContainer = Color(0xFF1B3A6B), onPrimaryContainer = Color(0xFFD6E4FF),
    secondary = Color(0xFF505050), onSecondary = Color(0xFFE6E6E6),
    secondaryVariant = Color(0xFF2E2E2E), onSecondaryVariant = Color(0xFFB0B0B0),
    disabledSecondaryVariant = Color(0xFF262626), disabledOnSecondaryVariant = Color(0xFF5A5A5A),
    secondaryContainer = Color(0xFF2E2E2E), onSecondaryContainer = Color(0xFFE6E6E6),
    secondaryContainerVariant = Color(0xFF3A3A3A),
    tertiaryContainer = Color(0xFF1E2A3D), onTertiaryContainer = Color(0xFF6FA6FF),
    tertiaryContainerVariant = Color(0xFF24344F),
    error = Color(0xFFF2574A), onError = Color.White,
    errorContainer = Color(0xFF5C1A14), onErrorContainer = Color(0xFFFFDAD6),
    background = Color.Black, onBackground = Color.White, onBackgroundVariant = Color(0xFF8C93B0),
    surface = Color.Black, onSurface = Color(0xFFF2F2F2),
    surfaceVariant = Color(0xFF1A1A1A), onSurfaceVariantSummary = Color(0xFF808080),
    surfaceContainer = Color(0xFF242424), surfaceContainerHigh = Color(0xFF2D2D2D),
    surfaceContainerHighest = Color(0xFF383838),
    onSurfaceContainerVariant = Color(0xFF8A8A8A), onSurfaceContainerHigh = Color(0xFFA0A0A0),
    onSurfaceContainerHighest = Color(0xFFE0E0E0),
    outline = Color(0xFF404040), dividerLine = Color(0xFF393939), windowDimming = Color.Black.copy(alpha = 0.6f),
)

internal val LocalColors = staticCompositionLocalOf { lightColorScheme() }

/** The platform's dynamic (wallpaper) accent as a scheme, or null where the platform has none (before Android 12). */
@Composable
fun platformDynamicColors(dark: Boolean): Colors? {
    if (android.os.Build.VERSION.SDK_INT < 31) return null
    val context = LocalContext.current
    val accent = Color(context.resources.getColor(if (dark) android.R.color.system_accent1_200 else android.R.color.system_accent1_600, context.theme))
    val base = if (dark) darkColorScheme() else lightColorScheme()
    return base.copy(primary = accent, primaryVariant = accent.copy(alpha = if (dark) 0.2f else 0.14f))
}

/** Default of the colour-scheme local: the light scheme. */
@JvmName("a")
fun defaultLocalColors(): Colors = lightColorScheme()
