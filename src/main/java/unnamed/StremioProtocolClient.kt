/*
 * Fetches Stremio addon manifests, catalogs, streams and meta over a Ktor HttpClient, giving each
 * kind its own byte cap and timeout. The public methods build a URL and call cachedRequest. The
 * exception is fetchManifest, which calls requestWithTimeout directly. requestWithTimeout wraps
 * executeWithRedirects in one coroutine timeout, records a FetchStat on success or on any
 * non-cancellation failure, and maps failures to the Addon exception types. executeWithRedirects
 * makes one GET per loop pass and follows at most three redirects, either re-validating each hop
 * as a manifest URL or keeping it on the same origin. Only catalog bodies are kept, as raw strings
 * in a shared map guarded by synchronizing on it.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.HttpUrl.Companion.toHttpUrlOrNull
import com.lantatro.streama.core.stremio.protocol.StremioCatalogResponse
import com.lantatro.streama.core.stremio.protocol.StremioMetaResponse
import com.lantatro.streama.core.stremio.protocol.StremioStreamResponse

import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

/**
 * HTTP client for the Stremio protocol: fetches addon manifests, catalogs and streams.
 * Catalog responses are cached in memory for 5 minutes.
 */
class StremioProtocolClient(private val httpClient: HttpClient) {

    // ── Public API ────────────────────────────────────────────────────────────────────

    /**
     * Fetches and parses the addon manifest from [url]. Redirects are resolved against the
     * current manifest URL and re-validated as manifest URLs.
     */
    suspend fun fetchManifest(url: String): ManifestResult {
        // The caller's URL is validated and normalized by AddonUrls.parseManifestUrl before any
        // request is made or any stat is recorded.
        val normalized = AddonUrls.parseManifestUrl(url)
        // NoRedirectPolicy makes every redirect hop be re-parsed as a manifest URL instead of
        // being checked against the starting origin.
        val resp = requestWithTimeout(RequestType.MANIFEST, normalized, normalized.url.toString(), MAX_MANIFEST_BYTES, MANIFEST_TIMEOUT_MS, NoRedirectPolicy)
        // resp.url is the URL of the last hop actually fetched, so the returned normalized URL
        // reflects where the manifest was finally served from.
        val finalNormalized = AddonUrls.parseManifestUrl(resp.url)
        return ManifestResult(finalNormalized, StremioResponseParser.parseManifestResponse(resp.body))
    }

    /**
     * Fetches a catalog. Responses are cached for 5 minutes, keyed by request URL.
     * Redirects are followed within the same host only.
     */
    suspend fun fetchCatalog(
        normalizedUrl: NormalizedStremioUrl,
        type: String,
        catalogId: String,
        extras: Map<String, String>,
    ): StremioCatalogResponse {
        val baseUrl = normalizedUrl.url
        require(type.isNotBlank()) { "type must not be blank" }
        require(catalogId.isNotBlank()) { "catalogId must not be blank" }
        val builder = baseUrl.newBuilder()
        // Strip terminal segment so the configured manifest path (including multi-segment
        // paths like /api/manifest.json) is included before appending the catalog route.
        builder.removePathSegment(baseUrl.pathSegments.size - 1)
        builder.addPathSegment("catalog")
        builder.addPathSegment(type)
        if (extras.isEmpty()) {
            builder.addEncodedPathSegment("${AddonUrls.percentEncode(catalogId)}.json")
        } else {
            builder.addEncodedPathSegment(AddonUrls.percentEncode(catalogId))
            // Keys and values are encoded separately so the = and & separators stay literal;
            // entries follow the map's iteration order, which therefore shapes both the path and
            // the cache key.
            val encodedExtras = extras.entries.joinToString("&") { (k, v) ->
                "${AddonUrls.percentEncode(k)}=${AddonUrls.percentEncode(v)}"
            }
            builder.addEncodedPathSegment("$encodedExtras.json")
        }
        // The built URL string is the cache key, so the same extras given in a different order are
        // cached as separate entries.
        return cachedRequest(RequestType.CATALOG, normalizedUrl, builder.build().toString(), MAX_CATALOG_BYTES, CATALOG_TIMEOUT_MS, StremioResponseParser::parseCatalogResponse, useCache = true)
    }

