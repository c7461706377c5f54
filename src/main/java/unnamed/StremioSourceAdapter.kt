/*
 * Serves Stremio addon content through the generic source interface: category pages, search pages,
 * item detail, stream candidates and grouped resource versions. Each public method runs inside
 * guarded and first resolves the instance's addon through the repository. It then checks the
 * request against that addon's catalogs or against the ref's parsed payload, and only then calls
 * the protocol client, aggregator or dispatcher. Lookup, timeout, request and data failures are
 * thrown and turned into typed error results by guarded. Paging uses a fixed size of 100 items,
 * sent as a skip offset.
 */
package unnamed

import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.core.source.SourceCategoryPage
import com.lantatro.streama.core.source.SourceCategoryRequest
import com.lantatro.streama.core.source.SourceDetailRequest
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceResourceGroup
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceSearchPage
import com.lantatro.streama.core.source.SourceSearchRequest
import com.lantatro.streama.core.stremio.source.StremioRefParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Holds no mutable state of its own; addons are read from the repository on every call, so each
 * request sees the repository's current addon list.
 */
class StremioSourceAdapter(
    private val repository: StremioAddonCatalog,
    private val catalogClient: StremioProtocolClient,
    private val aggregator: StremioMetaAggregator,
    private val dispatcher: AdapterDependencies,
    extra: StremioSourceAdapterFactory,
) : SourceAdapter, ResourceVersionsPort {
    /**
     * Resolves pageId to a catalog of the instance's addon, fetches one page of it and reports a
     * further page whenever a full page came back.
     */
    suspend fun getCategory(
        instance: SourceInstance,
        request: SourceCategoryRequest,
    ): SourceResult<SourceCategoryPage> = guarded("category") {
        val entity = lookupAddon(instance) ?: throwLookupFailure(instance.descriptor.id)
        // A null identity covers both a foreign adapter or source id and a plain id that is
        // missing or ambiguous in this addon.
        val identity = findCatalogIdentity(entity, request.pageId)
            ?: return@guarded contractViolation("Unrecognized Stremio catalog")
        // Even a well-formed identity must still match a catalog in the addon's current list by
        // both media type and id.
        val catalog = entity.catalogs.firstOrNull { it.type == identity.mediaType && it.id == identity.catalogId }
            ?: return@guarded contractViolation("Unknown Stremio catalog")
        if (!catalog.isPageable()) return@guarded contractViolation("Stremio catalog is not feed capable")
        val page = request.page.coerceAtLeast(1)
        val params = LinkedHashMap<String, String>()
        require(page >= 1) { "page must be positive" }
        val offset = (page - 1) * 100
        // Page 1 sends no skip at all; page 3 gives offset (3 - 1) * 100 = 200 and sends skip=200.
        if (offset > 0) params["skip"] = offset.toString()
        val response = catalogClient.fetchCatalog(entity.url, catalog.type, catalog.id, params)
        // A blank catalog name falls back to the catalog id.
        val title = catalog.name.ifBlank { catalog.id }
        val items = response.metas
        // The fourth argument is true when at least 100 metas came back, so a last page of exactly
        // 100 items still reports more and the next request returns an empty page.
        return@guarded SourceResult.Success(
            SourceCategoryPage(
                request.pageId,
                title,
                page,
                items.size >= 100,
                toSourceMediaItems(entity.addon.recordId, entity.addon.addonId, catalog.type, items),
            )
        )
    }

    /**
     * Search targets one catalog named by the request context rather than by a page id, and uses
     * the same 100-item paging as getCategory.
     */
    suspend fun search(
        instance: SourceInstance,
        request: SourceSearchRequest,
    ): SourceResult<SourceSearchPage> = guarded("search") {
        val entity = lookupAddon(instance) ?: throwLookupFailure(instance.descriptor.id)
        // An absent argument, a JSON object or array, JSON null or a blank string all end in the
        // same contract violation.
        val type = (request.context?.arguments?.get("stremio.type") as? JsonPrimitive)?.contentOrNull
            ?.takeUnless { it.isBlank() }
            ?: return@guarded contractViolation("Missing stremio.type argument")
        val catalogId = (request.context?.arguments?.get("stremio.catalogId") as? JsonPrimitive)?.contentOrNull
            ?.takeUnless { it.isBlank() }
            ?: return@guarded contractViolation("Missing stremio.catalogId argument")
        val catalog = entity.catalogs.firstOrNull { it.type == type && it.id == catalogId }
            ?: return@guarded contractViolation("Unknown Stremio catalog")
        if (!catalog.isSearchable()) return@guarded contractViolation("Stremio catalog is not search capable")
        val page = request.page.coerceAtLeast(1)
        // The map is made mutable so that the skip offset can be added next to the search query.
        val params = mapOf("search" to request.query).toMutableMap()
        require(page >= 1) { "page must be positive" }
        val offset = (page - 1) * 100
        if (offset > 0) params["skip"] = offset.toString()
        val response = catalogClient.fetchCatalog(entity.url, catalog.type, catalog.id, params)
        val metas = response.metas
        SourceResult.Success(
            SourceSearchPage(
                request.query,
                page,
                metas.size >= 100,
                toSourceMediaItems(entity.addon.recordId, entity.addon.addonId, catalog.type, metas),
            )
        )
    }

    /**
     * The payload is parsed before the addon lookup, so a ref without a payload is reported as a
     * contract violation even when the addon is missing.
     */
    suspend fun getDetail(
        instance: SourceInstance,
        request: SourceDetailRequest,
    ) = guarded("detail") {
        val payload = StremioRefParser.parse(request.ref.opaquePayload)
            ?: return@guarded contractViolation("Missing Stremio payload")
        val entity = lookupAddon(instance) ?: throwLookupFailure(instance.descriptor.id)
        val addons = repository.loadAddons()
        // Every loaded addon that offers meta for this type and id is a candidate, with the
        // instance's own addon passed as the preferred one.
        val candidates = StremioAddonMatcher.collectMatchingEntries(
            resource = "meta",
            type = payload.type,
            preferred = entity,
            videoId = request.ref.itemId,
            providerIds = payload.providerIds,
            addons = addons,
        )
        if (candidates.isEmpty()) {
            return@guarded errorResult(SourceErrorCode.UNSUPPORTED_CAPABILITY, "No meta capable Stremio addon")
        }
        val aggregate = aggregator.runSupervised(payload.type, candidates)
        // Failures matter only when no candidate produced metadata; one success among several
        // failed addons still gives a detail.
        if (aggregate.candidates.isEmpty()) {
            return@guarded metaFailure(aggregate.failures)
        }
        return@guarded SourceResult.Success(MediaDetailMapper.toMediaDetail(request.ref, payload.type, aggregate.candidates))
    }

    /**
     * Only chooses the addons that can serve streams and returns them with the media type; no
     * stream request is made here.
     */
    suspend fun resolveStreams(
        instance: SourceInstance,
        request: SourceResourceRequest,
    ): SourceResult<StremioStreamCandidates> = guarded("stream versions") {
        val payload = StremioRefParser.parse(request.ref.opaquePayload)
            ?: return@guarded contractViolation("Missing Stremio payload")
        val entity = lookupAddon(instance) ?: throwLookupFailure(instance.descriptor.id)
        // An episode id takes precedence, so series episodes are matched by episode rather than by
        // the series item.
        val videoId = request.ref.episodeId ?: request.ref.itemId
        val addons = repository.loadAddons()
        val candidates = StremioAddonMatcher.collectMatchingEntries(
            resource = "stream",
            type = payload.type,
            preferred = entity,
            videoId = videoId,
            providerIds = payload.providerIds,
            addons = addons,
        )
        if (candidates.isEmpty()) {
            return@guarded errorResult(SourceErrorCode.UNSUPPORTED_CAPABILITY, "No stream capable Stremio addon")
        }
        return@guarded SourceResult.Success(StremioStreamCandidates(payload.type, candidates))
    }

    /**
     * Unlike resolveStreams, this fetches streams from every matching addon and returns their
     * resources as one prepared group.
     */
    override suspend fun resourceVersions(
        instance: SourceInstance,
        request: SourceResourceRequest,
    ): SourceResult<List<SourceResourceGroup>> = guarded("resource versions") {
        val payload = StremioRefParser.parse(request.ref.opaquePayload)
            ?: return@guarded contractViolation("Missing Stremio payload")
        val entity = lookupAddon(instance) ?: throwLookupFailure(instance.descriptor.id)
        val videoId = request.ref.episodeId ?: request.ref.itemId
        // Null from fetchStreams means no addon matched; an empty stream list means addons matched
        // but yielded nothing usable.
        val candidates = fetchStreams(entity, payload.type, videoId, payload.providerIds)
            ?: return@guarded errorResult(SourceErrorCode.UNSUPPORTED_CAPABILITY, "No stream capable Stremio addon")
        if (candidates.streams.isEmpty()) return@guarded SourceResult.Failure(streamFailure(candidates))
        return@guarded SourceResult.Success(prepareResourceGroup(candidates.streams.toResourceGroup()))
    }

    /**
     * Any lookup result other than AddonFound yields null.
     */
    private suspend fun lookupAddon(instance: SourceInstance) =
        (repository.findAddonById(instance.descriptor.id) as? AddonFound)?.addon

    /**
     * Looks the addon up a second time and reports that second result, which guarded maps through
     * mapLookupFailure. A result of another type raises ClassCastException, which guarded reports
     * as a runtime failure.
     */
    private suspend fun throwLookupFailure(addonId: String): Nothing {
        val failure = repository.findAddonById(addonId) as AddonLookupResult
        throw StremioAddonLookupException(failure)
    }

    /**
     * AddonFound arrives here only when the second lookup found the addon the first one did not,
     * and it is reported as a runtime failure.
     */
    private fun mapLookupFailure(failure: AddonLookupResult): SourceResult.Failure = when (failure) {
        AddonNotFound -> errorResult(SourceErrorCode.SOURCE_NOT_FOUND, "Stremio addon not found")
        AddonConfigUnavailable -> errorResult(SourceErrorCode.CONFIG_REQUIRED, "Stremio addon configuration unavailable")
        AddonDisabled -> errorResult(SourceErrorCode.SOURCE_DISABLED, "Stremio addon disabled")
        AddonUnavailable -> errorResult(SourceErrorCode.SOURCE_DISABLED, "Stremio addon unavailable")
        is AddonFound -> errorResult(SourceErrorCode.RUNTIME_FAILURE, "Stremio addon lookup failed")
    }

    /**
     * Uses the same matching as resolveStreams, but returns null instead of an error when no addon
     * qualifies.
     */
    private suspend fun fetchStreams(
        addon: StremioAddonModel,
        type: String,
        id: String,
        providerIds: Map<String, String>,
    ): StremioStreamsOutcome? {
        val addons = repository.loadAddons()
        val candidates = StremioAddonMatcher.collectMatchingEntries(
            resource = "stream",
            type = type,
            preferred = addon,
            videoId = id,
            providerIds = providerIds,
            addons = addons,
        )
        if (candidates.isEmpty()) return null
        // Streams of all candidate addons are requested side by side; one failing request does not cancel the others.
        return supervisorScope { dispatcher.fetchStreams(this, candidates, type) }
    }

    /**
     * A structured identity is accepted only for adapter "stremio" and this addon's record id, and
     * is never retried as a plain id. A plain id matches only when exactly one catalog carries it,
     * so an id shared by a movie and a series catalog resolves to null.
     */
    private fun findCatalogIdentity(
        addon: StremioAddonModel,
        catalogId: String,
    ): SourceCatalogIdentity? {
        parseSourceCatalogIdentity(catalogId)?.let {
            return if (it.adapterId == "stremio" && it.sourceId == addon.addon.recordId) it else null
        }
        return addon.catalogs.filter { it.id == catalogId }.takeIf { it.size == 1 }
            ?.single()?.let { SourceCatalogIdentity("stremio", addon.addon.recordId, it.type, catalogId) }
    }

    /**
     * Checks run in order. With total 3, three timeouts give TIMEOUT and two timeouts plus one
     * other failure give NETWORK_FAILURE. A single failure out of 3 falls through to the transport
     * check, which is the only non-retryable case.
     */
    private fun streamFailure(outcome: StremioStreamsOutcome): SourceError {
        val allFailed = outcome.failures.isNotEmpty() && outcome.failures.size == outcome.total
        if (allFailed && outcome.failures.all { it == StremioFailureKind.TIMEOUT }) {
            return SourceError(SourceErrorCode.TIMEOUT, "All Stremio stream requests timed out", true, null)
        }
        if (allFailed) return SourceError(SourceErrorCode.NETWORK_FAILURE, "All Stremio stream requests failed", true, null)
        if (outcome.transports.isNotEmpty()) {
            return SourceError(SourceErrorCode.PLAYBACK_UNAVAILABLE, "Stremio streams use unsupported transports", false, "stremio.streams.unsupported")
        }
        return SourceError(SourceErrorCode.PLAYBACK_UNAVAILABLE, "No Stremio streams available", true, "stremio.streams.unavailable")
    }

    /**
     * An empty failure list fails any() and is reported as a network failure.
     */
    private fun metaFailure(outcomes: List<StremioFailureKind>): SourceResult.Failure = when {
        outcomes.any() && outcomes.all { it == StremioFailureKind.TIMEOUT } -> errorResult(SourceErrorCode.TIMEOUT, "All Stremio meta requests timed out", true)
        else -> errorResult(SourceErrorCode.NETWORK_FAILURE, "All Stremio meta requests failed", true)
    }

    /**
     * Keeps stream order and copies the resources into a new ArrayList.
     */
    private fun List<StremioStreamResult>.toResourceGroup() = SourceResourceGroup(ArrayList(map { it.resource }))

    private fun contractViolation(message: String) =
        errorResult(SourceErrorCode.CONTRACT_VIOLATION, message)

    /**
     * Errors are non-retryable unless stated, and the last SourceError field is always null here.
     */
    private fun errorResult(kind: SourceErrorCode, message: String, retryable: Boolean = false): SourceResult.Failure =
        SourceResult.Failure(SourceError(kind, message, retryable, null))

    // Turns the failures thrown while serving a request into error results; cancellation is passed on.
    private suspend inline fun <T : Any> guarded(
        label: String,
        block: () -> SourceResult<T>,
    ): SourceResult<T> = try {
        block()
    } catch (e: CancellationException) {
        // Rethrown before the general Exception catch, which would otherwise turn coroutine
        // cancellation into a runtime failure result.
        throw e
    } catch (e: StremioAddonLookupException) {
        mapLookupFailure(e.failure)
    } catch (e: AddonTimeoutException) {
        errorResult(SourceErrorCode.TIMEOUT, "Stremio $label timed out", true)
    } catch (e: AddonRequestException) {
        errorResult(SourceErrorCode.NETWORK_FAILURE, "Stremio $label failed", true)
    } catch (e: StremioInvalidDataException) {
        // Invalid data is the only caught failure reported as non-retryable, since repeating the
        // call would get the same response.
        errorResult(SourceErrorCode.CONTRACT_VIOLATION, "Stremio $label returned invalid data")
    } catch (e: Exception) {
        // Anything else, including the require checks and class cast failures, becomes a retryable
        // runtime failure labelled with the operation.
        errorResult(SourceErrorCode.RUNTIME_FAILURE, "Stremio $label failed", true)
    }
}
