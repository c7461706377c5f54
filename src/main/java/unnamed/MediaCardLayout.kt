package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

/** The frame of a media card with its long-press menu (HomeUiComponents.HomeMediaCard's layout). */
object MediaCardLayout {
    /**
     * Draws [content] for [item] in [modifier], handing it the action that opens the card's menu
     * (its long press); the menu offers [config]'s actions, as the home page's cards do (加入收藏,
     * 标记为已看, 删除播放记录 when set, then 分享).
     */
    @JvmStatic
    @Composable
    fun MediaCard(
        item: HomeMediaItem,
        config: ItemConfig,
        modifier: Modifier = Modifier,
        content: @Composable (ClickAction) -> Unit,
    ) {
        val showMenu = remember { mutableStateOf(false) }
        Box(modifier) {
            content(ClickAction { showMenu.value = true })
            HomeSections.CardMenu(item, CardMenuActions.of(config), showMenu)
        }
    }
}
