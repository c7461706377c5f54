/*
 * Toggles an item's played state on its server as a suspend action that returns a Result.
 * `watched` is the state before the toggle: true means mark unplayed, false means mark played.
 * After success it may upload Trakt history, patches the detail UI state, and sends a message
 * event. Failure only sends a message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarkWatchedAction(
    val scope: CoroutineScope,
    val viewModel: DetailViewModel,
    val serverId: String,
    val watched: Boolean,
    val itemId: String,
    val playback: TraktHistoryTarget?,
    val requestState: DetailUiState,
) : suspend () -> Result<Unit> {

    override suspend fun invoke(): Result<Unit> {
        val result = runCatching<Unit> {
            // The server list is searched first. The current server is used only if its id
            // matches. With neither, the "missing_server" error is caught by runCatching and the
            // action fails.
            val server = viewModel.serverList().firstOrNull { it.id == serverId }
                ?: viewModel.currentServer()?.takeIf { it.id == serverId }
                ?: error("missing_server")
            viewModel.withServer(server) { api, context ->
                if (watched) api.markUnplayed(context, itemId) else api.markPlayed(context, itemId)
            }
        }
        if (result.isSuccess) {
            // History is uploaded only when an item becomes watched, a playback target exists and
            // a token is stored. It runs in a separate coroutine, so the returned result does not
            // wait for it.
            if (!watched && playback != null && viewModel.accounts.loadToken() != null) {
                viewModel.viewModelScope.launch {
                    viewModel.uploadWatchHistory(playback)
                }
            }
            // 只有仍停留在发起请求的条目上时才更新界面
            if (viewModel.uiState.value.mediaId == requestState.mediaId) {
                val current = viewModel.uiState.value
                // For series, only the matching episode in each season list is replaced. Other
                // types change the item-level flags: unwatched clears progress, watched sets it to
                // 1f.
                viewModel.mutableState.value = if (watched) {
                    if (current.isSeries()) {
                        current.with(
                            episodesBySeason = current.episodesBySeason.mapValues { episodes ->
                                (episodes.value as List<*>).map { episode ->
                                    if (episode is DetailEpisodeItem && episode.episodeId == itemId) {
                                        DetailEpisodeItem.copy(episode, null, null, false, null, 16384)
                                    } else {
                                        episode
                                    }
                                }
                            },
                        )
                    } else {
                        current.with(isWatched = false, playbackProgress = null)
                    }
                } else {
                    if (current.isSeries()) {
                        current.with(
                            episodesBySeason = current.episodesBySeason.mapValues { episodes ->
                                (episodes.value as List<*>).map { episode ->
                                    if (episode is DetailEpisodeItem && episode.episodeId == itemId) {
                                        DetailEpisodeItem.copy(episode, 1f, "\u5df2\u770b", true, null, 16384)
                                    } else {
                                        episode
                                    }
                                }
                            },
                        )
                    } else {
                        current.with(isWatched = true, playbackProgress = 1f)
                    }
                }
                // This message is sent only when the mediaId check passes. The failure message
                // below is sent whatever screen is showing.
                viewModel.eventChannel.send(
                    DetailEvent.Message(
                        if (watched) "\u5df2\u53d6\u6d88\u6807\u8bb0" else "\u5df2\u6807\u8bb0\u770b\u5b8c",
                    )
                )
            }
        } else {
            viewModel.eventChannel.send(
                DetailEvent.Message(
                    if (watched) "\u53d6\u6d88\u6807\u8bb0\u5931\u8d25" else "\u6807\u8bb0\u770b\u5b8c\u5931\u8d25",
                )
            )
        }
        // The Result goes back unchanged, so the caller sees a failure that was only reported as a
        // message.
        return result
    }
}
