/*
 * Keeps each installed addon record consistent with the manifest URL stored under its revision in
 * the progress store, and with its usage data in the usage tracker. The public operations all run
 * under one mutex, so imports, deletes and enable toggles never interleave. Each write moves the
 * record through lifecycle states, stores data, and on failure runs a cleanup helper under
 * NonCancellable before rethrowing through wrapFailure. Revisions count up from 1, and a
 * successful refresh drops the previous one.
 */
package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.database.entity.copy
import com.lantatro.streama.core.source.SourceUsageSnapshot
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import java.util.UUID
import java.util.concurrent.CancellationException

class AddonRepository2(
    private val api: AddonRemoteSource,
    private val progressStore: ManifestIndex,
    private val usageTracker: SourceUsageRepository,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val idGenerator: () -> String = { UUID.randomUUID().toString() }
    /**
     * Kotlin's Mutex is not reentrant, so code running while it is held must not call the public
     * methods of this class again.
     */
    private val mutex = Mutex()

    suspend fun importAddon(descriptor: PreparedImport): StremioAddonEntity {
        return mutex.withLock {
            // The fingerprint decides between create and refresh: the same URL updates its record,
            // while a new URL for an already known addon id makes a second record.
            val existing = api.findByFingerprint(descriptor.fingerprint)
            if (existing == null) {
                createAddon(descriptor)
            } else {
                refreshAddon(existing, descriptor)
            }
        }
    }

    private suspend fun createAddon(descriptor: PreparedImport): StremioAddonEntity {
        val recordId = idGenerator()
        val now = clock()
        val addonId = descriptor.manifest.id
        val existing = api.findByAddonId(addonId)
        val manifest = descriptor.manifest
        val baseName = manifest.name
        // Installing the same addon again gets a numbered display name
        val used = existing.map { it.displayName }.toSet()
        // Example: with existing names {"Foo", "Foo 2"} the candidate starts at "Foo 2", is taken,
        // and the loop moves to "Foo 3".
        var uniqueName = if (existing.isEmpty()) baseName else "$baseName 2"
        var suffix = 2
        while (uniqueName in used) uniqueName = "$baseName ${++suffix}"

        // idPrefixes uses a nullable serializer so that a missing list is stored as JSON null
        // rather than an empty list.
        val typesJson = StremioManifestCodec.json.encodeToString(ListSerializer(String.serializer()), manifest.types)
        val idPrefixesJson = StremioManifestCodec.json.encodeToString(
            ListSerializer(String.serializer()).nullable,
            manifest.idPrefixes,
        )
        val resourcesJson = StremioManifestCodec.encodeResources(manifest.resources)
        val catalogsJson = StremioManifestCodec.encodeCatalogs(manifest.catalogs)
        val sortOrder = api.nextSortOrder()

        // The record is first stored as PREPARING with revision 1 pending, and deleteAddon refuses
        // records in that state until the promotion below has happened.
        val pending = StremioAddonEntity(
            recordId = recordId,
            addonId = manifest.id,
            name = manifest.name,
            displayName = uniqueName,
            description = manifest.description,
            version = manifest.version,
            iconUrl = manifest.iconUrl,
            finalHost = descriptor.finalHost,
            urlFingerprint = descriptor.fingerprint,
            typesJson = typesJson,
            idPrefixesJson = idPrefixesJson,
            resourcesJson = resourcesJson,
            catalogsJson = catalogsJson,
            enabled = true,
            lifecycleState = SourceLifecycle.PREPARING,
            displayOrder = sortOrder,
            createdAt = now,
            updatedAt = now,
            activeSecretRevision = null,
            pendingSecretRevision = 1L,
        )
        try {
            api.save(pending)
            progressStore.putManifest(1L, recordId, descriptor.normalizedUrl.url.toString())
            // Promotion to ACTIVE happens only after the manifest URL is stored under revision 1,
            // which turns the pending revision into the active one.
            val active = pending.copy(
                lifecycleState = SourceLifecycle.ACTIVE,
                updatedAt = clock(),
                activeSecretRevision = 1L,
                pendingSecretRevision = null,
            )
            api.save(active)
            return active
        } catch (t: Throwable) {
            // NonCancellable lets the cleanup finish even when the failure is itself a
            // cancellation.
            withContext(NonCancellable) { clearUsage(recordId) }
            wrapFailure(AddonOperation.IMPORT, descriptor.finalHost, t)
        }
    }

    private suspend fun refreshAddon(entity: StremioAddonEntity, descriptor: PreparedImport): StremioAddonEntity {
        // Refresh needs an ACTIVE record, so a record still being imported or deleted throws
        // instead of being overwritten.
        if (entity.lifecycleState != SourceLifecycle.ACTIVE) throw AddonInactiveException(entity.recordId)
        // Example: active revision 3 gives 4; a record with no active revision starts at 1.
        val revision = (entity.activeSecretRevision ?: 0L) + 1L
        try {
            api.setPendingRevision(entity.recordId, revision, clock())
            val manifest = descriptor.manifest
            progressStore.putManifest(revision, entity.recordId, descriptor.normalizedUrl.url.toString())
            val updated = entity.copy(
                name = manifest.name,
                description = manifest.description,
                version = manifest.version,
                iconUrl = manifest.iconUrl,
                finalHost = descriptor.finalHost,
                typesJson = StremioManifestCodec.json.encodeToString(ListSerializer(String.serializer()), manifest.types),
                idPrefixesJson = StremioManifestCodec.json.encodeToString(
                    ListSerializer(String.serializer()).nullable,
                    manifest.idPrefixes,
                ),
                resourcesJson = StremioManifestCodec.encodeResources(manifest.resources),
                catalogsJson = StremioManifestCodec.encodeCatalogs(manifest.catalogs),
                lifecycleState = SourceLifecycle.ACTIVE,
                updatedAt = clock(),
                activeSecretRevision = revision,
                pendingSecretRevision = null,
            )
            api.save(updated)
            // The previous revision is no longer referenced once the update is stored
            val previous = entity.activeSecretRevision ?: return updated
            // The refreshed record is already saved, so a failure while removing the old revision
            // is ignored rather than undoing the refresh.
            runCatching { progressStore.removeRevision(previous, entity.recordId) }
            return updated
        } catch (t: Throwable) {
            // Cleanup uses the original entity, so the record goes back to its old manifest fields
            // and active revision.
            withContext(NonCancellable) { touchEntity(entity, revision) }
            wrapFailure(AddonOperation.REFRESH, descriptor.finalHost, t)
        }
    }

    suspend fun deleteAddon(key: String) {
        mutex.withLock {
            // A key that is not found returns without error, so repeating a delete has no effect.
            val existing = api.findById(key) ?: return@withLock
            if (existing.lifecycleState == SourceLifecycle.PREPARING) throw AddonInactiveException(key)
            // Usage and the stored manifest URL are captured before anything changes, so
            // commitProgress can put them back if a later step fails.
            val usage = usageTracker.capture(key)
            val revision = existing.activeSecretRevision
            val secretUrl = if (revision != null) progressStore.store.get(ManifestIndex.manifestKey(revision, key)) else null
            try {
                // Only ACTIVE records are marked as deleting; records in other states go straight
                // to clearing.
                if (existing.lifecycleState == SourceLifecycle.ACTIVE) api.markDeleting(key, clock())
                usageTracker.clear(usage)
                // Every stored revision is removed, not only the active one, so revisions left
                // behind by earlier failed refreshes go too.
                for (stored in progressStore.getRevisions(key)) {
                    progressStore.removeRevision(stored, key)
                }
                api.deleteById(key)
            } catch (t: Throwable) {
                withContext(NonCancellable) { commitProgress(existing, revision, secretUrl, usage) }
                wrapFailure(AddonOperation.DELETE, existing.finalHost, t)
            }
        }
    }

    suspend fun setAddonEnabled(key: String, enabled: Boolean): StremioAddonEntity = mutex.withLock {
        val existing = api.findById(key) ?: throw AddonNotFoundException(key)
        if (existing.lifecycleState != SourceLifecycle.ACTIVE) throw AddonInactiveException(key)
        api.setEnabled(key, enabled, clock())
        // The returned entity is built locally from the record that was read, not read again after
        // setEnabled.
        existing.copy(enabled = enabled, updatedAt = clock())
    }

    // Restores the addon, its stored manifest and its usage after a failed delete
    private suspend fun commitProgress(
        entity: StremioAddonEntity,
        revision: Long?,
        key: String?,
        usage: SourceUsageSnapshot,
    ) {
        // The record is saved as ACTIVE whatever state it had before the delete began.
        runCatching { api.save(entity.copy(lifecycleState = SourceLifecycle.ACTIVE, updatedAt = clock())) }
        if (revision != null && key != null) runCatching { progressStore.putManifest(revision, entity.recordId, key) }
        runCatching { usageTracker.restore(usage) }
    }

    // Removes what a failed import left behind
    private suspend fun clearUsage(key: String) {
        // Revision 1 is the only revision an import ever writes.
        runCatching { progressStore.removeRevision(1L, key) }
        runCatching { api.deleteById(key) }
    }

    // Drops the pending revision after a failed refresh
    private suspend fun touchEntity(entity: StremioAddonEntity, revision: Long) {
        runCatching { progressStore.removeRevision(revision, entity.recordId) }
        runCatching {
            api.save(
                entity.copy(
                    lifecycleState = SourceLifecycle.ACTIVE,
                    updatedAt = clock(),
                    pendingSecretRevision = null,
                )
            )
        }
    }

    /**
     * The Nothing return type lets each catch block end with this call. Cancellation and this
     * repository's own exceptions pass through unchanged, and every other failure is wrapped with
     * the operation and the host.
     */
    private fun wrapFailure(operation: AddonOperation, key: String, cause: Throwable): Nothing {
        when (cause) {
            is CancellationException, is AddonOperationException, is AddonNotFoundException, is AddonInactiveException -> throw cause
            else -> throw AddonOperationException(operation, key, cause)
        }
    }

    private companion object
}
