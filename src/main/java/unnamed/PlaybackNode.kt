/*
 * Forwards seek and item-change callbacks to optional suspend handlers. Each handler is launched
 * in the node's coroutine scope with UNDISPATCHED, so it starts on the caller's thread before its
 * first suspension. Both callbacks return early when the node is detached or the handler is the
 * DragModifiers default. onPrepare hands the node, the controller and the current orientation to
 * mediaLoader.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PlaybackNode(
    filter: Function1<*, QuickEventFilter2<*>>?,
    enabled: Boolean,
    subscriber: MutableInteractionSource?,
    orientation: Orientation2?,
) : NodeBase<MediaItem>(filter, enabled, subscriber, orientation) {

    var mediaLoader: SessionHolder? = null
    override val isDynamic: Boolean get() = false
    var playTrigger: (suspend CoroutineScope.(Long) -> Unit)? = null
    var pauseTrigger: (suspend CoroutineScope.(MediaItem) -> Unit)? = null

    override fun onSeek(bufferedMs: Long) {
        if (!isAttached) return
        // A handler equal to DragModifiers.defaultStart counts as none set, so no coroutine is
        // launched for it.
        if (playTrigger == DragModifiers.defaultStart) return
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            playTrigger?.invoke(this, bufferedMs)
        }
    }

    override fun onItemChanged(item: MediaItem) {
        if (!isAttached) return
        if (pauseTrigger == DragModifiers.defaultEnd) return
        // Unlike seeks, item changes are dropped while orientation is null.
        if (orientation == null) return
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            pauseTrigger?.invoke(this, item)
        }
    }

    override suspend fun onPrepare(controller: ResourceFetcher) {
        val currentOrientation = this.orientation ?: return
        // mediaLoader must be set before onPrepare runs with a non-null orientation, or the !!
        // throws NullPointerException.
        val loader = mediaLoader!!
        coroutineScope {
            loader.prepareData(this@PlaybackNode, controller, currentOrientation)
        }
    }
}
