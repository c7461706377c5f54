/*
 * Runs one of two suspend jobs, picked by which constructor built the object. Mode 0 syncs an
 * item's line listing into a detail view model: it uses the preloaded listing or fetches one,
 * checks that the item is still current, fills the cache, and splits the lines into entries the
 * cache already resolves and entries it lacks. Resolved entries go through a channel flow into a
 * collector, and missing ones go to syncMissing. Mode 1 runs a task under a semaphore with a
 * timeout and passes any failure to the handler.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

class ItemSyncSuspend private constructor(
    private val mode: Int,
    private val preloadedLines: LineListing?,
    private val detail: DetailViewModel?,
    private val itemKey: String,
    private val dto: EmbyItemDto?,
    private val semaphore: Semaphore?,
    private val onFailure: FailureHandler?,
    private val task: SuspendTask?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        semaphore: Semaphore,
        onFailure: FailureHandler,
        itemKey: String,
        task: SuspendTask,
    ) : this(1, null, null, itemKey, null, semaphore, onFailure, task)

    constructor(
        preloadedLines: LineListing?,
        detail: DetailViewModel,
        itemKey: String,
        dto: EmbyItemDto,
    ) : this(0, preloadedLines, detail, itemKey, dto, null, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The non-null assertions depend on the constructors: only the four-argument detail
            // constructor sets mode 0, and it always supplies detail and dto.
            0 -> run(detail!!, dto!!)
            else -> runWithTimeout(semaphore!!, onFailure!!, task!!)
        }
    }

    private suspend fun run(detail: DetailViewModel, dto: EmbyItemDto) {
        val serverRepository = detail.serverRepository
        val lines = preloadedLines
            ?: runCatching { serverRepository.listLineItems(itemKey) }.getOrElse { return }
        // Drops the work when the view model has moved on to another item, so stale lines never
        // reach its cache.
        if (detail.currentItem?.id != itemKey) return
        if (detail.items[itemKey]?.id != dto.id || lines.itemCount == 0) return
        val snapshot = detail.snapshot ?: return
        val lastUpdate = detail.lastUpdate ?: return
        // The cache is written before loadEntries runs, so the load sees these values.
        lines.entries.forEach { line -> detail.cache[line.item.id] = line.value }
        val result = detail.cacheRepository.loadEntries(snapshot, lastUpdate)
        val values = lines.entries.map { it.value }
        // Split the values into those the cache still holds unchanged and those it lacks
        val resolved = ArrayList<ResolvedEntry>()
        val knownIds = LinkedHashSet<String>()
        val missing = ArrayList<LineValue>()
        for (decoded in values) {
            // A stored record counts only if its value equals the fresh one; a changed value is
            // treated as missing.
            val record = result.records[decoded.id]?.takeIf { it.value == decoded }
            if (record == null) {
                missing.add(decoded)
            } else {
                // A known record whose state is not ResolvedState lands in neither list, so it is
                // neither emitted nor re-synced.
                knownIds.add(decoded.id)
                (record.state as? ResolvedState)?.let { state ->
                    resolved.add(ResolvedEntry(decoded, state.value))
                }
            }
        }
        val partition = EntryPartition(resolved, knownIds, missing)
        // If ids repeat, the last resolved entry for an id wins.
        val resolvedById = resolved.associate { it.value.id to it.resolved }
        if (resolvedById.isNotEmpty()) {
            channelFlow(ProducerTask(lines.withIds(resolvedById.keys), null, 9))
                .collect(
                    ServerWidgetCollector(
                        detail,
                        snapshot,
                        lastUpdate,
                        itemKey,
                        resolvedById
                    )
                )
        }
        // The LinkedHashSet removes duplicate ids and keeps listing order.
        val missingIds = partition.missing.mapTo(LinkedHashSet()) { it.id }
        if (missingIds.isEmpty()) return
        detail.syncMissing(dto, itemKey, lines.withIds(missingIds), snapshot, lastUpdate)
    }

    private suspend fun runWithTimeout(
        semaphore: Semaphore,
        onFailure: FailureHandler,
        task: SuspendTask,
    ) {
        // Acquiring before the try means release runs only after a successful acquire.
        semaphore.acquire()

        try {
            // The timeout is 10,000 ms, so a task running past ten seconds is cancelled.
            withTimeout(10000L, SuspendTask(task, itemKey, null, 28))
        } catch (e: TimeoutCancellationException) {
            onFailure(itemKey, e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onFailure(itemKey, e)
        } finally {
            semaphore.release()
        }
    }
}
