/*
 * Races a history load across several servers with select, so the fastest non-null answer wins
 * whatever the list order.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/**
 * Starts one request per server and returns the first non-null result,
 * cancelling the requests that are still running.
 */
class ServerSyncCoroutine2(
    private val servers: List<EmbyServerEntity>,
    private val syncAction: EmbyRepository,
    private val fetcher: EmbyItemParams
) {
    suspend fun CoroutineScope.run(): LoadedPage? {
        val jobs = servers.map { server -> async { HistoryLoadTask(syncAction, server, fetcher).run() } }.toMutableList()
        var result: LoadedPage? = null
        // A null answer makes the loop select again among the remaining jobs. If every job yields
        // null, the list empties and null is returned.
        while (result == null && jobs.isNotEmpty()) {
            val (index, history) = select {
                jobs.forEachIndexed { i, deferred ->
                    deferred.onAwait { Pair3(i, it) }
                }
            }
            result = history
            // The index refers to the current list, so this removes exactly the finished job, and
            // the next select renumbers the rest.
            jobs.removeAt(index)
        }
        jobs.forEach { it.cancel() }
        return result
    }
}
