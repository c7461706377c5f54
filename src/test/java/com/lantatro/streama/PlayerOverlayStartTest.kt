package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player's frame from the start: the screen lock (home -> Arrival Film -> 播放), and a stream link whose load fails. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerOverlayStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }

    @After
    fun stop() = screen.stop()

    /** 锁定 hides every control but 解锁; 解锁 brings them back. */
    @Test
    fun lockHidesControlsUntilUnlocked() {
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        val player = screen.shown(decor, "锁定", gone = "Aliens land.")
        assertTrue("player in $player", "快退" in player && "锁定" in player)
        assertTrue(screen.click(decor, "锁定"))
        val locked = screen.shown(decor, "解锁", gone = "快退")
        assertTrue("locked in $locked", "解锁" in locked && "快退" !in locked && "音轨" !in locked)
        assertTrue(screen.click(decor, "解锁"))
        val unlocked = screen.shown(decor, "快退", gone = "解锁")
        assertTrue("unlocked in $unlocked", "快退" in unlocked && "锁定" in unlocked)
    }

    /**
     * A stream link the player cannot reach: its load fails and the 播放失败 dialog (a window of its own) says the server could
     * not be reached; 取消 leaves the player's controls.
     */
    @Test
    fun unreachableStreamShowsPlaybackFailure() {
        val activity = screen.launch(StartLauncher.startIntent(android.content.Intent.ACTION_VIEW, "http://127.0.0.1:1/live/index.m3u8", "application/x-mpegURL"))
        val dialog = screen.dialog()
        val window = dialog?.window?.decorView
        assertTrue("no dialog: ${screen.shown(activity.window.decorView, "播放失败")}", window != null)
        val failed = screen.shown(window!!, "播放失败")
        assertTrue("failure in $failed", "无法连接服务器，请检查网络或线路。" in failed && "取消" in failed)
        assertTrue(screen.click(window, "取消"))
        val player = screen.shown(activity.window.decorView, "快退")
        assertTrue("player in $player", "快退" in player && !dialog!!.isShowing)
    }
}
