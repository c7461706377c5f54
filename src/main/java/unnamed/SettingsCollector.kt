/*
 * Collects one of two activity flows for the lifetime of the calling coroutine. Mode 0 collects
 * the settings flow; any other mode collects the link flow.
 */
package unnamed

import com.lantatro.streama.MainActivity
import kotlinx.coroutines.CoroutineScope

class SettingsCollector(
    val activity: MainActivity,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until its flow completes or the coroutine is cancelled. Each mode
        // passes its own index to ActivityFlowCollector.
        when (mode) {
            0 -> {
                val collector = ActivityFlowCollector(activity, 0)
                activity.settingsHolder.settingsFlowWrapper.collect(collector)
            }
            else -> {
                val collector2 = ActivityFlowCollector(activity, 1)
                activity.streamLinkViewModel.linkFlow.collect(collector2)
            }
        }
    }
}
