/*
 * Loads one batch of search results into the view model's UI state, either replacing the list on
 * refresh or appending to it on load-more. It first publishes a loading state, then fetches the
 * batch through the repository's runKeyed call with the query as key. It advances the view model's
 * page counter, merges and de-duplicates items, and publishes the result. On failure it keeps
 * prior items unless refreshing and records the error, and it rethrows cancellation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.loadSearchFeed(
    viewModel: SearchViewModel,
    refresh: Boolean,
    requestVersion: Int,
) {
    val state = viewModel.mutableState
    state.value =
        if (refresh) {
            FeedUiState(isLoadingInitial = true)
        } else {
            // Clearing the old error here means a retry shows loading rather than the previous
            // failure.
            state.value.copy(isLoadingMore = true, error = null)
        }

    try {
        val batch =
            viewModel.repository.runKeyed(viewModel.query) {
                viewModel.repository.loadCandidateBatch(
                    query = viewModel.query,
                    startPage = requestVersion,
                    targetCount = viewModel.targetCount,
                    configuredKeywords = viewModel.configuredKeywords,
                )
            }
        // The next page is the start page plus the pages consumed, so starting at 3 and consuming
        // 2 pages sets page to 5.
        viewModel.page = requestVersion + batch.consumedPages

        val baseItems = if (refresh) emptyList() else state.value.items
        // Items match on source and id together, and the first occurrence wins, so existing items
        // keep their place and re-fetched copies are dropped.
        val merged = (baseItems + batch.items).distinctBy { "${it.source}:${it.id}" }
        // No more pages are reported when the batch consumed no pages or page reached totalPages,
        // for example page 5 of 5.
        state.value =
            FeedUiState(
                items = merged,
                hasMore = batch.consumedPages > 0 && viewModel.page < batch.totalPages,
            )
    } catch (error: CancellationException) {
        // Rethrown so that cancellation is not caught below and turned into an error state.
        throw error
    } catch (error: Exception) {
        // A failed refresh shows an empty list, while a failed load-more keeps the items already
        // shown; hasMore stays true so another load can be tried.
        val fallback = if (refresh) emptyList() else
            state.value.items
        state.value = FeedUiState(
            error = error.message.orEmpty().ifBlank { "加载失败" },
            items = fallback,
            hasMore = true,
        )
    }
}

// animateFeedPulse moved to PulseEffects.kt (the body of PulseAnimations' enter effect).
