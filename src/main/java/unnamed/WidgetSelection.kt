package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

/**
 * The home page editor's open selection: the page config as saved when editing began
 * ([original]), the config with the unsaved edits ([edited]) and the row being edited. The page
 * has unsaved changes while the two configs differ (WidgetPageBuilder's rule).
 */
data class WidgetSelection(
    @JvmField val original: WidgetPageConfig,
    @JvmField val edited: WidgetPageConfig,
    @JvmField val selectedRowId: String?,
) {
    /**
     * The selection with [transform] applied to every edited row whose id is [selectedRowId]
     * (ConfigTransform's rule); unchanged while no row is selected.
     */
    fun update(transform: (WidgetPageRowConfig) -> Any): WidgetSelection {
        val rowId = selectedRowId ?: return this
        val rows = edited.rows.map { if (it.id == rowId) transform(it) as WidgetPageRowConfig else it }
        return copy(edited = WidgetPageConfig(edited.hero, rows))
    }

    companion object {
        /** A clean selection of [config]: nothing edited yet, [rowId] selected. */
        @JvmStatic
        fun create(config: WidgetPageConfig, rowId: String?): WidgetSelection = WidgetSelection(config, config, rowId)
    }
}
