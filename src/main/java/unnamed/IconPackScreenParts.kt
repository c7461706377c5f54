package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The icon pack import page below its top bar (the Scaffold content of
 * IconSourceScreens.ImportScreen), over the surface colour and captured into the blur [backdrop]
 * when there is one: the link field with 导入 (a blank link shows 请先输入图标包链接。 instead of
 * importing; while the import runs the button reads 导入中... and is off), the preset packs
 * (IconSourceScreens.ImportItem for each of IconSourceScreens.iconSources; a row's import marks
 * it pending by its link), and the imported packs (IconSourceScreens.SourceCard, whose button
 * deletes the pack) or, with none, the empty card. The imports and the delete are
 * IconPackImportJob's kinds 2, 3 and 1 in the view model's scope.
 */
class IconPackImportContent(
    private val backdrop: LayerBackdrop?,
    private val scrollBehavior: ScrollBehavior,
    private val scrollState: ScrollState,
    private val viewModel: NodeViewModel,
    private val uiState: State<*>,
    private val colors: Colors,
) : Function3<Any?, Any?, Any?, Unit> {

    private val body: @Composable (PaddingValues) -> Unit = { padding -> Page(padding) }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(padding, composer, (changed as Int) or 1)
    }

    private fun launchJob(source: String, kind: Int) {
        viewModel.viewModelScope.launch { IconPackImportJob(viewModel, source, kind).run() }
    }

    /** ActionTask kind 8's check: the trimmed link, or the hint when it is blank. */
    private fun importLink(link: String) {
        val source = link.trim()
        if (source.isBlank()) {
            viewModel.uiState.update { it.copy(message = "请先输入图标包链接。") }
        } else {
            launchJob(source, 2)
        }
    }

    @Composable
    private fun Page(padding: PaddingValues) {
        val state = uiState.value as IconPackImportUiState
        val surface = Modifier.fillMaxSize()
            .then(if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier)
            .background(colors.surface, RectangleShape)
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .verticalScroll(scrollState)
            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding() + 16.dp)
            .padding(horizontal = 12.dp)
        Column(surface, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(Modifier.fillMaxWidth().padding(top = 12.dp), insideMargin = PaddingValues(16.dp)) {
                TextField(
                    value = state.link,
                    onValueChange = { link -> viewModel.uiState.update { it.copy(link = link) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = "图标包链接",
                    useLabelAsPlaceholder = true,
                    singleLine = true,
                )
                Button(
                    onClick = { importLink(state.link) },
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    enabled = !state.loading,
                ) {
                    Text(if (state.loading) "导入中..." else "导入", color = colors.onSurface)
                }
            }
            SmallTitle("预设图标包", insideMargin = PaddingValues(16.dp, 4.dp))
            Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
                for (preset in IconSourceScreens.iconSources) {
                    val pack = preset as PresetIconPack
                    IconSourceScreens.ImportItem(
                        pack, state.packName == pack.url, ClickAction { launchJob(pack.url, 3) },
                        ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0,
                    )
                }
            }
            SmallTitle("已导入的图标包", insideMargin = PaddingValues(16.dp, 4.dp))
            if (state.packs.isEmpty()) {
                Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(16.dp)) {
                    Text(
                        "还没有图标包。导入后会在这里显示名称、图标数量和来源链接。",
                        color = colors.onSurfaceContainerVariant,
                        style = MiuixTheme.textStyles.body1,
                    )
                }
            } else {
                for (pack in state.packs) {
                    IconSourceScreens.SourceCard(
                        pack, ClickAction { launchJob(pack.id, 1) },
                        ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0,
                    )
                }
            }
        }
    }
}

/**
 * One imported pack in its card (IconSourceScreens.SourceCard's content, WidgetComposeLambda kind
 * 18's body): the pack's name, "N 个图标", its link dimmed, and the 删除图标包 button calling
 * [onDelete].
 */
class IconPackCardContent(
    private val onDelete: ClickAction,
    private val pack: PackItem,
    private val colors: Colors,
) : Function3<Any?, Any?, Any?, Unit> {

    private val body: @Composable ColumnScope.() -> Unit = { Content() }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(scope, composer, (changed as Int) or 1)
    }

    @Composable
    private fun Content() {
        Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(pack.name, color = colors.onSurface, style = MiuixTheme.textStyles.subtitle, maxLines = 1)
                Text("${pack.iconCount} 个图标", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1)
                Text(
                    pack.sourceUrl, color = colors.onSurfaceContainerVariant.copy(alpha = 0.84f),
                    style = MiuixTheme.textStyles.footnote1, maxLines = 2,
                )
            }
            IconButton(onClick = { onDelete.invoke() }) {
                Icon(ThemeTokens.dialogColors(), "删除图标包", tint = colors.error)
            }
        }
    }
}

/**
 * The icon pack page's message effect (SuspendCaseLambda kind 18, moved): a message in the state
 * shows once in the snackbar, then is cleared from the view model's state.
 */
object IconPackMessages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun effect(owner: SnackbarHostState, holder: NodeViewModel, secondary: State<*>): suspend CoroutineScope.() -> Unit = effect@{
        val message = (secondary as State<IconPackImportUiState>).value.message ?: return@effect
        owner.showSnackbar(message)
        holder.uiState.update { it.copy(message = null) }
    }
}

/**
 * Restart blocks of IconSourceScreens' composables: each composes its function again with the
 * values of its last pass and that call's flags, forced. Kind 0 ImportItem, 1 ImportScreen, 2
 * SourceCard.
 */
class IconSourceRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        val flagsAgain = ChangedBits.updateFlags(changed or 1)
        when (kind) {
            0 -> IconSourceScreens.ImportItem(first as PresetIconPack, third as Boolean, second as ClickAction, ComposerImpl.wrap(composer), flagsAgain)
            1 -> IconSourceScreens.ImportScreen(first as ClickAction, second as NodeViewModel?, ComposerImpl.wrap(composer), flagsAgain)
            2 -> IconSourceScreens.SourceCard(first as PackItem, second as ClickAction, ComposerImpl.wrap(composer), flagsAgain)
            else -> throw IllegalStateException("No IconSourceScreens restart of kind $kind")
        }
    }
}
