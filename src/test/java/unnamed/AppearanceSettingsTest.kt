package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The appearance settings as the settings screens keep them: a choice saved through SettingsStore2
 * reaches its eagerly shared flow, and a stored value no entry matches falls back to the default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppearanceSettingsTest {

    @Test
    fun savedColourModeIsReadBackAndUnknownValuesFallBackToSystem() = runBlocking {
        val store = SettingsStore2(RuntimeEnvironment.getApplication())
        store.setSystemOption(ThemeMode.Dark)
        assertEquals(ThemeMode.Dark, withTimeout(5_000) { store.themeFlow.first { it == ThemeMode.Dark } })

        store.dataStore.edit { it[SettingsStore2.THEME_KEY] = "Sepia" }
        assertEquals(ThemeMode.System, withTimeout(5_000) { store.themeFlow.first { it == ThemeMode.System } })
    }
}
