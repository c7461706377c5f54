package unnamed

/**
 * The editing part of the home page's runtime state: the open selection (null while not editing),
 * whether a save of it is running, and the status line shown beside it.
 */
data class WidgetPageState(
    @JvmField val selection: WidgetSelection? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val statusText: String? = null,
)
