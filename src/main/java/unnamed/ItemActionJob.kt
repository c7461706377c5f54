/*
 * Extensions on HotViewModel that run one repository call each and report the outcome as a message
 * in uiState's error field, on success as well as on failure. Marking played and removing from
 * continue watching then reload that list with forceRefresh true and silentRefresh false. Adding
 * to favorites reloads nothing. Each function suspends until the repository call and any reload
 * finish.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * 项目操作 Job。
 *
 * 职责：
 * - 执行添加到收藏夹操作
 * - 执行标记为已播放操作
 * - 执行从继续观看中移除操作
 */

/**
 * 向收藏夹添加项目。
 * @param itemId 项目ID
 * @param serverId 服务器ID
 */
suspend fun HotViewModel.addItemToFavorites(itemId: String, serverId: String) {
    // The repository takes serverId first and itemId second, the reverse of this function's
    // parameters.
    val result = hotRepository.addFavorite(serverId, itemId)
    result.onSuccess {
        // MutableStateFlow.update retries its compare-and-set until it succeeds, so a concurrent
        // uiState write is not lost.
        uiState.update { state ->
            state.copy(error = "已收藏")
        }
    }.onFailure { throwable ->
        uiState.update { state ->
            state.copy(error = "收藏失败: ${throwable.message ?: "未知错误"}")
        }
    }
}

/**
 * 标记项目为已播放。
 * @param itemId 项目ID
 * @param serverId 服务器ID
 */
suspend fun HotViewModel.markItemPlayed(itemId: String, serverId: String) {
    val result = hotRepository.markPlayed(serverId, itemId)
    result.onSuccess {
        uiState.update { state ->
            state.copy(error = "已标记为已播放")
        }
        // The reload runs only on success, after the message is set.
        loadContinueWatching(forceRefresh = true, silentRefresh = false)
    }.onFailure { throwable ->
        uiState.update { state ->
            state.copy(error = "标记失败: ${throwable.message ?: "未知错误"}")
        }
    }
}

/**
 * 从继续观看中移除项目。
 * @param itemId 项目ID
 * @param serverId 服务器ID
 */
suspend fun HotViewModel.removeItemFromContinueWatching(itemId: String, serverId: String) {
    val result = hotRepository.removeFromContinueWatching(serverId, itemId)
    result.onSuccess {
        uiState.update { state ->
            state.copy(error = "已从继续观看中移除")
        }
        // The continue-watching list is refreshed only after a successful removal, so the removed
        // item drops out of the list.
        loadContinueWatching(forceRefresh = true, silentRefresh = false)
    }.onFailure { throwable ->
        uiState.update { state ->
            state.copy(error = "移除失败: ${throwable.message ?: "未知错误"}")
        }
    }
}
