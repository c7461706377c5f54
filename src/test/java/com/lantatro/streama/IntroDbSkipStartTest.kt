package com.lantatro.streama

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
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
import unnamed.ay5

/**
 * TheIntroDB's skip segments from the start: with a key saved, playing Arrival Film (TMDB id 910002) asks the service
 * (the local server answers in its place) for the film's segments, and the film's intro shows the 跳过片头 prompt.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class IntroDbSkipStartTest {
    private val screen = StartScreen { path, _ ->
        if (path.startsWith("/Videos/m1/")) WAVE
        else if (path == "/v3/media") """{"tmdb_id":910002,"type":"movie","season":null,"episode":null,"intro":[{"start_ms":0,"end_ms":120000}]}"""
        else EmbyFixture.home(path, EmbyFixture.playable().replace("\"Type\":\"Movie\",", "\"Type\":\"Movie\",\"ProviderIds\":{\"Tmdb\":\"910002\"},"))
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
    private val clientField = AppComponent::class.java.getDeclaredField("introDbClientProvider").apply { isAccessible = true }

    @After
    fun stop() {
        screen.stop()
        store.storage.remove("theintrodb.api_key")
    }

    /**
     * The graph's TheIntroDB service (binding 82) is pointed at the local server, as the Trakt start test points Trakt's;
     * the film plays (a minute of sound) inside the intro the service gave (two minutes: Robolectric's audio output may
     * take the whole minute at once), and the prompt shows.
     */
    @Test
    fun introFromTheServiceShowsTheSkipPrompt() {
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/v3/").client(OkHttpClient())
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(IntroDbClient::class.java)
        clientField.set(graph, ay5<Any> { local })
        store.storage.put("theintrodb.api_key", "k1")
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        val player = screen.shown(decor, "跳过片头")
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /v3/media?tmdb_id=910002&type=movie ") })
        assertTrue("prompt in $player", "跳过片头" in player)
    }

    private companion object {
        /** A minute of 8 kHz 8-bit mono sound, each byte below 0x80 (the local server answers text). */
        val WAVE = "RIFF" + le(36 + 480_000) + "WAVEfmt " + le(16) + "\u0001\u0000\u0001\u0000" + le(8000) + le(8000) + "\u0001\u0000\u0008\u0000" +
            "data" + le(480_000) + "\u007f".repeat(480_000)

        fun le(value: Int) = String(CharArray(4) { ((value shr (8 * it)) and 0xff).toChar() })
    }
}
