package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import com.lantatro.streama.navigation.`StreamaRoute$CustomHomePageSettings`
import com.lantatro.streama.navigation.`StreamaRoute$EmbyServerLibrarySettings`
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavKey
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheet
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The home page's scope switcher. The first commit's list of home scopes is SettingsPageContent's
 * variant 4 (renderHomeSettings; the page that built it and the frame that showed it are lost):
 * 自定义首页 (the custom pages), 媒体服务器 and 其他页面 (each only when it has rows), 暂无可选内容 when
 * all three are empty. A row's tap selects its scope; the settings button of a custom page or a
 * server row runs the sheet's close action and then the row's own action (variant 4's ItemHandler /
 * FieldSelectLambda), which opens that scope's editor. The 其他页面 rows have no such button. The
 * 自定义首页 section's add button and a custom page's long press open the page dialog (create;
 * rename or delete: the first commit's CustomHomePageDialog). Here the sheet closes before the dialog opens.
 */
object HomeScopeSwitcher {

    private const val CUSTOM_PAGE_PREFIX = "widget:custom-home:"

    /**
     * The current scope's title with an arrow, shown while the state offers the switcher
     * (HomeStateBuilder's showScopeSwitcher: a server is set up) and a scope is selected; a tap opens
     * the scope sheet.
     */
    @Composable
    @JvmStatic
    fun Header(uiState: HomeUiState, homeViewModel: HomeViewModel, onNavigate: (NavKey) -> Unit) {
        val current = uiState.selectedScope
        if (!uiState.hasServer || current == null) return
        var open by remember { mutableStateOf(false) }
        var dialog by remember { mutableStateOf<SearchState2?>(null) }
        Row(
            Modifier.fillMaxWidth().clickable { open = true }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(current.title, style = MiuixTheme.textStyles.title4)
            Icon(Icons.Rounded.KeyboardArrowDown, contentDescription = null)
        }
        OverlayBottomSheet(show = open, onDismissRequest = { open = false }) {
            @Suppress("UNCHECKED_CAST")
            ScopeList(
                uiState.scopes as List<HomeCacheState>,
                uiState.selectedScopeKey,
                onSelect = { scope ->
                    open = false
                    homeViewModel.viewModelScope.launch { HomeScopeAction(homeViewModel, scope.key, 2).invoke(this) }
                },
                onClose = { open = false },
                onOpenSettings = { scope -> settingsRoute(scope)?.let(onNavigate) },
                onEdit = { dialog = it },
            )
        }
        dialog?.let { mode ->
            // The first commit's dialog (CustomHomePageDialog): create (HomeScopeAction kind 1: the page is created and
            // becomes the home scope), rename or delete; each button closes it.
            CustomHomePageDialog.CustomHomeDialog(
                mode,
                { name: String -> homeViewModel.viewModelScope.launch { HomeScopeAction(homeViewModel, name, 1).invoke(this) }; Unit },
                { pageId: Any?, name: String -> homeViewModel.viewModelScope.launch { homeViewModel.widgetSource.renamePage(pageId as String, name) }; Unit },
                { pageId: Any? -> homeViewModel.viewModelScope.launch { homeViewModel.widgetSource.removePage(pageId as String) }; Unit },
                { dialog = null },
                ComposerImpl.wrap(currentComposer), 0,
            )
        }
    }

    /** [body] as homeContent's header slot (a Function that HomeScreenUi draws as a composable `() -> Unit`). */
    @JvmStatic
    fun slot(body: @Composable () -> Unit): Function<*> {
        @Suppress("UNCHECKED_CAST")
        return SlotCallback(body as (Composer, Int) -> Any?)
    }

    private class SlotCallback(body: (Composer, Int) -> Any?) : (Composer, Int) -> Any? by body

    /** The editor of a custom page or server scope; null for any other scope. */
    @JvmStatic
    fun settingsRoute(scope: HomeCacheState): NavKey? = when (scope.type) {
        HomeScopeType.CustomHome -> scope.key.takeIf { it.startsWith(CUSTOM_PAGE_PREFIX) }
            ?.let { `StreamaRoute$CustomHomePageSettings`(it.removePrefix(CUSTOM_PAGE_PREFIX)) }
        HomeScopeType.Emby -> ServerKeys.parse(scope.key)?.let { `StreamaRoute$EmbyServerLibrarySettings`(it.serverId, scope.title) }
        else -> null
    }

    /** Variant 4's three sections over the scopes, each expanded at first. */
    @Composable
    private fun ScopeList(
        scopes: List<HomeCacheState>,
        selectedKey: String?,
        onSelect: (HomeCacheState) -> Unit,
        onClose: () -> Unit,
        onOpenSettings: (HomeCacheState) -> Unit,
        onEdit: (SearchState2) -> Unit,
    ) {
        val customPages = scopes.filter { it.type == HomeScopeType.CustomHome }
        val servers = scopes.filter { it.type == HomeScopeType.Emby }
        val others = scopes.filter { it.type != HomeScopeType.CustomHome && it.type != HomeScopeType.Emby }
        var customExpanded by remember { mutableStateOf(true) }
        var serversExpanded by remember { mutableStateOf(true) }
        var othersExpanded by remember { mutableStateOf(true) }
        val rows: @Composable (List<HomeCacheState>, Boolean) -> Unit = { list, withSettings ->
            Column {
                list.forEach { scope ->
                    // A custom page's long press edits it (variant 4's ItemAction kind 7).
                    val pageId = scope.key.takeIf { scope.type == HomeScopeType.CustomHome && it.startsWith(CUSTOM_PAGE_PREFIX) }
                        ?.removePrefix(CUSTOM_PAGE_PREFIX)
                    ScopeRow(scope, scope.key == selectedKey, { onSelect(scope) },
                        pageId?.let { id -> { onClose(); onEdit(ErrorState3(id, scope.title)) } },
                        if (withSettings) { { onClose(); onOpenSettings(scope) } } else null)
                }
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
            // The add button proposes "自定义首页 N", N = the page count + 1 (CustomHomeAction kind 2).
            StreamaSupport.ExpandableHeader(
                "自定义首页", customExpanded, ClickAction { customExpanded = !customExpanded },
                ClickAction { onClose(); onEdit(LoadingState2("自定义首页 ${customPages.size + 1}")) },
            ) {
                rows(customPages, true)
            }
            if (servers.isNotEmpty()) {
                StreamaSupport.ExpandableHeader("媒体服务器", serversExpanded, ClickAction { serversExpanded = !serversExpanded }) {
                    rows(servers, true)
                }
            }
            if (others.isNotEmpty()) {
                StreamaSupport.ExpandableHeader("其他页面", othersExpanded, ClickAction { othersExpanded = !othersExpanded }) {
                    rows(others, false)
                }
            }
            if (customPages.isEmpty() && servers.isEmpty() && others.isEmpty()) {
                Text(
                    stringResource(R.string.home_scope_empty),
                    Modifier.padding(16.dp),
                    color = MiuixTheme.colorScheme.onBackgroundVariant,
                    style = MiuixTheme.textStyles.main,
                )
            }
        }
    }

    /**
     * A scope's row (the first commit's UiHelpers.renderHomeCard(entry, selected, icon, onClick, onSettings), named
     * nowhere; the 其他页面 rows pass null for onSettings): its title and subtitle, a check while selected, and the
     * settings button when given. The leading icon is not drawn.
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun ScopeRow(scope: HomeCacheState, selected: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?, onSettings: (() -> Unit)?) {
        Row(
            Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(scope.title, color = if (selected) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface)
                if (scope.subtitle.isNotEmpty()) {
                    Text(scope.subtitle, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp)
                }
            }
            if (selected) Icon(Icons.Rounded.Check, contentDescription = null, tint = MiuixTheme.colorScheme.primary)
            if (onSettings != null) {
                IconButton(onClick = onSettings) {
                    Icon(Icons.Rounded.Settings, contentDescription = "${scope.title} 设置")
                }
            }
        }
    }
}