    /**
     * Fetches stream sources for an item. Responses are not cached.
     */
    suspend fun fetchStreams(normalizedUrl: NormalizedStremioUrl, type: String, id: String): StremioStreamResponse {
        // With useCache=false, cachedRequest skips the map entirely and always goes to the
        // network.
        val url = AddonUrls.buildItemUrl(normalizedUrl, "stream", type, id)
        return cachedRequest(RequestType.STREAM, normalizedUrl, url, MAX_STREAM_BYTES, STREAM_TIMEOUT_MS, StremioResponseParser::parseStreamResponse, useCache = false)
    }

    /**
     * Fetches an item's meta. Responses are not cached.
     */
    suspend fun fetchMeta(normalizedUrl: NormalizedStremioUrl, type: String, id: String): StremioMetaResponse {
        val url = AddonUrls.buildItemUrl(normalizedUrl, "meta", type, id)
        // Meta uses a 4 MiB cap and a 15 s timeout given inline here, not through the companion
        // constants.
        return cachedRequest(RequestType.META, normalizedUrl, url, 4_194_304, 15_000L, StremioResponseParser::parseMetaResponse, useCache = false)
    }

    // ── Private ───────────────────────────────────────────────────────────────────────

    private val metrics: StatsListener = StatsListener.DEFAULT
    /**
     * Counts hops followed per request: after three redirects, a fourth redirect response is
     * rejected.
     */
    private val maxRedirects = 3
    /**
     * Wall-clock source used both for storedAt and for every age comparison against the TTL.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * The third argument makes this map access-ordered, so even a read reorders entries, which is
     * why lookups are synchronized too; entries leave only when found expired or swept during a
     * store.
     */
    private val lruCache = LinkedHashMap<String, CachedCatalogBody>(16, 0.75f, true)

    private suspend fun <T> cachedRequest(
        type: RequestType,
        normalizedUrl: NormalizedStremioUrl,
        url: String,
        maxBytes: Int,
        timeoutMs: Long,
        parse: (String) -> T,
        useCache: Boolean,
    ): T {
        // Both the flag and the CATALOG type must hold, so stream and meta requests never read or
        // write the map.
        if (useCache && type == RequestType.CATALOG) {
            val key = url
            synchronized(lruCache) { lruCache[key] }?.let {
                // An entry exactly 300000 ms old still counts as a hit; the cached string is
                // parsed afresh on each hit, since no parsed object is kept.
                if (clock() - it.storedAt <= CATALOG_CACHE_TTL_MS) return parse(it.body)
                // An expired entry is dropped and the request falls through to the network below.
                synchronized(lruCache) { lruCache.remove(key) }
            }
        }
        // Non-manifest requests allow only redirects that stay on the addon's own scheme, host and
        // port.
        val resp = requestWithTimeout(type, normalizedUrl, url, maxBytes, timeoutMs, RedirectPolicy(normalizedUrl))
        if (useCache && type == RequestType.CATALOG) {
            synchronized(lruCache) {
                // Each store first sweeps every expired entry, so stale bodies do not linger
                // between lookups.
                lruCache.values.removeAll { clock() - it.storedAt > CATALOG_CACHE_TTL_MS }
                // The body is stored before parsing, keyed by the request URL and not by the final
                // redirected URL.
                lruCache[url] = CachedCatalogBody(resp.body, clock())
            }
        }
        return parse(resp.body)
    }

