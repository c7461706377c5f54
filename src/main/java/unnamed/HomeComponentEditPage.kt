@file:JvmName("HomeComponentEditPage")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.home.widget.copy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The home component edit page (RouteContent case 3: configurableComponentScreen(scopeId, rowId,
 * isEmbyServer, isHero, pop); the page function is lost and written here from its callers) for the
 * row [rowId] (or the hero when [isHero]; a new row when [rowId] names none) of a media server's home
 * page ([isEmbyServer], [scopeId] = the server id) or of a custom page ([scopeId] = the page id).
 * It owns the states the first commit's body draws (PageContentLambda case 0, moved to
 * HomeComponentEditContent): the draft (HomeComponentEditDraft, from the row or hero of the page editor's config), the
 * preview (HeroConfigLauncher over loadHomeContent: loading, error, hero items, section), the layout
 * and source pickers' flags and the TMDB editor's error flag. 保存 writes the draft into the page's
 * config through the page editor's view model (the same instance as the page editor's) and goes back.
 */
@Composable
fun configurableComponentScreen(scopeId: String, rowId: String?, isEmbyServer: Boolean, isHero: Boolean, onBack: () -> Unit) {
    val editor = if (isEmbyServer) {
        val viewModel = HomePageEditorScreens.serverViewModel(scopeId)
        ComponentEditor(viewModel.state, viewModel.embyRepository, viewModel.homePageConfigDao) { viewModel.updateConfig(it) }
    } else {
        val viewModel = HomePageEditorScreens.customViewModel(scopeId)
        ComponentEditor(viewModel.state, viewModel.widgetRepository, viewModel.loader) { viewModel.updateConfig(it) }
    }
    val state by editor.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val sources by remember(editor.catalog) { editor.catalog.combineState() as Flow<List<CalendarSource>> }.collectAsState(emptyList())
    val config = state.config
    val row = config.rows.firstOrNull { it.id != null && it.id == rowId }
    // The draft starts from the loaded config; edits stay until 保存 or back.
    val draft = remember(scopeId, rowId, isHero, state.isLoading) { mutableStateOf(initialDraft(config, row, isHero)) }
    val loading = remember { mutableStateOf<Boolean?>(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val heroItems = remember { mutableStateOf<List<Any?>?>(emptyList()) }
    val section = remember { mutableStateOf<HomeMediaSection?>(null) }
    val layoutPickerShown = remember { mutableStateOf(false) }
    val sourcePickerShown = remember { mutableStateOf(false) }
    val editorInvalid = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val loadJob = remember { mutableStateOf<Job?>(null) }
    // Every draft change reloads the preview (loadHomeContent waits 300 ms first; a newer start cancels it).
    LaunchedEffect(draft.value, config.hero) {
        HeroConfigLauncher(scope, loadJob, isHero, editor.repository, config.hero, draft, section, heroItems, loading, error).start()
    }
    val current = draft.value
    // A row keeps its source's id as its scope key (CompositeLambda kind 15 builds a row from a source so; loadAppData reads it).
    val source = sources.firstOrNull { it.id == current.scopeKey && (current.sourceType == null || it.sourceType == current.sourceType) }
    val scrollBehavior = MiuixScrollBehavior()
    val colors = MiuixTheme.colorScheme
    Scaffold(
        topBar = {
            TopAppBar(
                title = if (isHero) "首页大图" else "编辑组件",
                color = colors.surface,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = colors.onSurface)
                    }
                },
                actions = {
                    TextButton(
                        text = "保存", enabled = !state.isLoading && editorInvalid.value != true,
                        onClick = {
                            editor.update { saveDraft(it, draft.value, row, isHero) }
                            onBack()
                        },
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { padding ->
        // The first commit's body, built as its page built it (PageContentLambda's edit-page form).
        val body = remember(source, isHero, scrollBehavior) {
            PageContentLambda(null, scrollBehavior, isHero, source, loading, error, heroItems, section, draft, layoutPickerShown, sourcePickerShown, editorInvalid)
        }
        body.invoke(padding, currentComposer, 0)
    }
    LayoutPicker(layoutPickerShown, draft)
    SourcePicker(sourcePickerShown, sources, draft)
}

/** The page editor's view model as this page uses it: its state, preview loader, source catalog and save. */
private class ComponentEditor(
    val state: StateFlow<HomePageEditorUiState>,
    val repository: HomeContentRepository,
    val catalog: CombinedStateFlow,
    val update: ((WidgetPageConfig) -> WidgetPageConfig) -> Unit,
)

/** The draft of the hero (its source key is the draft's scope key), of [row], or of a new row. */
private fun initialDraft(config: WidgetPageConfig, row: WidgetPageRowConfig?, isHero: Boolean): HomeComponentEditDraft = when {
    isHero -> config.hero.let { HomeComponentEditDraft(null, "", null, null, it.sourceKey, it.sourceType, it.params) }
    row != null -> HomeComponentEditDraft(row.id, row.title, row.layoutStyle, row.layoutIsHorizontal, row.scopeKey, row.sourceType, row.params)
    else -> HomeComponentEditDraft(null, "", null, null, null, null, emptyMap<String, String>())
}

/**
 * The config with the draft saved: the hero as the preview loads it (switched on, the draft's source);
 * a row with the draft's title, source, params and layout (its switch, refresh policy and style kept),
 * a new row appended.
 */
private fun saveDraft(config: WidgetPageConfig, draft: HomeComponentEditDraft, row: WidgetPageRowConfig?, isHero: Boolean): WidgetPageConfig {
    if (isHero) {
        val hero = config.hero
        return config.copy(hero = CustomHomeHeroConfig.copy(hero, true, draft.sourceType ?: hero.sourceType, draft.scopeKey ?: "", null, draft.params, 8))
    }
    val saved = draft.toPageRowConfig()
    if (row == null) return config.copy(rows = config.rows + saved)
    val updated = row.copy(
        title = saved.title, scopeKey = saved.scopeKey, sourceType = saved.sourceType, params = saved.params,
        layoutStyle = saved.layoutStyle, layoutIsHorizontal = saved.layoutIsHorizontal,
    )
    return config.copy(rows = config.rows.map { if (it === row) updated else it })
}

/**
 * The layout a row of [sourceType] shows while its draft names none (DtoMapper.defaultLayout, lost):
 * the one the home page resolves for such a row (WidgetUiHelper.resolveTitle of the draft's row config).
 */
fun defaultLayout(sourceType: CustomHomeSourceType?): String =
    WidgetUiHelper.resolveTitle(HomeComponentEditDraft(null, "", null, null, null, sourceType, emptyMap<String, String>()).toPageRowConfig())

/** 显示样式: the home layouts of HomeLayoutRegistry; a pick sets the draft's layout and its horizontal flag. */
@Composable
private fun LayoutPicker(shown: MutableState<Boolean>, draft: MutableState<HomeComponentEditDraft>) {
    OverlayDialog(show = shown.value, title = "显示样式", onDismissRequest = { shown.value = false }) {
        LazyColumn(Modifier.heightIn(max = 420.dp)) {
            items(HomeLayoutRegistry.items.filterIsInstance<HomeLayoutOption>()) { option ->
                PickerRow(stringResource(option.variantLabelRes), stringResource(option.summaryRes), option.layoutStyle == (draft.value.layoutStyle ?: defaultLayout(draft.value.sourceType))) {
                    // PlayerInfoContent kind 6's setter: 115 keeps all but the layout and its horizontal flag.
                    draft.value = HomeComponentEditDraft.copy(draft.value, null, option.layoutStyle, option.isHorizontal, null, null, null, 115)
                    shown.value = false
                }
            }
        }
    }
}

/** 数据源: the home source catalog; a pick sets the draft's source (its id as the scope key; its params start empty). */
@Composable
private fun SourcePicker(shown: MutableState<Boolean>, sources: List<CalendarSource>, draft: MutableState<HomeComponentEditDraft>) {
    OverlayDialog(show = shown.value, title = "数据源", onDismissRequest = { shown.value = false }) {
        if (sources.isEmpty()) {
            Text("还没有可用的数据源", color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
        }
        LazyColumn(Modifier.heightIn(max = 420.dp)) {
            items(sources) { option ->
                PickerRow(option.title ?: option.id, option.subtitle, option.id == draft.value.scopeKey) {
                    val title = draft.value.title.ifBlank { option.title ?: "" }
                    // 0x2 clear: title; 0x10/0x20/0x40 clear: scope key (the source's id), source type, params.
                    draft.value = HomeComponentEditDraft.copy(draft.value, title, null, null, option.id, option.sourceType, emptyMap<String, String>(), 12)
                    shown.value = false
                }
            }
        }
    }
}

@Composable
private fun PickerRow(title: String, summary: String?, selected: Boolean, onClick: () -> Unit) {
    val colors = MiuixTheme.colorScheme
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(title, color = if (selected) colors.primary else colors.onSurface, style = MiuixTheme.textStyles.body1)
        if (!summary.isNullOrBlank()) Text(summary, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.footnote1)
    }
}
