package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity

/**
 * The search screen's state as ViewModelState publishes it: the query, the saved history, the
 * result sections and the widgets, catalogs and hidden-section keys the source sheet lists.
 * hiddenKeys is null until the saved set has loaded.
 */
class QueryResultItems(
    @JvmField val query: String = "",
    @JvmField val history: List<String> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val sections: List<SearchResult2> = emptyList(),
    @JvmField val widgets: List<ComponentSearchRef> = emptyList(),
    @JvmField val catalogs: List<SourceQuery> = emptyList(),
    @JvmField val hiddenKeys: Set<String>? = null,
    @JvmField val expanded: Boolean = false,
    @JvmField val scope: SearchScope? = null,
)

/** The servers and the per-server library preferences that decide which servers are searched. */
class SearchScope(
    @JvmField val servers: List<EmbyServerEntity>,
    @JvmField val libraries: List<LibraryPreferenceEntity>,
)

/** Orders sections by kind: servers first, then widgets, then source catalogs; stable within a kind. */
val SearchSectionOrder: Comparator<SearchResult2> = compareBy { section ->
    when (section.header) {
        is SearchSectionKey.Server -> 0
        is SearchSectionKey.Widget -> 1
        is SearchSectionKey.Catalog -> 2
    }
}
