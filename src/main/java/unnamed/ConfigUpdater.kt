/*
 * Looks up the subtitle track that matches key in items, scrolls the lazy list to its index and
 * then records it as selected. Nothing happens when no track matches or when the match is already
 * the selected one.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * 在列表中查找 key 对应的字幕轨道，滚动到其位置后更新选中状态。
 */
internal class ConfigUpdater(
    private val items: List<Any?>,
    private val key: String,
    private val repository: LazyListState,
    private val stateHolder: androidx.compose.runtime.MutableState<SubtitleTrackInfo?>,
    private val kind: Int,
) {
    suspend fun run() {
        // Kind 0 always jumps to the item. Any other kind jumps only when nothing was selected
        // yet, and animates when moving from an earlier selection.
        when (kind) {
            0 -> {
                val chosen = PlaybackSync.findSubtitleTrack(key, items) ?: return
                if (chosen.track == stateHolder.value) return
                repository.scrollToItem(chosen.index, 0)
                // The state is written only after the suspending scroll returns, so a cancelled
                // scroll leaves the old selection in place.
                stateHolder.value = chosen.track
            }

            else -> {
                val chosen = PlaybackSync.findSubtitleTrack(key, items) ?: return
                if (chosen.track == stateHolder.value) return
                val prev = stateHolder.value
                if (prev == null) {
                    repository.scrollToItem(chosen.index, 0)
                } else {
                    repository.animateScrollToItem(chosen.index, 0)
                }
                stateHolder.value = chosen.track
            }
        }
    }
}
