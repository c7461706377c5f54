package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A show's episode played from the start: the player holds its season, and the 选集 drawer switches to another episode. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SeasonPlayerStartTest {
    private fun episode(id: String, n: Int) = EmbyFixture.episode(id, n, """"Overview":"Part $n.",""")

    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/u1/Items/e1", "/Users/u1/Items/e2", "/Users/u1/Items/e3" -> path.last().let { episode("e$it", it.digitToInt()) }
            else -> EmbyFixture.show(path, ::episode)
        }
    }

    @After
    fun stop() = screen.stop()

    /** Home -> the episode's show -> 播放: the player offers 选集; its drawer lists the season with the playing episode marked, and Episode 3 is then played. */
    @Test
    fun episodeDrawerPlaysAnotherEpisode() {
        val decor = screen.startAtHome("Episode 2").window.decorView
        assertTrue(screen.click(decor, "Episode 2"))
        val detail = screen.shown(decor, "A show.")
        assertTrue("show in $detail", "播放" in detail)
        assertTrue(screen.click(decor, "播放"))
        val player = screen.shown(decor, "选集", gone = "A show.")
        assertTrue("player in $player ${screen.seen}", "选集" in player && "下一集" in player)
        assertTrue(screen.click(decor, "选集"))
        val drawer = screen.shown(decor, "Episode 3")
        assertTrue("drawer in $drawer", "✓ Episode 1" in drawer && "Episode 2" in drawer)
        assertTrue(screen.click(decor, "Episode 3"))
        eventually(true) { screen.seen.any { it.startsWith("GET /Videos/e3/stream") } }
        assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /Videos/e3/stream") })
        val playing = screen.shown(decor, "S1 E3 Episode 3")
        assertTrue("episode 3 in $playing", "S1 E3 Episode 3" in playing)
    }
}
