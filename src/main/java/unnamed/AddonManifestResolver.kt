/*
 * Resolves an addon id to an imported addon entity. The addon must exist and be ACTIVE, or an
 * exception is thrown. Its active secret revision selects the manifest URL stored in the index.
 * That URL is fetched, and the payload is passed to importAddon.
 */
package unnamed

import com.lantatro.streama.core.database.entity.StremioAddonEntity

class AddonManifestResolver(
    private val addonRepository: AddonRemoteSource,
    private val manifestUrlBuilder: ManifestIndex,
    private val manifestFetcher: AddonSearchService,
    private val manifestParser: AddonRepository2
) {
    suspend fun resolveManifest(addonId: String): StremioAddonEntity {
        val addon = addonRepository.findById(addonId)
            ?: throw AddonNotFoundException(addonId)
        if (addon.lifecycleState != SourceLifecycle.ACTIVE) {
            throw AddonInactiveException(addonId)
        }

        // A missing revision and a missing store entry both throw the same StateCheckException
        // message.
        val manifestRecordId = addon.activeSecretRevision
            ?: throw StateCheckException("Stremio addon manifest URL is unavailable")

        ManifestIndex.requireValidRecord(manifestRecordId, addonId)
        val manifestUrl = manifestUrlBuilder.store.get(
            ManifestIndex.manifestKey(manifestRecordId, addonId)
        ) ?: throw StateCheckException("Stremio addon manifest URL is unavailable")

        val manifestPayload = manifestFetcher.fetch(manifestUrl)
        return manifestParser.importAddon(manifestPayload)
    }
}
