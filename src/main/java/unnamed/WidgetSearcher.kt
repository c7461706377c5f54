package unnamed

import com.lantatro.streama.core.widget.model.WidgetSearchConfig

open class WidgetSearcher : BaseSearchSource() {

    init {
        AppUtils.defer(HomeStateFunction(13))
    }

    override suspend fun search(
        source: SearchSource,
        query: String,
        page: Int,
        extra: Map<String, Any>
    ): Any? {
        // A null script, a null parse result or a missing searchConfig gives DefaultState.EMPTY
        // without calling the widget.
        val searchConfig: WidgetSearchConfig? = source.loadScript()
            ?.let { WidgetConfigParser.parseMetadata(it, false) }
            ?.searchConfig

        return if (searchConfig == null) {
            emptyList()
        } else {
            searchWidgetSuspend(source, searchConfig.handler, query, page, extra)
        }
    }

    override suspend fun searchWidgetSuspend(
        source: SearchSource,
        widgetId: String,
        keyword: String,
        page: Int,
        extra: Map<String, Any>
    ): Any? {
        // The keyword is sent under every parameter name a widget may expect.
        return source.searchWidget(widgetId, keyword, buildMap<String, Any> {
            // extra is added first, so any of the keys below replaces an entry of the same name in
            // extra.
            putAll(extra)
            put("keyword", keyword)
            put("query", keyword)
            put("wd", keyword)
            put("search", keyword)
            put("page", page)
        })
    }
}
