/*
 * A function object whose behaviour kind selects, over a shared view model, query state and
 * loading state. Kind 0 stores the query and launches a QueryTask in the view model's scope,
 * passing a kind-2 handler over the same states. Kind 1 returns a StateCleanup. Other kinds clear
 * the query and, given true, stop all players and start playback of the queue's current item.
 */
package unnamed

import kotlinx.coroutines.launch

class StateUpdateHandler(
    val kind: Int,
    val viewModel: PlaybackViewModel,
    val queryState: MutableValueState<String?>,
    val loadingState: MutableValueState<Boolean>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 expects a String and the last branch a Boolean; any other input type throws
            // ClassCastException.
            val query = input as String
            queryState.value = query
            val owner = viewModel
            val onLoaded = StateUpdateHandler(2, owner, queryState, loadingState)
            ScopeProvider.scopeOf(owner).launch {
                QueryTask(owner, query, onLoaded, 6).run()
            }
            Unit
        }
        1 -> StateCleanup(viewModel, queryState, loadingState, 4)
        else -> {
            val viewModel2 = viewModel
            val repository = viewModel2.playerManager
            val condition = input as Boolean
            queryState.value = null
            if (condition) {
                loadingState.value = false
                repository.players().forEach { it.stop() }

                val resumePositionState = viewModel2.progress
                val queue = viewModel2.queueState.value
                val plexItem = queue.items.getOrNull(queue.currentIndex)
                // Nothing starts when currentIndex falls outside the queue's items.
                if (plexItem != null) {
                    val settings = repository.snapshot.value
                    // For example, a snapshot at 5000 ms on this item starts there. A snapshot of
                    // another item, or one at 0, falls back to the saved progress position.
                    val updateProgress = settings.itemId == plexItem.id
                    // Resume from the player's own position only when it is playing this item.
                    val startPosition = settings.position.takeIf { updateProgress && it > 0L }
                        ?: resumePositionState.value.position
                    // A non-positive saved duration falls back to the item's duration, then to 0
                    // if that is null.
                    val duration = resumePositionState.value.duration.takeIf { it > 0L }
                        ?: plexItem.duration
                        ?: 0L
                    ScopeProvider.scopeOf(viewModel2).launch {
                        PlaybackStartTask(viewModel2, plexItem, startPosition, duration, settings, updateProgress).run()
                    }
                }
            }
            Unit
        }
    }
}
