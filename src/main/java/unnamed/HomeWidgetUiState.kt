package unnamed

import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor

/**
 * What the home canvas page shows, built by WidgetPageBuilder (kind 2) from the page config, the
 * source catalog, the runtime state, the page's descriptor and the catalog with pinned sources
 * first. [sections] are the enabled rows' loaded sections in row order; [hasUnsavedChanges] is
 * true while an edit selection differs from the config it started from.
 */
data class HomeWidgetUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isEditing: Boolean,
    @JvmField val hero: CustomHomeHeroConfig,
    @JvmField val heroItems: List<Any?>,
    @JvmField val rows: List<Any?>,
    @JvmField val sources: List<Any?>,
    @JvmField val sourceGroups: List<Any?>?,
    @JvmField val page: WidgetPageDescriptor?,
    @JvmField val pinnedSources: List<Any?>,
    @JvmField val sections: List<Any?>,
    @JvmField val selection: WidgetSelection?,
    @JvmField val hasUnsavedChanges: Boolean,
    @JvmField val isSaving: Boolean,
    @JvmField val statusText: String?,
    @JvmField val loadError: String?,
    @JvmField val message: String?,
)
