package unnamed

import com.lantatro.streama.core.widget.model.WidgetModule

/**
 * The module of [modules] this reference names: for a plain name the first module with that
 * function name (the form PreferenceSettingsCollector writes for a script's first module of a
 * function), for "module-id:" the module with that trimmed id, for "module-index:" the module at
 * that position. Null when none matches.
 */
fun ScriptReference.findModule(modules: List<*>): WidgetModule? {
    val list = modules.filterIsInstance<WidgetModule>()
    return when (val target = target) {
        is NamedTarget -> list.firstOrNull { it.functionName == target.name }
        is ModuleIdTarget -> list.firstOrNull { it.id.trim() == target.moduleId }
        is ModuleIndexTarget -> list.getOrNull(target.index)
    }
}

/** A module's request parameters before the caller's: the script's global ones, then the module's own. */
fun buildRequestParams(metadata: com.lantatro.streama.core.widget.model.WidgetMetadata, module: WidgetModule): Map<String, Any?> =
    metadata.globalParams.paramsToMap() + module.params.paramsToMap()
