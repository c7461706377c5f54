/*
 * Plays an Emby item through the start screen, then opens the player's 字幕 sheet and checks both
 * button labels on it.
 */
package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player's 字幕 sheet draws its buttons with the first commit's labels (管理字幕字体 for the font button, 在线搜索字幕). */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SubtitleSheetLabelsStartTest {
    /**
     * Only the item path gets the playable answer; any other path falls to the home fixture.
     */
    private val screen = StartScreen { path, _ -> if (path == "/Users/u1/Items/m1") EmbyFixture.playable() else EmbyFixture.home(path) }

    @After
    fun stop() = screen.stop()

    @Test
    fun subtitleSheetShowsFontButtonLabel() {
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        // Waits for the player's clock with the overview gone, so the 字幕 clicked is the player's
        // own.
        screen.shown(decor, "00:00 / 01:00", gone = "Aliens land.")
        assertTrue(screen.click(decor, "字幕"))
        val sheet = screen.shown(decor, "管理字幕字体")
        assertTrue("subtitle sheet in $sheet", "管理字幕字体" in sheet && "在线搜索字幕" in sheet)
    }
}
