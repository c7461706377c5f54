package unnamed

import java.security.MessageDigest

/**
 * Prepares an add-on import: fetches the manifest behind a manifest link (https:// or stremio://)
 * and describes what AddonRepository2.importAddon stores for it.
 */
class AddonSearchService(
    private val protocolClient: StremioProtocolClient,
) {
    /**
     * The manifest URL after redirects is the one kept: it is fingerprinted, its host shown, and
     * later catalog and stream requests are built from it.
     */
    suspend fun fetch(manifestUrl: String): PreparedImport {
        val result = protocolClient.fetchManifest(manifestUrl)
        val manifest = result.manifest
        return PreparedImport(
            result.url,
            fingerprint(result.url),
            result.url.url.host,
            manifest,
            resolveStremioCapabilities(manifest.resources, manifest.catalogs, manifest.types),
        )
    }

    companion object {
        /**
         * SHA-256 of the normalized manifest URL in lower-case hex, so one add-on URL is stored
         * once and the URL itself (which may carry the add-on's configuration) stays out of the
         * database.
         */
        fun fingerprint(url: NormalizedStremioUrl): String =
            MessageDigest.getInstance("SHA-256")
                .digest(url.url.toString().toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
