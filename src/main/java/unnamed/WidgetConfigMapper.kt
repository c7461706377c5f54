/*
 * Maps each stored preference row to a widget value and passes it downstream: kind 0 emits one
 * page config, and any other kind emits the page list.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.flow.FlowCollector

class WidgetConfigMapper(
    val downstream: FlowCollector<Any?>,
    val repository: HomeWidgetPageRepository,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null row yields a null stored value in both branches.
        val entity = value as LibraryPreferenceEntity?
        when (kind) {
            // Single page config; anything missing or undecodable falls back to the defaults
            0 -> {
                val stored = entity?.value
                val decoded = if (stored != null) {
                    // Decode errors are swallowed by runCatching, so bad JSON gives the default
                    // WidgetPageConfig instead of failing the flow.
                    runCatching {
                        repository.json.decodeFromString(WidgetPageConfig.`$serializer`.INSTANCE, stored) as WidgetPageConfig
                    }.getOrNull()
                } else {
                    null
                }
                // Only successfully decoded configs go through distinctRows.
                val config = if (decoded != null) HomeSupport.distinctRows(decoded) else WidgetPageConfig()
                downstream.emit(config)
            }
            // Page list parsed from the stored value
            else -> {
                val pages = repository.decodePageList(entity?.value)
                downstream.emit(pages)
            }
        }
    }
}
