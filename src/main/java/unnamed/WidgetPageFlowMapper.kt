/*
 * Adapts values for a downstream collector: mode 0 emits the descriptor matching pageId, and other
 * modes pair pageId with the config.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor
import kotlinx.coroutines.flow.FlowCollector

class WidgetPageFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val pageId: String,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Emits null when no descriptor has that id.
                downstream.emit((value as List<WidgetPageDescriptor>).firstOrNull { it.id == pageId })
            }

            else -> downstream.emit(Pair3(pageId, value as WidgetPageConfig))
        }
    }
}
