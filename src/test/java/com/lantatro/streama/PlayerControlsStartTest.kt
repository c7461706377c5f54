package com.lantatro.streama

import android.content.pm.ActivityInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player's top controls from the start (home -> Arrival Film -> 播放): 旋转 turns the screen over. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerControlsStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }

    @After
    fun stop() = screen.stop()

    /**
     * The player asks for the orientation its setting names (sensor landscape by default); 旋转 turns it to portrait,
     * again to landscape; 返回 leaves the player and asks for no orientation.
     */
    @Test
    fun rotationButtonTurnsTheScreenUntilThePlayerIsLeft() {
        val activity = screen.play("Arrival Film", "Aliens land.") { assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, it.requestedOrientation) }
        val decor = activity.window.decorView
        val player = screen.shown(decor, "旋转", gone = "Aliens land.")
        assertTrue("player in $player", "00:00 / 01:00" in player)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertTrue(screen.click(decor, "旋转"))
        StartLauncher.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        screen.shown(decor, "旋转")
        assertTrue(screen.click(decor, "旋转"))
        StartLauncher.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        screen.shown(decor, "返回")
        assertTrue(screen.click(decor, "返回"))
        val detail = screen.shown(decor, "Aliens land.", gone = "旋转")
        assertTrue("detail in $detail", "Aliens land." in detail)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
