/*
 * Holds four fixed arguments and applies them to a LibraryViewModel2. The search is rebound, and
 * its job restarted, only when the arguments differ from the ones already bound. Observers and
 * line loads each start their own coroutines.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchLineLoader(
    private val view: LibraryViewModel2,
    private val firstArg: String,
    private val secondArg: String?,
    private val thirdArg: String,
    private val fourthArg: String,
) {
    fun startObservers(
        scope: CoroutineScope,
        coordinator: SyncCoordinator,
        settings: SyncSettings,
        account: AccountState,
        callback: SyncCallback,
    ): Job {
        // Only the second job is returned, so cancelling the returned job leaves this first
        // observer running.
        scope.launch(block = SettingsObserveBlock(coordinator, settings, account, null, 6))
        return scope.launch(block = CallbackObserveBlock(coordinator, callback, null, 9))
    }

    fun updateSearch(scope: CoroutineScope) {
        val p = view
        // Nothing to do when the same arguments are already bound.
        if (p.initialized) {
            if (
                p.serverId == firstArg &&
                    p.searchQuery == secondArg &&
                    p.userId == thirdArg &&
                    p.viewId == fourthArg
            ) {
                return
            }
        }

        p.initialized = true
        // The old search job is cancelled before the fields change, so two searches never run at
        // once.
        p.searchJob?.cancel(null)

        p.serverId = firstArg
        p.searchQuery = secondArg
        p.userId = thirdArg
        p.viewId = fourthArg

        // With a null query the old job is still cancelled, but no new one starts.
        if (secondArg != null) {
            p.searchJob = p.viewModelScope.launch(
                p.ioDispatcher,
                block = GenerateSearchBlock(p, secondArg, null),
            )
        }
    }

    fun loadLines(
        scope: CoroutineScope,
        items: List<EmbyLineEntity>,
        pg: EmbyItemsApi,
        yg: RecommendationType,
        xj: (Any?, Any?) -> Any?,
    ) {
        // Coroutines are launched in sorted order; nothing here orders when they finish.
        val sorted =
            items.sortedWith(
                MultiKeyComparator(5)
            )
        val iterator = sorted.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            scope.launch(
                block = SearchLaunchBlock(pg, yg, item, xj, null, 28),
            )
        }
    }
}
