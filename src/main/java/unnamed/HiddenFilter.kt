package unnamed

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity

/**
 * A filter row of the hot page: one library_preferences row per hidden (section, server) pair.
 */
typealias HiddenFilterItemEntity = LibraryPreferenceEntity

/**
 * The hot-page sections a server can be hidden from. A server is hidden from a section by the
 * library_preferences row "hot.hidden.<key>.<serverId>" set to "true", in the manner of the home
 * scopes' "home.scopes.hidden.<scope>" flags.
 */
enum class HiddenFilter(val key: String) {
    History("history"),
    Favorites("favorites");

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
