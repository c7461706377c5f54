package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The player's state watch step: [kind] 0 hands on the snapshots of the newest engine. */
internal class LatestStateTransform(private val kind: Int) : suspend (FlowCollector<PlayerSnapshot>, PlaybackEngine) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerSnapshot>, engine: PlaybackEngine) = collector.emitAll(engine.state)
}
