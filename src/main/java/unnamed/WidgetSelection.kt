package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig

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
    companion object {
        /** A clean selection of [config]: nothing edited yet, [rowId] selected. */
        @JvmStatic
        fun create(config: WidgetPageConfig, rowId: String?): WidgetSelection = WidgetSelection(config, config, rowId)
    }
}
