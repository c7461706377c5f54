package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseOut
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

    /** The first commit's effect: [animateFeedPulse] with [active] as the refresh and [index] as the version. */
    @JvmStatic
    fun enterEffect(active: Boolean, alpha: Animatable<Float, AnimationVector1D>, index: Int): suspend CoroutineScope.() -> Unit = {
        alpha.animateFeedPulse(active, index)
    }

    @JvmStatic
    fun alphaLayer(alpha: Animatable<Float, AnimationVector1D>): GraphicsLayerScope.() -> Unit = { this.alpha = alpha.value }
}

/** Moved here from FeedLoadContinuation.kt (the first commit's body of the effect). */
suspend fun Animatable<Float, AnimationVector1D>.animateFeedPulse(
    refresh: Boolean,
    requestVersion: Int,
) {
    // A load that is not a refresh jumps straight to the end and does not animate.
    if (!refresh) {
        if (value < 1f) snapTo(1f)
        return
    }
    if (value >= 1f) snapTo(0f)
    // The delay grows 80 ms per step and is capped at 400 ms. For example, version 2 waits 160 ms.
    delay(requestVersion.coerceAtMost(5) * 80L)
    animateTo(1f, tween(durationMillis = 400, easing = EaseOut))
}
