package com.lantatro.streama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ServerCredentialStore

/** 设置 -> 服务与组件 -> TheIntroDB, reached from the start: the key saved there is the one the player's submit reads. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class IntroDbSettingsStartTest {
    private val screen = StartScreen { _, _ -> null }
    private val graph get() = screen.app.get() as AppComponent

    @After
    fun stop() = screen.stop()

    /**
     * 服务与组件 lists TheIntroDB after Trakt and TMDB; its page, with no key saved, says the key is optional, and a
     * typed key, saved, is kept (trimmed) under theintrodb.api_key (removed after: the store is one per process).
     */
    @Test
    fun servicesOpenIntroDbPageAndSaveKey() {
        val secure = (graph.serverCredentialStoreProvider.get() as ServerCredentialStore).storage
        try {
            val decor = screen.openSettings("服务与组件").window.decorView
            val services = screen.shown(decor, "TheIntroDB", gone = "关于")
            assertEquals(listOf("Trakt", "TMDB", "TheIntroDB"), services.filter { it in setOf("Trakt", "TMDB", "TheIntroDB") })
            assertTrue(screen.click(decor, "TheIntroDB"))
            val page = screen.shown(decor, "API Key 可选", gone = "Trakt")
            assertTrue("TheIntroDB page in $page", "获取 TheIntroDB API Key" in page && "保存" in page)
            screen.type(decor, 0, " intro-key ")
            assertTrue(screen.click(decor, "保存"))
            assertEquals("intro-key", eventually("intro-key") { secure.get("theintrodb.api_key") })
            assertTrue("saved", "已配置 API Key" in screen.shown(decor, "已配置 API Key"))
        } finally {
            secure.remove("theintrodb.api_key")
        }
    }
}
