package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * How long the image cache keeps an image after its last access, as the storage cleanup
 * screen's dropdown offers it (7, 15 or 20 days, in this order).
 */
enum class RetentionEntry(val days: Int) {
    DAYS_7(7),
    DAYS_15(15),
    DAYS_20(20);

    companion object {
        /** The window used while nothing (or no longer offered day count) is stored. */
        val Default = DAYS_15
    }
}

/** Keys of the image cache policy DataStore. */
object RetentionPreferenceKeys {
    /** The retention window in days. */
    val retentionDays = intPreferencesKey("retention_days")
}

/** The edit block that stores [entry] as the retention window. */
class RetentionEditBlock(val entry: RetentionEntry) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[RetentionPreferenceKeys.retentionDays] = entry.days
    }
}

/** The stored retention window (PreferenceMappingCollector mode 11's mapping). */
internal fun Preferences.toRetentionEntry(): RetentionEntry {
    val preferences = this
    // An unset value, or one matching no entry's days, falls back to
    // RetentionEntry.Default.
    val retentionDays = preferences[RetentionPreferenceKeys.retentionDays]
    return retentionDays?.let { days ->
        RetentionEntry.entries.firstOrNull { entry ->
            entry.days == days
        }
    } ?: RetentionEntry.Default
}
