package unnamed

/**
 * One source the home screen can show, as listed in the scope picker: a media server line, TMDB or a
 * custom home page. [key] names it ("media_server:<type>:<server id>" or
 * "widget:custom-home:<page id>") and is what the saved order, the hidden flags and the selected
 * scope refer to. Only an explicit hidden flag makes [visible] false.
 */
data class HomeCacheState(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val type: HomeScopeType,
    @JvmField val connected: Boolean = false,
    @JvmField val visible: Boolean = true,
    @JvmField val iconUrl: String? = null,
    @JvmField val icon: WidgetPageIconHolder? = null,
) {
    /**
     * Java form of the defaults constructor: each parameter whose bit (1 << position) is set in
     * [defaults] takes its default instead of the value passed.
     */
    constructor(
        key: String,
        title: String,
        subtitle: String,
        type: HomeScopeType,
        connected: Boolean,
        visible: Boolean,
        iconUrl: String?,
        icon: WidgetPageIconHolder?,
        defaults: Int,
    ) : this(
        key,
        title,
        subtitle,
        type,
        if (defaults and 16 != 0) false else connected,
        if (defaults and 32 != 0) true else visible,
        if (defaults and 64 != 0) null else iconUrl,
        if (defaults and 128 != 0) null else icon,
    )
}
