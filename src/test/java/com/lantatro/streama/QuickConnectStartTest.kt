package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jellyfin Quick Connect from the server form: a kept Jellyfin server's 编辑 form offers Quick Connect; the code shows, the
 * server answers Authenticated, the form signs in with the secret and 保存 keeps the server's new user without a password
 * login. (The add-server form opens for Emby only: the first commit's type picker is in no file.)
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class QuickConnectStartTest {
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/System/Info/Public" -> """{"ServerName":"Fin","Version":"10.9.0","Id":"j1"}"""
            "/QuickConnect/Initiate" -> """{"Secret":"sec1","Code":"481516"}"""
            "/QuickConnect/Status" -> """{"Secret":"sec1","Code":"481516","Authenticated":true,"State":"Authenticated"}"""
            "/Users/AuthenticateWithQuickConnect" -> """{"AccessToken":"tok1","ServerId":"j1","User":{"Id":"u1","Name":"finuser","ServerId":"j1"}}"""
            "/Users/u1", "/Users/Me" -> """{"Id":"u1","Name":"finuser"}"""
            "/Items/Counts" -> """{"MovieCount":1,"SeriesCount":0,"EpisodeCount":0}"""
            else -> null
        }
    }

    @After
    fun stop() = screen.stop()

    @Test
    fun quickConnectSignsInAndSaves() {
        val decor = screen.startEmpty().window.decorView
        screen.keepServer("j1")
        screen.database.openHelper.writableDatabase.execSQL("UPDATE emby_servers SET providerType = 'JELLYFIN'")
        assertTrue(screen.click(decor, "媒体库"))
        screen.shown(decor, "服务器操作")
        assertTrue(screen.click(decor, "服务器操作"))
        screen.shown(decor, "修改密码")
        assertTrue(screen.click(decor, "编辑"))
        val form = screen.shown(decor, "Quick Connect 登录（免密码）")
        assertTrue("button in $form", "编辑服务器" in form && "Jellyfin" in form)
        assertTrue(screen.click(decor, "Quick Connect 登录（免密码）"))
        val code = screen.shown(decor, "481516")
        assertTrue("code in $code", "481516" in code && "取消" in code && code.any { it.startsWith("等待授权… 剩余 ") })
        // The dialog polls every 3 s; the server answers Authenticated, the secret signs in.
        eventually(true, 15_000L) { screen.seen.any { it.startsWith("POST /Users/AuthenticateWithQuickConnect") && "sec1" in it } }
        val signedIn = screen.shown(decor, "✓ 已通过 Quick Connect 登录", gone = "481516")
        assertTrue("signed in in $signedIn", "✓ 已通过 Quick Connect 登录" in signedIn && "Quick Connect 登录成功：finuser" in signedIn && "481516" !in signedIn)
        assertTrue(screen.seen.any { it.startsWith("GET /QuickConnect/Status?secret=sec1") })
        assertTrue(screen.click(decor, "保存"))
        val user = eventually("finuser", 10_000L) {
            screen.database.openHelper.readableDatabase.query("SELECT username FROM emby_servers")
                .use { c -> if (c.moveToFirst()) c.getString(0) else null }
        }
        assertEquals("finuser", user)
        assertTrue("no password login in ${screen.seen}", screen.seen.none { it.startsWith("POST /Users/AuthenticateByName") })
    }
}
