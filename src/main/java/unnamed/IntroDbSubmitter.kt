package unnamed

import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitRequest
import com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSubmitResponse

/**
 * The TheIntroDB submitter of graph binding 81, over the service of binding 82: the player's view
 * model sends a segment through it (SubtitleScan's submitIntroSegment). PlaybackRepository takes it
 * too.
 */
class IntroDbSubmitter(val client: IntroDbClient) {
    /** Sends [request] with the saved key; a failure (an HTTP status, no network) comes back as it is. */
    suspend fun submit(apiKey: String, request: TheIntroDbSubmitRequest): Result<TheIntroDbSubmitResponse> =
        runCatching { client.submit("Bearer $apiKey", request) }
}
