package com.lantatro.streama

import com.sun.net.httpserver.HttpServer
import dagger.internal.Provider
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppComponent
import unnamed.IntroDbClient
import unnamed.JsonFormats
import unnamed.ServerCredentialStore

/**
 * The player's TheIntroDB submit panel from the start: 本地跳过片段 -> 提交片头片尾时间 with a key saved; the intro's 提交
 * reaches the service (a local server in its place) with the key, the same segment again is refused (409), and an
 * end before the start is refused by the form.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class IntroDbSubmitStartTest {
    private val screen = StartScreen { path, _ ->
        EmbyFixture.home(path, EmbyFixture.playable().replace("\"Type\":\"Movie\",", "\"Type\":\"Movie\",\"ProviderIds\":{\"Tmdb\":\"910002\"},"))
    }
    /** Each submit the service got: its Authorization header and body. */
    private val submits = CopyOnWriteArrayList<String>()
    /** TheIntroDB's stand-in: a segment is taken once (201), sent again it is refused (409); it holds no segments (404). */
    private val service = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v3/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            val seenBefore = submits.any { it.endsWith(body) }
            if (ex.requestURI.path == "/v3/submit") submits += "${ex.requestHeaders.getFirst("Authorization")} $body"
            val (status, reply) = when {
                ex.requestURI.path != "/v3/submit" -> 404 to """{"message":"no segments"}"""
                seenBefore -> 409 to """{"message":"segment already submitted"}"""
                else -> 201 to """{"message":"submitted"}"""
            }
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, reply.length.toLong())
            ex.responseBody.use { it.write(reply.encodeToByteArray()) }
        }
        start()
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore

    @After
    fun stop() {
        screen.stop()
        service.stop(0)
        store.storage.remove("theintrodb.api_key")
    }

    @Test
    fun introIsSubmittedWithTheKey() {
        // The graph's TheIntroDB service (binding 82, which the submitter of binding 81 takes) at the local stand-in.
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${service.address.port}/v3/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(IntroDbClient::class.java)
        listOf("introDbClient", "introDbClientProvider").forEach { AppComponent::class.java.getDeclaredField(it).apply { isAccessible = true }.set(graph, Provider<Any> { local }) }
        store.storage.put("theintrodb.api_key", "k1")
        val activity = screen.play("Arrival Film", "Aliens land.")
        val decor = activity.window.decorView
        screen.shown(decor, "00:00 / 01:00", gone = "Aliens land.")
        assertTrue(screen.click(decor, "本地跳过片段"))
        screen.shown(decor, "片头开始")
        assertTrue(screen.click(decor, "提交片头片尾时间"))
        val panel = screen.shown(decor, "已配置 API 密钥")
        assertTrue("panel in $panel", "已配置 API 密钥" in panel && "片头" in panel && "片尾" in panel && "使用当前位置" in panel)

        // The intro from 00:00 to 00:30 (its end field, the second), sent with the key.
        screen.type(decor, 1, "00:30")
        assertTrue(screen.click(decor, "提交"))
        assertEquals(1, eventually(1) { submits.size })
        val sent = submits[0]
        assertTrue("sent $sent", sent.startsWith("Bearer k1 ") && "\"tmdb_id\":910002" in sent && "\"segment\":\"intro\"" in sent &&
            "\"start_ms\":0," in sent && "\"end_ms\":30000," in sent)

        // The same segment again (once the first is answered and 提交 is enabled again): the service's 409 is shown.
        assertTrue(eventually(true) { screen.click(decor, "提交") })
        val refused = screen.shown(decor, "该片段已提交过")
        assertTrue("answer in $refused", "该片段已提交过" in refused && submits.size == 2)

        // A start after the end is refused by the form: its message shows and nothing is sent.
        screen.type(decor, 0, "00:40")
        assertTrue(screen.click(decor, "提交"))
        val invalid = screen.shown(decor, "结束时间必须晚于开始时间")
        assertTrue("message in $invalid", "结束时间必须晚于开始时间" in invalid)
        assertEquals(2, submits.size)
    }
}
