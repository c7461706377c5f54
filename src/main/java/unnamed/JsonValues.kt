package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * kotlinx.serialization.json's JsonPrimitive factories and contentOrNull (JsonElementKt) under the
 * names TraktSyncRepository, AddonListLoader and HttpBridge call them by.
 */
object JsonValues {
    fun number(value: Number?): JsonPrimitive = JsonPrimitive(value)

    fun string(value: String?): JsonPrimitive = JsonPrimitive(value)

    /** The primitive's content, or null for JSON null. */
    fun contentOrNull(primitive: JsonPrimitive): String? = primitive.contentOrNull

    @JvmStatic
    fun ofString(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun ofNumber(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun ofBoolean(value: Boolean?): JsonPrimitive = JsonPrimitive(value)
}
