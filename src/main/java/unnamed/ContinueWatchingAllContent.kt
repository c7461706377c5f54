/*
 * Scaffold hands its content padding to invoke, which runs body and so Page. Page reads uiState
 * once per composition and picks one of four views; the last of these is CardList. CardList owns
 * the list's scroll state and a keyed effect that watches the layout and calls viewModel.loadMore
 * near the end. Taps and retry buttons call back into viewModel and onItemClick, and all loading
 * state is read from the view model's HomeContinueWatchingAllUiState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The continue-watching list's page below its top bar (the Scaffold content of
 * HomeUiComponents.HomeContinueWatchingAllScreen), over the surface colour and captured into the
 * blur [backdrop] when there is one. While the first page loads a spinner shows; a first-page
 * error with no items shows its message and 重试 (load again); no items shows 暂无内容. Else the
 * cards, one per row (HomeUiComponents.HomeMediaCard with [itemConfig]'s menu); a tap hands
 * (item, scope key, index) to [onItemClick]. Near the end of the list the next page is asked
 * for; below the last card a spinner shows while it loads, or its error with 重试.
 */
class ContinueWatchingAllContent(
    private val backdrop: LayerBackdrop?,
    private val colors: Colors,
    private val scrollBehavior: ScrollBehavior,
    private val uiState: State<*>,
    private val viewModel: HomeMediaViewModel,
    private val itemConfig: ItemConfig,
    private val onItemClick: Function3<Any?, Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Page is wrapped as a composable lambda over the padding, so invoke can run it through asSlot
     * with the caller's composer and flags.
     */
    private val body: @Composable (PaddingValues) -> Unit = { padding -> Page(padding) }

    /**
     * The changed argument arrives boxed and is cast to Int, so a non-Int value throws
     * ClassCastException. Its lowest bit is set before body runs.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(padding, composer, (changed as Int) or 1)
    }

    @Composable
    private fun Page(padding: PaddingValues) {
        // The cast assumes uiState holds a HomeContinueWatchingAllUiState; any other value throws
        // ClassCastException.
        val state = uiState.value as HomeContinueWatchingAllUiState
        // Entries that are not HomeMediaItem are dropped, so every empty check and card index
        // below counts only the kept items.
        val items = state.items.filterIsInstance<HomeMediaItem>()
        val top = padding.calculateTopPadding()
        // The backdrop layer is added only when a backdrop exists, and it sits before the
        // background so the surface colour is captured into it.
        val surface = Modifier.fillMaxSize()
            .then(if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier)
            .background(colors.surface, RectangleShape)
        Box(surface) {
            // The nested scroll connection is attached even to the spinner, error and empty views,
            // so the top bar still reacts when no list is shown.
            val centred = Modifier.fillMaxSize().padding(top = top).nestedScroll(scrollBehavior.nestedScrollConnection)
            // Branch order decides overlaps. With no items, loading true and an error set, the
            // first branch wins and the spinner shows, not the error.
            when {
                state.isFirstPageLoading && items.isEmpty() -> Box(centred, contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
                items.isEmpty() && state.firstPageError != null -> Box(centred, contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(state.firstPageError, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                        // The retry button asks the view model for the first page again through
                        // refresh(false).
                        TextButton("重试", onClick = { viewModel.refresh(false) })
                    }
                }
                items.isEmpty() -> Box(centred, contentAlignment = Alignment.Center) {
                    Text("暂无内容", color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                }
                else -> CardList(items, state, top)
            }
        }
    }

    @Composable
    private fun CardList(items: List<HomeMediaItem>, state: HomeContinueWatchingAllUiState, top: androidx.compose.ui.unit.Dp) {
        // The list state is remembered here, so the scroll position survives recomposition of
        // CardList but not a switch to another branch of Page.
        val listState = rememberLazyListState()
        // Keyed on listState and viewModel, the effect restarts only when one of them changes, not
        // when items change.
        LaunchedEffect(listState, viewModel) {
            snapshotFlow {
                val info = listState.layoutInfo
                val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                // Example: with 20 rows laid out and the last visible index 17, 17 >= 17 gives
                // true. An empty layout gives false. The footer row counts in totalItemsCount when
                // it is shown.
                info.totalItemsCount > 0 && last >= info.totalItemsCount - 3
            }.distinctUntilChanged().filter { it }.collect { viewModel.loadMore() }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = top + 12.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each card's key comes from buildItemKey. LazyColumn requires these keys to be
            // distinct, so two items with the same key would throw.
            itemsIndexed(items, key = { _, item -> viewModel.buildItemKey(item) }) { index, item ->
                HomeUiComponents.HomeMediaCard(
                    item, item.subtitle, null, itemConfig,
                    ClickAction { onItemClick.invoke(item, viewModel.currentQuery, index) },
                    ComposerImpl.wrap(currentComposer), 0,
                )
            }
            // The footer is one extra row, present while a page loads or after a load failed. It
            // also raises the row count that the end check above reads.
            if (state.isLoadingMore || state.loadMoreError != null) {
                item {
                    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                        val error = state.loadMoreError
                        // An error takes precedence over the spinner, so a failed page shows its
                        // message until loadMore clears it.
                        if (error == null) {
                            CircularProgressIndicator(Modifier.size(24.dp))
                        } else {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(error, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                                // This retry calls loadMore directly and does not go through the
                                // scroll check.
                                TextButton("重试", onClick = { viewModel.loadMore() })
                            }
                        }
                    }
                }
            }
        }
    }
}
