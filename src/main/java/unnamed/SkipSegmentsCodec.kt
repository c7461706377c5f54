/*
 * Stores skip segments per key as one JSON string under `segmentsKey` in a preferences DataStore.
 * `parseSegments` and `encodeSegments` convert between that string and a map of
 * `LocalSkipSegments`. Each entry holds optional `intro` and `outro` objects, each with `enabled`,
 * `startMs` and `endMs`. `parseSegment` and `toJsonObject` handle one such object.
 */
@file:JvmName("SkipSegmentsCodec")

package unnamed

import kotlinx.serialization.json.Json
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

internal val Context.localSkipSegmentsDataStore by preferencesDataStore(
    name = "player_local_skip_segments",
)

@JvmField
val segmentsKey = stringPreferencesKey("segments")

fun parseSegments(raw: String?): Map<String, LocalSkipSegments> {
    if (raw.isNullOrBlank()) return emptyMap()
    // Malformed JSON or a root that is not an object yields an empty map instead of an exception.
    val root = runCatching { Json.parseToJsonElement(raw) as? JsonObject }.getOrNull() ?: return emptyMap()
    return buildMap {
        root.forEach { (key, value) ->
            if (key.isBlank()) return@forEach
            val segmentObject = value as? JsonObject ?: return@forEach
            val intro = segmentObject["intro"]?.let { it as? JsonObject }?.let { parseSegment(it) }
            val outro = segmentObject["outro"]?.let { it as? JsonObject }?.let { parseSegment(it) }
            // An entry is kept if at least one of its segments parses. An intro or outro that is
            // not an object counts as absent.
            if (intro == null && outro == null) return@forEach
            put(key, LocalSkipSegments(intro, outro))
        }
    }
}

fun encodeSegments(value: Map<String, LocalSkipSegments>): String {
    val root = buildMap {
        value.forEach { (key, segments) ->
            if (key.isBlank()) return@forEach
            val segmentsJson = buildMap<String, JsonElement> {
                segments.intro?.let { put("intro", it.toJsonObject()) }
                segments.outro?.let { put("outro", it.toJsonObject()) }
            }
            // An entry with neither segment is written as {} and is dropped by the next
            // `parseSegments`.
            put(key, JsonObject(segmentsJson))
        }
    }
    return JsonObject(root).toString()
}

fun SkipSegmentSetting.toJsonObject(): JsonObject =
    JsonObject(
        mapOf(
            "enabled" to JsonPrimitive(enabled),
            "startMs" to JsonPrimitive(startMs),
            "endMs" to JsonPrimitive(endMs),
        ),
    )

fun parseSegment(element: JsonObject): SkipSegmentSetting? {
    val startMs = (element["startMs"] as? JsonPrimitive)?.longOrNull ?: return null
    val endMs = (element["endMs"] as? JsonPrimitive)?.longOrNull ?: return null
    val enabled = (element["enabled"] as? JsonPrimitive)?.booleanOrNull ?: return null
    if (startMs < 0L || endMs < 0L) return null
    // A disabled segment may have end <= start. For example, {enabled:false, startMs:5000,
    // endMs:5000} parses, while the same object with enabled true returns null.
    if (enabled && endMs <= startMs) return null
    return SkipSegmentSetting(
        enabled,
        startMs,
        endMs,
    )
}
