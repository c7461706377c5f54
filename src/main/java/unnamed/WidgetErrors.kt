package unnamed

/** An operation on a widget, in the order of the verbs the error message uses. */
enum class WidgetOperation {
    IMPORT,
    REFRESH,
    TOGGLE,
    DELETE,
}

/** The named widget's [action] failed. */
class WidgetOperationException(
    @JvmField val action: WidgetOperation,
    @JvmField val widgetName: String,
) : Exception("$action $widgetName failed")

/** The widget asked for no longer exists. */
class WidgetNotFoundException : Exception("widget not found")

/** The widget is still busy with an earlier operation. */
class WidgetBusyException : Exception("widget busy")

/** The widget's configuration URL cannot be used any more. */
class WidgetConfigUnavailableException : Exception("widget config unavailable")
