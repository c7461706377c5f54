/*
 * Runs searches and stream lookups for stored script sources, keeping one JavaScript engine
 * session per source id. getOrCreateSession builds or reuses that engine under a per-id mutex.
 * loadMetadata parses the script's metadata and caches it against the exact code text, and
 * getOrLoadResult caches, per engine, which function serves as search. search merges parameter
 * layers and passes them to a provider picked by the engine's detected type, while resolveSearch
 * picks the search function from declared config, then list modules, then function discovery. When
 * an engine is replaced for an id, its per-engine cache and lock are dropped.
 */
package unnamed

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.core.widget.model.WidgetParam
import com.lantatro.streama.core.widget.model.WidgetSearchConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SearchService(
    private val repository: ScriptRepository,
    private val settings: ServerCredentialStore,
    private val httpClient: SecureStore
) {
    private val metadataCache = ConcurrentHashMap<String, WidgetMetadata>()
    /**
     * Code text that each metadataCache entry was parsed from; it is written even when parsing
     * yields null, so a failed parse is not retried until the code changes.
     */
    private val searchKeywords = ConcurrentHashMap<String, String>()
    private val sessions = SessionCache(this)
    /**
     * Keyed by engine instance, so a replacement engine never sees the previous engine's
     * resolution.
     */
    private val resultCache = ConcurrentHashMap<JsWidgetEngine, SearchResult>()
    private val entityLocks = ConcurrentHashMap<JsWidgetEngine, Mutex>()
    /**
     * Per-id locks, so engines for different sources can be built in parallel.
     */
    private val sourceLocks = ConcurrentHashMap<String, Mutex>()
    private val providers: Map<SourceType, SourceProvider> = mapOf(
        SourceType.ForwardWidget to WidgetSearcher(),
        SourceType.CapyPlayer to CapyPlayerProvider(),
        SourceType.BaiPlayMini to BaiPlayMiniProvider()
    )

    suspend fun search(
        entity: ScriptSourceEntity,
        widget: WidgetSearchConfig,
        query: String,
        page: Int,
        params: Map<String, Any?>
    ): SearchResults {
        // loadMetadata also calls getOrCreateSession; while the code is unchanged and the engine
        // has not timed out, both calls get the same engine.
        val engine = getOrCreateSession(entity)
        val metadata = loadMetadata(entity)
        val searchParams = if (metadata != null) {
            val baseParams = metadata.globalParams.paramsToMap()
            val widgetParams = widget.params?.paramsToMap() ?: emptyMap()
            // With map plus, later keys override earlier ones: global params, then widget params,
            // then caller params, then the query aliases. A caller "page" of 5 with page = 2 ends
            // up as 2.
            baseParams + widgetParams + params + mapOf(
                "keyword" to query,
                "query" to query,
                "wd" to query,
                "search" to query,
                "page" to page
            )
        } else {
            params + mapOf("keyword" to query, "query" to query, "wd" to query, "search" to query, "page" to page)
        }
        val provider = getProvider(engine)
        return provider.searchPage(engine, widget.functionName, query, page, searchParams)
    }

    /**
     * An engine is reused only when its identity matches the current code and it has not timed
     * out; otherwise a new one is built.
     */
    suspend fun getOrCreateSession(entity: ScriptSourceEntity): JsWidgetEngine {
        val identity = RuntimeIdentity(entity.code)
        sessions.get(entity.id)?.let { cached ->
            if (cached.identity == identity && !cached.engine.timedOut) return cached.engine
        }
        val lock = sourceLocks.computeIfAbsent(entity.id) { Mutex() }
        return lock.withLock {
            // Another caller may have created the session while this one waited for the lock
            sessions.get(entity.id)?.let { cached ->
                if (cached.identity == identity && !cached.engine.timedOut) return@withLock cached.engine
            }
            // A missing or blank credential becomes an empty key.
            val tmdbKey = settings.getTmdbCredential()?.takeUnless { it.isBlank() } ?: ""
            var newEngine = JsWidgetEngine(
                id = entity.id,
                sourceCode = entity.code,
                jobRegistry = HttpBridge(),
                secureStore = httpClient,
                apiKey = tmdbKey
            )
            try {
                newEngine.initialize()
            } catch (e: Throwable) {
                // Closed before rethrowing, and sessions is left untouched, so any earlier entry
                // stays in place.
                newEngine.close()
                throw e
            }
            // Read before put so the replaced engine's per-engine caches can be cleared
            // afterwards.
            val replaced = sessions.get(entity.id)?.engine
            sessions.put(entity.id, CachedSession(identity, newEngine))
            // SessionCache.put has closed the replaced engine; its cached result and lock go too.
            if (replaced != null && replaced !== newEngine) {
                resultCache.remove(replaced)
                entityLocks.remove(replaced)
            }
            newEngine
        }
    }

    suspend fun getOrLoadResult(
        engine: JsWidgetEngine,
        metadata: WidgetMetadata
    ): SearchResult {
        // Unlocked fast path; the lookup is repeated under the lock so that only one caller runs
        // discovery for each engine.
        resultCache[engine]?.let { return it }
        val lock = entityLocks.computeIfAbsent(engine) { Mutex() }
        return lock.withLock {
            resultCache[engine]?.let { return@withLock it }

            val functions = engine.discoverCallableNames(emptyList())
            // Only ForwardWidget sources get a result resolved from function names; every other
            // type caches Empty, which is never re-evaluated for this engine.
            val detected = WidgetClassifier.classifyWidget(functions, metadata, engine.verbose)

            val result = if (detected == SourceType.ForwardWidget) {
                functions.resolveSearchResult()
            } else {
                SearchResult.Empty
            }

            resultCache[engine] = result
            result
        }
    }

    suspend fun loadMetadata(entity: ScriptSourceEntity): WidgetMetadata? {
        // Cached metadata is only valid for the code it was parsed from
        if (searchKeywords.get(entity.id) == entity.code) {
            return metadataCache.get(entity.id)
        }

        // The first parse uses false; if the classifier, given no function names, reports
        // CapyPlayer, the script is parsed again with true.
        val metadata = try {
            val engine = getOrCreateSession(entity)
            engine.loadScript()?.let { script ->
                WidgetConfigParser.parseMetadata(script, false)
                    ?.let { result ->
                        when (WidgetClassifier.classifyWidget(emptySet(), result, engine.verbose)) {
                            SourceType.CapyPlayer -> WidgetConfigParser.parseMetadata(script, true)
                            else -> result
                        }
                    }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; any other failure becomes
            // null metadata.
            throw e
        } catch (e: Throwable) {
            null
        }

        if (metadata != null) {
            metadataCache[entity.id] = metadata
        } else {
            metadataCache.remove(entity.id)
        }
        searchKeywords[entity.id] = entity.code
        return metadata
    }

    suspend fun findById(id: String): ScriptSourceEntity? =
        repository.observeAll().first().firstOrNull { it.id == id }

    suspend fun collectStreams(): List<ScriptSourceRowV2> {
        // Loads metadata for each source one after another; a source without metadata adds no
        // rows.
        return repository.observeAll().first()
            .flatMap { entity ->
                val metadata = loadMetadata(entity)
                metadata
                    ?.modules?.filterIsInstance<WidgetModule>()
                    ?.filter { it.getType() == ModuleType.STREAM }
                    ?.map { ScriptSourceRowV2(entity, metadata, it) }
                    ?: emptyList()
            }
    }

    suspend fun fetchPage(entity: ScriptSourceEntity, page: String): ForwardVideoItem? {
        val engine = getOrCreateSession(entity)
        return engine.loadDetail(page, emptyMap())
    }

    suspend fun requestModule(
        entity: ScriptSourceEntity,
        module: WidgetModule,
        params: Map<String, Any?>
    ): Any? {
        val engine = getOrCreateSession(entity)
        return engine.invokeList(module.functionName, params)
    }

    /**
     * Falls back to the ForwardWidget provider when the detected type has no entry.
     */
    suspend fun getProvider(engine: JsWidgetEngine): SourceProvider = providers[WidgetClassifier.detectWidgetType(engine)] ?: providers.getValue(SourceType.ForwardWidget)

    suspend fun resolveSearch(entity: ScriptSourceEntity): ComponentSearchRef? {
        val metadata = loadMetadata(entity) ?: return null
        // A search config with a blank functionName counts as absent.
        val searchConfig = metadata.search?.takeUnless { it.functionName.isBlank() }

        if (searchConfig != null) {
            return ComponentSearchRef(entity, metadata, searchConfig)
        }

        // Only searchable code tries the list-module fallback; otherwise control goes straight to
        // engine discovery.
        if (Validation.isSearchable(entity.code)) {
            val listModules = metadata.modules.filterIsInstance<WidgetModule>().filter {
                it.getType() == ModuleType.LIST && it.functionName.isNotBlank()
            }
            // If exactly one list module has id "search", it wins. With none, the list function
            // names are resolved and the result is mapped back to the single module with that
            // name. With two or more, the result is null and discovery runs instead.
            val searchModules = listModules.filter { it.id.equals("search", ignoreCase = true) }
            val expectedId = searchModules.takeIf { it.size == 1 }?.single()
                ?: if (searchModules.size <= 1) {
                    listModules.map { it.functionName }.resolveSearchResult()
                        .let { (it as? SearchResult.Found)?.functionName }
                        ?.let { name -> listModules.singleOrNull { it.functionName == name } }
                } else null

            expectedId?.let {
                // A blank module title falls back to the metadata title.
                WidgetSearchConfig(it.title.ifBlank { metadata.title }, it.functionName, it.params)
            }?.let { return ComponentSearchRef(entity, metadata, it) }
        }

        // Last resort is discovery on the engine itself; its result is cached per engine, and any
        // non-cancellation error yields null.
        return try {
            val engine = getOrCreateSession(entity)
            when (val result = getOrLoadResult(engine, metadata)) {
                is SearchResult.Found -> ComponentSearchRef(entity, metadata, WidgetSearchConfig(metadata.title, result.functionName, emptyList<WidgetParam>()))
                SearchResult.Empty, is SearchResult.Error -> null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Resolves every source concurrently and keeps only those with a usable search; sources that
     * share an id serialize on that id's lock.
     */
    suspend fun refreshAll() = coroutineScope {
        repository.observeAll().first().map { entity -> async { resolveSearch(entity) } }.awaitAll().filterNotNull()
    }
}
