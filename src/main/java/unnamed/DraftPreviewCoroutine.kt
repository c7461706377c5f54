package unnamed

import kotlinx.coroutines.delay

/**
 * Collects the detail flow into the view model.
 */
internal suspend fun HomeWidgetViewModel.collectDetailFlow() {
    detailFlow.collect { detailLoading = it }
}

/** Waits briefly, then reloads the draft preview of the selected page. */
internal suspend fun HomeWidgetViewModel.previewDraft() {
    // The selection is read after the delay, so the newest edit is previewed; with no selection
    // nothing loads.
    delay(120L)
    val pageConfig = state.value.editState.selection?.pageConfig ?: return
    loadPage(pageConfig, RefreshTrigger.DraftPreview)
}