    private suspend fun requestWithTimeout(
        type: RequestType,
        normalizedUrl: NormalizedStremioUrl,
        url: String,
        maxBytes: Int,
        timeoutMs: Long,
        redirectMode: RedirectMode,
    ): ProtocolResponse {
        // Duration is measured from here, so it covers every redirect hop and the body read.
        val startNanos = System.nanoTime()
        // Starts as the addon host and is updated on each hop through onHost, so stats and
        // exceptions name the host contacted last.
        var host = normalizedUrl.url.host
        // Stay null if no response arrived; the onStatus callback fills them in from inside the
        // timeout block.
        var statusCode: Int? = null
        var bodyLength: Long? = null
        try {
            // A single timeout bounds the whole redirect chain plus the body read, not each hop
            // separately.
            val response = withTimeout(timeoutMs) {
                executeWithRedirects(
                    url, normalizedUrl, maxBytes, type, redirectMode,
                    onHost = { host = it },
                    onStatus = { status, length ->
                        statusCode = status
                        bodyLength = length
                    },
                )
            }
            metrics.onFetchStat(createStat(type, host, statusCode, startNanos, bodyLength, null))
            return response
        } catch (exception: TimeoutCancellationException) {
            metrics.onFetchStat(createStat(type, host, statusCode, startNanos, bodyLength, "timeout"))
            throw AddonTimeoutException(host)
        } catch (exception: CancellationException) {
            // Plain cancellation is rethrown unchanged with no stat, so coroutine cancellation
            // keeps propagating.
            throw exception
        } catch (exception: AddonRequestException) {
            // This when has no else branch, which compiles only because AddonRequestException is
            // sealed over exactly these four types.
            val errorString = when (exception) {
                is AddonConnectionException -> "network"
                is AddonRedirectRejectedException -> "redirect_rejected"
                is AddonResponseTooLargeException -> "response_too_large"
                is AddonTimeoutException -> "timeout"
            }
            metrics.onFetchStat(createStat(type, host, statusCode, startNanos, bodyLength, errorString))
            throw exception
        } catch (exception: InvalidAddonUrlException) {
            // URL validation failures are reported as redirect rejections.
            metrics.onFetchStat(createStat(type, host, statusCode, startNanos, bodyLength, "redirect_rejected"))
            throw AddonRedirectRejectedException(host)
        } catch (exception: Throwable) {
            // Any other failure, such as an I/O error or a failed cast, is recorded as network and
            // rethrown as a connection exception without its cause.
            metrics.onFetchStat(createStat(type, host, statusCode, startNanos, bodyLength, "network"))
            throw AddonConnectionException(host)
        }
    }

    // Performs the GET request, following redirects according to [redirectMode]; the current
    // host and the status/body length are reported through the callbacks.
    private suspend fun executeWithRedirects(
        url: String,
        normalizedUrl: NormalizedStremioUrl,
        maxBytes: Int,
        type: RequestType,
        redirectMode: RedirectMode,
        onHost: (String) -> Unit,
        onStatus: (Int, Long?) -> Unit,
    ): ProtocolResponse {
        var currentUrl = url
        var currentNormalized = normalizedUrl
        var redirects = 0
        while (true) {
            // The URL is reparsed on each hop, and an unparsable one is rejected under the
            // original addon host.
            val okHttpUrl = currentUrl.toHttpUrlOrNull()
            if (okHttpUrl == null) {
                throw AddonRedirectRejectedException(normalizedUrl.url.host)
            }
            val host = okHttpUrl.host
            onHost(host)
            // The response is valid only inside the execute block, so its body is read or
            // cancelled there.
            val statement = httpClient.prepareGet(currentUrl)
            // The block returns null to request another loop pass with the updated currentUrl, or
            // a response to end the loop.
            val result: ProtocolResponse? = statement.execute { response ->
            val statusCode = response.status.value
            // Status is reported before the body is read, so a failed read still records it.
            onStatus(statusCode, null)
            if (response.status.value in REDIRECT_STATUS_CODES) {
                // Discard the redirect body before following the Location header.
                response.bodyAsChannel().cancel()
                val loc = response.headers[HttpHeaders.Location]
                    ?: throw AddonRedirectRejectedException(host)
                if (redirects >= maxRedirects) {
                    throw AddonRedirectRejectedException(host)
                }
                // NoRedirectPolicy: resolve Location against the current manifest URL and
                // re-validate it as a manifest URL.
                if (redirectMode == NoRedirectPolicy) {
                    // Resolving against the current manifest URL lets a relative Location work,
                    // while an unresolvable one throws InvalidAddonUrlException, which is reported
                    // as redirect_rejected.
                    val resolved = currentNormalized.url.resolve(loc)
                        ?: throw InvalidAddonUrlException()
                    currentNormalized = AddonUrls.parseManifestUrl(resolved.toString())
                    currentUrl = currentNormalized.url.toString()
                    redirects++
                    return@execute null
                }
                // RedirectPolicy: the target must keep the scheme, host and port of the policy URL.
                val policy = redirectMode as RedirectPolicy
                val registrable = policy.url
                // Location is resolved against the URL just requested, so relative redirects are
                // taken from the current hop.
                val resolved = currentUrl.toHttpUrlOrNull()?.resolve(loc)
                    ?: throw AddonRedirectRejectedException(registrable.url.host)
                currentUrl = resolved.toString()
                redirects++
                val target = registrable.url.resolve(currentUrl)
                val isSameHost = target != null &&
                    runCatching { AddonUrls.validateHttpsUrl(target) }.isSuccess &&
                    target.scheme == registrable.url.scheme &&
                    target.host == registrable.url.host &&
                    target.port == registrable.url.port
                if (!isSameHost) throw AddonRedirectRejectedException(registrable.url.host)
                return@execute null
            }
            if (statusCode !in 200..299) {
                // Discard the body and fail with a network error for non-2xx statuses.
                response.bodyAsChannel().cancel()
                throw AddonConnectionException(host)
            }
            val body = readLimitedBody(response, maxBytes, type, host)
            // The second report replaces the earlier null length with the actual byte count.
            onStatus(statusCode, body.size.toLong())
            // currentUrl here is the final hop's URL, which fetchManifest re-parses.
            return@execute ProtocolResponse(currentUrl, body.decodeToString())
            }
            if (result != null) return result
        }
    }

