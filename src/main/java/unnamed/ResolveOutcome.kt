package unnamed

import com.lantatro.streama.core.source.SourceInstance

/**
 * What SourceGateway.resolveSource found for a source id: the instance with its registered
 * adapter, or the error that ends the call before the adapter is reached.
 */
sealed class ResolveOutcome {
    data class Ready(val instance: SourceInstance, val adapter: SourceAdapter) : ResolveOutcome()

    data class Failed(val error: SourceError) : ResolveOutcome()
}
