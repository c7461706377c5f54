package unnamed

import androidx.compose.animation.core.animate

/** Animations the media cards run from their gesture handlers. */
internal object MediaCardComponents {
    /**
     * Springs the offset from [from] to [to], starting at [velocity], and writes each frame's
     * value into [springState].
     */
    suspend fun animateOffset(from: Float, to: Float, springState: MutableStateHolder, velocity: Float) {
        animate(from, to, velocity) { value, _ -> springState.value = value }
    }
}
