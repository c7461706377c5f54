/*
 * A dispose handle whose four untyped slots are cast according to kind. For kind 0 the slots hold
 * a balloon host view, a container, a content view and a holder: the balloon is dismissed, the
 * view-tree owner tags are cleared on both views, the content view is removed and the holder's
 * composition is disposed. For any other kind the slots hold a callback, a flag, a state holding a
 * dismissible item and a coroutine scope.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Cleanup callbacks: [kind] 0 tears down a balloon host view and its container,
 * any other kind hides a pending sheet and runs the dismiss callback.
 */
class ViewCleanupDisposable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : DisposeHandle {
    override fun dispose() {
        when (kind) {
            0 -> {
                // Only the container may be null. A null or mistyped value in any other slot fails
                // its cast.
                val balloon = first as BalloonHostView
                val owner = second as ViewGroup?
                val view = third as View
                val holder = fourth as BalloonHolder
                balloon.balloon.dismiss()
                balloon.setTag(R.id.view_tree_lifecycle_owner, null)
                balloon.setTag(R.id.view_tree_view_model_store_owner, null)
                balloon.setTag(R.id.view_tree_saved_state_registry_owner, null)
                // Removal is skipped when the container is null, but the content view's tags are
                // still cleared.
                owner?.removeView(view)
                view.setTag(R.id.view_tree_saved_state_registry_owner, null)
                view.setTag(R.id.view_tree_lifecycle_owner, null)
                view.setTag(R.id.view_tree_view_model_store_owner, null)
                holder.hostView?.disposeComposition()
                // Because the reference is cleared after disposal, a second dispose finds no host
                // view to dispose.
                holder.hostView = null
            }
            else -> {
                val flag = second as StateHolder
                // Nothing happens unless the flag is true.
                if (flag.value as Boolean) {
                    val job = third as StateHolder
                    val item = job.value as DismissibleState?
                    if (item != null) {
                        fourth as CoroutineScope
                        // hide runs in a launched coroutine, so it may finish after dispose has
                        // returned.
                        fourth.launch { item.hide() }
                    }
                    // The callback runs only if the flag is still true at this point. The flag is
                    // then cleared, so a repeated dispose does nothing.
                    if (flag.value as Boolean) {
                        first as () -> Unit
                        first()
                    }
                    flag.value = false
                }
            }
        }
    }
}
