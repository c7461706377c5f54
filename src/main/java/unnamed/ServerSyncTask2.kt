/*
 * Runs one search or cache step chosen by caseIndex, with the untyped owner and target cast to the
 * types that step needs. Case 0 loads one image in the background scope and then drops the query's
 * memory-cache entry. The other cases run a component, server or source search and store the
 * result under the generation number.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ServerSyncTask2(
    private val caseIndex: Int,
    private val `$background`: CoroutineScope,
    private val `$this`: Any,
    private val `$server`: Any,
    private val `$query`: String,
    private val `$generation`: Long,
    private val `$startState`: Long,
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                // If the owner or target type does not match the index, the cast throws
                // ClassCastException here.
                val owner = `$this` as CacheLoader
                val server = `$server` as CacheKeySource
                // Waiting on the single load makes the cache removal happen only after it
                // completes; a failure in the load is rethrown here.
                awaitAll(
                    `$background`.async {
                        // Here generation and startState serve as width and height, and the query
                        // serves as the server URL.
                        owner.safeLoadImagesByIds(
                            imageIds = listOf<String>(element = server.id),
                            serverUrl = `$query`,
                            width = `$generation`,
                            height = `$startState`,
                        )
                    },
                )
                return owner.memCache.remove(key = `$query`)
            }
            1 -> {
                val owner = `$this` as ViewModelState
                val local = `$server` as ComponentSearchRef
                owner.upsertResult(
                    generation = `$generation`,
                    result = owner.settings.searchComponent(local, `$query`),
                )
            }
            2 -> {
                val owner = `$this` as ViewModelState
                val remote = `$server` as EmbyServerEntity
                owner.upsertResult(
                    generation = `$generation`,
                    result = withSearchTimeout(
                        client = owner.networkSource,
                        server = remote,
                        query = `$query`,
                    ),
                )
            }
            else -> {
                val owner = `$this` as ViewModelState
                val source = `$server` as SourceQuery
                owner.upsertResult(
                    generation = `$generation`,
                    result = owner.prefs.searchSource(
                        source = source,
                        query = `$query`,
                    ),
                )
            }
        }
        return Unit
    }
}
