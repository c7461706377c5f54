package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Shared animation specs and helpers for value animations.
 */
object AnimationSpecs {

    /**
     * Default spring animation spec.
     */
    @JvmField
    val defaultSpring: SpringSpec<Float> = spring()

    /**
     * Spring animation spec with a 0.4 dp visibility threshold, used for dp animations.
     */
    @JvmField
    val bouncySpring: SpringSpec<Dp> = spring(visibilityThreshold = Dp(0.4f))

    /**
     * Creates a dp animation.
     *
     * @param animationSpec The animation spec to use (defaults to [bouncySpring])
     * @param label The label for debugging purposes
     * @return Animated value State<Dp>
     */
    @Composable
    @JvmStatic
    fun createDpAnimation(
        targetValue: Float,

        animationSpec: FiniteAnimationSpec<Dp> = bouncySpring,
        label: String = "DpAnimation"
    ): State<Dp> {
        // No visibilityThreshold is passed, so the spec keeps its own. The default is 0.4 dp from
        // bouncySpring.
        return animateValue(
            targetValue = Dp(targetValue),
            typeConverter = Dp.VectorConverter,
            animationSpec = animationSpec,
            label = label
        )
    }

    /**
     * Creates a float animation.
     *
     * @param animationSpec The animation spec to use (defaults to [defaultSpring])
     * @param label The label for debugging purposes
     * @return Animated value State<Float>
     */
    @Composable
    @JvmStatic
    fun createFloatAnimation(
        targetValue: Float,

        animationSpec: FiniteAnimationSpec<Float> = defaultSpring,
        label: String = "FloatAnimation"
    ): State<Float> {
        // When callers use the shared defaultSpring, a float spring with a 0.01 visibilityThreshold
        // is remembered instead; otherwise the caller-supplied spec is used.
        val spec = if (animationSpec === defaultSpring) {
            // The key is constant, so this spring is built once per call site and not on every
            // recomposition.
            remember(0.01f) { spring(visibilityThreshold = 0.01f) }
        } else {
            animationSpec
        }

        return animateValue(
            targetValue = targetValue,
            typeConverter = Float.VectorConverter,
            animationSpec = spec,
            visibilityThreshold = null,
            label = label
        )
    }

    @Composable
    @JvmStatic
    fun <T, V : AnimationVector> animateValue(
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: AnimationSpec<T>,
        visibilityThreshold: T? = null,
        label: String
    ): State<T> {
        val toolingOverride = remember { mutableStateOf<State<T>?>(null) }
        // The Animatable is built once from the first target. Later targets reach it through the
        // channel.
        val animatable = remember { Animatable(targetValue, typeConverter, visibilityThreshold) }
        val listener = rememberUpdatedState<Any?>(null)

        // A spring spec gets the requested visibility threshold if it differs from its own.
        var spec: AnimationSpec<T> = animationSpec
        if (visibilityThreshold != null && spec is SpringSpec<*>) {
            if (spec.visibilityThreshold != visibilityThreshold) {
                // The rebuild keeps damping and stiffness and swaps only the threshold. Non-spring
                // specs are never rebuilt.
                spec = SpringSpec(spec.dampingRatio, spec.stiffness, visibilityThreshold)
            }
        }
        // The running effect reads the newest spec through this state without being restarted.
        val animSpec = rememberUpdatedState(spec)

        // Conflated, so only the latest target is kept. Targets the loop has not taken yet are
        // dropped.
        val channel = remember { Channel<T>(Channel.CONFLATED) }
        SideEffect(
            remember(channel, targetValue) {
                { channel.trySend(targetValue); Unit }
            }
        )

        // Keyed on channel only, so the animation loop survives target and spec changes.
        LaunchedEffect(
            channel,
            remember(channel, animatable, animSpec, listener) {
                animationLoop(channel, animatable, animSpec, listener)
            }
        )

        // A non-null override takes precedence over the animatable's own state.
        return toolingOverride.value ?: animatable.asState()
    }

    /**
     * Takes each target from the channel (the newest one if more are queued) and animates to it,
     * unless it is already the animatable's target; the listener, if set, gets the settled value.
     */
    private fun <T, V : AnimationVector> animationLoop(
        channel: Channel<T>, animatable: Animatable<T, V>, animSpec: State<AnimationSpec<T>>, listener: State<Any?>
    ): suspend CoroutineScope.() -> Unit = {
        for (target in channel) {
            val newTarget = channel.tryReceive().getOrNull() ?: target
            launch {
                if (newTarget != animatable.targetValue) {
                    animatable.animateTo(newTarget, animSpec.value)
                    @Suppress("UNCHECKED_CAST")
                    (listener.value as? (T) -> Unit)?.invoke(animatable.value)
                }
            }
        }
    }
}
