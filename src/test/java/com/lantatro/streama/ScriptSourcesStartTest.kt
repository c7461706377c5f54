package com.lantatro.streama

import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AddonRemoteSource
import unnamed.AppComponent
import unnamed.ScriptRepository
import unnamed.SourceLifecycle

/**
 * The 插件 (script sources) page reached from the start: a script imported by its address, a kept one opened and deleted, a
 * kept Stremio add-on opened, the add-on catalog, and a kept script's module run by its 测试 (组件管理).
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ScriptSourcesStartTest {
    private val script = "var WidgetMetadata = { id: \"demo\", title: \"Demo Widget\", description: \"A demo\", author: \"me\", " +
        "version: \"1.0.0\", requiredVersion: \"0.0.1\", modules: [] };\nasync function loadDiscover(params) { return []; }\n"
    private val screen = StartScreen { path, _ ->
        when (path) {
            "/demo.js" -> script
            "/items.json" -> """{"items":[{"id":"a","name":"Alpha"},{"id":"b","name":"Beta"}]}"""
            else -> null
        }
    }
    private val repository get() = (screen.app.get() as AppComponent).scriptRepositoryProvider.get() as ScriptRepository
    private fun names() = runBlocking { repository.observeAll().first().map { it.name } }

    @After
    fun stop() = screen.stop()

    private fun <T> eventually(expected: T, read: () -> T): T = eventually(expected, 10_000L, read)
    /** Starts with no server and opens 设置 -> 插件. */
    private fun openPage(): MainActivity {
        val activity = screen.openSettings("插件")
        val decor = activity.window.decorView
        val page = screen.shown(decor, "添加组件", gone = "关于")
        assertTrue("page in $page", "脚本组件" in page && "Stremio 组件" in page)
        return activity
    }

    /** 添加组件 -> 导入脚本组件: a script's address, imported, is fetched and kept under its metadata's title. */
    @Test
    fun scriptImportedFromAddress() {
        val decor = openPage().window.decorView
        assertTrue(screen.click(decor, "添加组件"))
        val sheet = screen.shown(decor, "导入脚本组件")
        assertTrue("sheet in $sheet", "添加 Stremio Addon" in sheet && "浏览 Stremio 插件目录" in sheet)
        assertTrue(screen.click(decor, "导入脚本组件"))
        screen.shown(decor, "选择文件")
        screen.type(decor, 0, "http://127.0.0.1:${screen.server.address.port}/demo.js")
        assertTrue(screen.click(decor, "导入"))
        assertTrue(screen.seen.toString(), eventually(1) { names().size } == 1)
        assertTrue(screen.seen.any { it.startsWith("GET /demo.js") })
        val listed = screen.shown(decor, "Demo Widget")
        assertTrue("listed in $listed", "Demo Widget" in listed)
    }

    /** A kept script's row opens its detail page; its 删除, confirmed, takes it off the device. */
    @Test
    fun keptScriptOpensDetailAndIsDeleted() {
        runBlocking {
            repository.upsert(ScriptSourceEntity("s1", "Script One", "https://example.org/one.js", "// code", true, 1L, null, null, null,
                "{\"id\":\"one\",\"title\":\"Widget One\",\"description\":\"First widget\",\"author\":\"me\",\"modules\":[]}"))
        }
        val activity = openPage()
        val decor = activity.window.decorView
        screen.shown(decor, "Widget One")
        assertTrue(screen.click(decor, "Widget One"))
        val detail = screen.shown(decor, "组件详情", gone = "添加组件")
        assertTrue("detail in $detail", "组件详情" in detail)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.shown(decor, "Widget One", gone = "组件详情")
        assertTrue(screen.click(decor, "删除"))
        val dialog = screen.shown(decor, "删除组件？")
        assertTrue(screen.click(decor, "删除", dialog.count { it == "删除" } - 1))
        assertEquals(emptyList<String>(), eventually(emptyList<String>()) { names() })
    }

    /** A kept Stremio add-on's row opens its detail page; the add sheet's 浏览 Stremio 插件目录 opens the add-on catalog. */
    @Test
    fun keptAddonOpensDetailAndCatalogIsBrowsed() {
        val addons = (screen.app.get() as AppComponent).addonRemoteSourceProvider.get() as AddonRemoteSource
        runBlocking {
            addons.save(StremioAddonEntity("rec-1", "org.alpha", "Alpha Streams", "", "Streams for movies", "1.2.0", null, "alpha.example", "fp",
                "[\"movie\"]", "[]", "[]", "[]", true, SourceLifecycle.ACTIVE, 0, 1L, 1L, null, null))
        }
        val activity = openPage()
        val decor = activity.window.decorView
        screen.shown(decor, "Alpha Streams")
        assertTrue(screen.click(decor, "Alpha Streams"))
        val detail = screen.shown(decor, "Streams for movies", gone = "添加组件")
        assertTrue("add-on detail in $detail", "Streams for movies" in detail && "添加组件" !in detail)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.shown(decor, "添加组件", gone = "Streams for movies")
        assertTrue(screen.click(decor, "添加组件"))
        screen.shown(decor, "浏览 Stremio 插件目录")
        assertTrue(screen.click(decor, "浏览 Stremio 插件目录"))
        val catalog = screen.shown(decor, "Stremio 插件目录", gone = "添加组件")
        assertTrue("catalog in $catalog", "Stremio 插件目录" in catalog && "添加组件" !in catalog)
    }

    /**
     * 设置 -> 插件 (组件管理) -> a kept script -> 模块: a module's 测试 runs it (its HTTP call to the local server) and the card
     * shows what it returned.
     */
    /** The list module's 测试 fetches /items.json and shows 返回 2 条 with the first row (page 1 asked). */
    @Test
    fun moduleTestShowsReturnedRows() {
        val base = "http://127.0.0.1:${screen.server.address.port}"
        val module = """{"id":"latest","title":"Latest","functionName":"loadLatest","type":"list","params":[]}"""
        val code = """
            var WidgetMetadata = { id: "one", title: "Widget One", version: "1.0.0", requiredVersion: "0.0.1", description: "First widget",
              author: "me", site: "", modules: [$module] };
            async function loadLatest(params) {
              var res = await Widget.http.get("$base/items.json");
              return res.data.items.map(function (x) { return { id: x.id, type: "url", title: x.name + " p" + params.page, link: "$base/" + x.id }; });
            }
        """.trimIndent()
        val meta = """{"id":"one","title":"Widget One","description":"First widget","author":"me","modules":[$module]}"""
        runBlocking { repository.upsert(ScriptSourceEntity("s1", "Script One", "https://example.org/one.js", code, true, 1L, null, null, null, meta)) }
        val decor = screen.openSettings("插件").window.decorView
        screen.shown(decor, "Widget One")
        assertTrue(screen.click(decor, "Widget One"))
        screen.shown(decor, "模块")
        assertTrue(screen.click(decor, "模块"))
        screen.shown(decor, "测试")
        assertTrue(screen.click(decor, "测试"))
        var texts = emptyList<String>()
        for (round in 0 until 60) {
            texts = screen.shown(decor, "返回 2 条")
            if ("返回 2 条" in texts) break
            Thread.sleep(200)
        }
        assertTrue("result in $texts", "返回 2 条" in texts && "Alpha p1 · url" in texts)
        assertTrue("request in ${screen.seen}", screen.seen.any { it.startsWith("GET /items.json") })
    }
}
