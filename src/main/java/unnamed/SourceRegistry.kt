/*
 * Gathers script source providers and searches or observes their instances across all of them.
 */
package unnamed

import com.lantatro.streama.core.source.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class SourceRegistry(providers: Set<ScriptSourceRepository>) {

    val sources: List<ScriptSourceRepository> =
        providers.toList()

    suspend fun findInstance(s: String): SourceInstance? {
        val instances = sources.mapNotNull { it.findSource(s) }
        // No match gives null and one match gives that instance. Two or more are reported through
        // Failures.fail and also give null.
        if (instances.size <= 1) return instances.singleOrNull()
        Failures.fail("Duplicate source id: $s")
        return null
    }

    fun flowInstances(): Flow<List<SourceInstance>> {
        // combine over no flows emits nothing, so one empty list is emitted instead.
        if (sources.isEmpty()) return flowOf(emptyList())
        // Each provider's latest list, joined in provider order.
        return combine(sources.map { it.observeSources() }.toList()) { lists -> lists.toList().flatten() }
    }
}
