/*
 * Items from the hot screen arrive as Any?, and one class handles them all. The actionType fixed
 * at construction picks the branch, and each branch casts the item to the type it expects. An item
 * of the wrong type throws ClassCastException. Most branches launch a job in the view model's
 * scope. Opening an item and showing a result message run directly.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Item callbacks of the hot screen; actionType selects which callback this instance is.
class WidgetActionHandler(
    private val viewModel: HotViewModel,
    private val actionType: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (actionType) {
            // Branches 0 and 1 launch the same job for the item's key and source. They differ only
            // in the job's last argument: 2 here, 0 in branch 1.
            0 -> {
                val ci = item as ContinueWatchingItem
                val key = ci.key
                val watchSource = ci.watchSource
                viewModel.viewModelScope.launch(block = ContinueWatchingJob(viewModel, key, watchSource, null, 2))
            }
            1 -> {
                val ci = item as ContinueWatchingItem
                val key = ci.key
                val watchSource = ci.watchSource
                viewModel.viewModelScope.launch(block = ContinueWatchingJob(viewModel, key, watchSource, null, 0))
            }
            2 -> {
                val ci = item as ContinueWatchingItem
                viewModel.openItem(ci.key, ci.watchSource)
            }
            3 -> {
                val fav = item as FavoriteItem
                // The match ignores case, so an origin of "Widget" also counts.
                val isWidgetFav = fav.origin.equals("widget", ignoreCase = true)
                if (isWidgetFav) {
                    val id = fav.widgetItemId
                    // A widget favorite without widgetItemId is ignored silently.
                    if (id != null) {
                        // The removal job is wrapped in ViewModelActionJob together with the
                        // message "已从收藏中移除".
                        val removal = WidgetFavoriteJob(viewModel, id, null, 1)
                        viewModel.viewModelScope.launch(
                            block = ViewModelActionJob(removal, viewModel, "已从收藏中移除", null, 16)
                        )
                    }
                } else {
                    // Favorites of any other origin pass the whole item to the wrapper.
                    viewModel.viewModelScope.launch(block = ViewModelActionJob(viewModel, fav, null, 17))
                }
            }
            4 -> {
                val fav = item as FavoriteItem
                viewModel.openItem(fav.key, fav.watchSource)
            }
            // Moved to HotScreenEffects.onTopTabLongClick (the top tabs' long press).
            5 -> HotScreenEffects.onTopTabLongClick(viewModel).invoke(item as WatchSource)
            else -> {
                // Every unlisted actionType treats the item as an ActionResult. update copies its
                // message into the UI state atomically.
                val result = item as ActionResult
                viewModel.uiState.update { it.copy(message = result.message) }
            }
        }
    }
}
