package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

class ScriptHomeLoader(
    private val repository: PlaybackRepository,
    private val runtime: SearchService,
    private val tmdbSource: HomeMediaMapper,
) {
    private val json = ButtonShape.buildPrettyPrinter(DispatchFunction4(4))

    // Failures other than cancellation are returned as Result.failure.
    suspend fun loadPage(
        source: HomeComponentPagingSource,
        pageOffset: Int,
    ): Result<List<HomeMediaItem>> {
        return try {
            // Offsets start at 1, so the first page fetched is always one past the script's
            // default page.
            require(pageOffset > 0) { "pageOffset must be positive" }
            val scopeKey = source.scopeKey
            // Keys that are not script scopes but carry a TMDB mode go to the TMDB source.
            if (ComposeSetter.parseScriptSource(scopeKey) == null && source.params.containsKey("tmdb.mode")) {
                return tmdbSource.loadPagingItems(source, pageOffset)
            }
            val scriptSource = requireNotNull(ComposeSetter.parseScriptSource(scopeKey)) {
                "Invalid script scope key: $scopeKey"
            }
            val entity = checkNotNull(repository.findById(scriptSource.id)) {
                "Script source not found: ${scriptSource.id}"
            }
            val metadata = checkNotNull(runtime.loadMetadata(entity)) {
                "Script metadata unavailable: ${scriptSource.id}"
            }
            val module = checkNotNull(scriptSource.findModule(metadata.modules)) {
                "Script module not found: ${source.scopeKey}"
            }
            val globalPageParams = metadata.globalParams.filter { it.type == "page" }
            val modulePageParams = module.params.filter { it.type == "page" }
            val pageParams = (modulePageParams + globalPageParams).associateBy { it.name }.values
            // The module's own page param takes precedence over a global one for the starting
            // page; with neither, the base is 1. Example: defaultValue "0" and pageOffset 1 give
            // pageNo 1.
            val defaultPageNo = (modulePageParams.firstOrNull() ?: globalPageParams.firstOrNull())?.let { param ->
                param.defaultValue?.toIntOrNull() ?: param.fallback.toInt()
            } ?: 1
            val pageNo = defaultPageNo + pageOffset
            // Build request params: start with the module defaults,
            // overlay source.params, then force "page" and any page-typed params last.
            val requestParams = buildMap {
                putAll(ComposeSetter.buildRequestParams(metadata, module))
                putAll(source.params)
                put("page", pageNo)
                // Every page-typed param gets the same page number, so a script reading either
                // "page" or its own param name sees the same value.
                pageParams.forEach { put(it.name, pageNo) }
            }

            val items = runtime.requestModule(
                sourceEntity = entity,
                module = module,
                userParams = requestParams,
            )
            Result.success(items.mapNotNull { it.toHomeMediaItem(scriptId = scriptSource.id, baseUrl = entity.url) })
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // failed page.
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
        // Unknown scope, missing entity, or no usable result all yield null rather than an error
        // section.
        val scriptSource = ComposeSetter.parseScriptSource(scopeKey) ?: return null
        val entity = repository.findById(scriptSource.id) ?: return null
        val metadata = runtime.loadMetadata(entity)
        val module = metadata?.let { scriptSource.findModule(it.modules) }

        // Module mode needs both metadata and a matching module; otherwise it falls through to a
        // direct function call.
        if (metadata != null && module != null) {
            // widgets 模式
            val requestParams = ComposeSetter.buildRequestParams(metadata, module) + params
            val items = runtime.requestModule(
                sourceEntity = entity,
                module = module,
                userParams = requestParams,
            )
            val mediaItems = items.mapNotNull { it.toHomeMediaItem(scriptId = scriptSource.id, baseUrl = entity.url) }
            val title = module.title?.takeIf { it.isNotBlank() } ?: entity.name
            return HomeMediaSection(
                id = scopeKey,
                title = title,
                subtitle = metadata.title,
                items = mediaItems,
            )
        }

        // functions 模式 fallback: 根据 moduleKey 的函数名直接调用
        val functionName = (scriptSource.moduleKey as? FunctionIdentity)?.functionName ?: return null
        // The engine is closed once the call returns or throws.
        val raw = ScriptEngine(entity.id, entity.code).use { runtime ->
            runtime.initialize()
            runtime.invokeFunction(functionName, params)
        }
        // Output that is not a JSON object is treated the same as no result.
        val jsonObj = runCatching { json.parseToJsonElement(raw) as? JsonObject }.getOrNull() ?: return null
        // A script error still produces a section, with no items, so the failure text can be
        // shown.
        if (jsonObj["__error"] != null) {
            return HomeMediaSection(
                id = scopeKey,
                title = entity.name,
                subtitle = "加载失败: ${(jsonObj["__error"] as? JsonPrimitive)?.content ?: jsonObj["__error"].toString()}",
                items = emptyList(),
            )
        }
        val result = jsonObj["__result"] ?: return null
        // Accepts either a bare array of items or an object holding them under "items"; entries
        // that are not objects are dropped.
        val items = when (result) {
            is JsonArray -> result.mapNotNull { (it as? JsonObject)?.parseMediaItem(scriptSource.id, entity.url) }
            is JsonObject -> (result["items"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.parseMediaItem(scriptSource.id, entity.url) }.orEmpty()
            else -> emptyList()
        }
        return HomeMediaSection(id = scopeKey, title = entity.name, subtitle = metadata?.title ?: entity.name, items = items)
    }

    private fun JsonObject.parseMediaItem(scriptId: String, baseUrl: String): HomeMediaItem? {
        fun str(key: String) = (this[key] as? JsonPrimitive)?.content
        // Items with none of these identifiers are skipped.
        val mediaId = str("id") ?: str("link") ?: str("videoUrl") ?: str("video_url") ?: str("url") ?: return null
        val link = str("link")
        val videoUrlRaw = str("videoUrl") ?: str("video_url") ?: str("url")
        val keySource = when {
            !videoUrlRaw.isNullOrBlank() -> "videoUrl:$videoUrlRaw"
            !link.isNullOrBlank() -> "link:$link"
            else -> "link:$mediaId"
        }
        val encodedKey = URLEncoder.encode(keySource, "UTF-8")
        val compositeId = "script:$scriptId:$encodedKey"
        val title = str("title") ?: str("name") ?: ""
        val mediaType = str("type") ?: str("provider")
        // The first non-blank value wins, so poster fields take priority over backdrops.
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
        val resolvedImageUrl = DiscoverItemMapper.resolveImageUrl(
            raw = rawImageUrl ?: "",
            type = ImageType.Poster,
            baseUrl = baseUrl,
            providerId = mediaType,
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
