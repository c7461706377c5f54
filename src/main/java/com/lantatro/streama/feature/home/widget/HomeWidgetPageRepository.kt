/*
 * Keeps custom home pages as JSON in key-value preference rows: a registry row lists page
 * descriptors, and each page's row config sits under its own key. ensureDefaultPage runs before
 * registry access and, once only, moves a legacy single-page config into a new page, then rewrites
 * the home-scope preferences to name that page. Three mutexes serialize the migration, registry
 * edits and the config read-modify-write in addPage. Removing a page or replacing its config also
 * clears that page's cached data through pageApi, and errors there are ignored.
 */
package com.lantatro.streama.feature.home.widget

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.AddPageResult
import unnamed.CustomHomeSourceType
import unnamed.HomeSupport
import unnamed.LibraryPreferenceDao
import unnamed.WidgetPageCache
import unnamed.WidgetPageIconHolder
import java.util.UUID

class HomeWidgetPageRepository(
    private val store: LibraryPreferenceDao,
    private val pageApi: WidgetPageCache,
) {
    /**
     * ignoreUnknownKeys lets stored JSON that carries fields these classes lack still decode
     * instead of failing.
     */
    internal val json: Json by lazy { Json { ignoreUnknownKeys = true } }
    private val mutex = Mutex()
    private val registryMutex = Mutex()
    /**
     * Serializes read-modify-write of page configs when rows are added.
     */
    private val configMutex = Mutex()

    /**
     * Adds the row to the first registered page, creating one if none exists; if creation hits the
     * page cap, it returns AlreadyExists rather than a separate error.
     */
    suspend fun addPage(title: String, imageUrl: String?, source: CustomHomeSourceType): AddPageResult {
        ensureDefaultPage()
        val pages = loadRegistry()
        val pageId = pages.firstOrNull()?.id
            ?: createCustomPage("自定义首页")?.id
            ?: return AddPageResult.AlreadyExists
        return configMutex.withLock {
            val current = observePageConfig(pageId).first()
            // A row counts as a duplicate only when its scopeKey equals the title and it has no
            // params.
            if (current.rows.any { it.scopeKey == title && it.params.isEmpty() }) {
                return@withLock AddPageResult.AlreadyExists
            }
            val row = WidgetPageRowConfig.Companion.create(title, imageUrl, source)
            saveConfig(pageId, current.copy(rows = current.rows + row))
            AddPageResult.Added
        }
    }

    /**
     * Rows that are missing or fail to decode are skipped, so the flow emits only valid configs.
     */
    fun observePageConfig(pageId: String): Flow<WidgetPageConfig> =
        store.observeByServerId(pageConfigKey(pageId)).mapNotNull { decodeConfig(it?.value) }

    /**
     * Returns null when the row is missing or won't decode; otherwise the config is passed through
     * HomeSupport.distinctRows.
     */
    suspend fun loadPageConfig(pageId: String): WidgetPageConfig? {
        val snapshot = store.observeByServerId(pageConfigKey(pageId)).first()
        val decoded = decodeConfig(snapshot?.value) ?: return null
        return HomeSupport.distinctRows(decoded)
    }

    suspend fun saveConfig(pageId: String, config: WidgetPageConfig) {
        val key = pageConfigKey(pageId)
        val dedupedConfig = HomeSupport.distinctRows(config)
        val value = json.encodeToString(configSerializer, dedupedConfig)
        // The key fills both of the entity's first two fields, so observeByServerId and deleteById
        // both find it.
        store.upsert(LibraryPreferenceEntity(key, key, value))
    }

    /**
     * onStart runs the migration before the first read, so subscribers see a registry that has
     * been set up.
     */
    fun observePageRegistry(): Flow<List<WidgetPageDescriptor>> =
        store.observeByServerId(PAGES_REGISTRY_KEY)
            .onStart { ensureDefaultPage() }
            .map { entity -> decodePageList(entity?.value) }

    suspend fun loadRegistry(): List<WidgetPageDescriptor> {
        val snapshot = store.observeByServerId(PAGES_REGISTRY_KEY).first()
        return decodePageList(snapshot?.value)
    }

    suspend fun createCustomPage(title: String): WidgetPageDescriptor? {
        // Called before registryMutex is taken; the migration holds its own mutex, which is
        // separate from registryMutex.
        ensureDefaultPage()
        return registryMutex.withLock {
            val pages = loadRegistry()
            // The cap counts every registered page, including the migrated one; at 10 pages, null
            // is returned and nothing is written.
            if (pages.size >= MAX_CUSTOM_PAGES) return@withLock null
            val descriptor = WidgetPageDescriptor(
                UUID.randomUUID().toString(),
                title.trim().ifBlank { "自定义首页 ${pages.size + 1}" },
            )
            // The config is written before the registry, so the registry does not list a page
            // without a stored config.
            saveConfig(descriptor.id, WidgetPageConfig())
            saveRegistry(pages + descriptor)
            return@withLock descriptor
        }
    }

    suspend fun renamePage(id: String, name: String) = registryMutex.withLock {
        val pages = loadRegistry()
        val target = pages.firstOrNull { it.id == id } ?: return@withLock
        // A blank name keeps the current name; an unknown id is a no-op.
        val newName = name.trim().ifBlank { target.name }
        saveRegistry(pages.map { if (it.id == id) it.copy(name = newName) else it })
    }

    /**
     * icon is always replaced, so passing null clears it.
     */
    suspend fun updatePageStyle(id: String, displayName: String, icon: WidgetPageIconHolder?) = registryMutex.withLock {
        val pages = loadRegistry()
        val target = pages.firstOrNull { it.id == id } ?: return@withLock
        val resolvedName = displayName.trim().ifBlank { target.name }
        saveRegistry(pages.map {
            if (it.id == id) it.copy(name = resolvedName, icon = icon) else it
        })
    }

    suspend fun updatePageConfig(id: String, config: WidgetPageConfig) {
        try {
            pageApi.deleteByPrefix(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failing to clear the page's cached data does not block saving the config
        }
        saveConfig(id, config)
    }

    suspend fun removePage(id: String) = registryMutex.withLock {
        val pages = loadRegistry()
        if (pages.none { it.id == id }) return@withLock
        // The page leaves the registry first, then its config row is deleted, then its cached
        // data.
        saveRegistry(pages.filter { it.id != id })
        store.deleteById(pageConfigKey(id))
        try {
            pageApi.deleteByPrefix(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failing to clear the page's cached data does not undo the removal
        }
    }

    /**
     * Moves three scope preferences from the generic custom-home scope to this page's scope. The
     * selected scope changes only if it equals the generic one. In the comma-separated order, e.g.
     * "a,widget:custom-home,b" becomes "a,widget:custom-home:<id>,b". The hidden flag is copied
     * under the new key and the old row is deleted.
     */
    suspend fun hideCustomHomeScope(id: String) {
        val targetScope = "widget:custom-home:$id"
        store.observeByServerId(SCOPE_KEY).first()?.let {
            if (it.value == "widget:custom-home") {
                store.upsert(LibraryPreferenceEntity.`copy$default`(it, targetScope))
            }
        }
        store.observeByServerId(SCOPE_ORDER_KEY).first()?.let {
            val order = it.value?.split(",").orEmpty()
            if ("widget:custom-home" in order) {
                val updated = order.joinToString(",") { scope ->
                    if (scope == "widget:custom-home") targetScope else scope
                }
                store.upsert(LibraryPreferenceEntity.`copy$default`(it, updated))
            }
        }
        store.observeByServerId("${SCOPE_HIDDEN_PREFIX}widget:custom-home").first()?.let { entity ->
            val hiddenKey = "$SCOPE_HIDDEN_PREFIX$targetScope"
            store.upsert(LibraryPreferenceEntity(hiddenKey, hiddenKey, entity.value))
            store.deleteById(entity.id)
        }
    }

    suspend fun ensureDefaultPage() = mutex.withLock {
        // An existing registry row, even an empty list, means setup is done.
        if (store.observeByServerId(PAGES_REGISTRY_KEY).first() != null) return@withLock
        val legacy = store.observeByServerId(LEGACY_CONFIG_KEY).first()
        val legacyConfig = decodeConfig(legacy?.value)
        if (legacyConfig == null) {
            // An empty registry is written when there is no legacy config, so later calls return
            // at the check above.
            saveRegistry(emptyList())
            return@withLock
        }
        val id = UUID.randomUUID().toString()
        saveConfig(id, legacyConfig)
        saveRegistry(listOf(WidgetPageDescriptor(id, "自定义首页")))
        // Runs after the registry is saved, so scope references point to a page that is already
        // registered.
        hideCustomHomeScope(id)
    }

    private suspend fun saveRegistry(pages: List<WidgetPageDescriptor>) {
        val value = json.encodeToString(ListSerializer(descriptorSerializer), pages)
        store.upsert(LibraryPreferenceEntity(PAGES_REGISTRY_KEY, PAGES_REGISTRY_KEY, value))
    }

    private fun decodeConfig(value: String?): WidgetPageConfig? {
        if (value == null) return null
        return runCatching { json.decodeFromString(configSerializer, value) }.getOrNull()
    }

    /**
     * Null or unparseable input gives an empty list, never an error.
     */
    internal fun decodePageList(value: String?): List<WidgetPageDescriptor> {
        if (value != null) {
            runCatching { json.decodeFromString(ListSerializer(descriptorSerializer), value) }
                .getOrNull()?.let { return it }
        }
        return emptyList()
    }

    companion object {
        private const val PAGES_REGISTRY_KEY = "widget.pages.registry"
        private const val LEGACY_CONFIG_KEY = "widget.page.config"
        private const val SCOPE_KEY = "home.scope"
        private const val SCOPE_ORDER_KEY = "home.scopes.order"
        private const val SCOPE_HIDDEN_PREFIX = "home.scopes.hidden."
        private const val MAX_CUSTOM_PAGES = 10
        @Suppress("UNCHECKED_CAST")
        private val configSerializer = WidgetPageConfig.`$serializer`.INSTANCE as KSerializer<WidgetPageConfig>
        @Suppress("UNCHECKED_CAST")
        private val descriptorSerializer = WidgetPageDescriptor.`$serializer`.INSTANCE as KSerializer<WidgetPageDescriptor>

        /**
         * Appends the page id to the legacy key plus a dot, so a page's key never matches the
         * legacy key.
         */
        private fun pageConfigKey(pageId: String): String = "widget.page.config.$pageId"
    }
}
