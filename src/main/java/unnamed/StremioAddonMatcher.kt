package unnamed

import java.util.TreeMap

/**
 * One addon to ask for a resource and the id to ask it for. preferred marks the addon the
 * request came through.
 */
class StremioAddonMatch(
    @JvmField val addon: StremioAddonModel,
    @JvmField val id: String,
    @JvmField val preferred: Boolean,
)

object StremioAddonMatcher {
    /**
     * The given addon is added first, marked preferred and using videoId, when its resource's
     * types are empty or contain type. Other addons with a different manifest id follow in
     * (displayOrder, recordId) order and are not preferred.
     */
    fun collectMatchingEntries(
        resource: String,
        type: String,
        preferred: StremioAddonModel,
        videoId: String,
        providerIds: Map<String, String>,
        addons: List<StremioAddonModel>,
    ): List<StremioAddonMatch> {
        val invocations = ArrayList<StremioAddonMatch>()
        val own = preferred.findResource(resource)
        if (own != null) {
            val types = own.types
            if (types.isEmpty() || types.contains(type)) {
                invocations.add(StremioAddonMatch(preferred, videoId, true))
            }
        }
        val others = addons.filter { it.addon.addonId != preferred.addon.addonId }
            .sortedWith(compareBy<StremioAddonModel>({ it.addon.displayOrder }, { it.addon.recordId }))
        for (candidateAddon in others) {
            val candidate = candidateAddon.findResource(resource) ?: continue
            val types = candidate.types
            if (!types.isEmpty() && !types.contains(type)) continue
            // The resource's idPrefixes win over the addon's; with neither, videoId is used as it
            // is.
            @Suppress("UNCHECKED_CAST")
            val prefixes = (candidate.idPrefixes ?: candidateAddon.idPrefixes) as List<String>?
            val required = if (prefixes != null && prefixes.isNotEmpty()) {
                // videoId is used when it starts with any prefix. The match is case-sensitive.
                if (prefixes.any { videoId.startsWith(it) }) {
                    videoId
                } else {
                    // Else the first provider id, ordered by key, that starts with a prefix.
                    TreeMap(providerIds).values.firstOrNull { id -> prefixes.any { id.startsWith(it) } }
                }
            } else {
                videoId
            }
            // An addon with no matching id is left out entirely.
            if (required == null) continue
            invocations.add(StremioAddonMatch(candidateAddon, required, false))
        }
        return invocations
    }
}
