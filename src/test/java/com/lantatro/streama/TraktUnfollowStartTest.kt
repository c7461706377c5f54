package com.lantatro.streama

import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.LoginField
import unnamed.SourceRepository

/** 热门 -> Trakt's calendar of a Trakt username (免登录), kept from an earlier sync, and an airing's 取消追踪. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class TraktUnfollowStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path) }
    private val graph get() = screen.app.get() as AppComponent
    private val calendar get() = SourceRepository(screen.app)

    @After
    fun stop() {
        screen.stop()
        runBlocking {
            graph.mediaCache().clearAll()
            calendar.saveMode(LoginField.Account)
            calendar.saveCustomValue("")
        }
    }

    /** Without an account only this device forgets the show: its airings leave the calendar, and the page says so. */
    @Test
    fun unfollowWithoutAccountIsLocalOnly() {
        runBlocking {
            calendar.saveMode(LoginField.Username)
            calendar.saveCustomValue("viewer")
            val airs = Instant.now().plusSeconds(86_400).toString()
            val item = TraktCalendarItemCacheDto("Severance", "Severance", "S02E05", "", airs, 95396, null, null, null, 2, 5)
            graph.mediaCache().saveCalendarGroups(arrayListOf(TraktCalendarGroupCacheDto("tomorrow", arrayListOf(item))))
        }
        val decor = screen.startAtHome("Arrival Film").window.decorView
        assertTrue(screen.click(decor, "热门"))
        screen.shown(decor, "还没有观看记录")
        assertTrue(screen.click(decor, "Trakt"))
        screen.shown(decor, "Severance")
        assertTrue(screen.longClick(decor, "Severance"))
        screen.shown(decor, "取消追踪")
        assertTrue(screen.click(decor, "取消追踪"))
        val page = screen.shown(decor, "已取消追更：Severance（免登录模式仅本机生效）", gone = "S02E05")
        assertTrue("unfollowed in $page", "已取消追更：Severance（免登录模式仅本机生效）" in page && "S02E05" !in page)
        assertTrue(screen.seen.toString(), screen.seen.none { it.startsWith("POST /sync/history/remove") })
    }
}
