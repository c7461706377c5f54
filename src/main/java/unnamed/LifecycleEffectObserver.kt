/*
 * Ties player and gate calls to lifecycle events. Start resumes the optional gate and then
 * playback, stop pauses, create launches the repository's suspend task, and destroy releases the
 * player.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private class LifecycleEffectObserver(
    private val scope: CoroutineScope,
    private val resumeGate: FrameAwaiter?,
    private val player: ResumableTarget,
    private val repository: DragHolder
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                resumeGate?.resume()
                player.resumePlayback()
            }
            Lifecycle.Event.ON_STOP -> player.pausePlayback()
            // UNDISPATCHED runs the task body at once on the calling thread until its first
            // suspension. The task receives the owner, the player and this observer.
            Lifecycle.Event.ON_CREATE -> scope.launch(start = CoroutineStart.UNDISPATCHED) {
                repository.runSuspendTask(source, player, this@LifecycleEffectObserver)
            }
            // Release happens only on destroy, and ON_RESUME, ON_PAUSE and ON_ANY are ignored.
            Lifecycle.Event.ON_DESTROY -> player.release()
            else -> Unit
        }
    }

}
