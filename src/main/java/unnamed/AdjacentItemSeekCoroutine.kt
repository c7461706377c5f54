package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class AdjacentItemSeekCoroutine(private val controller: ProgressController, private val direction: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 seeks to the previous item, 1 to the next one, anything else scrolls with default priority
        when(direction) {
            // The bounds checks make seeking past the first or last item do nothing.
            0 -> { val current = controller.state.currentIndex.value; if(current - 1 >= 0) controller.seekTo(current - 1) }
            1 -> { val current = controller.state.currentIndex.value; if(current + 1 < controller.itemCount()) controller.seekTo(current + 1) }
            else -> controller.scroll(MutatePriority.Default) { }
        }
    }
}
