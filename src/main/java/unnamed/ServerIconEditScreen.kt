/*
 * Builds a screen for choosing the icon of one server from the icons of imported packs, backed by
 * an IconViewModel that is loaded for the given serverId and read through its state flow. The
 * composable collects that state and lays out one lazy grid: a full-width card for the current
 * icon, a full-width search row, an optional hint row and then one cell per search result. Three
 * local flags hold UI-only state: saving disables the card's clear action and every cell while a
 * clear or select call runs, message holds the last save error, and expanded belongs to the search
 * field. Taps only launch view-model calls; the new selection comes back through the state flow.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.lantatro.streama.R
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.InputField
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The EditServerIcon route's screen (RouteContent case 7 calls ServerIconEditScreen.show(serverId,
 * onBack, onOpenIconPacks, modifier), which no file holds): written from IconViewModel and the pieces
 * that survive in the left-out hubs. A card shows the server with its current icon (the name, or
 * 默认图标, and a clear button while a custom icon is set: WidgetComposeLambda kind 10); a search
 * field filters the icons of the imported packs (IconViewModel.setQuery, PlayerUiLambda kind 5);
 * while none matches, the first commit's hint line (ServerIconSearchHint, DownloadStatsContent kind 0);
 * a grid of the matching icons, the server's own marked, where a tap saves that icon and the
 * editor stays open with it marked (ComposeSlotLambda2 kind 1: the item's click reaches only the
 * view model; items are off while a save runs). The top bar's 图标包 button (WidgetComposeLambda
 * kind 9, ThemedIconContent kind 8) runs [onOpenIconPacks], RouteContent case 7's second callback.
 */
object ServerIconEditScreen {

