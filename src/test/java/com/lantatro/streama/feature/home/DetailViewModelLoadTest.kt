/*
 * Builds MainActivity, gets DetailViewModel through the Hilt factory and loads item m1 of server
 * d1, which is saved first. A local server answers sign-in, the item, the person's credits, the
 * person record and the people list. The tests poll the view model's uiState while idling the main
 * looper until loading ends. One checks the title and overview. The other opens a cast entry's
 * person sheet and checks its fields, credits and favourite mark.
 */
package com.lantatro.streama.feature.home

import androidx.lifecycle.ViewModelProvider
import com.lantatro.streama.EmbyFixture
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StartScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.DetailCastItem
import unnamed.DetailViewModel
import unnamed.HiltViewModelFactories
import unnamed.MovieLoadRequest

/**
 * The Detail screen's view model as the screen gets it (HiltViewModelFactories -> ServiceProvider case 6) loading an
 * Emby item of a server in the app's database; the server is a local Emby-like one.
 */
@RunWith(HostTestRunner::class)
class DetailViewModelLoadTest {
    /**
     * Answers sign-in, item m1, the item list that supplies the person's credits, person p1 and
     * the people list; every other path gets null.
     */
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/AuthenticateByName" -> EmbyFixture.SIGN_IN
            "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","ProductionYear":2016,
                "MediaSources":[{"Id":"ms1","Name":"1080p","Path":"/m/a.mkv","Container":"mkv"}]}"""
            "/Users/u1/Items" -> """{"Items":[{"Id":"m2","Name":"Sicario","Type":"Movie","ProductionYear":2015}],"TotalRecordCount":1}"""
            "/Users/u1/Items/p1" -> """{"Id":"p1","Name":"Denis V","Type":"Person","Overview":"Director.","PremiereDate":"1967-10-03T00:00:00Z"}"""
            "/Persons" -> """{"Items":[{"Id":"p1","Name":"Denis V","Type":"Person"}],"TotalRecordCount":1}"""
            else -> null
        }
    }
    private val seen get() = screen.seen

    @After
    fun stop() = screen.stop()

    /**
     * Saves server d1, builds the activity, gets the view model, loads m1 and waits until loading
     * ends with a title.
     */
    private fun loaded(): DetailViewModel {
        screen.keepServer("d1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(DetailViewModel::class.java)
        viewModel.load(MovieLoadRequest("m1", "d1"))
        waitFor { !viewModel.uiState.value.isLoading && viewModel.uiState.value.title.isNotEmpty() }
        return viewModel
    }

    /**
     * Polls every 20 ms, idling the main looper so posted work runs, and fails with a timeout
     * after 15 s.
     */
    private fun waitFor(done: () -> Boolean) = runBlocking {
        withTimeout(15_000) {
            while (!done()) {
                ShadowLooper.idleMainLooper()
                delay(20)
            }
        }
    }

    /**
     * A cast entry's sheet comes from the first commit's loadDetailPeople: the person's record, the credits split by type
     * and, the record carrying no user data, the favourite mark from the server's favourite people.
     */
    @Test
    fun castEntryOpensPersonSheet() {
        val viewModel = loaded()
        // The sheet's name, Denis V, must come from the person record rather than from this item's
        // Denis.
        viewModel.showPerson(DetailCastItem("p1", "p1|Director", "Denis", "Director", null))
        waitFor { viewModel.uiState.value.selectedPerson?.isLoading == false }
        val person = viewModel.uiState.value.selectedPerson!!
        assertEquals(null, person.error)
        // birthDate is the date part of PremiereDate; isFavorite is true because the people list
        // includes p1.
        assertEquals("Denis V|Director.|1967-10-03|true", "${person.name}|${person.overview}|${person.birthDate}|${person.isFavorite}")
        // The single item in the list answer, Sicario from 2015, becomes the one movie credit.
        assertEquals(listOf("Sicario|2015"), person.movieCredits.map { "${it.name}|${it.subtitle}" })
    }

    /** load(MovieLoadRequest) signs in, fetches the item and shows its title and overview, no longer loading. */
    @Test
    fun embyItemLoadsTitleAndOverview() {
        screen.keepServer("d1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()

        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(DetailViewModel::class.java)
        viewModel.load(MovieLoadRequest("m1", "d1"))
        // The same wait as waitFor, but it stops early on an error, so the assertions report the
        // error instead of timing out.
        val state = runBlocking {
            withTimeout(15_000) {
                var shown = viewModel.uiState.value
                while (shown.isLoading || shown.title.isEmpty()) {
                    ShadowLooper.idleMainLooper()
                    delay(20)
                    shown = viewModel.uiState.value
                    if (shown.error != null) break
                }
                shown
            }
        }
        println("[detail] seen: $seen")
        assertEquals(null, state.error)
        assertEquals("Arrival Film|Aliens land.", "${state.title}|${state.overview}")
        // The item is fetched with a query string after its path.
        assertEquals(true, seen.any { it.startsWith("GET /Users/u1/Items/m1?") })
    }
}
