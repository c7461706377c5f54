package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceUsageSnapshot
import java.util.concurrent.CancellationException

/**
 * Each remote step is wrapped so one failing call never stops the ones after it; only cancellation
 * escapes.
 */
class AddonSyncManager(
    internal val addonRepository: AddonRemoteSource,
    private val addonApi: ManifestIndex,
    private val sourceUsageStore: SourceUsageRepository,
) {
    private val dispatcher: ClickAction = DefaultClickAction

    // Rethrows cancellation; any other failure yields null.
    private suspend fun <T> runCatchingSafely(block: suspend () -> T): T? =
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            null
        }

    internal suspend fun refreshAddonUsage(entity: StremioAddonEntity) {
        val usage = runCatchingSafely { addonRepository.fetchUsage(entity) }
            ?: SourceUsageSnapshot(entity.recordId, 0, kotlinx.serialization.json.c(emptyMap()))
        runCatchingSafely { sourceUsageStore.save(usage) }
        // A failed fetch means no revisions; each revision applies separately, a failing one is
        // skipped, and sync is marked complete regardless.
        val revisions = runCatchingSafely { addonRepository.fetchRevisions(entity) }.orEmpty()
        revisions.forEach { revision ->
            runCatchingSafely { updateRevision(entity, revision) }
        }
        runCatchingSafely { completeAddonSync(entity) }
    }

    internal suspend fun scheduleAddonRefresh(entity: StremioAddonEntity) {
        // Any pending revision is pushed first, before the active one is refreshed and scheduled.
        entity.pendingSecretRevision?.let { revision -> runCatchingSafely { updateRevision(entity, revision) } }
        val active = entity.activeSecretRevision
        if (active != null) {
            runCatchingSafely { refreshAddonEntry(entity) }
            runCatchingSafely { scheduleRevision(entity, active) }
        } else {
            // With no active revision the refresh is cleared, not scheduled.
            runCatchingSafely { clearAddonRefresh(entity) }
        }
    }

    internal suspend fun refreshAllAddons() {
        // A failed listing means no addons, so nothing is refreshed.
        runCatchingSafely { addonRepository.listAddons() }.orEmpty().forEach { entity ->
            runCatchingSafely { refreshAddonEntry(entity) }
        }
    }

    internal suspend fun scheduleAddonExpiry(entity: StremioAddonEntity) {
        entity.activeSecretRevision?.let { revision -> runCatchingSafely { scheduleRevision(entity, revision) } }
    }

    private suspend fun updateRevision(entity: StremioAddonEntity, revision: Long) {
        addonApi.putManifest(entity.recordId, revision,  entity.addonId)
    }

    private suspend fun refreshAddonEntry(entity: StremioAddonEntity) {
        addonRepository.refresh(entity)
    }

    private suspend fun clearAddonRefresh(entity: StremioAddonEntity) {
        addonRepository.clear(entity)
    }

    private suspend fun completeAddonSync(entity: StremioAddonEntity) {
        addonRepository.markSynced(entity)
    }

    private suspend fun scheduleRevision(entity: StremioAddonEntity, revision: Long) {
        addonRepository.schedule(entity, revision)
    }
}
