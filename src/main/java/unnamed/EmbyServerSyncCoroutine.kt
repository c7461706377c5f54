/*
 * Syncs Emby servers by starting one async task per server in the given scope and waiting for all
 * of them. In mode 0, it takes the current snapshot of the server list and of the sync states,
 * keeps only the enabled servers, and includes history for a server only when no history sync is
 * recorded for it. In mode 1, the scope must be a producer scope, and each captured server gets an
 * emit task that sends into that producer. awaitAll fails as soon as any task fails.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

/**
 * Mode 0 syncs every enabled Emby server in parallel; mode 1 runs the producer task for each given server.
 */
class EmbyServerSyncCoroutine private constructor(
    private val mode: Int,
    private val dependencies: EmbySyncService,
    private val servers: ArrayList<EmbyServerEntity>?,
) {

    constructor(dependencies: EmbySyncService) : this(0, dependencies, null)

    constructor(servers: ArrayList<EmbyServerEntity>, dependencies: EmbySyncService) : this(1, dependencies, servers)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                // first() takes only the current list, so servers added later are not part of this
                // run.
                val all = (dependencies.serverDao as EmbyServerDaoImpl).observeServers().first()
                val active = all.filter { it.enabled }
                val syncStates = dependencies.syncStateDao.observeAll().first()
                val jobs = active.map { server ->
                    val includeHistory = !SyncCategory.isRecorded(syncStates, server.id, SyncCategory.History)
                    scope.async(
                        block = EmbyServerSyncTask(includeHistory, false, dependencies, server, null)
                            as suspend CoroutineScope.() -> Any?
                    )
                }
                return jobs.awaitAll()
            }
            else -> {
                // The cast fails unless the coroutine was started as a producer; a null server
                // list starts no tasks.
                val producer = scope as ProducerScope<*>
                val jobs = (servers ?: emptyList()).map { server ->
                    producer.async(
                        block = EmbyServerEmitTask(producer, dependencies, server, null)
                            as suspend CoroutineScope.() -> Any?
                    )
                }
                jobs.awaitAll()
                return Unit
            }
        }
    }
}
