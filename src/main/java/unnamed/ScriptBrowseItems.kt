package unnamed

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.core.widget.model.WidgetParam
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The script sources the home page editor lists as components: the stored scripts ([store]) and
 * the runtime that reads each script's widget metadata ([runtime]).
 */
class ScriptBrowseRepository(
    @JvmField val store: ScriptRepository,
    @JvmField val runtime: SearchService,
)

/**
 * One LIST or CATEGORY module of a script, as a component source of the home page editor: [id] is
 * the row key ("script:<script id>:<function | module-id:<id> | module-index:<n>>"), [providerName]
 * the script's title, [params] the module's params followed by the script's global ones.
 */
data class BrowseItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val providerName: String,
    @JvmField val providerId: String,
    @JvmField val functionName: String,
    @JvmField val type: ModuleType,
    @JvmField val params: List<WidgetParam>,
    @JvmField val iconUrl: String?,
)

/**
 * Every script's browse items, again on each change of the script list; a script whose metadata
 * does not load adds none.
 */
fun ScriptBrowseRepository.observeBrowseItems(): Flow<List<BrowseItem>> =
    store.observeAll().map { scripts ->
        val items = ArrayList<BrowseItem>()
        for (script in scripts) {
            items.addAll(buildStreamItemsFor(runtime.loadMetadata(script), script))
        }
        items
    }

/**
 * Only LIST and CATEGORY modules produce items. The title falls back to the function name, a
 * blank runtime title falls back to the script name, and a blank icon becomes null.
 */
internal fun buildStreamItemsFor(
    runtime: WidgetMetadata?,
    script: ScriptSourceEntity,
): List<BrowseItem> {
    if (runtime == null) return emptyList()
    val modules = runtime.modules as List<WidgetModule>
    return modules.mapIndexedNotNull { index, module ->
        if (module.getType() == ModuleType.LIST || module.getType() == ModuleType.CATEGORY) {
            val scriptId = script.id
            val moduleInputId = module.functionName
            // indexOfFirst scans every module, not only LIST and CATEGORY ones. An earlier
            // module of any type with the same functionName therefore pushes this one onto the
            // fallback id. For example, with modules [a, b, a] and script S, index 0 gets
            // "script:S:a", and index 2 gets a module-id key or "script:S:module-index:2".
            val firstIndex = modules.indexOfFirst { it.functionName == moduleInputId }
            val browseId = if (index == firstIndex) {
                "script:$scriptId:$moduleInputId"
            } else {
                // Duplicate function names fall back to a unique module id, then to the position
                val normalized = module.id.trim()
                    .takeIf { normalizedId ->
                        normalizedId.isNotEmpty() && modules.count { it.id.trim() == normalizedId } == 1
                    }
                if (normalized != null) {
                    "script:$scriptId:module-id:${
                        URLEncoder.encode(
                            normalized,
                            Charsets.UTF_8.name(),
                        )
                    }"
                } else {
                    "script:$scriptId:module-index:$index"
                }
            }
            BrowseItem(
                browseId,
                if (module.title.isBlank()) moduleInputId else module.title,
                runtime.title.ifBlank {
                    script.name
                },
                script.id,
                module.functionName,
                module.getType(),
                (module.params as List<WidgetParam>) + (runtime.globalParams as List<WidgetParam>),
                runtime.icon?.takeUnless { it.isBlank() },
            )
        } else {
            null
        }
    }
}
