/*
 * A per-source search task runs a script search flow under a clamped timeout and collects it into
 * shared maps and channels guarded by the given mutex. A timeout or an ordinary failure ends only
 * this source quietly. Cancellation and wrapped errors propagate to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one script source's search under a per-source timeout and forwards its results.
 */
internal class ScriptSourceProducer(
    private val selection: ScriptSourceBinding,
    private val service: SearchService,
    private val query: SearchQuery,
    private val mutex: Mutex,
    private val modifiedSources: LinkedHashMap<String, List<MediaSource>>,
    private val noCacheMap: BooleanHolder,
    private val perSourceFlow: ProducerScope<List<MediaSource>>,
    private val out: Channel<List<MediaSource>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // The timeout is clamped to 5 to 30 seconds, so 60 gives 30000 ms and 2 gives 5000 ms.
            val coerce: Long = selection.module.timeoutSeconds.coerceIn(5, 30) * 1000L
            withTimeout(coerce) {
                val runner = service.scriptRepository.runner
                val results = flow(ScriptSearchBlock(runner, selection.source, selection.module, query))
                results.collect(SearchResultCollector(mutex, modifiedSources, noCacheMap, perSourceFlow, out, selection))
            }
        } catch (propagated: PropagatedException) {
            // The wrapped error is unwrapped so the caller sees the underlying exception, not the
            // wrapper.
            throw propagated.error
        } catch (timeoutCancellationException: TimeoutCancellationException) {
            // A source that runs out of time is skipped.
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            // A failing source is skipped.
        }
    }
}
