/*
 * Searches through a script engine. It builds one argument map from the keyword, the page and the
 * params, encodes that map and a list of candidate function names, evaluates them on
 * Dispatchers.Default, and turns the returned JSON into ForwardVideoItems. search prepares the
 * arguments and reads the result envelope. toForwardVideoItem converts each object, first through
 * VideoItemParser and then by reading common field names with stringField.
 */
package unnamed

import com.lantatro.streama.core.widget.model.ForwardVideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Runs a script widget's search function (quickSearch, getSearch, onSearch or search)
 * and maps the returned objects to [ForwardVideoItem]s.
 */
class BaiPlayMiniProvider : SourceProvider() {

    val json = Json { ignoreUnknownKeys = true }

    override suspend fun search(
        engine: JsWidgetEngine,
        keyword: String,
        page: Int,
        params: Map<String, Any?>,
    ): List<ForwardVideoItem> {
        // keyword is stored under both keyword and query, and these three entries override any
        // entries in params with the same names.
        val args = params.toMutableMap()
        args["keyword"] = keyword
        args["query"] = keyword
        args["page"] = page
        val functionNames = listOf("quickSearch", "getSearch", "onSearch")
        // search is appended last, so the encoded list holds four names in this order.
        val namesJson = engine.encodeArguments(mapOf("names" to functionNames + listOf("search")))

        // Top-level arguments plus the entries of every nested section, first value wins.
        val nestedKeys = StreamSourceUtils.ACCEPTED_PARAM_KEYS as Set<String>
        // For example, with args {page: 2, k: {page: 5, lang: en}}, where k is one of nestedKeys,
        // shared becomes {page: 2, lang: en}, because top-level entries go in before nested ones.
        val shared = LinkedHashMap<String, Any?>()
        for ((key, value) in args) {
            if (key !in nestedKeys) {
                shared.putIfAbsent(key, value)
            }
        }
        for (nestedKey in nestedKeys) {
            // Nested values that are not maps are skipped. A non-String key inside a nested map
            // fails the cast below.
            val nested = args[nestedKey] as? Map<*, *> ?: continue
            for ((key, value) in nested) {
                shared.putIfAbsent(key as String, value)
            }
        }
        // The call receives shared itself, so any changes it makes carry into merged and into
        // every section built below.
        StreamSourceUtils.mergeAliasedParams(shared)

        // merged keeps every original argument and only adds the shared keys it lacks. The raw
        // nested maps stay in it until the loop below replaces them.
        val merged: MutableMap<String, Any?> = LinkedHashMap(args)
        for ((key, value) in shared) {
            merged.putIfAbsent(key, value)
        }
        // Each nested section gets the shared values, overridden by its own entries.
        for (nestedKey in nestedKeys) {
            // Continuing the example, section k becomes {page: 5, lang: en}: the shared values
            // come first and the section's own entries replace them. A nested key absent from args
            // still gets a section copied from shared.
            val section = LinkedHashMap(shared)
            val nested = args[nestedKey] as? Map<*, *>
            if (nested != null) {
                for ((key, value) in nested) {
                    section[key as String] = value
                }
            }
            StreamSourceUtils.mergeAliasedParams(section)
            merged[nestedKey] = section
        }
        val argsJson = engine.encodeArguments(merged)

        val result = withContext(Dispatchers.Default) {
            engine.eval(namesJson, argsJson)
        }
        // A parse failure or a non-object result gives null, so search returns an empty list
        // instead of throwing.
        val parsed = runCatching { json.parseToJsonElement(result).jsonObject }.getOrNull()
        // A response containing __error yields no items, even when __result is also present.
        val value = if (parsed == null || parsed.containsKey("__error")) null else parsed["__result"]
        return value?.let { rootEl ->
            when (rootEl) {
                is JsonArray -> rootEl.mapNotNull { (it as? JsonObject)?.let(::toForwardVideoItem) }
                is JsonObject -> {
                    // items is preferred. results is read only when items is missing or is not an
                    // array. Elements that are not objects, or that fail conversion, are dropped.
                    val arr = rootEl["items"] as? JsonArray ?: rootEl["results"] as? JsonArray
                    arr?.mapNotNull { (it as? JsonObject)?.let(::toForwardVideoItem) } ?: emptyList()
                }
                else -> emptyList()
            }
        } ?: emptyList()
    }

    fun toForwardVideoItem(obj: JsonObject): ForwardVideoItem? {
        // The object is re-wrapped in a __result envelope, the same key search reads from the
        // engine output, so VideoItemParser receives that shape.
        val encoded = json.encodeToString(JsonObject.serializer(), obj)
        val wrapped = """{"__result":$encoded}"""
        VideoItemParser.parseVideoItem(wrapped)?.let { return it }
        // Fallback: read the common field names directly.
        return runCatching {
            // Without id or mediaId the item is dropped. A missing title becomes an empty string
            // and a missing type becomes movie.
            val id = stringField(obj, "id") ?: stringField(obj, "mediaId") ?: return@runCatching null
            val title = stringField(obj, "title") ?: stringField(obj, "name") ?: ""
            val type = stringField(obj, "type") ?: stringField(obj, "mediaType") ?: "movie"
            val poster = stringField(obj, "poster") ?: stringField(obj, "posterUrl") ?: stringField(obj, "cover")
            val backdrop = stringField(obj, "backdrop") ?: stringField(obj, "backdropUrl")
            val desc = stringField(obj, "overview") ?: stringField(obj, "description")
            // A JSON number 7.5 reads as "7.5" and parses to 7.5. Non-numeric text gives a null
            // rating rather than a failure.
            val rating = stringField(obj, "rating")?.toDoubleOrNull()
            val video = stringField(obj, "videoUrl") ?: stringField(obj, "video_url")
            val preview = stringField(obj, "link")
            // runCatching turns any exception thrown while building the item into a dropped item.
            ForwardVideoItem(
                id = id,
                title = title,
                mediaType = type,
                posterPath = poster,
                backdropPath = backdrop,
                description = desc,
                rating = rating,
                videoUrl = video,
                previewUrl = preview,
            )
        }.getOrNull()
    }

    companion object {
        /**
         * Returns null for a missing key, a JSON null, or an object or array value. Numbers and
         * booleans come back as their text, so 8 becomes "8".
         */
        @JvmStatic
        fun stringField(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.contentOrNull
    }
}
