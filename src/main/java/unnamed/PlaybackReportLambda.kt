/*
 * Sends one playback report to a server as a callable suspend function value. Each call builds a
 * session for the stored server context, converts the stored snapshot into a report DTO, then
 * sends it as a start, progress or stopped report chosen by the variant.
 */
package unnamed

import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackReportDto
import unnamed.JellyfinApiClient.Companion.createSession
import unnamed.JellyfinApiClient.Companion.toPlaybackReport

class PlaybackReportLambda(
    private val reporter: JellyfinApiClient,
    private val server: ApiContext,
    private val snapshot: PlaybackRecord,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val jellyfinApiClient: JellyfinApiService = reporter.createSession(server)
        val jellyfinPlaybackReportDto: JellyfinPlaybackReportDto = reporter.toPlaybackReport(snapshot)
        // Variant 0 reports start and 1 reports progress; any other value, such as 2 or -1,
        // reports stopped.
        when (variant) {
            0 -> jellyfinApiClient.reportPlaybackStart(jellyfinPlaybackReportDto)
            1 -> jellyfinApiClient.reportPlaybackProgress(jellyfinPlaybackReportDto)
            else -> jellyfinApiClient.reportPlaybackStopped(jellyfinPlaybackReportDto)
        }
    }
}
