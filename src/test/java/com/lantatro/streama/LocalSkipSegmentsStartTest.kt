package com.lantatro.streama

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import unnamed.HiltViewModelFactories
import unnamed.LocalSkipSegments
import unnamed.MediaViewModel
import unnamed.SkipSegmentSetting
import unnamed.localSkipSegmentsDataStore
import unnamed.parseSegments
import unnamed.segmentsKey

/** The player's 本地跳过片段 panel, reached from the start: Detail's 播放, then the overlay's button. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class LocalSkipSegmentsStartTest {
    private val screen = StartScreen { path, _ -> if (path == "/Users/u1/Items/m1") EmbyFixture.playable() else EmbyFixture.home(path) }

    @After
    fun stop() = screen.stop()

    private fun stored(activity: MainActivity): Map<String, LocalSkipSegments> = runBlocking {
        parseSegments(activity.applicationContext.localSkipSegmentsDataStore.data.first()[segmentsKey])
    }

    /**
     * 片头 on with its end from 使用当前位置 at 00:00 is refused on 保存 (片头时间无效: an enabled segment needs its end after its
     * start; nothing is stored). After 快进 (00:10) 使用当前位置 sets the end to 10 s and 保存 stores the film's intro 0–10 s;
     * the player's view model holds it for its skip check. 清除 removes the film's entry (there too)
     * and the panel, drawn over the stored entry, falls back to its defaults.
     */
    @Test
    fun savedIntroIsStoredAndSkipped() {
        val activity = screen.play("Arrival Film", "Aliens land.")
        val decor = activity.window.decorView
        screen.shown(decor, "00:00 / 01:00", gone = "Aliens land.")
        assertTrue(screen.click(decor, "本地跳过片段"))
        val panel = screen.shown(decor, "片头开始")
        assertTrue("panel in $panel", "片尾结束" in panel && "使用当前位置" in panel && "保存" in panel && "清除" in panel)

        assertTrue(screen.toggle(decor, "片头"))
        screen.shown(decor, "片头开始")
        assertTrue(screen.click(decor, "使用当前位置", 1))
        assertTrue(screen.click(decor, "保存"))
        val refused = screen.shown(decor, "片头时间无效")
        assertTrue("message in $refused", "片头时间无效" in refused)
        assertEquals(null, stored(activity)["m1"])

        assertTrue(screen.click(decor, "快进"))
        screen.shown(decor, "00:10 / 01:00")
        assertTrue(screen.click(decor, "使用当前位置", 1))
        assertTrue(screen.click(decor, "保存"))
        val saved = SkipSegmentSetting(true, 0L, 10_000L)
        assertEquals(saved, eventually(saved) { stored(activity)["m1"]?.intro })
        val kept = screen.shown(decor, "片头结束")
        assertEquals("00:10", kept.getOrNull(kept.indexOf("片头结束") + 1))
        assertEquals(false, stored(activity)["m1"]?.outro?.enabled)
        // The player's view model reads the store: its skip check (updateSkipSegment) now has the film's intro.
        val player = ViewModelProvider(activity, HiltViewModelFactories.forActivity(activity))[MediaViewModel::class.java]
        assertEquals(saved, eventually(saved) { player.localSkipSegments["m1"]?.intro })

        assertTrue(screen.click(decor, "清除"))
        assertEquals(null, eventually(null) { stored(activity)["m1"] })
        assertEquals(null, eventually(null) { player.localSkipSegments["m1"] })
        // With no stored entry the panel starts over from its defaults: the intro ends at the film's end again.
        val cleared = screen.shown(decor, "片头结束")
        assertEquals("01:00", cleared.getOrNull(cleared.indexOf("片头结束") + 1))
    }
}
