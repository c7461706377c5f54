/*
 * Provides blur helpers built on the miuix texture blur. rememberBlurBackdrop creates the layer
 * that captures background content, returning null when glass is disabled or runtime shaders are
 * unsupported. BlurBox and applyBlur then blur a container over that layer. blurModifier is a
 * variant that also takes a stroke highlight chosen by hasLabel.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.kyant.capsule.ContinuousCapsule
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.BlendColorEntry
import top.yukonga.miuix.kmp.blur.BlurColors
import top.yukonga.miuix.kmp.blur.BlurDefaults
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.isRuntimeShaderSupported
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop
import top.yukonga.miuix.kmp.blur.textureBlur
import top.yukonga.miuix.kmp.blur.highlight.Highlight
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The Box gets the blur only when enabled is true and a backdrop exists; otherwise it uses a bare
 * Modifier. Callers can therefore pass the nullable result of rememberBlurBackdrop straight in.
 */
@Composable
fun BlurBox(
    backdrop: LayerBackdrop?,
    glassState: GlassState,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    val modifier = if (enabled && backdrop != null) {
        Modifier.applyBlur(backdrop, glassState)
    } else {
        Modifier
    }
    Box(
        modifier = modifier
    ) {
        content()
    }
}

/**
 * Creates a LayerBackdrop that captures the background content for blurring.
 */
@Composable
fun rememberBlurBackdrop(state: GlassState, surfaceColor: Color): LayerBackdrop? {
    // blur disabled in the UI state, no backdrop needed
    if (!state.enabled) return null
    // Without runtime shader support there is no backdrop, which BlurBox treats the same as blur
    // being off.
    return if (isRuntimeShaderSupported()) {
        // The captured layer paints surfaceColor first and the content over it, so transparent
        // areas of the content blur against that color.
        rememberLayerBackdrop {
            drawRect(surfaceColor)
            drawContent()
        }
    } else {
        null
    }
}

/**
 * Returns a Modifier that applies a texture blur with the given shape.
 */
@Composable
fun blurModifier(
    backdrop: Backdrop,
    shape: Shape,
    hasLabel: Boolean
): Modifier = Modifier.textureBlur(
    backdrop = backdrop,
    shape = shape,
    blurRadius = 25f,
    colors = BlurDefaults.blurColors(
        blendColors = listOf(
            BlendColorEntry(color = MiuixTheme.colorScheme.surfaceContainer.copy(alpha = 0.6f)),
        ),
    ),
    highlight = if (hasLabel) Highlight.glassStrokeMiddleDark else Highlight.glassStrokeMiddleLight
)

/**
 * Blurs with radius 25 and blends the theme surface color at 0.8 alpha, clipped to shape, which
 * defaults to ContinuousCapsule. Unlike blurModifier, it builds BlurColors directly and sets no
 * highlight.
 */
@Composable
fun Modifier.applyBlur(
    backdrop: LayerBackdrop,
    state: GlassState,
    shape: Shape = ContinuousCapsule,
) = textureBlur(
    backdrop = backdrop,
    shape = shape,
    blurRadius = 25f,
    colors = BlurColors(
        blendColors = listOf(
            BlendColorEntry(color = MiuixTheme.colorScheme.surface.copy(alpha = 0.8f)),
        ),
    )
)
