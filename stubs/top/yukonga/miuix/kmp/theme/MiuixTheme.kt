// Stand-in for miuix's theme entry (top.yukonga.miuix.kmp.theme.MiuixTheme, ThemeController, TextStyles, palette enums).
@file:JvmName("MiuixThemeKt")

package top.yukonga.miuix.kmp.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of a miuix screen, in the order defaultTextStyles takes them. */
@Immutable
class TextStyles(
    val main: TextStyle,
    val paragraph: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val footnote1: TextStyle,
    val footnote2: TextStyle,
    val headline1: TextStyle,
    val headline2: TextStyle,
    val subtitle: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
)

fun defaultTextStyles(
    main: TextStyle = TextStyle(fontSize = 17.sp),
    paragraph: TextStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp),
    body1: TextStyle = TextStyle(fontSize = 16.sp),
    body2: TextStyle = TextStyle(fontSize = 14.sp),
    button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    footnote1: TextStyle = TextStyle(fontSize = 13.sp),
    footnote2: TextStyle = TextStyle(fontSize = 11.sp),
    headline1: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
    headline2: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    subtitle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
    title1: TextStyle = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.SemiBold),
    title2: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
    title3: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    title4: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
): TextStyles = TextStyles(main, paragraph, body1, body2, button, footnote1, footnote2, headline1, headline2, subtitle, title1, title2, title3, title4)

internal val LocalTextStyles = staticCompositionLocalOf { defaultTextStyles() }

/** How the scheme is chosen: fixed light/dark, following the system, or seeded (Monet) from a key colour. */
enum class ColorSchemeMode { System, Light, Dark, MonetSystem, MonetLight, MonetDark }

/** Palette styles a seeded scheme can be built in. */
enum class ThemePaletteStyle { TonalSpot, Neutral, Vibrant, Expressive, Rainbow, FruitSalad, Monochrome, Fidelity, Content }

/** Version of the colour rules a seeded scheme follows. */
enum class ThemeColorSpec { Spec2021, Spec2025 }

/**
 * Picks the scheme for the current mode: the light or dark scheme given, following the system for the
 * System modes; the Monet modes put the key colour in as primary.
 */
class ThemeController(
    val colorSchemeMode: ColorSchemeMode = ColorSchemeMode.System,
    val lightColors: Colors = lightColorScheme(),
    val darkColors: Colors = darkColorScheme(),
    val keyColor: Color = Color.Unspecified,
    val colorSpec: ThemeColorSpec = ThemeColorSpec.Spec2025,
    val paletteStyle: ThemePaletteStyle = ThemePaletteStyle.TonalSpot,
) {
    @Composable
    fun currentColors(): Colors {
        val dark = when (colorSchemeMode) {
            ColorSchemeMode.Light, ColorSchemeMode.MonetLight -> false
            ColorSchemeMode.Dark, ColorSchemeMode.MonetDark -> true
            else -> isSystemInDarkTheme()
        }
        val base = if (dark) darkColors else lightColors
        val monet = colorSchemeMode == ColorSchemeMode.MonetSystem || colorSchemeMode == ColorSchemeMode.MonetLight ||
            colorSchemeMode == ColorSchemeMode.MonetDark
        if (!monet || keyColor == Color.Unspecified) return base
        return base.copy(
            primary = keyColor,
            primaryVariant = keyColor.copy(alpha = if (dark) 0.2f else 0.14f),
            onPrimaryVariant = keyColor,
            onTertiaryContainer = keyColor,
        )
    }
}

/** The colours and text styles in force; read as MiuixTheme.colorScheme / MiuixTheme.textStyles. */
object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}

@Composable
fun MiuixTheme(
    controller: ThemeController,
    textStyles: TextStyles = defaultTextStyles(),
    content: @Composable () -> Unit,
) {
    MiuixTheme(controller.currentColors(), textStyles, content)
}

@Composable
fun MiuixTheme(
    colors: Colors = lightColorScheme(),
    textStyles: TextStyles = defaultTextStyles(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTextStyles provides textStyles,
        LocalContentColor provides colors.onBackground,
        content = content,
    )
}
