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
import unnamed.HiltViewModelFactories
import unnamed.HotViewModel

/**
 * The hot tab's view model as its screen gets it (HiltViewModelFactories -> ServiceProvider case 23): its first load
 * fills the selected tab (continue watching, the saved default) from the app's playback progress table, for the
 * signed-in user of each connected server (the server a local Emby-like one, answering the sign-in only).
 */
@RunWith(HostTestRunner::class)
class HotViewModelFirstLoadTest {
    private val screen = StartScreen { path, _ -> if (path == "/Users/AuthenticateByName") EmbyFixture.SIGN_IN else null }

    @After
    fun stop() = screen.stop()

    /** Items in progress for user u1 are listed; watched ones, unstarted ones and another user's are not. */
    @Test
    fun continueWatchingTabComesFromLocalProgress() {
        val db = screen.database.openHelper.writableDatabase
        screen.keepServer("o1")
        fun progress(item: String, user: String, position: Long, watched: Int) = db.execSQL(
            "INSERT INTO playback_progress (key, serverId, itemId, userId, title, posterUrl, positionTicks, runTimeTicks, isPaused, isWatched, itemType, remoteSyncPending, updatedAt) " +
                "VALUES ('o1:$user:$item', 'o1', '$item', '$user', 'T $item', NULL, $position, 1200, 1, $watched, 'Movie', 0, 1000)",
        )
        progress("m1", "u1", 300, 0)
        progress("m2", "u1", 300, 1)
        progress("m3", "u1", 0, 0)
        progress("m4", "u2", 300, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()

        val viewModel = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity)).get(HotViewModel::class.java)
        val state = runBlocking {
            withTimeout(15_000) {
                while (!viewModel.state.value.continueWatchingLoaded || viewModel.state.value.continueWatchingLoading) {
                    ShadowLooper.idleMainLooper()
                    delay(20)
                }
                viewModel.state.value
            }
        }
        assertEquals(listOf("o1 m1 T m1"), state.continueWatching.map { "${it.serverId} ${it.itemId} ${it.title}" })
    }
}
