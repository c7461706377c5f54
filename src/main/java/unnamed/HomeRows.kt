@file:JvmName("HomeRows")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

/**
 * The continue-watching row (EmbyLibraryListContent / MediaSectionContent's ContinueWatching
 * sections). A tap calls [onItemClick] (item, "continue_watching", index); a long press opens the
 * card menu with [onFavorite], [onMarkPlayed] and [onRemove] (remove from continue watching);
 * [onMore] (an Emby scope's continue-watching list) shows "全部". [showProgress] has no drawing yet:
 * the card shows no progress bar.
 */
@Composable
fun continueWatchingRow(
    items: List<HomeMediaItem>,
    density: HomeDensity?,
    onItemClick: Function3<Any?, Any?, Any?, Any?>?,
    modifier: Modifier? = null,
    onRemove: ((HomeMediaItem) -> Any?)?,
    onMarkPlayed: ((HomeMediaItem) -> Any?)?,
    onFavorite: ((HomeMediaItem) -> Any?)?,
    showTitle: Boolean = true,
    showProgress: Boolean = true,
    onMore: Function0<Any?>?,
) {
    Box(modifier ?: Modifier) {
        HomeSections.cardRow(if (showTitle) "继续观看" else "", "continue_watching", items, density, onItemClick, CardMenuActions(onFavorite, onMarkPlayed, onRemove), onMore)
    }
}
