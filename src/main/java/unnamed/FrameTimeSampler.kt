/*
 * Drives an animation clock by waiting on each frame of the coroutine's frame clock. At most about
 * once per 16.67 ms it writes the elapsed time plus `timeOffset` into the target and asks it to
 * redraw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class FrameTimeSampler(private val target: FrameTimer) {

  suspend fun sample(scope: CoroutineScope) {
    val frameIntervalNanos = 16_666_666L // ~60 FPS
    val startNs = currentCoroutineContext().getFrameClock().withFrameNanos { it }

    var lastSampleNs = startNs
    while (scope.isActive) {
      // Await the next frame boundary
      val currentNs = currentCoroutineContext().getFrameClock().withFrameNanos { it }

      val delta = currentNs - lastSampleNs
      // At 120 Hz frames arrive about 8.33 ms apart, so only every second frame passes this check.
      if (delta >= frameIntervalNanos) {
        // Time is measured from `startNs`, not accumulated, so skipped frames cause no drift;
        // 1_500_000_000 ns gives 1.5f.
        val elapsedSeconds = (currentNs - startNs) / 1_000_000_000f
        target.time = target.timeOffset + elapsedSeconds
        target.invalidateFrame()
        lastSampleNs = currentNs
      }
    }
  }
}
