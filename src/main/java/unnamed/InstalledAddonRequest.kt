package unnamed

/**
 * One add-on of the Stremio add-on catalog, read from its manifest: the catalog lists it by name
 * and description and filters it by the resources it serves (AddonListLoader.fetchAddonCatalog).
 */
class InstalledAddonRequest(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val version: String,
    @JvmField val logo: String?,
    @JvmField val types: List<String>,
    @JvmField val resources: List<String>,
    @JvmField val id: String,
    @JvmField val transportUrl: String,
)
