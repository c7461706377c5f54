/*
 * Drives the player's danmaku panel through a StartScreen whose fake server answers both Emby item
 * requests and a dandanplay-like API under /dm. The test saves one enabled danmaku source pointing
 * at that server and plays Episode 2. It then walks the panel from search to the show to an
 * episode, and checks three things: the comment request reached the server, the bound title shows,
 * and the match row is stored in danmaku_episode_matches. The source list read before the change
 * is written back in finally, so the saved source does not carry over into later tests.
 */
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
import unnamed.DanmakuSource
import unnamed.DanmakuSourceType
import unnamed.PlayerSettingsStore

/**
 * Danmaku in the player, from the start with a local danmaku source (a dandanplay-like API on the test's server) kept:
 * the panel's 搜索弹幕 finds the show, its episode is bound to the playing one and its comments are loaded.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class DanmakuPlayerStartTest {
    /**
     * Wraps EmbyFixture.episode so it can be passed as ::episode to EmbyFixture.show and also
     * answer direct item requests.
     */
    private fun episode(id: String, n: Int) = EmbyFixture.episode(id, n)
    /**
     * A JSON fragment without braces, spliced into several responses through string templates.
     */
    private val ok = """"success":true,"errorCode":0,"errorMessage":"""""
    /**
     * Shared by the search result and the bangumi response, so both describe the same show with
     * animeId 100, which the bangumi path below must match.
     */
    private val anime = """"animeId":100,"bangumiId":"b100","animeTitle":"Show Danmaku","type":"tvseries","typeDescription":"TV动画","imageUrl":"""""

    private val screen = StartScreen { path, _ ->
        when {
            // The item id ends in one digit: /Users/u1/Items/e2 gives path.last() '2', so this
            // returns episode("e2", 2). Ids past 9 would not parse this way.
            path.startsWith("/Users/u1/Items/e") -> path.last().let { episode("e$it", it.digitToInt()) }
            // One anime with episodeCount 3 and typeDescription TV动画; the results row joins these
            // with the source name as "TV动画 · 3 集 · 本地源".
            path == "/dm/api/v2/search/anime" -> """{$ok,"animes":[{$anime,"startDate":"2020-01-01T00:00:00","year":2020,"episodeCount":3,"rating":0.0,"isFavorited":false}]}"""
            path == "/dm/api/v2/bangumi/100" -> """{$ok,"bangumi":{$anime,"episodes":[{"episodeId":1000101,"episodeTitle":"第1话 Start","episodeNumber":"1"},""" +
                """{"episodeId":1000102,"episodeTitle":"第2话 Middle","episodeNumber":"2"},{"episodeId":1000103,"episodeTitle":"第3话 End","episodeNumber":"3"}]}}"""
            // Only episode 1000102 (第2话 Middle) has comments, so this request appears only after
            // that episode is picked.
            path == "/dm/api/v2/comment/1000102" -> """{"count":2,"comments":[{"cid":1,"p":"1.00,1,16777215,0","m":"hello"},{"cid":2,"p":"2.00,5,16711680,0","m":"world"}]}"""
            // Any other dandanplay-like path gets a success envelope with no matches and no
            // animes.
            path.startsWith("/dm/api/v2/") -> """{$ok,"isMatched":false,"matches":[],"animes":[]}"""
            else -> EmbyFixture.show(path, ::episode)
        }
    }
    private val store get() = (screen.app.get() as AppComponent).playerSettings.get() as PlayerSettingsStore

    @After
    fun stop() = screen.stop()

    /** 弹幕 -> 搜索弹幕 -> the show -> 第2话 Middle: that episode's comments are fetched and the binding is kept. */
    @Test
    fun searchBindsEpisodeAndLoadsComments() {
        // Read before anything is saved, so finally can restore exactly this list.
        val before = runBlocking { store.settingsFlowWrapper.first().danmakuSources }
        try {
            runBlocking {
                // The base URL ends in /dm, so the client's api/v2 paths reach the test server as
                // /dm/api/v2/... and match the branches above.
                store.saveDanmakuSources(arrayListOf(DanmakuSource("本地源", "http://127.0.0.1:${screen.server.address.port}/dm", true, DanmakuSourceType.DANDANPLAY, "", false)))
            }
            val decor = screen.play("Episode 2", "A show.").window.decorView
            screen.shown(decor, "S1 E1 Episode 1", gone = "A show.")
            assertTrue(screen.click(decor, "弹幕"))
            val panel = screen.shown(decor, "搜索弹幕")
            assertTrue("panel in $panel", "搜索弹幕" in panel)
            assertTrue(screen.click(decor, "搜索弹幕"))
            val results = screen.shown(decor, "Show Danmaku")
            assertTrue("results in $results", "TV动画 · 3 集 · 本地源" in results)
            assertTrue(screen.click(decor, "Show Danmaku"))
            screen.shown(decor, "第2话 Middle")
            assertTrue(screen.click(decor, "第2话 Middle"))
            // The comment fetch follows the click asynchronously, so it is polled for up to ten
            // seconds; the assert repeats the check with every /dm/ request in its message.
            eventually(true, 10_000) { screen.seen.any { it.startsWith("GET /dm/api/v2/comment/1000102") } }
            assertTrue(screen.seen.filter { "/dm/" in it }.toString(), screen.seen.any { it.startsWith("GET /dm/api/v2/comment/1000102") })
            val bound = screen.shown(decor, "Show Danmaku · 第2话 Middle")
            assertTrue("bound in $bound", "Show Danmaku · 第2话 Middle" in bound)
            // The cursor's count fixes the list size, and moveToNext runs before each read, so
            // each row's providerEpisodeId is taken once.
            fun matches() = screen.database.openHelper.readableDatabase.query("SELECT providerEpisodeId FROM danmaku_episode_matches").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
            eventually(true) { "1000102" in matches() }
            assertTrue("${matches()}", "1000102" in matches())
        } finally {
            // Copied into an ArrayList because that is the type saveDanmakuSources is given in
            // this test.
            runBlocking { store.saveDanmakuSources(ArrayList(before)) }
        }
    }
}
