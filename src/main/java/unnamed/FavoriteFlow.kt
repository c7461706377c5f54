/*
 * Wraps a source flow so that each collection relays upstream values through a HotStateCollector
 * built around the downstream collector, with key and extra cast to the types that mode selects.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.lantatro.streama.core.source.SourceRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

internal class FavoriteFlow(private val source: Flow<*>, private val key: Any, private val extra: Any, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 expects a Key and a UnaryAction (tag 3). Mode 1 expects a preferences key and a
        // serializer (tag 5). Any other mode expects a loader and a source reference (tag 8). A
        // mismatched pair fails its cast only when collect runs.
        when (mode) {
            0 -> source.collect(HotStateCollector(collector, key as Key, extra as UnaryAction, 3))
            1 -> source.collect(HotStateCollector(collector, key as Preferences.Key<*>, extra as KSerializer<*>, 5))
            else -> source.collect(HotStateCollector(collector, key as SourceDetailLoader, extra as SourceRef, 8))
        }
    }
}
