package com.lantatro.streama

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.PlayerBackend
import unnamed.PlayerSettingsStore

/**
 * The custom mpv.conf reaches mpv: with MPV as the engine, playing an item starts mpv with the saved option lines
 * (DecoderSetupFactory), and 播放 -> MPV -> 自定义 mpv 配置 then shows what that start applied.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class MpvCustomConfigStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }
    private val store get() = (screen.app.get() as AppComponent).playerSettings.get() as PlayerSettingsStore

    @After
    fun stop() = screen.stop()

    @Test
    fun savedConfigIsAppliedAtMpvStartAndReported() {
        val before = runBlocking { store.settingsFlowWrapper.first() }
        runBlocking {
            store.saveEnginePreference(PlayerBackend.MPV)
            store.saveMpvCustomConfigText("deband=yes")
        }
        try {
            val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
            screen.shown(decor, "00:00 / 01:00", gone = "Aliens land.")
            val settings = screen.openSettings("播放", 1).window.decorView
            screen.shown(settings, "MPV", gone = "关于")
            // The first MPV is the engine picked above 播放内核; the 高级 group's MPV row opens mpv's page.
            assertTrue(screen.click(settings, "MPV", 1))
            screen.shown(settings, "自定义 mpv 配置", gone = "ExoPlayer")
            assertTrue(screen.click(settings, "自定义 mpv 配置"))
            val editor = screen.shown(settings, "已应用 1 项配置", gone = "验证 TLS 证书")
            assertTrue("apply report in $editor", "已应用 1 项配置" in editor)
        } finally {
            runBlocking {
                store.saveMpvCustomConfigText(before.mpvCustomConfigText)
                store.saveEnginePreference(before.enginePreference)
            }
        }
    }
}
