/*
 * Helpers that link danmaku sources to MediaViewModel coroutines. They take the first finished job
 * from a list, fetch items once a positive media duration is known, map settings sources to
 * providers, and launch searches and loads in the view model's scope. A new search cancels the one
 * before it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

// 等待最先完成的任务，将其移出列表并返回结果
suspend fun <T> awaitFirstDeferred(jobs: MutableList<Deferred<T>>): T {
    val completed = select<Deferred<T>> {
        jobs.forEach { deferred ->
            deferred.onJoin { deferred }
        }
    }
    // Removing the job before awaiting it keeps the next call from picking the same finished job.
    // await on a completed job returns its value at once, or throws its failure.
    jobs.remove(completed)
    return completed.await()
}

suspend fun fetchWithTimeout(
    viewModel: MediaViewModel,
    list: List<DanmakuSource>,
    fallbackDurationMs: Long?,
): List<DanmakuItem> {
    if (list.isEmpty()) return emptyList()
    // 优先用播放器当前时长，回退到传入的时长，再回退到探测结果的时长，都没有则返回空 list
    val durationMs = viewModel.player.state.value.durationMs.takeIf { it > 0L }
        ?: fallbackDurationMs?.takeIf { it > 0L }
        ?: viewModel.probeResult.value.durationMs.takeIf { it > 0L }
        ?: return emptyList()
    // The fetch runs on the Default dispatcher, so the caller's thread is not blocked.
    return withContext(Dispatchers.Default) { fetchDanmakuFromSources(list, durationMs) }
}

/**
 * Each source's list position goes to toDanmakuSource, so the output keeps the input's order and
 * size.
 */
fun buildSourceList(list: ArrayList<DanmakuSource>): ArrayList<DanmakuProvider> =
    list.mapIndexedTo(ArrayList(list.size)) { i, p -> toDanmakuSource(p, i) }

fun replaceSearchJob(viewModel: MediaViewModel, target: DanmakuSearchTarget, keyword: String) {
    // Cancelling the old job first means only the latest keyword can write search results.
    viewModel.searchJob?.cancel()
    viewModel.searchJob = viewModel.viewModelScope.launch {
        viewModel.searchDanmakuEpisodes(keyword, target)
    }
}

fun launchLoad(viewModel: MediaViewModel, block: suspend () -> Any) {
    viewModel.viewModelScope.launch {
        // runLoad wraps the block, and launch makes this return at once.
        viewModel.runLoad(block)
    }
}

// toDanmakuSource: moved to DanmakuSourceIds.kt (a settings DanmakuSource -> DanmakuProvider).
