package com.lantatro.streama

import dagger.internal.Provider
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * TheIntroDB's skip segments from the start, with no key saved: playing Arrival Film (TMDB id 910002) asks the service
 * (the local server answers in its place) for the film's segments with no Authorization header, and the film's intro
 * shows the 跳过片头 prompt (none where the service holds nothing); a show's episode is asked by its series' TMDB id with
 * its season and number.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class IntroDbSkipStartTest {
    /** The service's answer (null: 404, no segments held) and the media server's answers by path. */
    @Volatile private var intro: String? = intro(910002, "movie", null, null)
    @Volatile private var media: (String) -> String? = { EmbyFixture.home(it, EmbyFixture.playable().replace("\"Type\":\"Movie\",", "\"Type\":\"Movie\",\"ProviderIds\":{\"Tmdb\":\"910002\"},")) }
    private val screen = StartScreen { path, _ ->
        if (path.startsWith("/Videos/")) WAVE else if (path == "/v3/media") intro else media(path)
    }
    private val graph get() = screen.app.get() as AppComponent
    private val store get() = graph.serverCredentialStoreProvider.get() as ServerCredentialStore
    private val clientField = AppComponent::class.java.getDeclaredField("introDbClientProvider").apply { isAccessible = true }

    @After
    fun stop() = screen.stop()

    /**
     * The graph's TheIntroDB service (binding 82) is pointed at the local server, as the Trakt start test points Trakt's;
     * the Authorization header of each request it sends is kept in the list returned.
     */
    private fun serviceAtLocalServer(): List<String?> {
        store.storage.remove("theintrodb.api_key")
        val sent = CopyOnWriteArrayList<String?>()
        val http = OkHttpClient.Builder().addNetworkInterceptor { chain -> sent += chain.request().header("Authorization"); chain.proceed(chain.request()) }.build()
        val local = Retrofit.Builder().baseUrl("http://127.0.0.1:${screen.server.address.port}/v3/").client(http)
            .addConverterFactory(JsonFormats.DEFAULT.asConverterFactory("application/json".toMediaType())).build().create(IntroDbClient::class.java)
        clientField.set(graph, Provider<Any> { local })
        return sent
    }

    /**
     * The film plays (a minute of sound) inside the intro the service gave (two minutes: Robolectric's audio output may
     * take the whole minute at once), and the prompt shows.
     */
    @Test
    fun introFromTheServiceShowsTheSkipPrompt() {
        val sent = serviceAtLocalServer()
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        val player = screen.shown(decor, "跳过片头")
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /v3/media?tmdb_id=910002&type=movie ") })
        assertTrue("sent $sent", sent.isNotEmpty() && sent.all { it == null })
        assertTrue("prompt in $player", "跳过片头" in player)
    }

    /** The service holds nothing for the film (404): it is asked, and no prompt shows. */
    @Test
    fun noIntroShowsNoPrompt() {
        intro = null
        serviceAtLocalServer()
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        eventually(true) { screen.seen.any { it.startsWith("GET /v3/media?tmdb_id=910002&type=movie ") } }
        val player = screen.shown(decor, "跳过片头")
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /v3/media?tmdb_id=910002&type=movie ") })
        assertTrue("no prompt in $player", "跳过片头" !in player)
    }

    /**
     * Home -> the show (TMDB id 910003) -> 播放: Episode 1 is asked for as season 1 episode 1 of the series, and its intro
     * prompts. Its season lists it alone: at Robolectric's audio pace a longer season plays through before the answer
     * comes.
     */
    @Test
    fun episodeIsAskedByItsSeries() {
        intro = intro(910003, "tv", 1, 1)
        media = { path ->
            when (path) {
                "/Users/u1/Items/s1" -> """{"Id":"s1","Name":"Show","Type":"Series","Overview":"A show.","ProviderIds":{"Tmdb":"910003"}}"""
                "/Users/u1/Items/e1" -> EmbyFixture.episode("e1", 1)
                "/Shows/s1/Episodes" -> """{"Items":[${EmbyFixture.episode("e1", 1)}],"TotalRecordCount":1}"""
                else -> EmbyFixture.show(path) { id, n -> EmbyFixture.episode(id, n) }
            }
        }
        serviceAtLocalServer()
        val decor = screen.startAtHome("Episode 2").window.decorView
        assertTrue(screen.click(decor, "Episode 2"))
        screen.shown(decor, "A show.")
        assertTrue(screen.click(decor, "播放"))
        var player = screen.shown(decor, "跳过片头")
        for (round in 0 until 5) { if ("跳过片头" in player) break; player = screen.shown(decor, "跳过片头") }
        assertTrue("asked ${screen.seen}", screen.seen.any { it.startsWith("GET /v3/media?tmdb_id=910003&type=tv&season=1&episode=1 ") })
        assertTrue("prompt in $player", "跳过片头" in player)
    }

    private companion object {
        /** The service's answer for one title: two minutes of intro from the start. */
        fun intro(tmdbId: Int, type: String, season: Int?, episode: Int?) =
            """{"tmdb_id":$tmdbId,"type":"$type","season":$season,"episode":$episode,"intro":[{"start_ms":0,"end_ms":120000}]}"""

        /** A minute of 8 kHz 8-bit mono sound, each byte below 0x80 (the local server answers text). */
        val WAVE = "RIFF" + le(36 + 480_000) + "WAVEfmt " + le(16) + "\u0001\u0000\u0001\u0000" + le(8000) + le(8000) + "\u0001\u0000\u0008\u0000" +
            "data" + le(480_000) + "\u007f".repeat(480_000)

        fun le(value: Int) = String(CharArray(4) { ((value shr (8 * it)) and 0xff).toChar() })
    }
}
