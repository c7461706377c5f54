package unnamed

import com.lantatro.streama.core.model.EmbyUserDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * watched is the state before the action: true unmarks the item, false marks it played.
 */
class MarkWatchedAction(
    val scope: CoroutineScope,
    val viewModel: DetailViewModel,
    val serverId: String,
    val watched: Boolean,
    val itemId: String,
    val playback: PlaybackRecord?,
    val requestState: DetailUiState,
) : suspend () -> Result<EmbyUserDataDto?> {

    override suspend fun invoke(): Result<EmbyUserDataDto?> {
        val result = runCatching<EmbyUserDataDto?> {
            // The server list is checked first, then the current server only if its id matches. A
            // miss throws inside runCatching and becomes a failed result.
            val server = viewModel.serverList.items.firstOrNull { it.id == serverId }
                ?: viewModel.currentServer()?.takeIf { it.id == serverId }
                ?: error("missing_server")
            viewModel.withServer(server) { api ->
                if (watched) api.markUnplayed(itemId) else api.markPlayed(itemId)
            }
        }
        if (result.isSuccess) {
            // History is uploaded only when marking played, with a playback record and a signed-in
            // account, in the view model's scope.
            if (!watched && playback != null && viewModel.accounts.store.currentAccount() != null) {
                ViewModelScopes.scopeOf(viewModel).launch {
                    viewModel.uploadWatchHistory(playback)
                }
            }
            // 只有仍停留在发起请求的条目上时才更新界面
            if (viewModel.uiState.value.id == requestState.id) {
                val current = viewModel.uiState.value
                viewModel.uiState.value = if (watched) {
                    // For a series only the matching episode is changed; the series' own flags
                    // stay as they are.
                    if (current.isSeries) {
                        current.copy(
                            episodesBySeason = current.episodesBySeason.mapValues { episodes ->
                                episodes.value.map { episode ->
                                    if (episode.id == itemId) {
                                        episode.copy(progress = null, badge = null, isWatched = false, positionLabel = null)
                                    } else {
                                        episode
                                    }
                                }
                            },
                        )
                    } else {
                        current.copy(isWatched = false, progress = null)
                    }
                } else {
                    if (current.isSeries) {
                        current.copy(
                            episodesBySeason = current.episodesBySeason.mapValues { episodes ->
                                episodes.value.map { episode ->
                                    if (episode.id == itemId) {
                                        episode.copy(progress = 1f, badge = "\u5df2\u770b", isWatched = true, positionLabel = null)
                                    } else {
                                        episode
                                    }
                                }
                            },
                        )
                    } else {
                        current.copy(isWatched = true, progress = 1f)
                    }
                }
                // The success event is sent only while the same item is shown, but the failure
                // event is always sent.
                viewModel.events.send(
                    MarkWatchedEvent(
                        if (watched) "\u5df2\u53d6\u6d88\u6807\u8bb0" else "\u5df2\u6807\u8bb0\u770b\u5b8c",
                    )
                )
            }
        } else {
            viewModel.events.send(
                MarkWatchedEvent(
                    if (watched) "\u53d6\u6d88\u6807\u8bb0\u5931\u8d25" else "\u6807\u8bb0\u770b\u5b8c\u5931\u8d25",
                )
            )
        }
        return result
    }
}
