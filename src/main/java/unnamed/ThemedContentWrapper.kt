package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Applies [MiuixTheme] to `content`. When dark mode, high contrast and the compact
 * layout are all on, the background colors of the current scheme are replaced with black.
 */
@Composable
fun ThemedContentWrapper(
    isDarkMode: Boolean,
    isHighContrast: Boolean,
    isCompact: Boolean,
    content: @Composable () -> Unit
) {
    val baseColors: Colors = MiuixTheme.colorScheme
    // Keyed on the scheme and all three flags, so the copy is rebuilt only when one of them
    // changes.
    val colors: Colors = remember(baseColors, isDarkMode, isHighContrast, isCompact) {
        if (isDarkMode && isHighContrast && isCompact) {
            // Only background and surface change; every other color keeps the scheme's value.
            baseColors.copy(background = Color.Black, surface = Color.Black)
        } else {
            baseColors
        }
    }
    MiuixTheme(colors, MiuixTheme.textStyles, content = content)
}
