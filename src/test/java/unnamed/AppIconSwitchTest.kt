package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app icon setting: its view model (ServiceProvider case 2, LoadCommand over the graph's EntryStore and
 * CommandQueue) taken through the Hilt path; the launcher's view is the package manager's launcher activities of the
 * app, over the manifest's activity-aliases.
 */
@RunWith(HostTestRunner::class)
class AppIconSwitchTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The app's entries a launcher lists (MAIN / LAUNCHER activities that are enabled). */
    private fun launcherEntries(): List<String> =
        app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            .map { it.activityInfo.name.substringAfterLast('.') }

    private fun settingPage(): LoadCommand {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        return ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[LoadCommand::class.java]
    }

    /**
     * At install the default icon shows; choosing "sunset" leaves the launcher exactly the sunset entry, the page shows
     * it selected with its event, and a later visit of the page reads it back; an unknown id changes nothing.
     */
    @Test
    fun chosenIconIsTheOnlyLauncherEntry() {
        val page = settingPage()
        assertEquals("default", page.uiState.value.selectedId)
        assertEquals(listOf("LauncherDefaultIcon"), launcherEntries())

        runBlocking { page.switchTo("sunset") }
        assertEquals(listOf("LauncherSunsetIcon"), launcherEntries())
        assertEquals("sunset false", page.uiState.value.let { "${it.selectedId} ${it.isSwitching}" })
        assertEquals("sunset", page.events.value?.option?.id)
        page.consumeEvent()
        assertEquals("sunset", settingPage().uiState.value.selectedId)

        runBlocking { page.switchTo("no_such_icon") }
        assertEquals(listOf("LauncherSunsetIcon"), launcherEntries())
        assertEquals("sunset", page.uiState.value.selectedId)
        assertEquals(null, page.events.value)

        runBlocking { page.switchTo("default") }
        assertEquals(listOf("LauncherDefaultIcon"), launcherEntries())
        assertEquals("default", settingPage().uiState.value.selectedId)
    }
}
