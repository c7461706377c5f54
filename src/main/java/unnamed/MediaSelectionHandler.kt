/*
 * Acts as a click callback for home media items. It maps kind to an action code, resolves the item
 * against sessionType and, when a target is found, launches a WidgetActionCoroutine in the view
 * model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.launch

/**
 * Resolves the tapped [HomeMediaItem] for [sessionType] and launches the action selected by [kind].
 */
class MediaSelectionHandler(
    private val sessionType: String,
    private val repository: HomeViewModel,
    private val kind: Int,
) : (HomeMediaItem) -> Unit {
    override fun invoke(item: HomeMediaItem) {
        // kind 0 gives 6, kind 1 gives 2, and any other value gives 4.
        val type = when (kind) { 0 -> 6; 1 -> 2; else -> 4 }
        // An item that resolves to null is ignored and nothing is launched.
        val target = MediaTargets.resolve(item, sessionType) ?: return
        val (serverId, serverSubtitle) = target.serverId to target.itemId
        // Work launched in viewModelScope is cancelled when the view model is cleared.
        repository.viewModelScope.launch {
            WidgetActionCoroutine(type, serverSubtitle, repository, serverId).run()
        }
    }
}
