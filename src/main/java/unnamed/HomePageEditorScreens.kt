package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.home.widget.copy
import com.lantatro.streama.feature.home.widget.removeRowById
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The home page editors' routes, whose screens no file holds (StreamaRouteContent cases 22, 24 and
 * 25 draw them through the made-up ActivityUtils.Screen; RouteContent case 3 calls
 * ExtensionsKt.configurableComponentScreen, ExtensionsKt being named nowhere): written over the
 * view models that hold the page editor's state (HomePageEditorUiState).
 * - EmbyServerLibrarySettings: a media server's own home page (HomeCacheViewModel, view model
 *   case 14: switchKey(server id) loads the server's widget page, updateConfig saves it).
 * - CustomHomePageSettings: a custom home page (WidgetConfigViewModel2, view model case 4: its
 *   page id and first config are set by [loadCustomPage], the first commit's LoadJob kind 3 being
 *   named nowhere; updateConfig saves and reloads the preview).
 * - HomeComponentEdit: one row (or the hero) of either page is edited by the first commit's body
 *   (HomeComponentEditPage.configurableComponentScreen) through the same view model instance (same
 *   key, the activity's store).
 * The page editor lists the hero and the rows in their order: each row can be switched on or off,
 * moved up or down, opened for editing, and on a custom page deleted (the first commit's
 * HomePageEditorScreen callbacks toggleRow / reorderRows / deleteRow / onFieldChange).
 */
object HomePageEditorScreens {

    /** The view model key of a server's home page editor, shared with its component editor. */
    private fun serverKey(serverId: String) = "server_home_editor:$serverId"

    /** The view model key of a custom page's editor, shared with its component editor. */
    private fun customKey(pageId: String) = "custom_home_editor:$pageId"

    @Composable
    internal fun serverViewModel(serverId: String): HomeCacheViewModel {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: HomeCacheViewModel = viewModel(
            owner, serverKey(serverId), ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        LaunchedEffect(viewModel, serverId) {
            if (viewModel.currentKey != serverId) viewModel.switchKey(serverId)
        }
        return viewModel
    }

    @Composable
    internal fun customViewModel(pageId: String): WidgetConfigViewModel2 {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: WidgetConfigViewModel2 = viewModel(
            owner, customKey(pageId), ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        LaunchedEffect(viewModel, pageId) {
            if (viewModel.currentId != pageId) loadCustomPage(viewModel, pageId)
        }
        return viewModel
    }

    /**
     * A custom page's editor opens on [pageId]: its descriptor (name) from the page registry, its
     * saved config (an empty one when none is saved), then the preview of that config. A failed
     * read shows its message.
     */
    fun loadCustomPage(viewModel: WidgetConfigViewModel2, pageId: String) {
        viewModel.currentId = pageId
        viewModel.viewModelScope.launch {
            try {
                val identity = viewModel.repository.loadRegistry().firstOrNull { it.id == pageId }
                val config = viewModel.repository.loadPageConfig(pageId) ?: WidgetPageConfig()
                viewModel.pageConfig = config
                // 2040 takes isLoading, identity and config, keeping the rest.
                viewModel.mutableState.update { HomePageEditorUiState.copy(it, false, identity, config, null, null, null, false, null, null, false, null, 2040) }
                viewModel.reloadItems(config)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.mutableState.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, e.message ?: "加载失败，请重试", 1022) }
            }
        }
    }

    /** EmbyServerLibrarySettings: the home page of the server [serverId], titled [serverName]. */
    @JvmStatic
    @Composable
    fun ServerLibrarySettings(
        serverId: String,
        serverName: String,
        onBack: () -> Unit,
        onEditComponent: (rowId: String?, isHero: Boolean) -> Unit,
    ) {
        val viewModel = serverViewModel(serverId)
        val state by viewModel.state.collectAsState()
        val server by remember(serverId) { viewModel.settingsRepository.observeById(serverId) }.collectAsState(null)
        val name = server?.name ?: serverName
        val rename = Rename(
            "服务器名称", name, "服务器名称不能为空",
            { viewModel._state.update(it) },
            { newName ->
                viewModel.viewModelScope.launch {
                    saveRenamed(viewModel._state) {
                        val row = viewModel.settingsRepository.observeById(serverId).first() ?: return@saveRenamed
                        // 0x7ffffd keeps every field but the name.
                        viewModel.settingsRepository.update(com.lantatro.streama.core.database.entity.EmbyServerEntity.`copy$default`(row, newName, null, null, false, false, 0, 0, 0, null, 0, null, 0x7ffffd))
                    }
                }
            },
        )
        PageEditor(name.ifBlank { "媒体服务器" }, state, false, onBack, { viewModel.updateConfig(it) }, onEditComponent, rename)
    }

    /** CustomHomePageSettings: the custom home page [pageId], titled by its registry name. */
    @JvmStatic
    @Composable
    fun CustomPageSettings(
        pageId: String,
        onBack: () -> Unit,
        onEditComponent: (rowId: String?, isHero: Boolean) -> Unit,
    ) {
        val viewModel = customViewModel(pageId)
        val state by viewModel.state.collectAsState()
        val name = state.identity?.name ?: "自定义首页"
        // UiHelpers2.HomePageRowsEditor's rename texts; NoArgActionAdapter kind 3's empty-name message.
        val rename = Rename(
            "修改页面名称", "名称会同步到首页和页面切换位置", "页面名称不能为空",
            { viewModel.mutableState.update(it) },
            { newName ->
                viewModel.viewModelScope.launch {
                    saveRenamed(viewModel.mutableState) {
                        viewModel.repository.renamePage(pageId, newName)
                        val identity = viewModel.repository.loadRegistry().firstOrNull { it.id == pageId }
                        // 2045 takes the identity only.
                        viewModel.mutableState.update { HomePageEditorUiState.copy(it, false, identity, null, null, null, null, false, null, null, false, null, 2045) }
                    }
                }
            },
            initialDraft = { name },
        )
        PageEditor(name, state, true, onBack, { viewModel.updateConfig(it) }, onEditComponent, rename)
    }

    /**
     * The page editor's rename (the first commit's beginRename / updateRenameDraft / confirmRename /
     * cancelRename over the state's renameDraft, isSaving and message: NoArgActionAdapter kinds 3,
     * 19-22, OneArgActionAdapter kind 12): [title] and [summary] on the card, [emptyMessage] for a
     * blank name, [update] writes the editor's state, [save] stores a non-blank trimmed name.
     */
    private class Rename(
        val title: String,
        val summary: String,
        val emptyMessage: String,
        val update: ((HomePageEditorUiState) -> HomePageEditorUiState) -> Unit,
        val save: (String) -> Unit,
        val initialDraft: () -> String = { summary },
    ) {
        // Masks of HomePageEditorUiState.copy: a set bit keeps the field (256 renameDraft, 512 isSaving, 1024 message).
        fun begin() = update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, initialDraft(), false, null, 1791) }
        fun draft(text: String) = update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, text, false, null, 1791) }
        fun cancel() = update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 1791) }
        fun confirm(draft: String?) {
            val name = draft?.trim().orEmpty()
            if (name.isEmpty()) {
                update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, emptyMessage, 1023) }
            } else {
                update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, true, null, 511) }
                save(name)
            }
        }
    }

    /** Runs [block]; then the draft closes and saving ends, or the failure's message shows. */
    private suspend fun saveRenamed(state: kotlinx.coroutines.flow.MutableStateFlow<HomePageEditorUiState>, block: suspend () -> Unit) {
        try {
            block()
            state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 1279) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, e.message ?: "保存失败", 511) }
        }
    }

    /** The page editor: the hero, then every row with its switch, order and edit actions. */
    @Composable
    private fun PageEditor(
        title: String,
        state: HomePageEditorUiState,
        deletable: Boolean,
        onBack: () -> Unit,
        update: ((WidgetPageConfig) -> WidgetPageConfig) -> Unit,
        onEditComponent: (rowId: String?, isHero: Boolean) -> Unit,
        rename: Rename,
    ) {
        val colors = MiuixTheme.colorScheme
        Frame(title, onBack) { top, bottom, scroll ->
            if (state.isLoading) {
                Loading(top)
                return@Frame
            }
            LazyColumn(
                Modifier.fillMaxSize().nestedScroll(scroll),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = top + 12.dp, bottom = bottom + 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The state's message is drawn in this first item: a lazy item inserted at the top is laid out out of sight.
                item(key = "rename") {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val draft = state.renameDraft
                        if (draft == null) {
                            Card(Modifier.clickable { rename.begin() }) {
                                Column(Modifier.weight(1f)) {
                                    Text(rename.title, color = colors.onSurface, style = MiuixTheme.textStyles.subtitle)
                                    Text(rename.summary, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
                                }
                            }
                        } else {
                            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                TextField(value = draft, onValueChange = { rename.draft(it) }, modifier = Modifier.fillMaxWidth(), label = rename.title, singleLine = true)
                                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                    TextButton(text = "取消", onClick = { rename.cancel() }, modifier = Modifier.weight(1f), enabled = !state.isSaving)
                                    TextButton(text = "保存", onClick = { rename.confirm(draft) }, modifier = Modifier.weight(1f), enabled = !state.isSaving)
                                }
                            }
                        }
                        state.message?.let { message -> Text(message, color = colors.error, style = MiuixTheme.textStyles.body2) }
                    }
                }
                item(key = "hero") {
                    val hero = state.config.hero
                    Card(Modifier.clickable { onEditComponent(null, true) }) {
                        Column(Modifier.weight(1f)) {
                            Text("首页大图", color = colors.onSurface, style = MiuixTheme.textStyles.subtitle)
                            Text(if (hero.enabled) hero.sourceType.label else "已关闭", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
                        }
                    }
                }
                rows(state.config.rows, deletable, update, onEditComponent)
                if (state.config.rows.isEmpty()) {
                    item(key = "empty") {
                        Text("暂无组件", modifier = Modifier.padding(vertical = 24.dp), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                    }
                }
            }
        }
    }

    private fun LazyListScope.rows(
        rows: List<WidgetPageRowConfig>,
        deletable: Boolean,
        update: ((WidgetPageConfig) -> WidgetPageConfig) -> Unit,
        onEditComponent: (rowId: String?, isHero: Boolean) -> Unit,
    ) {
        itemsIndexed(rows, key = { index, row -> row.id ?: "row_$index" }) { index, row ->
            val colors = MiuixTheme.colorScheme
            Card(Modifier) {
                Column(Modifier.weight(1f).clickable { onEditComponent(row.id, false) }) {
                    Text(row.title.ifBlank { row.scopeKey }, color = colors.onSurface, style = MiuixTheme.textStyles.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(row.sourceType.label, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        if (index > 0) SmallAction("上移") { update { moveRow(it, index, index - 1) } }
                        if (index < rows.lastIndex) SmallAction("下移") { update { moveRow(it, index, index + 1) } }
                        SmallAction("编辑") { onEditComponent(row.id, false) }
                        if (deletable && row.id != null) SmallAction("删除") { update { removeRowById(it, row.id!!) } }
                    }
                }
                Switch(checked = row.enabled, onCheckedChange = { on ->
                    update { config -> config.copy(rows = config.rows.map { if (it === row || (row.id != null && it.id == row.id)) it.copy(enabled = on) else it }) }
                })
            }
        }
    }

    /** The config with the row at [from] moved to [to]; the others keep their order. */
    private fun moveRow(config: WidgetPageConfig, from: Int, to: Int): WidgetPageConfig {
        if (from !in config.rows.indices || to !in config.rows.indices) return config
        val rows = config.rows.toMutableList()
        rows.add(to, rows.removeAt(from))
        return config.copy(rows = rows)
    }

    @Composable
    private fun SmallAction(text: String, onClick: () -> Unit) {
        Text(
            text, modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(horizontal = 6.dp, vertical = 4.dp),
            color = MiuixTheme.colorScheme.primary, style = MiuixTheme.textStyles.footnote1,
        )
    }

    @Composable
    private fun Card(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MiuixTheme.colorScheme.surfaceContainer).then(modifier).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }

    @Composable
    private fun Loading(top: androidx.compose.ui.unit.Dp) {
        Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @Composable
    private fun Frame(
        title: String,
        onBack: () -> Unit,
        content: @Composable (top: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp,
            scroll: androidx.compose.ui.input.nestedscroll.NestedScrollConnection) -> Unit,
    ) = FavoritesScreens.FavoritesFrame(title, onBack, content)
}
