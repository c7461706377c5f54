package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the hot tab DataStore ("hot_tab_cache") under which ContinueWatchingCache keeps its two
 * lists. Each value is a HotCacheBlob in JSON.
 */
object CacheKeys {
    @JvmField
    val CONTINUE_WATCHING: Preferences.Key<String> = stringPreferencesKey("continue_watching")
    @JvmField
    val FAVORITES: Preferences.Key<String> = stringPreferencesKey("favorites")
}

/**
 * Keys of the Trakt caches in the same hot tab DataStore: TraktCacheRepository writes the calendar
 * and the watchlist, the Trakt sync the history and the playback progress.
 */
object TraktCacheKeys {
    val CALENDAR: Preferences.Key<String> = stringPreferencesKey("trakt_calendar")
    val WATCHLIST: Preferences.Key<String> = stringPreferencesKey("trakt_watchlist")
    val HISTORY: Preferences.Key<String> = stringPreferencesKey("trakt_history")
    val PLAYBACK: Preferences.Key<String> = stringPreferencesKey("trakt_playback")
}
