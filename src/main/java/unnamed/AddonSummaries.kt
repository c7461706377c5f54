package unnamed

/** A kind of request an installed addon can answer, in the order its labels are listed. */
enum class CapabilityType {
    CATEGORY,
    SEARCH,
    DETAIL,
    PLAYBACK,
}

/** What an addon's manifest declares: the request kinds it answers, its content types and counts. */
class AddonCapabilities(
    @JvmField val supported: Set<CapabilityType>,
    @JvmField val types: List<String>,
    @JvmField val adult: Boolean,
    @JvmField val p2p: Boolean,
    @JvmField val catalogCount: Int,
    @JvmField val resourceCount: Int,
    @JvmField val typeCount: Int,
)

/** The identity fields of an addon's manifest. */
class AddonManifest(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val version: String,
)

/** An installed addon: its manifest, the URL it was installed from and what it can do. */
class InstalledAddon(
    @JvmField val manifest: AddonManifest,
    @JvmField val url: String,
    @JvmField val capabilities: AddonCapabilities,
)

/**
 * One row of the addon list: the manifest's identity, display labels for its content types and
 * capabilities, its counts and whether it is enabled.
 */
class AddonSummary(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val version: String,
    @JvmField val url: String,
    @JvmField val typeLabels: List<String>,
    @JvmField val capabilityLabels: List<String>,
    @JvmField val adult: Boolean,
    @JvmField val p2p: Boolean,
    @JvmField val catalogCount: Int,
    @JvmField val resourceCount: Int,
    @JvmField val typeCount: Int,
    @JvmField val enabled: Boolean,
)
