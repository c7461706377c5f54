/*
 * Serves as a one-argument callback that casts its argument to HomeMediaActionTarget and launches
 * a HomeMediaActionJob in the view model's viewModelScope, passing the target's server and item
 * ids and a variant number.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Launches the action selected by [variant] for the target's server and item ids.
class DownloadRequestHandler(
    private val controller: HomeMediaViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // An argument of any other type throws ClassCastException here.
        val targetItem = p1 as HomeMediaActionTarget
        val serverId = targetItem.serverId
        val itemId = targetItem.itemId
        val scope = controller.viewModelScope
        // Any variant other than 0 or 1 launches the job with 2.
        when (variant) {
            0 -> scope.launch(
                block = HomeMediaActionJob(controller, serverId, itemId, null, 0)
            )

            1 -> scope.launch(
                block = HomeMediaActionJob(controller, serverId, itemId, null, 1)
            )

            else -> scope.launch(
                block = HomeMediaActionJob(controller, serverId, itemId, null, 2)
            )
        }
    }
}
