package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/** Lenient reads of the debrid services' JSON answers: anything missing or of another shape gives null. */
object JsonHelper {
    val json: Json = Json { ignoreUnknownKeys = true }

    /** Null for a missing body, a body that does not parse, or one that is not an object. */
    fun parseObject(body: String?): JsonObject? {
        if (body == null) return null
        return runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonObject
    }

    fun getArray(obj: JsonObject, key: String): JsonArray? = obj[key] as? JsonArray

    /** The text of a string or number value; null for JSON null, objects and arrays. */
    fun getString(obj: JsonObject, key: String): String? {
        val value = obj[key] as? JsonPrimitive ?: return null
        if (value is kotlinx.serialization.json.JsonNull) return null
        return value.content
    }

    /** A whole number, given as a number or as a numeric string. */
    fun getLong(obj: JsonObject, key: String): Long? = (obj[key] as? JsonPrimitive)?.longOrNull
}
