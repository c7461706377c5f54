/*
 * Moves a pager one page back or forward with an animated scroll, packaged as a suspend function
 * object that takes a coroutine scope.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState as ProgressController
import kotlinx.coroutines.CoroutineScope

class AdjacentItemSeekCoroutine(private val controller: ProgressController, private val direction: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 seeks to the previous item, 1 to the next one, anything else scrolls with default priority
        when(direction) {
            // On the first page current - 1 is -1, so nothing scrolls.
            0 -> { val current = controller.currentPage; if(current - 1 >= 0) controller.animateScrollToPage(current - 1) }
            // On the last page current + 1 equals pageCount, so nothing scrolls.
            1 -> { val current = controller.currentPage; if(current + 1 < controller.pageCount) controller.animateScrollToPage(current + 1) }
            else -> controller.scroll(MutatePriority.Default) { }
        }
    }
}
