package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.source.SourceCatalogIdentity
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.TabRowWithContour
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The add-on detail page's two tabs (the body's AddonFilter: ordinal 0 actions, 1 catalogs). */
enum class AddonFilter(val label: String) {
    // INFERRED: the tab labels; no text of them survives.
    ACTIONS("管理"),
    CATALOGS("目录"),
}

/**
 * The StremioAddonDetail route's frame (named nowhere: the first commit's route table drew it
 * through its lost dispatcher with the route's recordId): the settings scaffold titled with the
 * add-on's name around the body StremioAddonDetailScreen.AddonDetails, over the add-on row that
 * AddonsViewModel observes, and the delete confirmation that the body's delete button opens.
 * Deleting pops the page (the first commit's onDone), as DispatchingLambda2 kind 16 does.
 */
object StremioAddonDetailPage {

    @Composable
    fun Screen(recordId: String, onBack: () -> Unit, onCatalogClick: ((Any?, Any?) -> Any?)?) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: AddonsViewModel = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val addons by viewModel.addons.collectAsState()
        val error by viewModel.error.collectAsState()
        val addonState = rememberUpdatedState(addons.firstOrNull { it.recordId == recordId })
        val filterState = rememberSaveable { mutableStateOf(AddonFilter.ACTIONS) }
        val dialogState = remember { mutableStateOf(false) }
        // The usage count read for the delete confirmation (null while it is read).
        val messageState = remember { mutableStateOf<Any?>(null) }
        val onCatalog: Function2<Any?, Any?, Any?>? = onCatalogClick?.let { click -> { a: Any?, b: Any? -> click(a, b) } }
        val content: @Composable ColumnScope.() -> Unit = {
            StremioAddonDetailScreen.AddonDetails(
                viewModel, onCatalog, addonState, filterState, dialogState, messageState,
                this, ComposerImpl.wrap(currentComposer), 0,
            )
            val message = error
            if (message != null) {
                Text(message, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MiuixTheme.colorScheme.error, style = MiuixTheme.textStyles.body2)
            }
            DeleteDialog(viewModel, addonState.value, dialogState, messageState, onBack)
        }
        val addon = addonState.value
        DanmakuSettingsUiKt.SettingsScaffold(
            addon?.displayName?.ifBlank { null } ?: addon?.name ?: "组件详情", { onBack() }, false, null, false, false, null,
            asSlot<Function2<Any?, Any?, Any?>>(content),
            ComposerImpl.wrap(currentComposer), 0, 124,
        )
    }

    /** The delete confirmation (DispatchingLambda2 kinds 16/17); drawn in the scaffold, where the overlay has its host. */
    @Composable
    private fun DeleteDialog(
        viewModel: AddonsViewModel, addon: StremioAddonEntity?, dialogState: MutableState<Boolean>,
        messageState: MutableState<Any?>, onBack: () -> Unit,
    ) {
        if (dialogState.value && addon != null) {
            val usage = messageState.value
            OverlayDialog(
                show = true,
                title = "删除组件",
                // INFERRED: the texts of the confirmation.
                summary = "将删除「${addon.name}」及其保存的清单。" +
                    if (usage is Int && usage > 0) "有 $usage 处正在使用它。" else "",
                onDismissRequest = { dialogState.value = false },
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton("取消", { dialogState.value = false }, Modifier.weight(1f))
                    TextButton(
                        "删除",
                        {
                            // Not awaited: the dialog closes and the page pops at once (DispatchingLambda2 kind 16).
                            viewModel.viewModelScope.launch { viewModel.deleteAddon(addon.recordId) }
                            dialogState.value = false
                            onBack()
                        },
                        Modifier.weight(1f),
                        colors = ButtonDefaults.textButtonColorsPrimary(),
                    )
                }
            }
        }
    }
}

/**
 * The body's lost pieces (AddonDetailsUi, named nowhere), in the forms the body calls them: the tab
 * selector, the catalog list and the add-on's actions. INFERRED: their layout and texts.
 */
object AddonDetailsUi {

