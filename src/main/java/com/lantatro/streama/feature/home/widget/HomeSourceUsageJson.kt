package com.lantatro.streama.feature.home.widget

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/**
 * A source usage payload as the JSON object a SourceUsageSnapshot carries, written with the
 * payload class's own serializer.
 */
inline fun <reified T> encodeJsonString(value: T): JsonObject =
    Json.encodeToJsonElement(serializer<T>(), value).jsonObject

/** A source usage payload read back from a SourceUsageSnapshot's JSON object. */
inline fun <reified T> decodeJsonString(payload: JsonObject): T =
    Json.decodeFromJsonElement(serializer<T>(), payload)
