/*
 * Queues downloads for a season's episodes on the detail page, using for each episode the playback
 * source on the same server and source type as the target. Each episode goes through a permission
 * check, target building, stream and subtitle resolution and the download manager, and ends up
 * counted as added or skipped. One message reports the counts after the loop.
 */
package unnamed

/**
 * The season download of the detail page (DetailViewModel.enqueueDownloadSeason): the first
 * commit's EpisodeLoadCoroutine.enqueueEpisodes, moved here out of that left-out file.
 */
class EpisodeDownloadCoroutine {

    /**
     * Queues a download for every episode that has a version matching [target],
     * then reports how many were added and skipped.
     */
    suspend fun enqueueEpisodes(
        vm: DetailViewModel,
        target: PlaybackActionTarget,
        episodes: List<DetailEpisodeItem>,
        state: DetailUiState,
    ) {
        // This permission check covers the whole batch on the target's server; if it fails, one
        // message is sent and nothing is queued.
        if (!vm.canDownload(target.sourceType, target.serverId)) {
            vm.eventChannel.send(DetailEvent.Message("当前账号没有下载权限"))
            return
        }
        // These tallies feed the closing message, and each episode adds to at most one of them.
        var enqueuedCount = 0
        var skippedCount = 0
        episodes.forEach { episode ->
            val matchingVersion = episode.playbackSources.filterIsInstance<PlaybackSourceUi>().firstOrNull { source ->
                source.serverId == target.serverId && source.sourceType == target.sourceType
            } ?: run {
                // An episode with no source matching the target's server and source type counts as
                // skipped.
                skippedCount++
                return@forEach
            }
            if (!vm.canDownload(matchingVersion.sourceType, matchingVersion.serverId)) {
                skippedCount++
                return@forEach
            }
            // A null target ends this episode without counting it, so it appears in neither
            // figure.
            val taskTarget = buildPlaybackTarget(
                state,
                episode,
                episode.episodeId,
                null,
                ServerLineItem(matchingVersion.id, matchingVersion, streamsOf(matchingVersion)),
                streamsOf(matchingVersion),
                0,
                null,
                -1,
            ) ?: return@forEach
            // A throw from URL or subtitle resolution or from enqueueing counts the episode as
            // skipped and the loop goes on.
            runCatching {
                val streamUrl = vm.resolveStreamUrl(taskTarget)
                val subtitleFiles = vm.loadSubtitleFiles(taskTarget)
                // The extension is taken after the file name's last dot, or is "mp4" when there is
                // no dot.
                val extension = taskTarget.fileName.substringAfterLast('.', "mp4")
                // Characters not allowed in file names become underscores.
                val fileName = taskTarget.title
                    .replace(" - ", "-")
                    .replace(" ", "-")
                    .replace(Regex("[\\\\/:*?\"<>|]"), "_")
                // For example, title "A - B: C" with file name "x.mkv" gives "A-B_-C.mkv".
                vm.downloadManager.enqueue(
                    DownloadRequest(
                        taskTarget.serverId,
                        taskTarget.streamItemId,
                        taskTarget.title,
                        "$fileName.$extension",
                        state.posterImageUrl,
                        taskTarget.mediaSourceId,
                        streamUrl,
                        subtitleFiles,
                        taskTarget.totalBytes,
                    ),
                )
            }.onSuccess { result ->
                when (result) {
                    is DownloadAdded -> enqueuedCount++
                    is DownloadSkipped -> skippedCount++
                }
            }.onFailure {
                skippedCount++
            }
        }
        // The skipped count appears in the message only when it is above zero.
        vm.eventChannel.send(
            DetailEvent.Message(
                if (skippedCount > 0) {
                    "已添加 $enqueuedCount 集到下载队列，跳过 $skippedCount 集"
                } else {
                    "已添加 $enqueuedCount 集到下载队列"
                },
            ),
        )
    }
}
