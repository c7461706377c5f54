package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceDescriptor
import com.lantatro.streama.core.source.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class StremioSourceProvider(
    val addonRepository: AddonRemoteSource,
    val settingsStore: ProgressStore,
    val mapper: StremioAddonMapper,
) : ScriptSourceRepository {
    /**
     * Addons that cannot become a source instance are dropped, so the emitted list can be shorter
     * than the stored addon list.
     */
    override fun observeSources(): Flow<List<SourceInstance>> =
        addonRepository.observeAll().map { entities ->
            entities.mapNotNull(::toSourceInstance)
        }

    /**
     * Returns null when the addon is missing, is not ACTIVE, or fails the readiness checks in
     * toSourceInstance.
     */
    override suspend fun findSource(id: String): SourceInstance? {
        val entity = addonRepository.findById(id) ?: return null
        return entity
            .takeIf { it.lifecycleState == LifecycleState.ACTIVE }
            ?.let(::toSourceInstance)
    }

    /**
     * Returns null unless the addon is ACTIVE and enabled and its active secret revision is among
     * the revisions stored for its record; the returned descriptor carries an opaque payload with
     * the addon id, host, and feed and search catalogs.
     */
    fun toSourceInstance(entity: StremioAddonEntity): SourceInstance? {
        // An addon with no active secret revision never yields an instance.
        val activeRevision = entity.activeSecretRevision ?: return null
        val storedRevisions = settingsStore.secretRevisions(entity.recordId)
        val ready = entity.lifecycleState == LifecycleState.ACTIVE &&
            entity.enabled &&
            activeRevision in storedRevisions
        val instance = if (!ready) {
            null
        } else {
            val descriptor =
                SourceDescriptor(
                    itemId = entity.recordId,
                    seasonId = entity.addonId,
                    sourceId = "stremio",
                    versionId = entity.displayName,
                    episodeId = entity.description,
                    search = entity.version,
                    subtitle = entity.iconUrl,
                    sourceName = resolveStremioCapabilities(
                        StremioManifestCodec.decodeResources(entity.resourcesJson),
                        StremioManifestCodec.decodeCatalogs(entity.catalogsJson),
                        StremioManifestCodec.decodeTypes(entity.typesJson),
                    ).contentTypes,
                )
            SourceInstance(
                descriptor = descriptor,
                externalKey = entity.recordId,
                enabled = entity.enabled,
                displayOrder = entity.displayOrder,
                ready = SourceStatus.ACTIVE,
            )
        }
        instance ?: return null
        // Feed and search catalogs are filtered separately from the same decoded list, keeping
        // manifest order in each.
        val entityCatalogs = StremioManifestCodec.decodeCatalogs(entity.catalogsJson)
        val resolvedDescriptor = instance.descriptor.copy(
            opaquePayload = JsonObject(
                mapOf(
                    "addonId" to JsonPrimitive(entity.addonId),
                    "host" to JsonPrimitive(entity.finalHost),
                    "feedCatalogs" to JsonArray(
                        toJsonCatalogs(entityCatalogs.filter { it.isFeedCatalog() }),
                    ),
                    "searchCatalogs" to JsonArray(
                        toJsonCatalogs(entityCatalogs.filter { it.isSearchCatalog() }),
                    ),
                ),
            ),
        )
        return instance.copy(descriptor = resolvedDescriptor)
    }

    companion object {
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
