/*
 * Turns an index into one startup task, which runs when the object is invoked as a suspend
 * function.
 */
package unnamed

import com.lantatro.streama.StreamaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Startup work run by StreamaApplication, selected by index.
class StartupInitializer(
    private val application: StreamaApplication,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Index 0 suspends until the theme settings flow emits once, 1 prewarms the media server
     * connection, and every other value, negative ones included, refreshes all addons; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (index) {
            0 -> application.themeSettingsStore.themeSettings.first()
            1 -> application.mediaServerConnectionPrewarmer.prewarm()
            else -> application.stremioStartupReconciler.refreshAllAddons()
        }
}
