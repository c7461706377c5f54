package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.launch

/**
 * A continue-watching card's menu action on its server (the ItemConfig actions of
 * HomeUiComponents.HomeContinueWatchingAllScreen, as the home page's card menu does them): kind 0
 * adds the item to the favourites, kind 1 marks it played, kind 2 removes its playback record
 * (marks it unplayed). A played or removed item leaves the list once the server took it; an item
 * whose server can't be told is left alone.
 */
class ViewModelAction(
    private val viewModel: HomeMediaViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val mediaItem = item as HomeMediaItem
        val target = MediaTargets.resolve(mediaItem, viewModel.currentQuery) ?: return
        viewModel.viewModelScope.launch {
            val repository = viewModel.repository
            val result = when (kind) {
                0 -> repository.markFavorite(target.serverId, target.itemId)
                1 -> repository.markPlayed(target.serverId, target.itemId)
                2 -> repository.markUnplayed(target.serverId, target.itemId)
                else -> throw IllegalStateException("No continue-watching action of kind $kind")
            }
            if (kind != 0 && result.isSuccess) {
                viewModel.filterItems(target.itemId)
            }
        }
    }
}
