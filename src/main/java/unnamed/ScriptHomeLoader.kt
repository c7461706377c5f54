/*
 * Turns script-backed home-screen sources into HomeMediaItem lists and sections. loadPage resolves
 * a scope key to a stored script, its metadata and a module, computes a page number, and requests
 * that module; keys that are not script scopes but carry "tmdb.mode" are handed to the TMDB mapper
 * instead. loadSection either requests a matching module or, failing that, runs a named function
 * in a JsWidgetEngine and reads the JSON result it returns. parseMediaItem maps that function
 * output into items.
 */
package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import com.lantatro.streama.core.widget.model.WidgetParam
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

class ScriptHomeLoader(
    private val repository: ScriptRepository,
    private val runtime: SearchService,
    private val tmdbSource: HomeMediaMapper,
) {
    /**
     * Lenient and ignoring unknown keys; used only to parse the JSON string returned by a script
     * function in loadSection.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    // Failures other than cancellation are returned as Result.failure.
    suspend fun loadPage(
        source: HomeComponentPagingSource,
        pageOffset: Int,
    ): Result<List<HomeMediaItem>> {
        return try {
            // An offset of zero or less throws here, and the catch below turns it into
            // Result.failure rather than an exception.
            require(pageOffset > 0) { "pageOffset must be positive" }
            val scopeKey = source.scopeKey
            // Keys that are not script scopes but carry a TMDB mode go to the TMDB source.
            if (StreamaUtils.parseScriptReference(scopeKey) == null && source.params.containsKey("tmdb.mode")) {
                return Result.success(tmdbSource.loadPagingItems(source, pageOffset))
            }
            // Reached with a null reference only when "tmdb.mode" is absent, which throws and ends
            // as Result.failure.
            val scriptSource = requireNotNull(StreamaUtils.parseScriptReference(scopeKey)) {
                "Invalid script scope key: $scopeKey"
            }
            val entity = checkNotNull(repository.getById(scriptSource.scriptName)) {
                "Script source not found: ${scriptSource.scriptName}"
            }
            val metadata = checkNotNull(runtime.loadMetadata(entity)) {
                "Script metadata unavailable: ${scriptSource.scriptName}"
            }
            val module = checkNotNull(scriptSource.findModule(metadata.modules)) {
                "Script module not found: ${source.scopeKey}"
            }
            val globalPageParams = metadata.globalParams.filterIsInstance<WidgetParam>().filter { it.type == "page" }
            val modulePageParams = module.params.filterIsInstance<WidgetParam>().filter { it.type == "page" }
            // Dedupes by name, and only the names are used below, where each one receives the
            // computed page number.
            val pageParams = (modulePageParams + globalPageParams).associateBy { it.name }.values
            // The first module page param wins over the first global one. Its value is parsed as
            // an Int, else startPage is used, else 1. Example: value "1" and pageOffset 2 give
            // pageNo 3.
            val defaultPageNo = (modulePageParams.firstOrNull() ?: globalPageParams.firstOrNull())?.let { param ->
                param.value?.toIntOrNull() ?: param.startPage
            } ?: 1
            val pageNo = defaultPageNo + pageOffset
            // Build request params: start with the module defaults,
            // overlay source.params, then force "page" and any page-typed params last.
            val requestParams = buildMap<String, Any?> {
                putAll(buildRequestParams(metadata, module))
                putAll(source.params as Map<String, Any?>)
                put("page", pageNo)
                pageParams.forEach { put(it.name, pageNo) }
            }

            // The cast checks only that the result is a List. A non-list throws
            // ClassCastException, which is returned as a failure.
            val items = runtime.requestModule(
                entity = entity,
                module = module,
                params = requestParams,
            ) as List<ForwardVideoItem>
            // Items the mapper returns null for are dropped, not reported as errors.
            Result.success(items.mapNotNull { DiscoverItemMapper.toHomeMediaItem(it, scriptSource.scriptName, entity.url) })
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the Throwable catch.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Load data for home-screen custom components backed by a script source,
     * either through a widget module or, when no module matches, by calling a
     * script function directly.
     */
    suspend fun loadSection(
        scopeKey: String,
        params: Map<String, Any?>,
    ): HomeMediaSection? {
        // An unparsable key or a missing script yields null. Missing metadata instead falls
        // through to the function path.
        val scriptSource = StreamaUtils.parseScriptReference(scopeKey) ?: return null
        val entity = repository.getById(scriptSource.scriptName) ?: return null
        val metadata = runtime.loadMetadata(entity)
        val module = metadata?.let { scriptSource.findModule(it.modules) }

        if (metadata != null && module != null) {
            // widgets 模式
            val requestParams = buildRequestParams(metadata, module) + params
            val items = runtime.requestModule(
                entity = entity,
                module = module,
                params = requestParams,
            ) as List<ForwardVideoItem>
            val mediaItems = items.mapNotNull { DiscoverItemMapper.toHomeMediaItem(it, scriptSource.scriptName, entity.url) }
            // A null or blank module title falls back to the script entity's name.
            val title = module.title?.takeIf { it.isNotBlank() } ?: entity.name
            return HomeMediaSection(
                id = scopeKey,
                title = title,
                subtitle = metadata.title,
                items = mediaItems,
            )
        }

        // functions 模式 fallback: 根据 moduleKey 的函数名直接调用
        val functionName = (scriptSource.target as? NamedTarget)?.name ?: return null
        // `use` closes the engine even if invocation throws. initialize must run before
        // invokeFunction.
        val raw = JsWidgetEngine(entity.id, entity.code).use { runtime ->
            runtime.initialize()
            runtime.invokeFunction(functionName, params)
        }
        // Unparsable output or a non-object top level gives null, not a failure section.
        val jsonObj = runCatching { json.parseToJsonElement(raw) as? JsonObject }.getOrNull() ?: return null
        // An "__error" key yields a section with no items and the error in the subtitle. Primitive
        // errors show their content unquoted; others show raw JSON text.
        if (jsonObj["__error"] != null) {
            return HomeMediaSection(
                id = scopeKey,
                title = entity.name,
                subtitle = "加载失败: ${(jsonObj["__error"] as? JsonPrimitive)?.content ?: jsonObj["__error"].toString()}",
                items = emptyList(),
            )
        }
        val result = jsonObj["__result"] ?: return null
        // Accepts either an array of objects or an object with an "items" array. Non-object
        // elements are skipped, and any other shape gives an empty list.
        val items = when (result) {
            is JsonArray -> result.mapNotNull { (it as? JsonObject)?.parseMediaItem(scriptSource.scriptName, entity.url) }
            is JsonObject -> (result["items"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.parseMediaItem(scriptSource.scriptName, entity.url) }.orEmpty()
            else -> emptyList()
        }
        return HomeMediaSection(id = scopeKey, title = entity.name, subtitle = metadata?.title ?: entity.name, items = items)
    }

    private fun JsonObject.parseMediaItem(scriptId: String, baseUrl: String): HomeMediaItem? {
        fun str(key: String) = (this[key] as? JsonPrimitive)?.content
        // Returns null when none of these keys holds a primitive, so the caller drops the entry.
        val mediaId = str("id") ?: str("link") ?: str("videoUrl") ?: str("video_url") ?: str("url") ?: return null
        val link = str("link")
        val videoUrlRaw = str("videoUrl") ?: str("video_url") ?: str("url")
        // Prefers a non-blank video URL, then a non-blank link, else mediaId. Example: videoUrl "a
        // b" gives "videoUrl:a b".
        val keySource = when {
            !videoUrlRaw.isNullOrBlank() -> "videoUrl:$videoUrlRaw"
            !link.isNullOrBlank() -> "link:$link"
            else -> "link:$mediaId"
        }
        // Encoding escapes ':' as %3A and spaces as '+', so the key cannot split the
        // colon-separated id. The example becomes "script:s1:videoUrl%3Aa+b".
        val encodedKey = URLEncoder.encode(keySource, "UTF-8")
        val compositeId = "script:$scriptId:$encodedKey"
        val title = str("title") ?: str("name") ?: ""
        val mediaType = str("type") ?: str("provider")
        // Keys are tried in this order, poster names before backdrop names, and the first
        // non-blank value wins.
        val rawImageUrl = sequenceOf(
            "posterPath",
            "posterUrl",
            "poster_url",
            "poster",
            "detailPoster",
            "detail_poster",
            "detailPosterUrl",
            "image",
            "imageUrl",
            "image_url",
            "img",
            "pic",
            "vod_pic",
            "coverUrl",
            "cover",
            "thumbnail",
            "thumb",
            "backdropPath",
            "backdropUrl",
            "backdrop_url",
            "backdrop",
            "background",
        ).mapNotNull(::str).firstOrNull { it.isNotBlank() }
        // An empty string is passed when no image key is present. The media type here comes from
        // "type" or "provider", not the label chain below.
        val resolvedImageUrl = DiscoverItemMapper.resolveImageUrl(
            rawImageUrl ?: "",
            ImageType.Poster,
            baseUrl,
            mediaType,
        )
        return HomeMediaItem(
            id = compositeId,
            title = title,
            displayTitle = title,
            supportingText = str("description") ?: str("subtitle") ?: "",
            imageUrl = resolvedImageUrl,
            badge = str("mediaType") ?: str("media_type") ?: str("type"),
            mediaTypeLabel = str("mediaType") ?: str("media_type") ?: str("type"),
        )
    }

}
