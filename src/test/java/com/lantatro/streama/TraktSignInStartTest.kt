package com.lantatro.streama

import android.content.Intent
import android.net.Uri
import com.lantatro.streama.feature.trakt.presentation.auth.TraktAuthCallbackActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppComponent
import unnamed.JsonFormats
import unnamed.ServerCredentialStore
import unnamed.TraktApi
import unnamed.TraktAuthManager
import unnamed.TraktSyncRepository

/**
 * 设置 -> 服务与组件 -> Trakt -> Trakt 账号 -> 登录 Trakt, signed out, with the Trakt service answered by the local server:
 * the browser's redirect streama://trakt-auth?code=... reaches the callback activity, whose code exchange signs in.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class TraktSignInStartTest {
    private val screen = StartScreen { path, body ->
        when {
            path == "/oauth/token" && "\"code\":\"c1\"" in body -> """{"access_token":"tok","refresh_token":"ref","expires_in":86400,"created_at":1700000000}"""
            path == "/users/settings" -> """{"user":{"username":"viewer","name":"Night Viewer","ids":{"slug":"viewer"}},"account":{"timezone":"UTC"}}"""
            else -> null
        }
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
    private val tokenKeys = listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at")

    @After
    fun stop() {
        screen.stop()
        tokenKeys.forEach { store.storage.remove(it) }
    }

    /** The Trakt client of the app's graph pointed at the local server (the auth manager's and the repository's). */
    private fun answerLocally() {
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(TraktApi::class.java)
        TraktAuthManager::class.java.getDeclaredField("traktApi").apply { isAccessible = true }.set(graph.traktAuthManagerProvider.get(), local)
        for (name in listOf("traktApi", "traktAuthApi")) {
            TraktSyncRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(graph.apiClientHolderProvider.get(), local)
        }
    }

    /** MainActivity's controller, as the start started it (the browser in front stops it; the callback brings it back). */
    @Suppress("UNCHECKED_CAST")
    private fun mainController() =
        (StartScreen::class.java.getDeclaredField("started").apply { isAccessible = true }.get(screen) as List<ActivityController<MainActivity>>).last()

    /**
     * 登录 Trakt opens Trakt's authorize page asking for the streama://trakt-auth redirect; that link opens the callback
     * activity, which exchanges the code, keeps the token, reads the profile and opens the main screen again; back there,
     * the account page shows the signed-in user.
     */
    @Test
    fun signInCompletesThroughCallback() {
        tokenKeys.forEach { store.storage.remove(it) }
        answerLocally()
        val main = screen.openSettings("服务与组件")
        val decor = main.window.decorView
        screen.shown(decor, "TMDB", gone = "关于")
        assertTrue(screen.click(decor, "Trakt"))
        screen.shown(decor, "Trakt 账号", gone = "TMDB")
        assertTrue(screen.click(decor, "Trakt 账号"))
        screen.shown(decor, "登录 Trakt")
        assertTrue(screen.click(decor, "登录 Trakt"))
        val browser = shadowOf(screen.app).nextStartedActivity
        assertEquals("https://trakt.tv/oauth/authorize", browser.data.toString().substringBefore('?'))
        assertEquals("streama://trakt-auth", browser.data!!.getQueryParameter("redirect_uri"))
        mainController().pause().stop()

        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("streama://trakt-auth?code=c1")).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = screen.app.packageManager.resolveActivity(redirect, 0)!!.activityInfo
        assertEquals(TraktAuthCallbackActivity::class.java.name, handler.name)
        val callback = Robolectric.buildActivity(TraktAuthCallbackActivity::class.java, redirect).setup()
        val reopened = eventually(true) { callback.get().isFinishing }.let { shadowOf(screen.app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, reopened.component!!.className)
        assertEquals("tok", eventually("tok") { store.getTraktToken()?.accessToken })
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /users/settings") })
        callback.pause().stop().destroy()

        mainController().restart().newIntent(reopened).resume()
        val page = screen.shown(decor, "已连接")
        for (text in listOf("已连接", "Night Viewer", "@viewer", "退出登录")) assertTrue("$text in $page", text in page)
    }
}
