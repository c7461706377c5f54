package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.blur.LayerBackdrop

/**
 * The blur backdrop of BlurEffects.kt under the name and form the lowered Java screens call it
 * by: `BlurEffects.rememberBlurBackdrop(glassState, surfaceColor, composer)`, the colour as
 * Compose's packed Color value.
 */
object BlurEffects {

    @JvmStatic
    fun rememberBlurBackdrop(state: GlassState, surfaceColor: Long, composer: Composer): LayerBackdrop? {
        val remembered: @Composable () -> LayerBackdrop? = {
            rememberBlurBackdrop(state, Color(surfaceColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> LayerBackdrop?).invoke(composer, 0)
    }
}
