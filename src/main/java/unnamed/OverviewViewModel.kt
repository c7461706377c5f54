package unnamed

/**
 * View model of the about page (graph case 0): the launcher icon now shown, which the page's
 * header draws (the bundled icon stands in when it has none).
 */
class OverviewViewModel(@JvmField val store: EntryStore) : ViewModelBase() {
    @JvmField
    val state = AboutSectionUiState(store.launcherIcon())
}
