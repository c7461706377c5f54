package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The pieces of [PulseAnimations.pulseAlpha]: the enter effect it launches and the layer block that
 * draws with the animated alpha. The longest enter (index 5 and on) ends after
 * [PulseAnimations.DURATION_MILLIS].
 */
object PulseEffects {

    /**
     * While [active], item [index] fades in from transparent after min(index, 5) × 80 ms over 400 ms;
     * otherwise it is shown at once.
     */
    @JvmStatic
    fun enterEffect(active: Boolean, alpha: Animatable<Float, AnimationVector1D>, index: Int): suspend CoroutineScope.() -> Unit = {
        if (active) {
            delay(minOf(index, 5) * 80L)
            alpha.animateTo(1f, tween(400))
        } else {
            alpha.snapTo(1f)
        }
    }

    @JvmStatic
    fun alphaLayer(alpha: Animatable<Float, AnimationVector1D>): GraphicsLayerScope.() -> Unit = { this.alpha = alpha.value }
}
