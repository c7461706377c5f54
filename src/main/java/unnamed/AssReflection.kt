package unnamed

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toIntSize
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator

/**
 * Time arithmetic through kotlin.time, Compose size conversions on packed values, and the float
 * AnimationState factories, and the detail screen's loading card, under the names the callers use.
 */
object AssReflection {
    /** a + b in milliseconds, through Duration (so it saturates instead of overflowing). */
    @JvmStatic
    fun addDurations(a: Long, b: Long): Long = (a.milliseconds + b.milliseconds).inWholeMilliseconds

    /** a - b in milliseconds, through Duration (so it saturates instead of overflowing). */
    @JvmStatic
    fun subtractDurations(a: Long, b: Long): Long = (a.milliseconds - b.milliseconds).inWholeMilliseconds

    /**
     * Nanoseconds from anchor to now, as kotlin.time's monotonic marks measure them: saturated to
     * Long.MAX_VALUE/MIN_VALUE where the difference overflows.
     */
    @JvmStatic
    fun elapsedSince(nowNanos: Long, anchorNanos: Long): Long {
        val difference = nowNanos - anchorNanos
        return if ((nowNanos xor anchorNanos) and (nowNanos xor difference) < 0) {
            if (nowNanos < anchorNanos) Long.MIN_VALUE else Long.MAX_VALUE
        } else difference
    }

    /** IntSize.toSize() of a packed IntSize (width high, height low). */
    @JvmStatic
    @JvmName("toSize")
    fun toSize(packedIntSize: Long): Size = IntSize((packedIntSize shr 32).toInt(), packedIntSize.toInt()).toSize()

    /** Size.toIntSize(): each side truncated to an int, packed (width high, height low). */
    @JvmStatic
    @JvmName("toIntSize")
    fun toIntSize(size: Size): Long = size.toIntSize().packedValue

    /** Size.toRect(): the rectangle from the origin with the packed size. */
    @JvmStatic
    fun sizeToRect(packedSize: Long): Rect = Size(packedSize).toRect()

    /**
     * AnimationState(initialValue, initialVelocity) with Kotlin's default mask: bit 1 gives the
     * velocity its default 0; frame times stay 0 and the state not running.
     */
    @JvmStatic
    fun createDefault(initialValue: Float, initialVelocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, if (defaults and 2 != 0) 0f else initialVelocity)

    /** The state restarted from value: AnimationState.copy(value), the rest kept. */
    @JvmStatic
    fun decayFrom(state: AnimationState<Float, AnimationVector1D>, value: Float): AnimationState<Float, AnimationVector1D> =
        state.copy(value = value)

    /** AnimationState(initialValue, initialVelocity), the finished state of an animation not run. */
    operator fun invoke(initialValue: Float, initialVelocity: Float): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)

    /**
     * SizeTransform with Kotlin's default mask: bit 0 set keeps clipping on (the default); the
     * screen transitions pass 2, so the size change is not clipped. The size spec keeps its default.
     */
    @JvmStatic
    fun resolveOptions(defaults: Int): SizeTransform = SizeTransform(clip = defaults and 1 != 0)

    /** The card shown while the detail is loading: a spinning ring in the middle of a card. */
    @JvmStatic
    @Composable
    fun LoadingCard(modifier: Modifier) {
        Card(modifier = modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
