package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the about page (graph case 0): the launcher icon now shown, which the page's
 * header draws (the bundled icon stands in when it has none).
 */
class OverviewViewModel(@JvmField val store: EntryStore) : ViewModel() {
    @JvmField
    val state = AboutSectionUiState(store.launcherIcon())
}
