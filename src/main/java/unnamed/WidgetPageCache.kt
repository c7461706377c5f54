/*
 * Keeps widget page data in HomeCacheStore as JSON-encoded WidgetPageCacheEnvelope entries: one
 * hero entry and one entry per row, all under a "widget-page:<scope>:" key prefix. A load decodes
 * the entry and accepts it only when its fingerprint equals the key computed from the current
 * config's source type, scope key and params. A fingerprint mismatch returns null but keeps the
 * entry. Entries that fail to decode, or that lack the part being loaded, are deleted. Pruning and
 * prefix deletion work on a snapshot taken through findByPrefix.
 */
package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageCacheEnvelope
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Home cache storage for widget pages: one entry for the hero and one per row,
 * all keyed under the page's scope prefix.
 */
class WidgetPageCache(private val store: HomeCacheStore) {
    // A cache row that fails to parse is deleted.
    suspend fun readEnvelope(entity: HomeCacheEntryEntity): WidgetPageCacheEnvelope? =
        runCatching {
            // runCatching turns any decode failure into a deleted entry and a null result, so
            // callers see a cache miss rather than an exception.
            json.decodeFromString(envelopeSerializer, entity.sectionsJson)
        }.getOrElse {
            store.deleteEntry(entity.scopeKey)
            null
        }

    suspend fun deleteEntry(entity: HomeCacheEntryEntity): Nothing? {
        store.deleteEntry(entity.scopeKey)
        return null
    }

    suspend fun deleteByPrefix(scope: String) {
        findByPrefix(scope).forEach { store.deleteEntry(it.scopeKey) }
    }

    suspend fun findByPrefix(scope: String): List<HomeCacheEntryEntity> {
        // For scope "main", the hero key is "widget-page:main:hero" and the row prefix is
        // "widget-page:main:row:".
        val heroKey = pageKeyPrefix(scope) + HERO_KEY_PART
        val rowPrefix = pageKeyPrefix(scope) + ROW_KEY_PREFIX
        // Only the first emission of observeAll is used, giving a one-time snapshot that is
        // filtered in memory.
        return store.observeAll()
            .first()
            .filter { entity -> entity.scopeKey == heroKey || entity.scopeKey.startsWith(rowPrefix) }
    }

    /**
     * Deletes every entry under the scope that is not kept. For example, with rowIds {a, b} and
     * includeHero false, row:a and row:b stay, while the hero and row:c are deleted.
     */
    suspend fun prune(scope: String, rowIds: LinkedHashSet<String>, includeHero: Boolean) {
        val keepKeys = buildSet {
            if (includeHero) add(pageKeyPrefix(scope) + HERO_KEY_PART)
            rowIds.forEach { rowId -> add(rowKey(scope, rowId)) }
        }

        findByPrefix(scope)
            .filterNot { entity -> keepKeys.contains(entity.scopeKey) }
            .forEach { entity -> store.deleteEntry(entity.scopeKey) }
    }

    suspend fun loadHero(scope: String, config: CustomHomeHeroConfig): SectionResult<*>? {
        val entity = store.database.getEntry(pageKeyPrefix(scope) + HERO_KEY_PART) ?: return null
        val env = readEnvelope(entity) ?: return null
        if (env.fingerprint != PageCacheKeys.pageCacheKey(config.sourceType, config.scopeKey, config.params)) return null
        // If an envelope matches but has no heroItems, it cannot serve a hero, so it is deleted.
        val heroItems = env.heroItems ?: run {
            deleteEntry(entity)
            return null
        }
        return SectionResult(section = heroItems, updatedAtMillis = entity.updatedAt.toEpochMilli())
    }

    suspend fun loadRow(scope: String, config: WidgetPageRowConfig): SectionResult<*>? {
        val entity = store.database.getEntry(rowKey(scope, config.id)) ?: return null
        val env = readEnvelope(entity) ?: return null
        if (env.fingerprint != PageCacheKeys.pageCacheKey(config.sourceType, config.scopeKey, config.params)) return null
        // If a row envelope has no section, it is deleted in the same way as a hero entry without
        // items.
        val section = env.section ?: run {
            deleteEntry(entity)
            return null
        }
        return SectionResult(section = section, updatedAtMillis = entity.updatedAt.toEpochMilli())
    }

    suspend fun saveEnvelope(scope: String, envelope: WidgetPageCacheEnvelope, instant: Instant) {
        // scope is passed to the entity unchanged, without pageKeyPrefix or rowKey applied, and
        // instant becomes the timestamp that load reports as updatedAtMillis.
        val pageJson = json.encodeToString(envelopeSerializer, envelope)
        val entity = HomeCacheEntryEntity(
            scope,
            EMPTY_JSON_ARRAY,
            EMPTY_JSON_ARRAY,
            EMPTY_JSON_ARRAY,
            pageJson,
            instant,
        )
        store.save(entity)
    }

    internal companion object {
        const val EMPTY_JSON_ARRAY = "[]"
        const val HERO_KEY_PART = "hero"
        const val ROW_KEY_PREFIX = "row:"
        /**
         * ignoreUnknownKeys lets stored envelopes that carry extra fields still decode.
         */
        val json = Json { ignoreUnknownKeys = true }
        @Suppress("UNCHECKED_CAST")
        val envelopeSerializer = WidgetPageCacheEnvelope.`$serializer`.INSTANCE as KSerializer<WidgetPageCacheEnvelope>

        fun pageKeyPrefix(scope: String): String = "widget-page:$scope:"

        /**
         * For scope "main" and row id "42", this gives "widget-page:main:row:42", which matches
         * the prefix findByPrefix scans.
         */
        fun rowKey(scope: String, rowId: String): String = "${pageKeyPrefix(scope)}row:$rowId"
    }
}
