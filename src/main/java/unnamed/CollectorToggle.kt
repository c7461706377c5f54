/*
 * Toggles a collector through activeMarker. Enabling stores a new marker and disabling wraps the
 * stored one, and each launches launchSubscriberTask when target exists.
 */
package unnamed

import kotlinx.coroutines.launch

fun ToggleHost.enableCollector() {
    // Repeat enables are ignored.
    if (activeMarker != null) return
    val gen = EmptyMarker2()
    gen?.let { g ->
        target?.let { h -> coroutineScope.launch { launchSubscriberTask(h, g) } }
    }
    activeMarker = gen
}

fun ToggleHost.disableCollector() {
    val gen = activeMarker ?: return
    val g = SubscriberWrapper(gen)
    g?.let { h -> target?.let { subscriber -> coroutineScope.launch { launchSubscriberTask(subscriber, g) } } }
    activeMarker = null
}
