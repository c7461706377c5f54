package unnamed

import com.lantatro.streama.core.widget.model.ForwardVideoItem

/** One page of search results. */
class SearchResults(@JvmField val items: List<ForwardVideoItem>, @JvmField val page: Int)

/**
 * Runs a widget's search for one script format (SearchService keeps one per SourceType). A named
 * search function is called with the keyword added to the parameters; a format with its own search
 * entry overrides [search].
 */
abstract class SourceProvider {
    /** The format's own search entry; none by default. */
    open suspend fun search(engine: JsWidgetEngine, keyword: String, page: Int, params: Map<String, Any?>): Any? =
        emptyList<ForwardVideoItem>()

    /** Calls the widget function [functionName] with the keyword and page in [params]. */
    open suspend fun searchWidgetSuspend(
        engine: JsWidgetEngine,
        functionName: String,
        keyword: String,
        page: Int,
        params: Map<String, Any?>,
    ): Any? = engine.searchWidget(functionName, keyword, params + ("page" to page))

    /** One page of results: from [functionName] when one is named, else from the format's own entry. */
    suspend fun searchPage(
        engine: JsWidgetEngine,
        functionName: String,
        keyword: String,
        page: Int,
        params: Map<String, Any?>,
    ): SearchResults {
        val found = if (functionName.isNotBlank()) {
            searchWidgetSuspend(engine, functionName, keyword, page, params)
        } else {
            search(engine, keyword, page, params)
        }
        return SearchResults((found as? List<*>)?.filterIsInstance<ForwardVideoItem>() ?: emptyList(), page)
    }
}

/** CapyPlayer widgets search only through the function their metadata names. */
class CapyPlayerProvider : SourceProvider()
