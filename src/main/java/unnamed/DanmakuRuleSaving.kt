package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves an edited danmaku source list (reordered or with one entry removed) without blocking the
 * caller: the write runs in [scope], and the store commits the whole list in one edit.
 */
fun saveRules(scope: CoroutineScope, store: PlayerSettingsStore, sources: ArrayList<DanmakuSource>) {
    scope.launch {
        store.saveDanmakuSources(sources)
    }
}
