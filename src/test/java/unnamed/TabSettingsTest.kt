package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main tabs' settings: the saved order and hidden set as the settings store keeps them, and the
 * rules that turn saved names back into tabs. StreamaApplication is still left out of the build, so
 * the test runs on a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabSettingsTest {

    @Test
    fun savedOrderIsDedupedAndMissingTabsGoFirstInDefaultOrder() {
        val merged = mergeWithDefaults(listOf(EnumLookup.Hot, EnumLookup.Home, EnumLookup.Hot))
        assertEquals(listOf(EnumLookup.Library, EnumLookup.Settings, EnumLookup.Hot, EnumLookup.Home), merged)
    }

    @Test
    fun unknownOrMissingNamesAreDroppedAndNamesAreWrittenInDefaultOrder() {
        assertEquals(setOf(EnumLookup.Hot), parseLookups(setOf(" Hot", "Bogus")))
        assertEquals(emptySet<EnumLookup>(), parseLookups(null))
        assertEquals(listOf("Home", "Settings"), toNameSet(setOf(EnumLookup.Settings, EnumLookup.Home)).toList())
    }

    @Test
    fun hiddenTabsWrittenToTheStoreReadBackThroughTheThemeSettings() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = ThemeSettingsStore(context)
        store.dataStore.edit {
            it[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY] = SettingsDataStoreHolder.encodeSet(setOf(EnumLookup.Library))
        }
        val saved = store.themeSettings.first()[SettingsDataStoreHolder.DEFAULT_SOURCE_KEY]
        assertEquals(setOf(EnumLookup.Library), SettingsDataStoreHolder.decodeSet(saved))
    }
}
