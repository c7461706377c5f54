package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlin.math.roundToLong

/**
 * Baseline profile format versions and the few values SharedHelpers reads under the name
 * MiscUtils. A version is the four ASCII bytes stored after the magic: three digits and a 0.
 */
object SharedHelperValues {
    /** "015" (Android S): a table of sections, the class and method sections compressed. */
    @JvmField
    val PROFILE_VERSION_SECTIONED = byteArrayOf(48, 49, 53, 0)

    /** "010" (Android P): one compressed block with all headers first, then all bodies. */
    @JvmField
    val PROFILE_VERSION_COMPRESSED = byteArrayOf(48, 49, 48, 0)

    /** "009" (Android O MR1): one compressed block, each header followed by its body. */
    @JvmField
    val PROFILE_VERSION_INTERLEAVED = byteArrayOf(48, 48, 57, 0)

    /** "005" (Android O): uncompressed, each method id paired with a 2-byte zero. */
    @JvmField
    val PROFILE_VERSION_PAIRED = byteArrayOf(48, 48, 53, 0)

    /** "001" (Android N): the version whose entries keep their counted class ids. */
    @JvmField
    val PROFILE_VERSION_COUNTED = byteArrayOf(48, 48, 49, 0)

    /** Metadata "001": the dex count is one byte. */
    @JvmField
    val METADATA_VERSION_BYTE_COUNT = byteArrayOf(48, 48, 49, 0)

    /** Metadata "002": the dex count is two bytes. */
    @JvmField
    val METADATA_VERSION_WORD_COUNT = byteArrayOf(48, 48, 50, 0)

    /** Rounds half up to a Long, saturating at the Long range; NaN throws. */
    @JvmStatic
    fun roundDoubleToLong(value: Double): Long = value.roundToLong()

    /**
     * A tween of durationMillis after delayMillis with easing. defaults bits 1, 2 and 4 mark the
     * duration, delay and easing as omitted: 300 ms, no delay and FastOutSlowIn easing.
     */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> =
        if ((defaults and 4) != 0) {
            tween(if ((defaults and 1) != 0) 300 else durationMillis, if ((defaults and 2) != 0) 0 else delayMillis)
        } else {
            tween(if ((defaults and 1) != 0) 300 else durationMillis, if ((defaults and 2) != 0) 0 else delayMillis, easing)
        }

    /**
     * Repeats animation forever in repeatMode. defaults bit 2 marks repeatMode as omitted, which
     * means Restart.
     */
    @JvmStatic
    fun infiniteRepeatableSpec(
        animation: DurationBasedAnimationSpec<Float>,
        repeatMode: RepeatMode,
        defaults: Int,
    ): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if ((defaults and 2) != 0) RepeatMode.Restart else repeatMode)
}
