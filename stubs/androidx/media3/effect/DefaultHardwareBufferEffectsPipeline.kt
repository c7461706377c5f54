// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect

import kotlinx.coroutines.CompletableDeferred

/** Runs the effects over hardware buffer frames. */
class DefaultHardwareBufferEffectsPipeline {
    companion object {
        /** Marks a queued release as done. */
        @JvmStatic
        fun b(done: CompletableDeferred<*>) {
            @Suppress("UNCHECKED_CAST")
            (done as CompletableDeferred<Unit>).complete(Unit)
        }
    }
}
