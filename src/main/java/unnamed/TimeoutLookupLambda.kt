/*
 * Runs a server check through the home repository; kind 0 waits without limit, and any other kind
 * gives up after ten seconds.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutLookupLambda(
    private val kind: Int,
    private val source: HomeRepository,
    private val server: EmbyServerEntity,
    private val refresh: Boolean,
    private val includeHidden: Boolean,
) : suspend CoroutineScope.() -> ServerCheckResult {
    override suspend fun invoke(s: CoroutineScope): ServerCheckResult {
        return if (kind == 0) {
            source.checkServer(server, refresh, includeHidden)
        } else {
            // On timeout, returns empty lists with both flags inverted, so refresh=true becomes
            // false.
            withTimeoutOrNull(10_000L) {
                source.checkServer(server, refresh, includeHidden)
            } ?: ServerCheckResult(
                emptyList(),
                emptyList(),
                !refresh,
                !includeHidden,
            )
        }
    }
}
