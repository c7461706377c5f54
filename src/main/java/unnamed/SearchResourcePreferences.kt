/*
 * Declares the DataStore for search resource preferences, plus a helper that trims every entry and
 * drops any that end up empty.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.searchResourcePreferencesDataStore by preferencesDataStore(
    name = "search_resource_preferences",
)

internal fun normalizeSet(set: Set<String>): Set<String> =
    set.asSequence()
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .toSet()
