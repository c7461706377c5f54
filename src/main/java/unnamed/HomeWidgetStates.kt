package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor

/**
 * The page editor's inputs for a widget page (WidgetPageBuilder kind 0): as [EditorInputs], with the
 * page's descriptor in place of the server.
 */
class EditorInputs2(
    @JvmField val page: WidgetPageDescriptor?,
    @JvmField val config: WidgetPageConfig,
    @JvmField val sources: List<*>,
    @JvmField val iconOptions: ArrayList<*>,
)

/**
 * The catalog grouped by the library group each source is listed under, groups in first-seen
 * order (the grouping the page editor lists sources by).
 */
internal fun groupSourcesByLibrary(sources: List<Any?>): List<Pair<LibrarySource, List<CalendarSource>>> =
    sources.filterIsInstance<CalendarSource>().groupBy { it.source }.map { (group, members) -> group to members }

/** The catalog with its pinned sources first, each part in catalog order. */
internal fun <T> pinnedFirst(sources: List<T>): List<T> {
    val (pinned, others) = sources.partition { (it as? CalendarSource)?.pinned == true }
    return pinned + others
}
