package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import java.util.concurrent.CancellationException

/**
 * Loads page [index] of a home component's "view all" list (moved out of SubtitleFetchContinuation's
 * kind 3, which HomeComponentViewModel.loadMore launched): new items are appended by id, a page that
 * adds nothing ends paging.
 */
internal suspend fun loadMoreComponent(
    source: HomeComponentPagingSource,
    vm: HomeComponentViewModel,
    index: Int,
): Any? {
    val stateFlowLocal = vm.mutableState
    val moreResult = try {
        // Catalog keys use the source catalog loader (the view model's HomeSectionMapper).
        if (parseSourceCatalogIdentity(source.scopeKey) != null) {
            val loader = vm.useCase
            Result.success(loader.loadPagedItems(source, index))
        } else {
            vm.repository.loadPage(source, index)
        }
    } catch (e: CancellationException) {
        stateFlowLocal.value = HomeSectionViewAllUiState.`copy$default`(stateFlowLocal.value, null, false, null, 26)
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (moreResult.isSuccess) {
        val newItems = moreResult.getOrThrow()
        val currentState = stateFlowLocal.value
        val existingIds = (currentState.items as List<HomeMediaItem>).mapTo(mutableSetOf()) { item -> item.id }
        val ordered = newItems
        val newUnique = ordered.filter { item -> existingIds.add(item.id) }
        // A page that adds nothing new marks the end (hasMore false), and the page number is not
        // advanced.
        if (newItems.isEmpty() || newUnique.isEmpty()) {
            vm.endReached = true
            stateFlowLocal.value = HomeSectionViewAllUiState.`copy$default`(currentState, null, false, null, 2)
            return Unit
        }
        vm.page = vm.page + 1
        stateFlowLocal.value = HomeSectionViewAllUiState.`copy$default`(
            currentState, ArrayList(currentState.items as List<HomeMediaItem> + newUnique), false, null, 8,
        )
    } else {
        stateFlowLocal.value = HomeSectionViewAllUiState.`copy$default`(
            stateFlowLocal.value, null, false, "加载更多失败，请重试", 10,
        )
    }
    return Unit
}
