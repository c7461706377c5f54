@file:JvmName("StremioCapabilities")

package unnamed

import com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot

/**
 * What an addon's manifest offers as a source.
 * CATEGORY needs a pageable catalog and SEARCH a searchable one. DETAIL follows a "meta" resource,
 * and both RESOURCE_VERSIONS and PLAYBACK follow a "stream" resource.
 */
fun resolveStremioCapabilities(
    resources: List<ResourceSnapshot>,
    catalogs: List<StremioCatalog>,
    types: List<String>,
): Projection {
    val resourceNames = resources.map { it.name }.toSet()
    val hasMeta = resourceNames.contains("meta")
    val hasStream = resourceNames.contains("stream")
    // Only movie and series catalogs are considered. The counts passed on count only these.
    val mediaCatalogs = catalogs.filter { it.type == "movie" || it.type == "series" }
    val pageable = mediaCatalogs.filter { it.isPageable() }
    val searchable = mediaCatalogs.filter { it.isSearchable() }
    val capabilities = LinkedHashSet<SourceCapabilityKind>()
    if (pageable.isNotEmpty()) capabilities.add(SourceCapabilityKind.CATEGORY)
    if (searchable.isNotEmpty()) capabilities.add(SourceCapabilityKind.SEARCH)
    if (hasMeta) capabilities.add(SourceCapabilityKind.DETAIL)
    if (hasStream) {
        capabilities.add(SourceCapabilityKind.RESOURCE_VERSIONS)
        capabilities.add(SourceCapabilityKind.PLAYBACK)
    }
    // The types go through a set, so duplicate entries are dropped.
    return Projection(capabilities.toSet(), types.toMutableSet().toList(), hasMeta, hasStream, mediaCatalogs.size, pageable.size, searchable.size)
}
