/*
 * Builds the background modifier for a surface. It can be a solid color, a pill-style blur, or a
 * liquid-glass lens over a backdrop. glassEffect reads three settings flows and the theme, picks a
 * GlassStyle, chains withClipShape(blurState), and then adds the matching background. Both blur
 * styles go through the blurModifier extension.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.drawBackdrop
import top.yukonga.miuix.kmp.blur.isRuntimeShaderSupported
import top.yukonga.miuix.kmp.blur.lens
import top.yukonga.miuix.kmp.blur.vibrancy
import top.yukonga.miuix.kmp.blur.highlight.BloomStroke
import top.yukonga.miuix.kmp.blur.highlight.Highlight
import top.yukonga.miuix.kmp.blur.highlight.LightPosition
import top.yukonga.miuix.kmp.blur.highlight.LightSource
import top.yukonga.miuix.kmp.theme.MiuixTheme

object GlassEffects {
    /**
     * This rim highlight is shared by the liquid-glass branch only. It is a 1 dp bloom stroke lit
     * by a primary light and a weaker shadow light at 0.4 intensity, blended additively.
     */
    val highlight: Highlight = Highlight(
        1.dp,
        alpha = 1.0f,
        style = BloomStroke(
            color = Color.White.copy(alpha = 0.14f),
            blurRadius = 2.0f,
            primaryLight = LightSource(
                position = LightPosition(0.5f, -0.3f, -0.05f),
                color = Color.White,
                intensity = 1.0f
            ),
            shadowLight = LightSource(
                position = LightPosition(0.5f, 0.8f, -0.5f),
                color = Color.White,
                intensity = 0.4f
            ),
            additive = true
        )
    )

    @Composable
    fun Modifier.glassEffect(backdrop: Backdrop?, blurState: BlurState, color: Color): Modifier {
        val settings = settingsLocal.current
        // Each flow is collected with the lifecycle, so a settings change recomposes the caller
        // and can switch the style.
        val enabled by settings.blurEffectFlow.collectAsStateWithLifecycle()
        val isEnabled by settings.enabledFlow.collectAsStateWithLifecycle()
        val mode by settings.navStyleFlow.collectAsStateWithLifecycle()
        // Blur effects need a backdrop and runtime shader support; otherwise fall back to a solid background
        val style = if (isEnabled && enabled.active && backdrop != null && isRuntimeShaderSupported()) when (mode) {
            GlassMode.Pill -> GlassStyle.Blur
            GlassMode.LiquidGlass -> GlassStyle.LiquidGlass
        } else GlassStyle.Solid
        // The theme counts as dark when the background luminance is below 0.5. For example, 0.2
        // gives true and 0.8 gives false.
        val isDark = MiuixTheme.colorScheme.background.luminance() < 0.5f
        return withClipShape(blurState).then(when (style) {
            GlassStyle.Solid -> Modifier.backgroundColor(color, blurState)
            // requireNotNull cannot throw here, because a blur style is chosen only when backdrop
            // is non-null. Passing Color.Unspecified makes the liquid-glass branch skip vibrancy.
            GlassStyle.Blur -> requireNotNull(backdrop).blurModifier(blurState, isDark, Color.Unspecified, GlassMode.Pill)
            GlassStyle.LiquidGlass -> requireNotNull(backdrop).blurModifier(blurState, isDark, Color.Unspecified, GlassMode.LiquidGlass)
        })
    }

    /**
     * Pill goes to a blurModifier overload that takes only blurState and isDark, so color is
     * unused there. LiquidGlass draws the backdrop in blurState's shape with no shadow and with
     * the shared highlight.
     */
    @ReadOnlyComposable
    @Composable
    fun Backdrop.blurModifier(blurState: BlurState, isDark: Boolean, color: Color, style: GlassMode): Modifier = when (style) {
        GlassMode.Pill -> blurModifier(blurState, isDark)
        // Vibrancy is added only for a specified color. Refraction height and amount are both 12
        // dp, converted to pixels.
        GlassMode.LiquidGlass -> Modifier.drawBackdrop(
            backdrop = this,
            shape = { blurState },
            effects = {
                if (color.isSpecified) vibrancy()
                lens(
                    refractionHeight = 12.dp.toPx(),
                    refractionAmount = 12.dp.toPx(),
                    depthEffect = false
                )
            },
            shadow = { null },
            highlight = { highlight }
        )
    }
}
