/*
 * Switches playback to another line. It saves the line on the server record, reactivates the
 * session, rebuilds and filters the sources, and hands them to the player at the previous
 * position. While it runs, playerState is flagged as switching. On failure, the old record is
 * restored if it was already changed, the flag is cleared and the error is shown in the overlay.
 */
package unnamed

import kotlinx.coroutines.flow.first

class PlaybackLineSwitcher(
    private val viewModel: MediaViewModel,
    private val itemId: String,
    private val lines: List<PlaybackLine>,
) {
    suspend operator fun invoke() {
        // Returns with no change when there is no current server id and no listed server.
        val serverId = viewModel.currentServerId
            ?: viewModel.serverRepository.observeServers().first().firstOrNull()?.id
            ?: return
        // Read before the switch so that playback resumes where it was.
        val positionMs = viewModel.playerState.value.positionMs
        viewModel.playerState.value = viewModel.playerState.value.copy(isSwitchingLine = true)
        var restoreLine: (suspend () -> Unit)? = null

        runCatching {
            val activeServer = viewModel.serverRepository.observeServer(serverId).first()
                ?: error("未找到服务器")
            viewModel.serverRepository.updateServer(activeServer.copy(mediaSourceRupeLine = itemId))
            // Assigned only after the update succeeds, so a failure before this point restores
            // nothing.
            restoreLine = { viewModel.serverRepository.updateServer(activeServer) }
            viewModel.sessionManager.activate(serverId)

            val playbackInfo = viewModel.sourceLoader.loadPlaybackInfo(serverId)
            val uiState = viewModel.uiState.value
            val currentSource = uiState.sources.getOrNull(uiState.selectedSourceIndex)
            val mergedLines = viewModel.sourceLoader.buildSources(
                playbackInfo,
                viewModel.mediaItemId,
                currentSource?.mediaSourceId ?: currentSource?.id ?: viewModel.mediaItemId,
                viewModel.playSessionId,
            )
            val switchedSources = MediaHelpers.filterPlayableSources(
                mergedLines,
                viewModel.sourceFilter,
                viewModel.sourceOrder,
            )
            // The check keeps the range for coerceIn valid. Example: sources a, b, c with current
            // id b give index 1; with no match and selectedSourceIndex 5, the index clamps to 2.
            check(switchedSources.isNotEmpty()) { "切换线路后无可播放的媒体源" }
            // 优先定位到切换前正在播放的同一媒体源，否则沿用原下标
            val targetIndex = switchedSources.indexOfFirst { source ->
                source.id == currentSource?.id
            }.takeIf { index -> index >= 0 }
                ?: uiState.selectedSourceIndex.coerceIn(0, switchedSources.size - 1)
            viewModel.player.setSources(
                targetIndex,
                positionMs,
                switchedSources,
            )
            viewModel.uiState.value = viewModel.uiState.value.copy(
                lines = lines.map { line ->
                    line.copy(selected = line.id == itemId)
                },
            )
            viewModel.refreshPlayback()
        }.onFailure { throwable ->
            restoreLine?.invoke()
            viewModel.playerState.value = viewModel.playerState.value.copy(isSwitchingLine = false)
            viewModel.overlayState.value = viewModel.overlayState.value.copy(
                errorMessage = throwable.message ?: "切换线路失败",
            )
        }
    }
}
