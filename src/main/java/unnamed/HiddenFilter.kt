package unnamed

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity

/**
 * A filter row of the hot page: one library_preferences row per hidden (section, server) pair.
 */
typealias HiddenFilterItemEntity = LibraryPreferenceEntity

/**
 * The uses a server can be hidden from: the hot page's sections, the search screen's server
 * sections (MediaUtils2.filterSearchable) and the detail page's other-server lines
 * (EmbyServerRepository.listLineItems). A server is hidden from a use by the
 * library_preferences row "hot.hidden.<key>.<serverId>" set to "true", in the manner of the home
 * scopes' "home.scopes.hidden.<scope>" flags.
 */
enum class HiddenFilter(val key: String) {
    History("history"),
    Favorites("favorites"),
    Search("search"),
    Detail("detail"),

    /**
     * The danmaku requests (the server sheet's 弹幕请求 switch, SettingsComposables.pageCategories;
     * INFERRED key). Last, so the older values keep their order.
     */
    DanmakuRequests("danmaku_requests");

    companion object {
        const val PREFIX = "hot.hidden."

        /**
         * Only an explicit "true" hides; a missing row or any other value leaves the server shown.
         */
        @JvmStatic
        fun isHidden(filters: List<HiddenFilterItemEntity>, serverId: String, section: HiddenFilter): Boolean {
            val key = PREFIX + section.key + "." + serverId
            return filters.any { it.key == key && it.value.toBooleanStrictOrNull() == true }
        }
    }
}
