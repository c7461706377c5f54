/*
 * The manifest is parsed by walking the JSON tree by hand, keeping the valid entries and skipping
 * malformed ones. Only the three required fields can fail it. Catalog, stream and meta bodies
 * instead go through generated serializers inside decode, which wraps any failure. All parsing
 * shares one lenient Json configuration.
 */
package unnamed

import com.lantatro.streama.core.stremio.lifecycle.ExtraSnapshot
import com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot
import com.lantatro.streama.core.stremio.protocol.StremioCatalogResponse
import com.lantatro.streama.core.stremio.protocol.StremioMetaResponse
import com.lantatro.streama.core.stremio.protocol.StremioStreamResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Turns addon response bodies into protocol values. A body that is not the JSON the protocol asks
 * for fails with [StremioInvalidDataException]; unknown keys are ignored.
 */
object StremioResponseParser {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        // Lenient mode also accepts unquoted keys and string values.
        isLenient = true
        // A null or unknown enum value for a non-nullable property that has a default takes that
        // default instead of failing.
        coerceInputValues = true
        explicitNulls = false
    }

    /**
     * For example, a body of "[]" fails with "invalid catalog response" and the decoder's error as
     * its cause.
     */
    @JvmStatic
    fun parseCatalogResponse(body: String): StremioCatalogResponse =
        decode(StremioCatalogResponse.`$serializer`.INSTANCE as DeserializationStrategy<StremioCatalogResponse>, body, "catalog")

    @JvmStatic
    fun parseStreamResponse(body: String): StremioStreamResponse =
        decode(StremioStreamResponse.`$serializer`.INSTANCE as DeserializationStrategy<StremioStreamResponse>, body, "stream")

    @JvmStatic
    fun parseMetaResponse(body: String): StremioMetaResponse =
        decode(StremioMetaResponse.`$serializer`.INSTANCE as DeserializationStrategy<StremioMetaResponse>, body, "meta")

    /**
     * id, name and version must be present and not blank. A resource given as a bare name answers
     * the manifest's types and idPrefixes; catalogs given with the older extraRequired/extraSupported
     * lists get one extra per name.
     */
    @JvmStatic
    fun parseManifestResponse(body: String): StremioManifest {
        // Text that cannot be parsed is wrapped along with its cause. Valid JSON that is not an
        // object, such as "[1]", makes the cast give null, so the elvis throws with no cause.
        val root = try {
            json.parseToJsonElement(body) as? JsonObject
        } catch (e: Exception) {
            throw StremioInvalidDataException("manifest is not JSON", e)
        } ?: throw StremioInvalidDataException("manifest is not a JSON object", null)
        // A value that is not a primitive, such as an object or array, counts as missing. A number
        // such as 5 reads as "5".
        val id = root.string("id")?.takeUnless { it.isBlank() }
            ?: throw StremioInvalidDataException("manifest has no id", null)
        val name = root.string("name")?.takeUnless { it.isBlank() }
            ?: throw StremioInvalidDataException("manifest has no name", null)
        val version = root.string("version")?.takeUnless { it.isBlank() }
            ?: throw StremioInvalidDataException("manifest has no version", null)
        // A missing types array becomes empty, but idPrefixes stays null so that resources can
        // inherit null.
        val types = root.strings("types") ?: ArrayList()
        val idPrefixes = root.strings("idPrefixes")
        val resources = ArrayList<ResourceSnapshot>()
        (root["resources"] as? JsonArray)?.forEach { element ->
            when (element) {
                is JsonPrimitive -> element.contentOrNull?.takeUnless { it.isBlank() }?.let {
                    // A bare name shares the manifest's own types and idPrefixes lists instead of
                    // copying them. Blank or null names are dropped.
                    resources.add(ResourceSnapshot(it, types, idPrefixes))
                }
                is JsonObject -> element.string("name")?.takeUnless { it.isBlank() }?.let {
                    // An empty array such as "types": [] is still present, so it replaces the
                    // manifest's list rather than falling back to it.
                    resources.add(ResourceSnapshot(it, element.strings("types") ?: types, element.strings("idPrefixes") ?: idPrefixes))
                }
                else -> Unit
            }
        }
        val catalogs = ArrayList<StremioCatalog>()
        (root["catalogs"] as? JsonArray)?.forEach { element ->
            val catalog = element as? JsonObject ?: return@forEach
            // A catalog missing type or id is skipped, while a missing name becomes "".
            val type = catalog.string("type")?.takeUnless { it.isBlank() } ?: return@forEach
            val catalogId = catalog.string("id")?.takeUnless { it.isBlank() } ?: return@forEach
            catalogs.add(StremioCatalog(type, catalogId, catalog.string("name") ?: "", catalogExtras(catalog)))
        }
        // "logo" wins over "icon", and when both are absent the icon is null.
        return StremioManifest(
            id,
            name,
            root.string("description") ?: "",
            version,
            root.string("logo") ?: root.string("icon"),
            types,
            idPrefixes,
            resources,
            catalogs,
        )
    }

    private fun catalogExtras(catalog: JsonObject): List<ExtraSnapshot> {
        val extras = ArrayList<ExtraSnapshot>()
        // When "extra" is present, even as an empty array, the older lists are ignored.
        val extra = catalog["extra"] as? JsonArray
        if (extra != null) {
            for (element in extra) {
                val entry = element as? JsonObject ?: continue
                val name = entry.string("name")?.takeUnless { it.isBlank() } ?: continue
                // An isRequired that is not a boolean counts as false, and an optionsLimit that is
                // not an int leaves the limit null.
                val required = (entry["isRequired"] as? JsonPrimitive)?.booleanOrNull ?: false
                val limit = (entry["optionsLimit"] as? JsonPrimitive)?.intOrNull
                extras.add(ExtraSnapshot(name, required, entry.strings("options") ?: ArrayList<String>(), limit))
            }
            return extras
        }
        val required = catalog.strings("extraRequired") ?: ArrayList()
        val supported = catalog.strings("extraSupported") ?: ArrayList()
        // Supported names come first, then required names, with duplicates dropped. For example,
        // supported [search, genre] with required [genre, skip] gives search (optional), genre
        // (required) and skip (required).
        for (name in (supported + required).distinct()) {
            extras.add(ExtraSnapshot(name, name in required, ArrayList<String>(), null))
        }
        return extras
    }

    /**
     * Every failure, including the decoder's own exceptions, is wrapped in one exception that
     * names the response kind.
     */
    private fun <T> decode(strategy: DeserializationStrategy<T>, body: String, what: String): T =
        try {
            json.decodeFromString(strategy, body)
        } catch (e: Exception) {
            throw StremioInvalidDataException("invalid $what response", e)
        }

    /**
     * Absent keys, JsonNull, objects and arrays give null, while numbers and booleans give their
     * text.
     */
    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /**
     * Returns null when the key is not an array. Null and non-primitive items are dropped, so
     * ["a", null, 1, {}] gives [a, 1].
     */
    private fun JsonObject.strings(key: String): ArrayList<String>? {
        val array: JsonElement = this[key] as? JsonArray ?: return null
        return (array as JsonArray).mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.contentOrNull }
    }
}
