/*
 * Tests that download settings written through the save actions read back as DownloadPreferences,
 * with defaults and clamping, and how DownloadScheduler cleans up file names.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The download settings the scheduler reads before it queues a DownloadWorker, written through the
 * store's edit blocks and read back as DownloadPreferences; and the file name a download is stored under.
 */
class DownloadPreferencesTest {
    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.edited(block: Any) = also {
        runBlocking { (block as suspend (MutablePreferences) -> Unit)(it) }
    }

    @Test
    fun writtenSettingsAreReadBackAndUnsetOnesDefault() {
        // 3 becomes maxConcurrentDownloads and 512 the long setting.
        val prefs = mutablePreferencesOf().edited(SaveIntPreferenceAction(3, null)).edited(SaveLongPreferenceAction(512L, null))
        assertEquals(DownloadPreferences(512L, 3, false), prefs.toDownloadPreferences())
        assertEquals(DownloadPreferences(0L, 2, false), emptyPreferences().toDownloadPreferences())
    }

    @Test
    fun outOfRangeValuesAreClamped() {
        val high = mutablePreferencesOf().edited(SaveIntPreferenceAction(9, null)).edited(SaveLongPreferenceAction(-5L, null))
        // A limit of 9 is clamped to 4, and -5 to 0.
        assertEquals(DownloadPreferences(0L, 4, false), high.toDownloadPreferences())
        val low = mutablePreferencesOf().edited(SaveIntPreferenceAction(0, null))
        // A limit of 0 is raised to 1.
        assertEquals(1, low.toDownloadPreferences().maxConcurrentDownloads)
    }

    @Test
    fun fileNamesLoseReservedCharactersAndNeverEndUpEmpty() {
        // "/", ":" and "?" each become "_"; outer spaces are trimmed, inner ones kept.
        assertEquals("a_b_ c_.mp4", DownloadScheduler.sanitizeFileName("  a/b:  c?.mp4 "))
        // A blank name falls back to "video.mp4".
        assertEquals("video.mp4", DownloadScheduler.sanitizeFileName("   "))
    }
}
