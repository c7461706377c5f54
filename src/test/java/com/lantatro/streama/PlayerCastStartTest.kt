package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The player's 投屏 from the start (home -> Arrival Film -> 播放): the device picker, searching, and its 取消. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PlayerCastStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
            "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Movies","CollectionType":"movies"}]}"""
            "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","RunTimeTicks":600000000,""" +
                """"MediaSources":[{"Id":"ms1","Container":"mp4","Path":"/m/arrival.mp4","Protocol":"File",""" +
                """"MediaStreams":[{"Type":"Video","Index":0,"Codec":"h264","Width":1920,"Height":1080}]}]}"""
            "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ImageTags":{"Primary":"p"},"BackdropImageTags":["b"]}],"TotalRecordCount":1}"""
            else -> null
        }
    }

    @After
    fun stop() = screen.stop()

    /** 投屏 opens the device picker (a window of its own) searching for devices; 取消 closes it, the player stays. */
    @Test
    fun castPickerSearchesAndCancels() {
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "Arrival Film"))
        screen.shown(decor, "Aliens land.")
        assertTrue(screen.click(decor, "播放"))
        screen.shown(decor, "投屏", gone = "Aliens land.")
        assertTrue(screen.click(decor, "投屏"))
        var dialog: android.app.Dialog? = null
        for (round in 0 until 20) {
            StartLauncher.settle()
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
            if (dialog != null) break
            Thread.sleep(100)
        }
        val window = dialog?.window?.decorView
        assertTrue("no picker: ${screen.shown(decor, "投屏到设备")}", window != null)
        val picker = screen.shown(window!!, "投屏到设备")
        assertTrue("picker in $picker", "正在搜索附近设备…请确认电视与手机连接同一 Wi-Fi" in picker && "取消" in picker)
        assertTrue(screen.click(window, "取消"))
        val player = screen.shown(decor, "手势控制")
        assertTrue("player in $player", "手势控制" in player && "Aliens land." !in player && !dialog!!.isShowing)
    }
}
