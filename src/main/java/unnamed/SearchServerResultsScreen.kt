package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The SearchServerResults route's screen (the search page's 查看服务器结果): every result one media
 * server has for the query, paged 20 at a time by [SearchViewModel] (view model case 33, from the
 * Hilt factory as the other route screens take theirs; one instance per server and query). Named
 * nowhere in the first commit: written from the route (server id, server name, query), the view
 * model (query = the server id, lastQuery = the term, launchSearch) and its two bound actions
 * (PlayerActionInvoker 27: search when idle, from page 0 when nothing is listed; 28: the next page
 * while the server has more), drawn with the search page's own cards and rows.
 */
object SearchServerResultsScreen {

    @JvmStatic
    @Composable
    fun Screen(
        serverId: String,
        serverName: String,
        query: String,
        onBack: () -> Unit,
        onOpenItem: (ItemModel, CallbackArg?) -> Unit,
    ) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: SearchViewModel = viewModel(
            owner, "search_server_results:$serverId:$query", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        val state by viewModel.state.collectAsState()
        LaunchedEffect(viewModel, serverId, query) { viewModel.searchServer(serverId, query) }

        val colors = MiuixTheme.colorScheme
        val scrollBehavior = MiuixScrollBehavior()
        val gridState = rememberLazyGridState()
        // The next page loads once the grid shows one of its last six cards.
        LaunchedEffect(gridState, viewModel) {
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { last ->
                val count = viewModel.state.value.items.size
                if (count > 0 && last >= count - 6) viewModel.loadMoreResults()
            }
        }
        val itemClick = remember(onOpenItem) { ServerResultsItemClick(onOpenItem) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = serverName,
                    color = colors.surface,
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(ThemeTokens.secondaryColors(), stringResource(R.string.search_back), tint = colors.onSurface)
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { padding ->
            val full = Modifier.fillMaxSize().background(colors.surface).padding(top = padding.calculateTopPadding())
            when {
                state.items.isEmpty() && (state.isRefreshing || state.isLoading) -> Box(full) {
                    SearchLoadingRow(stringResource(R.string.search_searching), true)
                }
                state.items.isEmpty() && state.error != null -> Box(full) {
                    SearchErrorMessage(state.error!!, ClickAction { viewModel.searchServer(serverId, query, true) })
                }
                state.items.isEmpty() -> Box(full) {
                    Text(
                        stringResource(R.string.search_no_results), Modifier.padding(16.dp),
                        color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2,
                    )
                }
                else -> LazyVerticalGrid(
                    columns = GridCells.Adaptive(108.dp),
                    modifier = full.nestedScroll(scrollBehavior.nestedScrollConnection),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, padding.calculateBottomPadding() + 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        SearchSectionHeader(
                            stringResource(R.string.search_result_count, query, state.items.size), null, null, null, null, null,
                        )
                    }
                    items(state.items) { item ->
                        SearchComposables.resultCard(item, Modifier.fillMaxWidth(), itemClick, ComposerImpl.wrap(currentComposer), 0, 0)
                    }
                    if (state.isLoading) {
                        item(span = { GridItemSpan(maxLineSpan) }) { SearchLoadingRow(stringResource(R.string.search_searching), true) }
                    } else if (state.error != null) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            SearchErrorMessage(state.error!!, ClickAction { viewModel.loadMoreResults() })
                        }
                    }
                }
            }
        }
    }
}

/**
 * The route's start (PlayerActionInvoker 27's rule): the view model searches [serverId] for [term]
 * from the first page when it is idle and lists nothing yet for them, or always when [retry]
 * (the retry after a failed first page).
 */
fun SearchViewModel.searchServer(serverId: String, term: String, retry: Boolean = false) {
    val s = mutableState.value
    if (s.isLoading || s.isRefreshing || launchedJob?.isActive == true) return
    if (!retry && query == serverId && lastQuery == term && s.items.isNotEmpty()) return
    if (serverId.isBlank() || term.isBlank()) return
    query = serverId
    lastQuery = term
    page = 0
    launchSearch(true)
}

/** The next page (PlayerActionInvoker 28): only while the server has more and nothing loads. */
fun SearchViewModel.loadMoreResults() {
    val s = mutableState.value
    if (!s.isLoading && !s.isRefreshing && s.canLoadMore && launchedJob?.isActive != true) {
        launchSearch(false)
    }
}

/** A result card's tap as SearchComposables.resultCard hands it on: the card and its artwork key. */
class ServerResultsItemClick(private val onOpenItem: (ItemModel, CallbackArg?) -> Unit) : SuspendFunction2 {
    override fun invoke(item: Any?, key: Any?): Any? {
        onOpenItem(item as ItemModel, key as CallbackArg?)
        return Unit
    }
}
