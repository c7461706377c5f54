package unnamed

import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackReportDto

/**
 * variant picks the call: 0 reports start, 1 progress, any other value stop, each built from the
 * same snapshot.
 */
class PlaybackReportLambda(
    private val reporter: JellyfinPlaybackReporter,
    private val server: JellyfinServer,
    private val snapshot: PlaybackSnapshot,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val jellyfinApiClient: JellyfinApiClient = reporter.apiClient(server)
        val jellyfinPlaybackReportDto: JellyfinPlaybackReportDto = reporter.buildReportDto(snapshot)
        when (variant) {
            0 -> jellyfinApiClient.reportStart(jellyfinPlaybackReportDto)
            1 -> jellyfinApiClient.reportProgress(jellyfinPlaybackReportDto)
            else -> jellyfinApiClient.reportStop(jellyfinPlaybackReportDto)
        }
    }
}
