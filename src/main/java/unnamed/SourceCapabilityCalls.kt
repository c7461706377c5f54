package unnamed

import com.lantatro.streama.core.source.SourceCategoryRequest
import com.lantatro.streama.core.source.SourceDetailRequest
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceSearchRequest

// ── Capability calls: fall back to the gateway when the adapter is missing ──────

/** Category request, or the gateway's answer for an unsupported capability. */
suspend fun streamCategoryOrFallback(
    source: SourceInstance,
    request: SourceCategoryRequest,
    adapter: StremioSourceAdapter?,
    gateway: SourceGateway,
) = if (adapter != null) adapter.getCategory(source, request)
    else gateway.portNotImplemented(SourceCapabilityKind.CATEGORY)

/** Detail request, or the gateway's answer for an unsupported capability. */
suspend fun streamDetailOrFallback(
    source: SourceInstance,
    request: SourceDetailRequest,
    adapter: StremioSourceAdapter?,
    gateway: SourceGateway,
) = if (adapter != null) adapter.getDetail(source, request)
    else gateway.portNotImplemented(SourceCapabilityKind.DETAIL)

/** Resource request, or the gateway's answer for an unsupported capability. */
suspend fun streamResourcesOrFallback(
    source: SourceInstance,
    request: SourceResourceRequest,
    adapter: StremioSourceAdapter?,
    gateway: SourceGateway,
) = if (adapter != null) adapter.resourceVersions(source, request)
    else gateway.portNotImplemented(SourceCapabilityKind.RESOURCE_VERSIONS)

/** Search request, or the gateway's answer for an unsupported capability. */
suspend fun streamSearchOrFallback(
    source: SourceInstance,
    request: SourceSearchRequest,
    adapter: StremioSourceAdapter?,
    gateway: SourceGateway,
) = if (adapter != null) adapter.search(source, request)
    else gateway.portNotImplemented(SourceCapabilityKind.SEARCH)
