package com.lantatro.streama

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.CustomHomeSourceType
import unnamed.ScriptRepository

/**
 * 首页 -> the scope sheet -> a custom page's 设置 -> a row: the component edit page (编辑组件); 显示样式 竖版 and a new 标题,
 * saved, are the stored row's; a script module row's enumeration param shows its option chips, the one picked is saved.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class HomeComponentEditStartTest {
    private val screen = StartScreen { _, _ -> null }
    private val pages get() = (screen.app.get() as AppComponent).homeWidgetPageRepositoryProvider.get() as HomeWidgetPageRepository

    /** The custom pages and the home's scope are kept for the whole test run: the tests after this one start without them. */
    @After
    fun stop() {
        screen.stop()
        runBlocking { pages.loadRegistry().forEach { pages.removePage(it.id) } }
        screen.database.openHelper.writableDatabase.execSQL("DELETE FROM library_preferences WHERE key = 'home.scope'")
    }

    /** A custom page 周末片单 holding [row] alone; from the start, 首页 -> 周末片单 -> 周末片单 设置, once [shows] shows. */
    private fun openPageEditor(row: WidgetPageRowConfig, shows: String): Pair<String, android.view.View> {
        val pageId = runBlocking {
            pages.loadRegistry().forEach { pages.removePage(it.id) }
            pages.createCustomPage("周末片单")!!.also { pages.saveConfig(it.id, WidgetPageConfig(CustomHomeHeroConfig(), listOf(row))) }.id
        }
        val decor = screen.startAtHome("周末片单").window.decorView
        assertTrue(screen.click(decor, "周末片单"))
        screen.shown(decor, "媒体服务器")
        assertTrue(screen.click(decor, "周末片单 设置"))
        screen.shown(decor, shows, gone = "媒体服务器")
        return pageId to decor
    }

    @Test
    fun rowLayoutAndTitleAreSaved() {
        val row = WidgetPageRowConfig("r2", "想看", "trakt:watchlist", CustomHomeSourceType.TraktWatchlist, true, emptyMap<String, String>(), null, null, 816)
        val (pageId, decor) = openPageEditor(row, shows = "想看")
        assertTrue(screen.click(decor, "想看"))
        val page = screen.shown(decor, "显示样式", gone = "首页大图")
        for (text in listOf("编辑组件", "保存", "显示样式", "数据源")) assertTrue("$text in $page", text in page)
        assertTrue(screen.click(decor, "显示样式"))
        screen.shown(decor, "竖版")
        assertTrue(screen.click(decor, "竖版"))
        screen.shown(decor, "竖版")
        screen.type(decor, 0, "我的想看")
        assertTrue(screen.click(decor, "保存"))
        assertEquals("我的想看", eventually("我的想看") { runBlocking { pages.loadPageConfig(pageId)?.rows.orEmpty().firstOrNull()?.title } })
        assertEquals("vertical", runBlocking { pages.loadPageConfig(pageId)!!.rows.first().layoutStyle })
    }

    /**
     * 首页 -> a custom page's 设置 -> 编辑 on a script module row whose module has an enumeration param: the component edit
     * page draws the param's option chips (类型: 动作, 喜剧); 喜剧 picked and 保存d is the stored row's param.
     */
    @Test
    fun enumParamChipsShownAndPickSaved() {
        val code = "var WidgetMetadata = { id: \"demo\", title: \"Demo Widget\", description: \"A demo\", author: \"me\", " +
            "version: \"1.0.0\", requiredVersion: \"0.0.1\", modules: [{ id: \"hot\", title: \"热榜\", functionName: \"loadHot\", type: \"list\", " +
            "params: [{ name: \"genre\", title: \"类型\", type: \"enumeration\", value: \"action\", enumOptions: [{ title: \"动作\", value: \"action\" }, { title: \"喜剧\", value: \"comedy\" }] }] }] };\n" +
            "async function loadHot(params) { return []; }\n"
        val scripts = (screen.app.get() as AppComponent).scriptRepositoryProvider.get() as ScriptRepository
        val row = WidgetPageRowConfig("r1", "热榜", "script:s1:loadHot", CustomHomeSourceType.Component, true, emptyMap<String, String>(), null, null, 816)
        runBlocking { scripts.upsert(ScriptSourceEntity("s1", "Demo", "https://example.org/demo.js", code, true, 1L, null, null, null, null)) }
        val (pageId, decor) = openPageEditor(row, shows = "首页大图")
        assertTrue(screen.click(decor, "编辑"))
        val page = screen.shown(decor, "喜剧", gone = "首页大图")
        for (text in listOf("编辑组件", "数据源", "热榜", "类型", "动作", "喜剧")) assertTrue("$text in $page", text in page)
        assertTrue("the page editor is gone: $page", "首页大图" !in page)
        assertTrue(screen.click(decor, "喜剧"))
        screen.shown(decor, "喜剧")
        assertTrue(screen.click(decor, "保存"))
        val genre = eventually("comedy") { runBlocking { pages.loadPageConfig(pageId)?.rows.orEmpty().first().params["genre"] as String? } }
        assertEquals("comedy", genre)
    }
}