    @JvmStatic
    @Composable
    fun tabSelector(filter: AddonFilter, onChange: (AddonFilter) -> Unit) {
        TabRowWithContour(
            tabs = AddonFilter.entries.map { it.label },
            selectedTabIndex = filter.ordinal,
            onTabSelected = { onChange(AddonFilter.entries[it]) },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }

    /** A catalog row per item: its name, kind and what it offers; a tap hands the catalog on. */
    @JvmStatic
    fun catalogList(changed: Int, composer: Composer, onOpen: (Any?) -> Any?, recordId: String, items: List<*>) {
        val body: @Composable () -> Unit = { CatalogList(onOpen, recordId, items) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun CatalogList(onOpen: (Any?) -> Any?, recordId: String, items: List<*>) {
        val clickable = (onOpen as? AddonCatalogClick)?.enabled != false
        Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            if (items.isEmpty()) {
                Text("这个组件没有目录。", Modifier.padding(16.dp), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            }
            for (entry in items) {
                val item = entry as StremioCatalogUiItem
                val offers = listOfNotNull("可浏览".takeIf { item.supportsFeed }, "可搜索".takeIf { item.supportsSearch })
                Column(
                    Modifier.fillMaxWidth()
                        .then(if (clickable && item.isSupportedType) Modifier.clickable { onOpen(item) } else Modifier)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(item.catalogName.ifBlank { item.catalogId }, color = MiuixTheme.colorScheme.onSurface, style = MiuixTheme.textStyles.body1)
                    Text(
                        (listOf(item.typeLabel) + offers.ifEmpty { listOf("不支持") }).joinToString(" · "),
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2,
                    )
                }
            }
        }
    }

    /** The add-on's facts and its three actions: on/off, refresh the manifest, delete. */
    @JvmStatic
    @Composable
    fun addonActions(addon: StremioAddonEntity, onToggle: ClickAction, onRefresh: ClickAction, onDelete: ClickAction) {
        val colors = MiuixTheme.colorScheme
        Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(addon.name, color = colors.onSurface, style = MiuixTheme.textStyles.headline2)
                Text("版本 ${addon.version} · ${addon.finalHost}", color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                if (!addon.description.isNullOrBlank()) {
                    Text(addon.description, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                }
            }
            Row(
                Modifier.fillMaxWidth().clickable { onToggle.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("启用", Modifier.weight(1f), color = colors.onSurface, style = MiuixTheme.textStyles.body1)
                Switch(addon.enabled, { onToggle.invoke() })
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Button({ onRefresh.invoke() }, Modifier.weight(1f)) { Text("刷新清单", color = colors.onSurface) }
                Spacer(Modifier.width(12.dp))
                Button({ onDelete.invoke() }, Modifier.weight(1f)) { Text("删除组件", color = colors.error) }
            }
        }
    }
}

/** The tab selector's change (StateSetter kind 27): the selected tab goes into the state. */
class AddonFilterSetter(private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(filter: Any?) {
        state.value = filter
    }
}

/**
 * A catalog row's tap (CatalogClickHandler kind 3, DispatchingLambda3 kind 3 moved here; that kind
 * hands on to it): the page's onCatalogClick gets the catalog as a one-element list of catalog
 * identities (adapter "stremio", the add-on's record id, the catalog's type and id) and its name.
 * Without an onCatalogClick rows are not tappable.
 */
class AddonCatalogClick(private val onCatalogClick: Function2<Any?, Any?, Any?>?, private val addon: StremioAddonEntity) : (Any?) -> Any? {
    val enabled: Boolean get() = onCatalogClick != null

    override fun invoke(item: Any?): Any? {
        val catalog = item as StremioCatalogUiItem
        return onCatalogClick?.invoke(listOf(SourceCatalogIdentity("stremio", addon.recordId, catalog.mediaType, catalog.catalogId)), catalog.catalogName)
    }
}

/**
 * The delete button (MultiFunctionAdapter kind 17, in DispatchingLambda2 kind 17's form): the usage
 * count is cleared and read again in the background, and the confirmation shows at once.
 */
class AddonDeleteRequest(
    private val viewModel: AddonsViewModel,
    private val addon: StremioAddonEntity,
    private val dialogState: MutableState<Any?>,
    private val usageState: MutableState<Any?>,
) : ClickAction {
    override fun invoke(): Any? {
        usageState.value = null
        val recordId = addon.recordId
        viewModel.viewModelScope.launch { usageState.value = viewModel.scope.countUsage(recordId) }
        dialogState.value = true
        return Unit
    }
}
