package unnamed

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.core.widget.model.WidgetParam

/** A live engine kept for one script source, with the identity of the code it was built from. */
class CachedSession(val identity: RuntimeIdentity, val engine: JsWidgetEngine)

/**
 * The engines SearchService keeps, one per script source id. Putting a new session for an id
 * closes the engine it replaces.
 */
class SessionCache(@Suppress("unused") private val owner: SearchService) {
    private val sessions = HashMap<String, CachedSession>()

    @Synchronized
    fun get(id: String): CachedSession? = sessions[id]

    fun put(id: String, session: CachedSession) {
        val previous = synchronized(this) { sessions.put(id, session) }
        if (previous != null && previous.engine !== session.engine) previous.engine.close()
    }
}

/** Which function a widget searches with, as found among its callable names. */
sealed class SearchResult {
    /** Exactly one search function. */
    class Found(val functionName: String) : SearchResult()

    /** No search function. */
    object Empty : SearchResult()

    /** Several search functions and none of them is the plain "search" or "loadSearch". */
    class Error(val functionNames: List<String>) : SearchResult()
}

/** A stream module of a script source, with the source and its metadata. */
class ScriptSourceRowV2(
    @JvmField val source: ScriptSourceEntity,
    @JvmField val metadata: WidgetMetadata,
    @JvmField val module: WidgetModule,
)

/** Parameter name to its value, for the parameters that have one. */
fun List<*>.paramsToMap(): Map<String, Any?> =
    filterIsInstance<WidgetParam>().filter { it.value != null }.associate { it.name to it.value }

/**
 * No search name yields Empty and a single one is Found as it is. Among several names, an exact
 * case-insensitive "search" wins over "loadSearch"; otherwise the choice is left open (Error).
 * The search names are the ones containing "search" in any case, as discoverCallableNames adds
 * them, each once.
 */
fun Collection<*>.resolveSearchResult(): SearchResult {
    val list = filterIsInstance<String>().filter { it.contains("search", ignoreCase = true) }.distinct()
    if (list.isEmpty()) {
        return SearchResult.Empty
    }
    if (list.size == 1) {
        return SearchResult.Found(list.first())
    }
    val str = findFirstIgnoreCase("search", list)
    if (str != null) {
        return SearchResult.Found(str)
    }
    val str2 = findFirstIgnoreCase("loadSearch", list)
    if (str2 != null) {
        return SearchResult.Found(str2)
    }
    return SearchResult.Error(list)
}

/** Only the first match in list order is returned, or null when there is none. */
fun findFirstIgnoreCase(name: String, list: List<String>): String? = list.firstOrNull { it.equals(name, true) }
