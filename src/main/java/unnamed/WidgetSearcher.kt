/*
 * Runs a keyword search through a widget's script engine. search loads the script and parses its
 * metadata to find the search function name. searchWidgetSuspend then calls that function with the
 * keyword, the page and any extra parameters.
 */
package unnamed

import com.lantatro.streama.core.widget.model.WidgetSearchConfig

open class WidgetSearcher : SourceProvider() {

    override suspend fun search(
        source: JsWidgetEngine,
        query: String,
        page: Int,
        extra: Map<String, Any?>
    ): Any? {
        val searchConfig: WidgetSearchConfig? = source.loadScript()
            ?.let { WidgetConfigParser.parseMetadata(it, false) }
            ?.search

        // A null script or a missing search section returns an empty list instead of calling the
        // widget.
        return if (searchConfig == null) {
            emptyList<Any>()
        } else {
            searchWidgetSuspend(source, searchConfig.functionName, query, page, extra)
        }
    }

    override suspend fun searchWidgetSuspend(
        source: JsWidgetEngine,
        widgetId: String,
        keyword: String,
        page: Int,
        extra: Map<String, Any?>
    ): Any? {
        // The keyword is sent under every parameter name a widget may expect.
        return source.searchWidget(widgetId, keyword, buildMap<String, Any?> {
            // extra is added first, so any keyword, query, wd, search or page entries it contains
            // are overwritten by the values put after it.
            putAll(extra)
            put("keyword", keyword)
            put("query", keyword)
            put("wd", keyword)
            put("search", keyword)
            put("page", page)
        })
    }
}
