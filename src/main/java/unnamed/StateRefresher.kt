/*
 * Loads search history into suggestionsFlow and clears it. writeMutex serializes both operations,
 * and readyDeferred makes clearHistory wait until the first load has finished, even if that load
 * threw.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun ViewModelState.refreshState() {
    try {
        writeMutex.withLock {
            suggestionsFlow.value = cacheWriter.getSearchHistory().filterIsInstance<String>()
        }
    } finally {
        readyDeferred.complete(Unit)
    }
}

internal suspend fun ViewModelState.clearHistory() {
    readyDeferred.await()
    writeMutex.withLock {
        suggestionsFlow.value = emptyList()
        cacheWriter.securePrefs.remove(
            "search.history",
        )
        cacheWriter.securePrefs.remove(
            "search.history.v2",
        )
    }
}
