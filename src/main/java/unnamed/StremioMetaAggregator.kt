package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/** Asks several addons for one item's meta side by side (SwitchableWrapper's kind-22 role). */
class StremioMetaAggregator(private val client: StremioProtocolClient) {
    /**
     * Every candidate is asked at once; one failing request does not cancel the others. Metas
     * keep candidate order.
     */
    suspend fun runSupervised(type: String, candidates: List<StremioAddonMatch>): StremioMetaOutcome =
        supervisorScope {
            val requests = candidates.map { match ->
                async {
                    try {
                        StremioCandidate(match, client.fetchMeta(match.addon.url, type, match.id).meta)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        StremioFailureKind.of(e)
                    }
                }
            }
            val metas = ArrayList<StremioCandidate>()
            val failures = ArrayList<StremioFailureKind>()
            for (request in requests) {
                when (val answer = request.await()) {
                    is StremioCandidate -> metas.add(answer)
                    is StremioFailureKind -> failures.add(answer)
                }
            }
            StremioMetaOutcome(metas, failures)
        }
}
