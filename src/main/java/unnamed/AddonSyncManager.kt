/*
 * Keeps stored addon records and their secret revisions in step with usage data. Every repository,
 * API or store call goes through runCatchingSafely, so one failing step never stops the steps
 * after it. The entity's revision fields decide the path taken. A pending revision is removed. An
 * active one is retained and the record's timestamp is refreshed. With no active revision, the
 * record is deleted.
 */
package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceUsageSnapshot
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

class AddonSyncManager(
    internal val addonRepository: AddonRemoteSource,
    @JvmField val addonApi: ManifestIndex,
    private val sourceUsageStore: SourceUsageRepository,
) {
    /**
     * Returns the current wall-clock time in milliseconds, which refreshAddonEntry reads once per
     * call for the copied entity.
     */
    private val dispatcher: () -> Long = { System.currentTimeMillis() }

    // Rethrows cancellation; any other failure yields null.
    private suspend fun <T> runCatchingSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (error: CancellationException) {
            // Cancellation must escape here, because catching Throwable would otherwise swallow it
            // and run the later steps of a cancelled caller.
            throw error
        } catch (_: Throwable) {
            null
        }

    internal suspend fun refreshAddonUsage(entity: StremioAddonEntity) {
        // The zero-count snapshot with an empty JSON object is used both when the store throws and
        // when it returns null.
        val usage = runCatchingSafely { sourceUsageStore.snapshotFor(entity.recordId) }
            ?: SourceUsageSnapshot(entity.recordId, 0, JsonObject(emptyMap()))
        runCatchingSafely { sourceUsageStore.save(usage) }
        // A failed lookup becomes an empty set, so no revision is removed, but the record is still
        // deleted below.
        val revisions = runCatchingSafely { addonApi.getRevisions(entity.recordId) as Set<Long> }.orEmpty()
        revisions.forEach { revision ->
            runCatchingSafely { updateRevision(entity, revision) }
        }
        runCatchingSafely { completeAddonSync(entity) }
    }

    suspend fun scheduleAddonRefresh(entity: StremioAddonEntity) {
        entity.pendingSecretRevision?.let { revision -> runCatchingSafely { updateRevision(entity, revision) } }
        val active = entity.activeSecretRevision
        if (active != null) {
            runCatchingSafely { refreshAddonEntry(entity) }
            runCatchingSafely { scheduleRevision(entity, active) }
        } else {
            runCatchingSafely { clearAddonRefresh(entity) }
        }
    }

    internal suspend fun refreshAllAddons() {
        runCatchingSafely { addonRepository.listAddons() }.orEmpty().forEach { entity ->
            runCatchingSafely { refreshAddonEntry(entity) }
        }
    }

    suspend fun scheduleAddonExpiry(entity: StremioAddonEntity) {
        entity.activeSecretRevision?.let { revision -> runCatchingSafely { scheduleRevision(entity, revision) } }
    }

    private suspend fun updateRevision(entity: StremioAddonEntity, revision: Long) {
        addonApi.removeRevision(revision, entity.recordId)
    }

    private suspend fun refreshAddonEntry(entity: StremioAddonEntity) {
        // Mask 0xC7EF4 sets the bit of every field copy takes, so only updatedAt changes.
        addonRepository.update(StremioAddonEntity.copy(entity, null, null, null, null, null, null, null, null, null, false, dispatcher(), null, 0xC7EF4))
    }

    private suspend fun clearAddonRefresh(entity: StremioAddonEntity) {
        addonRepository.deleteById(entity.recordId)
    }

    private suspend fun completeAddonSync(entity: StremioAddonEntity) {
        addonRepository.deleteById(entity.recordId)
    }

    private suspend fun scheduleRevision(entity: StremioAddonEntity, revision: Long) {
        addonApi.retainRevisions(entity.recordId, setOf(revision))
    }
}