    @JvmStatic
    @Composable
    fun show(serverId: String, onBack: () -> Unit, onOpenIconPacks: () -> Unit, modifier: Modifier? = null) {
        // The view-model owner must exist; checkNotNull throws if none is provided, so the screen
        // needs a host that supplies one.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // The key includes serverId, so each server gets its own IconViewModel under the same
        // owner, and going back to the same server reuses the existing instance.
        val viewModel: IconViewModel = viewModel(
            owner, "edit_server_icon:$serverId", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        // uiState is kept as the State object as well as delegated below, because the hint row
        // takes the State itself and reads its value when the hint composes.
        val uiState = viewModel.state.collectAsState()
        val state by uiState
        LaunchedEffect(viewModel, serverId) {
            // load runs only when the view model holds a different server, so recomposition or a
            // restarted effect for an already loaded server does not reload it.
            if (viewModel.serverId != serverId) viewModel.load(serverId)
        }
        // Shared by the clear action and every icon cell: one pending save at a time, with all of
        // them disabled until it finishes.
        var saving by remember { mutableStateOf(false) }
        // Cleared on each new icon tap and set only when selectIcon reports failure, so an old
        // error never sits next to a newer attempt.
        var message by remember { mutableStateOf<String?>(null) }
        var expanded by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val colors = MiuixTheme.colorScheme
        // The same scroll behavior goes to the top bar and to the grid's nestedScroll, so
        // scrolling the grid drives the bar.
        val scrollBehavior = MiuixScrollBehavior()
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = "服务器图标",
                    color = colors.surface,
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = colors.onSurface)
                        }
                    },
                    actions = {
                        IconButton(onClick = onOpenIconPacks) {
                            Icon(ThemeTokens.iconPackIcon.value as ImageVector, "图标包", tint = colors.onSurface)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { padding ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(104.dp),
                modifier = Modifier.fillMaxSize().background(colors.surface).nestedScroll(scrollBehavior.nestedScrollConnection),
                contentPadding = PaddingValues(
                    start = 16.dp, end = 16.dp,
                    top = padding.calculateTopPadding() + 12.dp, bottom = padding.calculateBottomPadding() + 24.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // maxLineSpan makes the card fill a whole row whatever the column count. With
                // 360dp width, 16dp side padding leaves 328dp, and Adaptive(104dp) with 10dp
                // spacing gives (328+10)/(104+10) = 2 columns, so the span is 2.
                item(key = "current", span = { GridItemSpan(maxLineSpan) }) {
                    // The click only starts the clear. saving is set before the coroutine starts,
                    // so a second tap in the same frame already sees the card disabled.
                    CurrentIconCard(state, enabled = !saving) {
                        saving = true
                        scope.launch {
                            viewModel.clearIcon()
                            // Reset after clearIcon returns; the cleared icon then reaches the
                            // card through the state flow, not through this callback.
                            saving = false
                        }
                    }
                }
                item(key = "search", span = { GridItemSpan(maxLineSpan) }) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both typing and the search action call setQuery with the text, so
                        // results follow every keystroke and pressing search only repeats the
                        // latest query.
                        InputField(
                            query = state.query,
                            onQueryChange = { viewModel.setQuery(it) },
                            onSearch = { viewModel.setQuery(it) },
                            expanded = expanded,
                            onExpandedChange = { expanded = it },
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceContainerHigh),
                        )
                        // Shown under the field only while a selectIcon call has failed and no new
                        // tap has cleared it.
                        message?.let { text -> Text(text, color = colors.error, style = MiuixTheme.textStyles.body2) }
                    }
                }
                // While no icon matches: the first commit's hint line (no packs, a blank query, or no match).
                if (state.results.isEmpty()) {
                    item(key = "hint", span = { GridItemSpan(maxLineSpan) }) {
                        // The hint ignores its first argument, so passing this is harmless. Change
                        // flags 0 give (0 & 0x11) != 16, so changed is true and the hint body
                        // always runs rather than skipping.
                        ServerIconSearchHint(colors, uiState).invoke(this, currentComposer, 0)
                    }
                }
                // Lazy grid keys must be unique, so result ids may not repeat. Marking compares
                // names instead, so every result whose name equals selectedIconName is outlined.
                items(state.results, key = { it.id }) { icon ->
                    IconCell(icon, selected = icon.name == state.selectedIconName, enabled = !saving) {
                        saving = true
                        message = null
                        scope.launch {
                            // selectIcon's boolean tells whether the save worked. On true the grid
                            // is left as it is, and the new mark arrives with the next state.
                            val saved = viewModel.selectIcon(icon)
                            saving = false
                            if (!saved) message = "图标下载失败"
                        }
                    }
                }
            }
        }
    }

    /** The server's name with its current icon; the clear button shows only while one is set. */
    @Composable
    private fun CurrentIconCard(state: EditServerIconUiState, enabled: Boolean, onClear: () -> Unit) {
        val colors = MiuixTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceContainer).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Surface(modifier = Modifier.size(52.dp), shape = RoundedCornerShape(14.dp), color = colors.surfaceContainerHigh) {
                // A null or blank URL leaves the 52dp box empty; the clear button below uses the
                // same test, so the button appears exactly when an image is shown.
                val url = state.selectedIconUrl
                if (!url.isNullOrBlank()) {
                    AsyncImage(model = url, contentDescription = state.selectedIconName, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
            }
            Column(Modifier.weight(1f)) {
                Text(state.serverName, color = colors.onSurface, style = MiuixTheme.textStyles.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // With no selected name, the default-icon label appears instead of an empty line.
                Text(state.selectedIconName ?: "默认图标", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.footnote1, maxLines = 1)
            }
            if (!state.selectedIconUrl.isNullOrBlank()) {
                // The button stays visible while saving; the enabled check turns a tap into a
                // no-op instead of disabling the control.
                IconButton(onClick = { if (enabled) onClear() }) {
                    Icon(ThemeTokens.dialogColors(), "清除图标", tint = colors.error)
                }
            }
        }
    }

    /** One icon of a pack: the image over its name, outlined when it is the server's icon. */
    @Composable
    private fun IconCell(icon: IconPackEntryItem, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
        val colors = MiuixTheme.colorScheme
        // clip comes first, so the border and the click ripple follow the rounded shape. padding
        // comes last, so the 6dp inset lies inside the clickable, outlined area.
        Column(
            Modifier.clip(RoundedCornerShape(12.dp))
                .then(if (selected) Modifier.border(2.dp, colors.primary, RoundedCornerShape(12.dp)) else Modifier)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // aspectRatio(1f) makes the image square from the cell's width. A 159dp cell minus 6dp
            // padding on each side gives a 147dp square.
            Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(colors.surfaceContainerHigh)) {
                AsyncImage(model = icon.iconUrl, contentDescription = icon.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
            // Long names are cut to one line with an ellipsis, so every cell keeps the same
            // height.
            Text(icon.name, color = colors.onSurface, style = MiuixTheme.textStyles.footnote1, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
