package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity

/** What looking up one installed addon gave. */
sealed interface AddonLookupResult

/** The addon is active and enabled, and its stored manifest URL parsed. */
class AddonFound(@JvmField val addon: StremioAddonModel) : AddonLookupResult

/** No addon has this record id. */
object AddonNotFound : AddonLookupResult

/** Active and enabled, but the manifest URL of its active revision is not stored or does not parse. */
object AddonConfigUnavailable : AddonLookupResult

/** Active but switched off. */
object AddonDisabled : AddonLookupResult

/** Not in the ACTIVE lifecycle state. */
object AddonUnavailable : AddonLookupResult

/** A lookup that did not find a usable addon, carried out of the request to the adapter's error mapping. */
class StremioAddonLookupException(@JvmField val failure: AddonLookupResult) : Exception(failure.toString())

/**
 * The installed Stremio addons as the source adapter reads them: rows of stremio_addons joined with
 * the manifest URL that the manifest index keeps for each row's active revision.
 */
class StremioAddonCatalog(
    private val source: AddonRemoteSource,
    private val manifests: ManifestIndex,
) {
    suspend fun loadAddons(): List<StremioAddonModel> {
        val entities = source.listAddons()
        // Addons are sorted by their order value with the name as a tie-break. Entries that did
        // not load are left out.
        val sorted = entities.sortedWith(compareBy<StremioAddonEntity>({ it.displayOrder }, { it.name }))
        val addons = ArrayList<StremioAddonModel>()
        for (entity in sorted) {
            val addon = (entity.toLookupResult() as? AddonFound)?.addon
            if (addon != null) {
                addons.add(addon)
            }
        }
        return addons
    }

    suspend fun findAddonById(recordId: String): AddonLookupResult {
        val entity = source.findById(recordId) ?: return AddonNotFound
        return entity.toLookupResult()
    }

    private fun StremioAddonEntity.toLookupResult(): AddonLookupResult {
        // The lifecycle state is checked before the enabled flag, so an addon that is not active
        // reports AddonUnavailable even when disabled.
        if (lifecycleState != SourceLifecycle.ACTIVE) return AddonUnavailable
        if (!enabled) return AddonDisabled
        val revision = activeSecretRevision
        if (revision != null) {
            val id = recordId
            ManifestIndex.requireValidRecord(revision, id)
            val manifestUrl = manifests.store.get(ManifestIndex.manifestKey(revision, id))
            if (manifestUrl != null) {
                // A stored URL that fails to parse falls through to AddonConfigUnavailable
                // instead of throwing.
                val url = runCatching { AddonUrls.parseManifestUrl(manifestUrl) }.getOrNull()
                if (url != null) {
                    return AddonFound(StremioAddonModel(this, url))
                }
            }
        }
        return AddonConfigUnavailable
    }
}
