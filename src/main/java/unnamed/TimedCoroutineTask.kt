/*
 * Runs one suspending step picked by mode, casting target to the type that mode needs. The steps
 * are an updater or setter call, the collector's grace timer, a player seek, offset animations or
 * a timed frame resumption. A target of the wrong type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

// Suspending action chosen by mode; delayMillis is either waited for or handed to the target.
class TimedCoroutineTask(
    val mode: Int,
    val target: Any,
    val delayMillis: Long,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (mode) {
            0 -> (target as UpdaterHost).updater.update(delayMillis)
            1 -> (target as SetterHost).setter.set(delayMillis)
            2 -> {
                val channel = target as Channel<CollectorEvent>
                delay(delayMillis)
                channel.send(ResultCollectionDone)
            }
            // No seek happens when there is no current player.
            3 -> (target as PlaybackViewModel).playerManager.currentPlayer()?.seekTo(delayMillis)
            4 -> {
                val route = target as AnimatedOffsetState
                // Jumps to the packed offset, springs back to zero, then clears pending, so
                // pending stays set throughout the animation.
                route.offset.snapTo(PackedOffset(delayMillis))
                // Two floats of 1.0 packed into one long.
                val scale = PackedOffset((java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL))
                val animation = springSpec(stiffness = 400.0f, visibilityThreshold = scale)
                route.offset.animateTo(PackedOffset(0L), animation)
                route.pending.value = null
            }
            5 -> {
                val animatable = target as AnimatableOffset
                animatable.animateTo(PackedOffset(delayMillis), AnimationDefaults.spring)
            }
            else -> {
                // The two waits add up to delayMillis, with the last 8 ms waited separately; for
                // example, 100 waits 92 then 8. Below 8, the first delay returns at once.
                delay(delayMillis - FRAME_WINDOW_MS)
                delay(FRAME_WINDOW_MS)
                val continuation = target as FrameAwaiter
                // A null continuation means nothing is resumed; the frame time reported is
                // delayMillis itself.
                continuation.continuation?.resumeWith(Result.success(Result.success(FrameTime(delayMillis))))
            }
        }
    }

    private companion object {
        const val FRAME_WINDOW_MS = 16L / 2L
    }
}
