/*
 * Turns one callback value into a coroutine launched on the HomeViewModel's viewModelScope, with
 * the action fixed by the kind given at construction. Kinds 0 and 1 expect a
 * HomeMediaActionTarget, kind 3 an ActionPayload, and the others a String. A value of the wrong
 * type fails with ClassCastException before anything is launched. invoke returns as soon as the
 * coroutine starts.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventLaunchHandler(
    val scope: HomeViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any kind other than 0 to 4, including negative ones, falls through to the last branch,
        // which restores playback progress.
        when (kind) {
            0 -> {
                // Item id and type are read here, before launching, so the coroutine captures
                // these two values and not the target.
                val target = value as HomeMediaActionTarget
                val itemId = target.itemId
                val itemType = target.itemType
                val viewModel = scope
                viewModel.viewModelScope.launch { UnrecoverableNoticeController.requestPlayback(own(viewModel), itemId, itemType, null, false) }
            }
            1 -> {
                val target = value as HomeMediaActionTarget
                val itemId = target.itemId
                val itemType = target.itemType
                val viewModel = scope
                viewModel.viewModelScope.launch { UnrecoverableNoticeController.openItem(own(viewModel), itemId, itemType) }
            }
            2 -> {
                val s = value as String
                scope.viewModelScope.launch { RowCollapser.reload(own(scope), s) }
            }
            3 -> {
                val payload = value as ActionPayload
                scope.viewModelScope.launch { UnrecoverableNoticeController.applyTraktTvTokenResponse(own(scope), payload) }
            }
            4 -> {
                val s = value as String
                scope.viewModelScope.launch { RowCollapser.loadMore(own(scope), s) }
            }
            else -> {
                val s = value as String
                scope.viewModelScope.launch { UnrecoverableNoticeController.restorePlaybackProgress(own(scope), s) }
            }
        }
    }
}
