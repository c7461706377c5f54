/*
 * Exposes stored addon records as source instances for a script source repository. Both
 * observeSources and findSource route each record through toSourceInstance, which drops any record
 * that is not ready. A ready record is active, enabled, and has an active secret revision that is
 * among the revisions in the settings store. Its descriptor takes its capabilities from the
 * decoded manifest JSON, and metadata carrying the addon id, final host, feed catalogs and search
 * catalogs is then attached.
 */
package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceAggregationPolicy
import com.lantatro.streama.core.source.SourceDescriptor
import com.lantatro.streama.core.source.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class StremioSourceProvider(
    val addonRepository: AddonRemoteSource,
    val settingsStore: ManifestIndex,
    val mapper: StremioSourceAdapterFactory,
) : ScriptSourceRepository {
    /**
     * Every emission is remapped in full, and records that are not ready are left out rather than
     * listed as disabled.
     */
    override fun observeSources(): Flow<List<SourceInstance>> =
        addonRepository.observeAll().map { entities ->
            entities.mapNotNull(::toSourceInstance)
        }

    override suspend fun findSource(id: String): SourceInstance? {
        // Returns null both for an unknown id and for a record that is not active.
        val entity = addonRepository.findById(id) ?: return null
        return entity
            .takeIf { it.lifecycleState == SourceLifecycle.ACTIVE }
            ?.let(::toSourceInstance)
    }

    fun toSourceInstance(entity: StremioAddonEntity): SourceInstance? {
        // A record without an active secret revision is never exposed.
        val activeRevision = entity.activeSecretRevision ?: return null
        val storedRevisions = settingsStore.getRevisions(entity.recordId)
        val ready = entity.lifecycleState == SourceLifecycle.ACTIVE &&
            entity.enabled &&
            activeRevision in storedRevisions
        val instance = if (!ready) {
            null
        } else {
            // The descriptor's capabilities come from the decoded resources, catalogs and types
            // together, and its aggregation policy has both flags off.
            val descriptor =
                SourceDescriptor(
                    entity.recordId,
                    entity.addonId,
                    "stremio",
                    entity.displayName,
                    entity.description,
                    "",
                    entity.version,
                    entity.iconUrl,
                    resolveStremioCapabilities(
                        StremioManifestCodec.decodeResources(entity.resourcesJson),
                        StremioManifestCodec.decodeCatalogs(entity.catalogsJson),
                        StremioManifestCodec.decodeTypes(entity.typesJson),
                    ).capabilities,
                    emptyList<Any>(),
                    SourceAggregationPolicy(false, false),
                )
            // ACTIVE is set directly here, because readiness already requires it.
            SourceInstance(
                descriptor,
                entity.recordId,
                entity.enabled,
                entity.displayOrder,
                SourceLifecycle.ACTIVE,
            )
        }
        instance ?: return null
        // Feed catalogs are the pageable ones and search catalogs the searchable ones, so one
        // catalog can appear in both lists.
        val entityCatalogs = StremioManifestCodec.decodeCatalogs(entity.catalogsJson)
        val resolvedDescriptor = instance.descriptor.withMetadata(
            JsonObject(
                mapOf(
                    "addonId" to JsonPrimitive(entity.addonId),
                    "host" to JsonPrimitive(entity.finalHost),
                    "feedCatalogs" to JsonArray(
                        toJsonCatalogs(entityCatalogs.filter { it.isPageable() }),
                    ),
                    "searchCatalogs" to JsonArray(
                        toJsonCatalogs(entityCatalogs.filter { it.isSearchable() }),
                    ),
                ),
            ),
        )
        // Rebuilt around the new descriptor; the external key, enabled flag, display order and
        // lifecycle state are carried over.
        return SourceInstance(resolvedDescriptor, instance.externalKey, instance.enabled, instance.displayOrder, instance.lifecycleState)
    }

    // The same descriptor with metadata replaced (the descriptor's copy(metadata = ...)).
    private fun SourceDescriptor.withMetadata(metadata: JsonObject) = SourceDescriptor(
        id, providerId, adapterId, displayName, description, author, version, iconUrl, capabilities, parameters,
        aggregationPolicy, metadata,
    )

    companion object {
        // Each catalog becomes an object with type, id and name, in the input order. For example,
        // a blank name with id "top" is written as name "top".
        fun toJsonCatalogs(catalogs: List<StremioCatalog>): List<JsonObject> =
            catalogs.map { catalog ->
                JsonObject(
                    mapOf(
                        "type" to JsonPrimitive(catalog.type),
                        "id" to JsonPrimitive(catalog.id),
                        // A blank catalog name falls back to the catalog id.
                        "name" to JsonPrimitive(catalog.name.ifBlank { catalog.id }),
                    ),
                )
            }
    }
}
