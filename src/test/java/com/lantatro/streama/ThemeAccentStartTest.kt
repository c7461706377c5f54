package com.lantatro.streama

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.themeDataStore

/** The start's theme follows the saved appearance settings: with 莫奈取色 on and the accent 绿色, the app's primary colour is that green. */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ThemeAccentStartTest {
    private val screen = StartScreen { _, _ -> null }

    /** The theme settings are one store per process: cleared again for the tests after this one. */
    @After
    fun stop() {
        screen.stop()
        runBlocking { screen.app.themeDataStore.edit { it.clear() } }
    }

    /** Pixels of [color] in the window as drawn now. */
    private fun pixels(decor: android.view.View, color: Long): Int {
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        var count = 0
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) if (bitmap.getPixel(x, y) == color.toInt()) count++
        return count
    }

    /** 设置 -> 外观 with use_monet and accent_color Green saved: the page names 绿色 and its switches are drawn in 43A047. */
    @Test
    fun monetAccentColoursTheApp() {
        runBlocking {
            screen.app.themeDataStore.edit {
                it.clear()
                it[stringPreferencesKey("color_mode")] = "Light"
                it[booleanPreferencesKey("use_monet")] = true
                it[stringPreferencesKey("accent_color")] = "Green"
            }
        }
        val decor = screen.openSettings("外观", 1).window.decorView
        val page = screen.shown(decor, "绿色", gone = "关于")
        assertTrue("appearance page in $page", "主题色" in page && "绿色" in page)
        var green = 0
        for (round in 0 until 5) {
            StartLauncher.settle()
            green = pixels(decor, 0xFF43A047)
            if (green > 0) break
        }
        assertTrue("green pixels $green", green > 0)
    }
}
