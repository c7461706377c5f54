/*
 * Screen looks up one stored script source by id in the view model's list and parses its saved
 * metadata JSON. A saveable tab index then picks which items the lazy column emits: the metadata
 * card, one card per declared module, or the raw code. Each module card reads the view model's
 * shared running-test and test-result flows, starts a test through testModule, and hands the
 * stored result to TestResultSummary. When the id matches no stored source, every part falls back
 * to its empty text and no test button is drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The WidgetDetail route's screen (StreamaRouteContent case 18 draws it through the made-up
 * ActivityUtils.Screen): one script component by its source id, written over
 * WidgetSettingsViewModel (view model case 51: the script sources as they are stored) and the
 * first commit's detail pieces left in the DtoMapper grab-bag (ComponentDetailScreen: the title
 * 组件详情, the tabs 信息 / 模块 / 源码; MetadataSection, ComponentDetails, SourceCodeSection and
 * their texts). The metadata is the one saved with the source (metadataJson, read by
 * WidgetConfigParser); the modules are its declared modules, each with its 测试 (the first commit's
 * test run, WidgetTestTracer through WidgetSettingsViewModel.testModule) and a short view of the
 * last result (INFERRED: the error, the returned rows' titles and the run log; the first commit's
 * three-tab result view, DtoMapper.WidgetTestResult, stays in that left-out grab-bag).
 */
object WidgetDetailScreen {

