/*
 * Tears down one of several UI or runtime resources when disposed, choosing the teardown by an
 * integer kind and casting the held target to the matching type. Kinds 0 to 13 each name a type.
 * Any other kind casts the target to Tracker. A kind paired with a target of the wrong type fails
 * the cast with ClassCastException. Kinds 0, 10 and 12 guard against a null or already-disposed
 * state. The other kinds act directly on the cast target.
 */
package unnamed

import android.util.Log

import com.lantatro.streama.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kind decides which teardown runs and how target is cast; the two must be constructed as a
 * matching pair.
 */
internal class DisposableAction(val target: Any?, val kind: Int): DisposableResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                // A launcher that was never set up reports an illegal state instead of
                // unregistering.
                val a1 = (target as LauncherHolder).launcher
                if (a1 != null) {
                    val t = a1.registry
                    val u = a1.key
                    val g = t.pendingResults
                    val f = t.parsedResults

                    // The request-code mappings are removed only while the key is not in
                    // launchedKeys. The callback below is removed in every case.
                    if (!t.launchedKeys.contains(u)) {
                        val num = t.keyToRequestCode.remove(u)
                        if (num != null) {
                            t.requestCodeToKey.remove(num)
                        }
                    }

                    t.keyToCallback.remove(u)
                    // A parsed result still held for this key is logged as dropped and removed. A
                    // pending result held as a bundle is handled the same way below.
                    if (f.containsKey(u)) {
                        Log.w("ActivityResultRegistry", StringBuilders.buildTriple("Dropping pending result for request ", u, ": ").append(f[u]).toString())

                        f.remove(u)
                    }

                    if (g.containsKey(u)) {
                        val numr = BundleUtils.getParcelable(g, u, ActivityResultData::class.java)
                        Log.w("ActivityResultRegistry", "Dropping pending result for request $u: $numr")
                        g.remove(u)
                    }

                    // ComposeInternals.release runs only when the key has a lifecycle entry.
                    val count = t.keyToLifecycle[u]
                    if (count != null) {
                        ComposeInternals.release()
                    }
                } else {
                    Logger2.illegalState("Launcher has not been initialized")
                }
            }

            1 -> {
                (target as DialogWrapper).apply {
                // The dialog is dismissed before its composition is disposed.
                dismiss()
                layout.disposeComposition()
            }

            }
            2 -> { val view = (target as PopupView)
            view.disposeComposition()
            // The lifecycle-owner tag is cleared, then the view is removed from the window
            // synchronously.
            view.setTag(R.id.view_tree_lifecycle_owner, null)
            view.windowManager.removeViewImmediate(view)}

            3 -> {  val target = target as ActionModeToolbar
            val m = target.callback
            // The pending mode is finished and the callback cleared before the toolbar's own
            // action mode is finished and dropped.
            m.pending?.finish()
            m.clear()
            target.actionMode?.finish()
            target.actionMode = null
            }
            // Only a non-null current value is closed. The holder keeps the closed value.
            4 -> {(target as ResourceHolder).current.value.let {
                if (it != null) it.close()
            } }

            5 -> { (target as Releasable).release() }
            6 -> {(target as CallbackOwner).callback?.cancel()}
            7 -> {(target as ListenerHolder).listener = null}
            8 -> { val target = target as ObserverHolder
            // The observer is deactivated before the reference is dropped, in case others still
            // hold it.
            target.observer?.active = false
            target.observer = null}
            9 -> { val obj = target as RepeatState
            // update runs after the cancelled flag and zero count are set, so it sees the reset
            // state.
            obj.cancelled = true
            obj.count = 0
            obj.update()
            }
            10 -> {
                // This is the only kind that accepts a null target, and it then does nothing.
                val obj = target as SessionState?

                if(obj != null) {
                    obj.controller.stop()
                    // The snapshot is reset to an empty list with 0L rather than set to null.
                    obj.snapshot = Snapshot(emptyList(), 0L)
                    obj.current = null
                    obj.previous = null
                    obj.pending = null
                }
            }
            11 -> {
                (target as ScopeHandle).close()
            }
            12 ->  { (target as ScopedSession).let { obj ->
                if (!obj.disposed.compareAndSet(false, true)) return@let
                val job = obj.job
                if (job != null) {
                    job.cancel()
                }
                // The running job is cancelled first, then cleanup is launched in the object's own
                // scope.
                obj.scope.launch(
                    block = CleanupTask(obj, null, 0) as suspend CoroutineScope.() -> Unit
                )
            } }
            13 -> { (target as BaseTracker).apply {
                stop()
            } }
            else -> { (target as Tracker).apply {
                stop()
            } }

        }
    }
}