    /**
     * Duration is truncated to whole milliseconds, and a null errorType marks success.
     */
    private fun createStat(
        type: RequestType, host: String, statusCode: Int?,
        startNanos: Long, bodyLength: Long?, errorType: String?,
    ): FetchStat = FetchStat(
        requestType = type, hostForDisplay = host, statusCode = statusCode,
        durationMillis = (System.nanoTime() - startNanos) / 1_000_000, responseBytes = bodyLength,
        errorType = errorType,
    )

    /**
     * Collects the body in memory and stops as soon as more than limit bytes have arrived, without
     * reading the rest.
     */
    private suspend fun readLimitedBody(
        response: HttpResponse,
        limit: Int,
        type: RequestType,
        host: String,
    ): ByteArray {
        val channel = response.bodyAsChannel()
        // Initial capacity is capped by the limit, so small limits do not allocate a full
        // default-size buffer.
        val output = ByteArrayOutputStream(minOf(limit, DEFAULT_BUFFER_SIZE))
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            // The check comes before each read, so an overflowing byte is caught on the next pass,
            // before end of stream can break the loop.
            if (output.size() > limit) {
                channel.cancel()
                throw AddonResponseTooLargeException(host)
            }
            // Reads at most limit+1 bytes in total; with limit 1048576, once 1048576 bytes are
            // held only 1 more is requested, and if it arrives the size check throws.
            val requested = limit + 1 - output.size()
            val length = channel.readAvailable(buffer, 0, minOf(buffer.size, requested))
            // readAvailable returns a negative count at end of channel, which is the only way the
            // loop ends normally.
            if (length < 0) {
                break
            }
            output.write(buffer, 0, length)
        }
        return output.toByteArray()
    }

    /**
     * Holds the raw body and its clock() time of storage, so age is computed at lookup time.
     */
    private data class CachedCatalogBody(
        val body: String,
        val storedAt: Long,
    )

    /**
     * The byte caps are 1 MiB, 8 MiB and 4 MiB, each timeout covers a whole request, and 300000 ms
     * is five minutes.
     */
    private companion object {
        const val MAX_MANIFEST_BYTES = 1_048_576
        const val MANIFEST_TIMEOUT_MS = 15_000L
        const val MAX_CATALOG_BYTES = 8_388_608
        const val CATALOG_TIMEOUT_MS = 20_000L
        const val MAX_STREAM_BYTES = 4_194_304
        const val STREAM_TIMEOUT_MS = 20_000L
        const val CATALOG_CACHE_TTL_MS = 300_000L
    }
}
