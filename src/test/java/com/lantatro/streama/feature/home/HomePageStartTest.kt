package com.lantatro.streama.feature.home

import com.lantatro.streama.EmbyFixture
import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.StartLauncher
import com.lantatro.streama.StartScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The home page as the program starts it: MainActivity with one Emby server in the app's database, that server a local
 * Emby-like one; the page shows the server's item and clicking it opens the Detail route.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePageStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.DETAIL) }

    @After
    fun stop() = screen.stop()

    @Test
    fun homeShowsServerItemAndOpensItsDetail() {
        screen.keepServer("h1")

        val activity = screen.launch(StartLauncher.startIntent(null, null, null))
        val decor = activity.window.decorView
        val texts = screen.shown(decor, "Arrival Film")
        assertTrue("item title in $texts", texts.contains("Arrival Film"))

        // A tap on the item: the click action of the nearest clickable node holding its title, as a touch would run it.
        assertTrue(screen.click(decor, "Arrival Film"))
        val detail = screen.shown(decor, "Aliens land.")
        assertTrue("detail page in $detail", detail.contains("Aliens land."))
        assertTrue(screen.seen.contains("GET /Users/u1/Items/m1?UserId=u1 "))
    }
}
