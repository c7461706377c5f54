/*
 * Decides a widget's SourceType from the callable names its script exposes and its parsed
 * metadata. detectWidgetType discovers the names from the engine, then loads and parses the
 * script's metadata when a script exists. It passes both, with the engine's verbose flag, to
 * classifyWidget. classifyWidget checks the metadata modules first, then scores the names by how
 * many of six capability groups they cover.
 */
package unnamed

import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule

object WidgetClassifier {
    private val entryPointNames = setOf(
        "getManifest", "getHome", "getHomeSection", "getCategory", "getDetail",
        "getResourceVersions", "resolvePlayback", "matchResources", "onAction",
        "home", "homeSection", "getSection", "section", "loadSection",
        "category", "catalog", "getVersions", "versions",
        "getPlaySources", "resolvePlay", "getPlayinfo",
        "quickSearch", "getSearch", "onSearch",
        "matchMovie", "matchEpisode", "matchResource", "resourceMatch", "handleAction",
    )

    /**
     * These are the module types that count as media. In verbose mode, metadata that has none of
     * them and no requiredVersion is classed as CapyPlayer.
     */
    val mediaTypes = setOf("video", "stream", "subtitle", "danmu")

    fun classifyWidget(set: Set<String>, metadata: WidgetMetadata?, verbose: Boolean): SourceType {
        if (metadata != null) {
            val k = metadata.modules
            // Any module of type media_list or category makes the widget CapyPlayer, whatever
            // names it exposes.
            if (k != null && k.any { m ->
                    (m as WidgetModule).type == "media_list" || m.type == "category"
                }) return SourceType.CapyPlayer
        }
        if (verbose && metadata != null) {
            val k = metadata.modules
            if (k != null && k.isNotEmpty()) {
                val g = metadata.requiredVersion
                // This test is reached only with a non-empty module list. requiredVersion must be
                // null or blank, and no module may have a media type.
                if ((g == null || g.isBlank()) && k.none { mediaTypes.contains((it as WidgetModule).type) }) {
                    return SourceType.CapyPlayer
                }
            }
        }
        var i = 0
        // Each group adds at most one point however many of its names are present, so i ranges
        // from 0 to 6; for example, getHome plus home together give 1.
        if (set.any { setOf("getHome", "home").contains(it) }) i++
        if (set.any { setOf("getCategory", "category", "catalog").contains(it) }) i++
        if (set.any { setOf("getDetail", "detail").contains(it) }) i++
        if (set.any { setOf("resolvePlayback", "resolvePlay", "play", "getPlayinfo").contains(it) }) i++
        if (set.any { setOf("search", "quickSearch", "getSearch", "onSearch").contains(it) }) i++
        if (set.contains("getManifest")) i++
        return when {
            // Two or more groups always give BaiPlayMini. With exactly one group, the presence of
            // metadata decides: only getManifest with metadata gives ForwardWidget, and without
            // metadata it gives BaiPlayMini.
            i >= 2 -> SourceType.BaiPlayMini
            metadata != null -> SourceType.ForwardWidget
            i >= 1 -> SourceType.BaiPlayMini
            else -> SourceType.ForwardWidget
        }
    }

    /**
     * Name discovery gets an empty list. A null script skips parsing, so the metadata is null and
     * only the names decide the type.
     */
    suspend fun detectWidgetType(engine: JsWidgetEngine): SourceType {
        val names = engine.discoverCallableNames(emptyList())
        val script = engine.loadScript()
        val parsed = script?.let { WidgetConfigParser.parseMetadata(it, engine.verbose) }
        return classifyWidget(names, parsed, engine.verbose)
    }
}
