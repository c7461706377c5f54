/*
 * Caches one serializable value per DataStore key as the JSON of a HotCacheBlob, which pairs the
 * write time in epoch milliseconds with the payload's own JSON. readBlob decodes a single snapshot
 * and observeBlob decodes each DataStore emission, both through decodeBlob. isFresh tests a stored
 * time against a TTL in minutes.
 */
package com.lantatro.streama.feature.hot.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.HotCacheEnvelope

internal object HotCacheUtils {
    fun isFresh(updatedAtMillis: Long, ttlMinutes: Long): Boolean {
        // A TTL of zero or less means no entry is ever fresh.
        if (ttlMinutes <= 0L) return false
        // With a 5-minute TTL the limit is 300000 ms, so data written 299999 ms ago is fresh and
        // data written 300000 ms ago is not.
        return System.currentTimeMillis() - updatedAtMillis < ttlMinutes * 60_000L
    }

    suspend fun <T> writeBlob(
        store: DataStore<Preferences>,
        key: Preferences.Key<String>,
        data: T,
        serializer: KSerializer<T>,
    ) {
        val blob = HotCacheBlob(
            System.currentTimeMillis(),
            Json.encodeToString(serializer, data),
        )
        store.edit { preferences ->
            preferences[key] = Json.encodeToString(HotCacheSerializers.blob, blob)
        }
    }

    suspend fun <T> readBlob(
        store: DataStore<Preferences>,
        key: Preferences.Key<String>,
        serializer: KSerializer<T>,
    ): HotCacheEnvelope<T>? {
        return decodeBlob(serializer, store.data.first()[key])
    }

    fun <T> observeBlob(
        store: DataStore<Preferences>,
        key: Preferences.Key<String>,
        serializer: KSerializer<T>,
    ): Flow<HotCacheEnvelope<T>?> = store.data
        .map { preferences -> decodeBlob(serializer, preferences[key]) }
        .distinctUntilChanged()

    fun <T> decodeBlob(serializer: KSerializer<T>, rawBlob: String?): HotCacheEnvelope<T>? {
        rawBlob ?: return null
        // Any decoding error gives null instead of throwing, whether it is in the outer blob or in
        // a payload the serializer no longer matches.
        return runCatching {
            val blob = Json.decodeFromString(HotCacheSerializers.blob, rawBlob)
            HotCacheEnvelope(
                blob.updatedAt,
                Json.decodeFromString(serializer, blob.payloadJson),
            )
        }.getOrNull()
    }
}
