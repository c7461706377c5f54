package com.lantatro.streama

import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Detail's 下载整季 of a show, from the start: each episode of the season is queued under its title, with the show's poster and its subtitle file. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SeasonDownloadStartTest {
    /** Episode [n] with an external subtitle file beside its video stream. */
    private fun episode(id: String, n: Int) = EmbyFixture.episode(id, n).replace(""""MediaStreams":[""",
        """"MediaStreams":[{"Type":"Subtitle","Index":2,"Codec":"srt","Language":"eng","IsExternal":true,"DeliveryUrl":"/Videos/$id/ms$id/Subtitles/2/Stream.srt"},""")

    private val screen = StartScreen { path, _ ->
        when {
            // The user may download; the show has a poster.
            path == "/Users/u1" -> """{"Id":"u1","Name":"me","Policy":{"EnableContentDownloading":true}}"""
            path == "/Users/u1/Items/s1" -> """{"Id":"s1","Name":"Show","Type":"Series","Overview":"A show.","ImageTags":{"Primary":"p"}}"""
            // The episodes' videos and subtitle files, for the downloads the host runs.
            path.startsWith("/Videos/") -> "1\n00:00:01,000 --> 00:00:02,000\nHi\n"
            else -> EmbyFixture.show(path, ::episode)
        }
    }

    @After
    fun stop() = screen.stop()

    @Test
    fun seasonDownloadNamesEachEpisodeFromItsTitle() {
        val sql = screen.database.openHelper.writableDatabase
        sql.execSQL("DELETE FROM download_tasks")
        val decor = screen.startAtHome("Episode 2").window.decorView
        assertTrue(screen.click(decor, "Episode 2"))
        screen.shown(decor, "A show.")
        assertTrue("more button", screen.clickMore(decor))
        // The menu is a popup window of its own.
        val popup = screen.dialog()!!.window!!.decorView
        val menu = screen.shown(popup, "下载整季")
        assertTrue("menu in $menu", screen.click(popup, "下载整季"))
        fun tasks() = sql.query("SELECT id, fileName, posterUrl FROM download_tasks ORDER BY fileName").use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }
        val names = listOf("Show-Episode-1.mp4", "Show-Episode-2.mp4", "Show-Episode-3.mp4")
        assertEquals(names, eventually(names, 10_000) { tasks().map { it[1] } })
        val (id, _, poster) = tasks().first()
        assertTrue(poster, poster.contains("/Items/s1/Images/Primary"))
        // The episode's subtitle file goes to the download's work with it.
        val workManager = WorkManagerImpl.getInstance(screen.app)
        val work = workManager.getWorkInfosByTag(id).get().single()
        val input = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        assertEquals(listOf("/Videos/e1/mse1/Subtitles/2/Stream.srt"), input.getStringArray("subtitle_urls")!!.map { it.substringAfter(screen.server.address.port.toString()) })
    }
}