    @JvmStatic
    @Composable
    fun Screen(sourceId: String, onBack: () -> Unit) {
        // Throws IllegalStateException when no ViewModelStoreOwner is provided, because the view
        // model below cannot be created without one.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // The fixed key "widget_detail" means every call under the same owner gets back the same
        // instance, so the source list and test state live on across recompositions.
        val viewModel: WidgetSettingsViewModel = viewModel(
            owner, "widget_detail", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        val sources by viewModel.items.collectAsState()
        // Null while the list is still empty or after the source was deleted; the title, metadata,
        // test button and code below all fall back on null.
        val source = sources.firstOrNull { it.id == sourceId }
        // Keyed on the JSON text, so parsing runs again only when the stored metadata changes, not
        // on each recomposition; a null source or null JSON gives null metadata.
        val metadata = remember(source?.metadataJson) { source?.metadataJson?.let { WidgetConfigParser.parseMetadata(it, false) } }
        // Survives configuration changes; 0 shows info, 1 shows modules, and any other value shows
        // the source code, matching the label indices below.
        var tab by rememberSaveable { mutableIntStateOf(0) }
        val colors = MiuixTheme.colorScheme
        // The same behavior is handed to the top bar and to the list's nestedScroll, so scrolling
        // the list drives the bar.
        val scrollBehavior = MiuixScrollBehavior()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = source?.name?.ifBlank { null } ?: "组件详情",
                    color = colors.surface,
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // The content description comes from the search_back string resource.
                            Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = colors.onSurface)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { padding ->
            LazyColumn(
                Modifier.fillMaxSize().background(colors.surface).nestedScroll(scrollBehavior.nestedScrollConnection),
                contentPadding = PaddingValues(
                    start = 16.dp, end = 16.dp,
                    top = padding.calculateTopPadding() + 12.dp, bottom = padding.calculateBottomPadding() + 24.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Item keys must be unique within the LazyColumn; each branch below uses its own
                // key so items don't collide when the tab changes.
                item(key = "title") { Text("组件详情", color = colors.onSurface, style = MiuixTheme.textStyles.title4) }
                item(key = "tabs") {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The index of each label is the value stored in tab, so "源码" sets 2 and
                        // falls into the else branch below.
                        listOf("信息", "模块", "源码").forEachIndexed { index, label ->
                            Text(
                                label,
                                modifier = Modifier.clip(RoundedCornerShape(12.dp))
                                    .background(if (tab == index) colors.primary else colors.surfaceContainer)
                                    .clickable { tab = index }
                                    .padding(horizontal = 14.dp, vertical = 8.dp),
                                color = if (tab == index) colors.onPrimary else colors.onSurface,
                                style = MiuixTheme.textStyles.body2,
                            )
                        }
                    }
                }
                // Only the branch for the chosen tab emits items, so the other sections are not
                // composed at all.
                when (tab) {
                    0 -> item(key = "info") { MetadataSection(source, metadata) }
                    1 -> {
                        item(key = "modules_title") { Text("数据源", color = colors.onSurface, style = MiuixTheme.textStyles.subtitle) }
                        // The modules list is read as List<WidgetModule>; a null list (or null
                        // metadata) becomes empty.
                        @Suppress("UNCHECKED_CAST")
                        val modules = (metadata?.modules as List<WidgetModule>?).orEmpty()
                        // With no modules the note is shown, and items below adds nothing for the
                        // empty list.
                        if (modules.isEmpty()) {
                            item(key = "no_modules") {
                                Text("该组件没有声明模块。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                            }
                        }
                        // No keys are given here, so module items are identified by their
                        // position.
                        items(modules) { module -> ModuleCard(module, source, viewModel) }
                    }
                    else -> item(key = "source") {
                        // A missing source and a missing code both read as empty text and show the
                        // note.
                        val code = source?.code.orEmpty()
                        if (code.isBlank()) {
                            Text("暂无源码。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                        } else {
                            // horizontalScroll gives the text an unbounded width, so long code
                            // lines stay unwrapped and scroll sideways; the monospace font keeps
                            // columns aligned.
                            Box(
                                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceContainer)
                                    .horizontalScroll(rememberScrollState()).padding(12.dp),
                            ) {
                                Text(code, color = colors.onSurface, style = MiuixTheme.textStyles.footnote1.copy(fontFamily = FontFamily.Monospace))
                            }
                        }
                    }
                }
            }
        }
    }

    /** The saved metadata as a card, or the note that none is saved. */
    @Composable
    private fun MetadataSection(source: ScriptSourceEntity?, metadata: WidgetMetadata?) {
        val colors = MiuixTheme.colorScheme
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceContainer).padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A blank or missing metadata title falls back to the source name, and then to
                // empty text.
                Text(metadata?.title?.ifBlank { null } ?: source?.name.orEmpty(), color = colors.onSurface, style = MiuixTheme.textStyles.subtitle)
                // Blank or missing values are dropped, so the lines appear in this order with gaps
                // closed; for example version "1.2" with a blank author gives just "版本 1.2", then
                // site and URL if present.
                listOfNotNull(
                    metadata?.version?.takeIf { it.isNotBlank() }?.let { "版本 $it" },
                    metadata?.author?.takeIf { it.isNotBlank() }?.let { "作者 $it" },
                    metadata?.site?.takeIf { it.isNotBlank() },
                    source?.url?.takeIf { it.isNotBlank() },
                ).forEach { line ->
                    Text(line, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
                }
                metadata?.description?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = colors.onSurface, style = MiuixTheme.textStyles.body2)
                }
            }
            // The note appears under the card whenever metadata is null, which includes the case
            // of no source at all.
            if (metadata == null) {
                Text("该组件没有已保存的元数据，可继续查看源码。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
            }
        }
    }

    /** One declared module: its title, function and description, its 测试 and the last result. */
    @Composable
    private fun ModuleCard(module: WidgetModule, source: ScriptSourceEntity?, viewModel: WidgetSettingsViewModel) {
        val colors = MiuixTheme.colorScheme
        // Both flows are shared by every card on the screen, and each card reads only its own
        // entry.
        val running by viewModel.runningTests.collectAsState()
        val results by viewModel.testResults.collectAsState()
        // Running state and results are both looked up by function name, so two modules with the
        // same functionName share one running flag and one result.
        val key = module.functionName
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceContainer).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(module.title?.ifBlank { null } ?: module.functionName.orEmpty(), color = colors.onSurface, style = MiuixTheme.textStyles.subtitle)
            Text(module.functionName.orEmpty(), color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
            module.description?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
            }
            // Without a source there is nothing to run the test against, so no button is drawn.
            if (source != null) {
                // The button is disabled while a run for this function name is in progress, so it
                // cannot start a second run of the same module.
                val isRunning = key in running
                TextButton(
                    if (isRunning) "测试中…" else "测试",
                    onClick = { viewModel.testModule(source, module) },
                    enabled = !isRunning,
                )
            }
            // The summary appears only after a result has been stored under this function name.
            results[key]?.let { result -> TestResultSummary(result) }
        }
    }

    /** The last test result: the error above the returned rows (or that none came) and the run log. */
    @Composable
    private fun TestResultSummary(result: WidgetState) {
        val colors = MiuixTheme.colorScheme
        // The error, when present, is shown first in the error color, and the rows or the no-data
        // note follow it.
        result.error?.let { Text(it, color = colors.error, style = MiuixTheme.textStyles.body2) }
        if (result.items.isEmpty()) {
            Text("本次测试没有返回可展示的数据。", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
        } else {
            // The count comes from itemCount, while at most the first five rows are listed beneath
            // it.
            Text("返回 ${result.itemCount} 条", color = colors.onSurface, style = MiuixTheme.textStyles.body2)
            result.items.take(5).forEach { item ->
                val row = item as ModuleTestDisplayItem
                // Blank parts are dropped before joining, so title "A" with a blank badge shows
                // "A" and both present show "A · B".
                Text(listOf(row.title, row.badge).filter { it.isNotBlank() }.joinToString(" · "), color = colors.onSurface, style = MiuixTheme.textStyles.footnote1)
            }
        }
        // A blank log is skipped, and a long log is cut to 12 lines.
        if (result.log.isNotBlank()) {
            Text(
                result.log,
                color = colors.onSurfaceContainerVariant,
                maxLines = 12,
                style = MiuixTheme.textStyles.footnote1.copy(fontFamily = FontFamily.Monospace),
            )
        }
    }
}
