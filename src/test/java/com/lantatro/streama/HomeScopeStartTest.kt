package com.lantatro.streama

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/**
 * The home page's scope switcher, from the start with a local Emby-like server imported and one custom page kept: the
 * scope row opens the sheet of custom pages and servers; a row selects the home's scope, its ⚙ opens the scope's editor,
 * a custom page's long press renames or deletes it, the 自定义首页 add button creates one.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class HomeScopeStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.library(path) }
    private val pages get() = (screen.app.get() as AppComponent).homeWidgetPageRepositoryProvider.get() as HomeWidgetPageRepository
    private val db get() = screen.database.openHelper.writableDatabase

    /** The custom pages and the home's scope are kept for the whole test run: the tests after this one start without them. */
    @After
    fun stop() {
        screen.stop()
        runBlocking { pages.loadRegistry().forEach { pages.removePage(it.id) } }
        screen.database.openHelper.writableDatabase.execSQL("DELETE FROM library_preferences WHERE key = 'home.scope'")
    }

    private fun preference(key: String) = db.query("SELECT value FROM library_preferences WHERE key = ?", arrayOf(key)).use { if (it.moveToFirst()) it.getString(0) else null }

    /** Keeps the custom page 周末片单 (with [rows]), starts at the home page and opens the scope sheet from the scope row. */
    private fun openSheet(rows: List<WidgetPageRowConfig> = emptyList()): android.view.View {
        runBlocking { pages.createCustomPage("周末片单")!!.also { if (rows.isNotEmpty()) pages.saveConfig(it.id, WidgetPageConfig(CustomHomeHeroConfig(), rows)) } }
        val decor = screen.startAtHome("周末片单").window.decorView
        assertTrue(screen.click(decor, "周末片单"))
        val sheet = screen.shown(decor, "媒体服务器")
        for (text in listOf("自定义首页", "周末片单", "媒体服务器", "Home")) assertTrue("$text in $sheet", text in sheet)
        return decor
    }

    /** The server's row selects it as the home's scope (stored as home.scope) and the home page shows its items. */
    @Test
    fun serverRowBecomesHomeScope() {
        val decor = openSheet()
        val serverId = db.query("SELECT id FROM emby_servers").use { it.moveToFirst(); it.getString(0) }
        assertTrue(screen.click(decor, "Home"))
        assertEquals("media_server:EMBY:$serverId", eventually("media_server:EMBY:$serverId") { preference("home.scope") })
        val home = screen.shown(decor, "Arrival Film", gone = "媒体服务器")
        assertTrue("server home in $home", "Arrival Film" in home && "媒体服务器" !in home)
    }

    /** The server's ⚙ opens its editor; a blank name is refused there, a new one renames the server. */
    @Test
    fun serverSettingsRefuseBlankNameAndRename() {
        val decor = openSheet()
        assertTrue(screen.click(decor, "Home 设置"))
        val editor = screen.shown(decor, "服务器名称", gone = "媒体服务器")
        assertTrue("server editor in $editor", "服务器名称" in editor && "首页大图" in editor)
        assertTrue(screen.click(decor, "服务器名称"))
        screen.shown(decor, "保存")
        screen.type(decor, 0, " ")
        assertTrue(screen.click(decor, "保存"))
        assertTrue("blank name refused", "服务器名称不能为空" in screen.shown(decor, "服务器名称不能为空"))
        screen.type(decor, 0, "Home 2")
        assertTrue(screen.click(decor, "保存"))
        fun name() = db.query("SELECT name FROM emby_servers").use { it.moveToFirst(); it.getString(0) }
        assertEquals("Home 2", eventually("Home 2") { name() })
    }

    /** A custom page's long press opens its dialog: 保存 renames the page, 删除 takes it off the pages and the sheet. */
    @Test
    fun customPageRenamedThenDeleted() {
        val decor = openSheet()
        assertTrue(screen.longClick(decor, "周末片单"))
        val dialog = screen.shown(decor, "编辑自定义首页")
        assertTrue("page dialog in $dialog", "重命名或删除这个自定义首页" in dialog && "删除" in dialog)
        screen.type(decor, 0, "假日片单")
        assertTrue(screen.click(decor, "保存"))
        assertEquals(listOf("假日片单"), eventually(listOf("假日片单")) { runBlocking { pages.loadRegistry().map { it.name } } })
        assertTrue("renamed row", "假日片单" in screen.shown(decor, "假日片单", gone = "编辑自定义首页"))

        assertTrue(screen.click(decor, "假日片单"))
        screen.shown(decor, "媒体服务器")
        assertTrue(screen.longClick(decor, "假日片单"))
        screen.shown(decor, "编辑自定义首页")
        assertTrue(screen.click(decor, "删除"))
        assertEquals(emptyList<String>(), eventually(emptyList<String>()) { runBlocking { pages.loadRegistry().map { it.name } } })
        val home = screen.shown(decor, "Arrival Film", gone = "假日片单")
        assertTrue("page gone in $home", "假日片单" !in home)
    }

    /** A custom page's ⚙ opens its editor: 下移 moves a row down in the saved page, 删除 takes one out of it. */
    @Test
    fun customPageEditorMovesAndDeletesRows() {
        val popular = WidgetPageRowConfig("r1", "热门电影", "tmdb:popular", CustomHomeSourceType.TmdbDiscover, true, emptyMap<String, String>(), null, null, 816)
        val watchlist = WidgetPageRowConfig("r2", "想看", "trakt:watchlist", CustomHomeSourceType.TraktWatchlist, true, emptyMap<String, String>(), null, null, 816)
        val decor = openSheet(listOf(popular, watchlist))
        val pageId = runBlocking { pages.loadRegistry().single().id }
        fun rows() = runBlocking { pages.loadPageConfig(pageId)?.rows.orEmpty().map { it.id } }
        assertTrue(screen.click(decor, "周末片单 设置"))
        val editor = screen.shown(decor, "下移", gone = "媒体服务器")
        for (text in listOf("首页大图", "热门电影", "想看", "下移", "上移", "删除")) assertTrue("$text in $editor", text in editor)
        assertTrue(screen.click(decor, "下移"))
        assertEquals(listOf("r2", "r1"), eventually(listOf("r2", "r1")) { rows() })
        screen.shown(decor, "下移")
        assertTrue(screen.click(decor, "删除"))
        assertEquals(listOf("r1"), eventually(listOf("r1")) { rows() })
    }

    /** The 自定义首页 header's add button (an icon without a label: the clickable beside the header's text). */
    private fun addButton(root: View): SemanticsNode {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        fun all(view: View): List<SemanticsNode> = (if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        val header = all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "自定义首页" } == true }
        var node: SemanticsNode? = header
        while (node != null) {
            node.children.firstOrNull { it.id != header.id && it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null }
                ?.let { return it }
            node = node.parent
        }
        error("no add button beside 自定义首页")
    }

    /** The scope sheet's 自定义首页 add button opens the page dialog (新建自定义首页); 创建 makes the page the home's scope. */
    @Test
    fun addButtonCreatesPage() {
        runBlocking { pages.loadRegistry().forEach { pages.removePage(it.id) }; pages.createCustomPage("周末片单") }
        val decor = screen.startAtHome("周末片单").window.decorView
        assertTrue(screen.click(decor, "周末片单"))
        screen.shown(decor, "媒体服务器")
        addButton(decor).config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = screen.shown(decor, "新建自定义首页")
        for (text in listOf("新建自定义首页", "自定义首页 2", "取消", "创建")) assertTrue("$text in $dialog", text in dialog)
        assertTrue(screen.click(decor, "创建"))
        assertEquals(listOf("周末片单", "自定义首页 2"), eventually(listOf("周末片单", "自定义首页 2")) { runBlocking { pages.loadRegistry().map { it.name } } })
        val created = runBlocking { pages.loadRegistry().last().id }
        val scope = eventually("widget:custom-home:$created") {
            db.query("SELECT value FROM library_preferences WHERE key = 'home.scope'").use { if (it.moveToFirst()) it.getString(0) else null }
        }
        assertEquals("widget:custom-home:$created", scope)
        val after = screen.shown(decor, "自定义首页 2", gone = "新建自定义首页")
        assertTrue("dialog closed in $after", "新建自定义首页" !in after && "自定义首页 2" in after)
    }
}
