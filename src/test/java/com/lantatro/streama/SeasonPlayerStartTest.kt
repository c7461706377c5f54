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
    private fun episode(id: String, n: Int) = """{"Id":"$id","Name":"Episode $n","Type":"Episode","SeriesId":"s1","SeriesName":"Show",""" +
        """"SeasonId":"se1","IndexNumber":$n,"ParentIndexNumber":1,"RunTimeTicks":600000000,"Overview":"Part $n.","MediaSources":[{"Id":"ms$id",""" +
        """"Container":"mp4","Path":"/m/$id.mp4","Protocol":"File","MediaStreams":[{"Type":"Video","Index":0,"Codec":"h264"}]}]}"""

    private val screen = StartScreen { path, _ ->
        when (path) {
            "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
            "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Shows","CollectionType":"tvshows"}]}"""
            "/Users/u1/Items/e1", "/Users/u1/Items/e2", "/Users/u1/Items/e3" -> path.last().let { episode("e$it", it.digitToInt()) }
            "/Users/u1/Items/s1" -> """{"Id":"s1","Name":"Show","Type":"Series","Overview":"A show."}"""
            "/Shows/s1/Seasons" -> """{"Items":[{"Id":"se1","Name":"Season 1","Type":"Season","IndexNumber":1,"SeriesId":"s1"}],"TotalRecordCount":1}"""
            "/Shows/s1/Episodes" -> """{"Items":[${episode("e1", 1)},${episode("e2", 2)},${episode("e3", 3)}],"TotalRecordCount":3}"""
            "/Users/u1/Items" -> """{"Items":[${episode("e2", 2)}],"TotalRecordCount":1}"""
            else -> null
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
        val end = System.currentTimeMillis() + 5_000
        while (screen.seen.none { it.startsWith("GET /Videos/e3/stream") } && System.currentTimeMillis() < end) { StartLauncher.settle(); Thread.sleep(50) }
        assertTrue("${screen.seen}", screen.seen.any { it.startsWith("GET /Videos/e3/stream") })
        val playing = screen.shown(decor, "S1 E3 Episode 3")
        assertTrue("episode 3 in $playing", "S1 E3 Episode 3" in playing)
    }
}
