/*
 * Sends one Simkl scrobble request through the owner's API. An action of 0 starts, 1 pauses and
 * any other value stops.
 */
package unnamed

import com.lantatro.streama.feature.simkl.data.api.SimklScrobbleRequest

class SimklScrobbleCoroutine(
    private val owner: SimklScrobbler,
    private val body: SimklScrobbleRequest,
    private val action: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val api: SimklApi = owner.api
        when (action) {
            0 -> api.scrobbleStart(body)
            1 -> api.scrobblePause(body)
            else -> api.scrobbleStop(body)
        }
    }
}
