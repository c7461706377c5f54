package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The player's 投屏 from the start (home -> Arrival Film -> 播放): the device picker, searching, and its 取消. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerCastStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }

    init {
        // 投屏 starts the DLNA search: it goes to this machine, where no renderer answers (kept for the JVM, so a
        // search still running from this app goes there too).
        System.setProperty("streama.ssdp.address", "127.0.0.1")
    }

    @After
    fun stop() = screen.stop()

    /** 投屏 opens the device picker (a window of its own) searching for devices; 取消 closes it, the player stays. */
    @Test
    fun castPickerSearchesAndCancels() {
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        screen.shown(decor, "投屏", gone = "Aliens land.")
        assertTrue(screen.click(decor, "投屏"))
        val dialog = screen.dialog()
        val window = dialog?.window?.decorView
        assertTrue("no picker: ${screen.shown(decor, "投屏到设备")}", window != null)
        val picker = screen.shown(window!!, "投屏到设备")
        assertTrue("picker in $picker", "正在搜索附近设备…请确认电视与手机连接同一 Wi-Fi" in picker && "取消" in picker)
        assertTrue(screen.click(window, "取消"))
        val player = screen.shown(decor, "手势控制")
        assertTrue("player in $player", "手势控制" in player && "Aliens land." !in player && !dialog!!.isShowing)
    }
}
