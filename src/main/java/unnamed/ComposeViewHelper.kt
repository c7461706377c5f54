/*
 * Attaches content to an AbstractComposeView by reusing or creating its AndroidComposeView child
 * and the WrappedComposition stored in that child's tag. It then installs a FrameScheduler built
 * from the view context's composition context. The first call in the process also routes global
 * snapshot writes into a channel that is drained on the main dispatcher, where apply notifications
 * are sent.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import android.view.ViewGroup
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * 在 [AbstractComposeView] 中创建或复用 [WrappedComposition]，设置内容并安装 frame 调度器。
 */
object ComposeViewHelper {

    val wrapContentParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    fun obtainComposition(
        composeView: AbstractComposeView,
        viewContext: ComposeLocals,
        content: im0,
    ): WrappedComposition {
        // 首次调用时启动全局快照写入通知
        if (GlobalSnapshotManager.started.compareAndSet(false, true)) {
            // With capacity 1 and trySend, writes that arrive while a signal is still pending are
            // dropped, so a burst of writes is batched into fewer notifications.
            val channel = Channel<Unit>(1)
            CoroutineScope(AndroidUiDispatcher.Main).launch {
                channel.consumeEach { Snapshot.sendApplyNotifications() }
            }
            val writeObserver: (Any) -> Unit = { channel.trySend(Unit) }
            synchronized(lock) {
                globalWriteObservers = globalWriteObservers + writeObserver
            }
            advanceGlobalSnapshot()
        }

        // A first child that is not an AndroidComposeView yields null, and then a new owner is
        // added with wrap-content size.
        val owner = if (composeView.childCount > 0) {
            (composeView.getChildAt(0) as? AndroidComposeView)?.also {
                it.setComposeViewContext(viewContext)
            }
        } else {
            composeView.removeAllViews(); null
        } ?: AndroidComposeView(composeView.context, viewContext).also {
            composeView.addView(it.view, wrapContentParams)
        }

        owner.setComposeViewContext(viewContext)

        if (composeView.composeViewContext != null) {
            viewContext.incrementReferenceCount()
            owner.setComposeViewContextIncrementedDuringInit(true)
        }

        // Storing the composition in the tag lets later calls on the same owner reuse it.
        val tag = owner.getTag(R.id.wrapped_composition_tag) as? WrappedComposition
        val newComposition = tag ?: run {
            val root = owner.root
            val applier = UiApplier(root)
            val parentContext = viewContext.compositionContext
            val composition = CompositionImpl(parentContext, applier)
            WrappedComposition(owner, composition).also {
                owner.setTag(R.id.wrapped_composition_tag, it)
            }
        }
        newComposition.a(content)

        val compositionContext = viewContext.compositionContext
        owner.setFrameEndScheduler(FrameScheduler(compositionContext))
        return newComposition
    }
}
