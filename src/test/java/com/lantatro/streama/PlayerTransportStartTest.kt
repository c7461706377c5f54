package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player's seek buttons from the start (home -> Arrival Film -> 播放, a minute long). */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerTransportStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }

    @After
    fun stop() = screen.stop()

    /** 快进 moves the position ten seconds on (00:10 / 01:00); 快退 takes it back to the start. */
    @Test
    fun seekButtonsMoveThePositionByTenSeconds() {
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        assertTrue("00:00 / 01:00" in screen.shown(decor, "00:00 / 01:00"))
        assertTrue(screen.click(decor, "快进"))
        val forward = screen.shown(decor, "00:10 / 01:00")
        assertTrue("forward in $forward", "00:10 / 01:00" in forward)
        assertTrue(screen.click(decor, "快退"))
        val back = screen.shown(decor, "00:00 / 01:00")
        assertTrue("back in $back", "00:00 / 01:00" in back)
    }
}
