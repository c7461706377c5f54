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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * A home section's full list below its top bar (the Scaffold content of
 * CollectionUtils2.homeSectionScreen), over the surface colour and captured into the blur
 * [backdrop] when there is one: the section's items as poster cards in a grid, a tap handing
 * (item, null, index) to [onItemClick], a long press opening the card's share menu. No items
 * shows 暂无内容. Near the end of the grid the next page is asked for (sections with a paging
 * source); below the last row a spinner shows while it loads, or its error with 重试.
 */
internal class SectionViewAllContent(
    private val backdrop: LayerBackdrop?,
    private val colors: Colors,
    private val items: List<*>,
    private val scrollBehavior: ScrollBehavior,
    private val uiState: State<*>,
    private val viewModel: HomeComponentViewModel,
    private val onItemClick: Function3<Any?, Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Unit> {

    private val body: @Composable (PaddingValues) -> Unit = { padding -> Page(padding) }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        asSlot<(Any?, Any?, Any?) -> Unit>(body).invoke(padding, composer, (changed as Int) or 1)
    }

    @Composable
    private fun Page(padding: PaddingValues) {
        val state = uiState.value as HomeSectionViewAllUiState
        val cards = items.filterIsInstance<HomeMediaItem>()
        val top = padding.calculateTopPadding()
        val surface = Modifier.fillMaxSize()
            .then(if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier)
            .background(colors.surface, RectangleShape)
        Box(surface) {
            if (cards.isEmpty()) {
                Box(
                    Modifier.fillMaxSize().padding(top = top).nestedScroll(scrollBehavior.nestedScrollConnection),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("暂无内容", color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                }
            } else {
                Grid(cards, state, top)
            }
        }
    }

    @Composable
    private fun Grid(cards: List<HomeMediaItem>, state: HomeSectionViewAllUiState, top: androidx.compose.ui.unit.Dp) {
        val gridState = rememberLazyGridState()
        LaunchedEffect(gridState, viewModel) {
            snapshotFlow {
                val info = gridState.layoutInfo
                val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                info.totalItemsCount > 0 && last >= info.totalItemsCount - 6
            }.distinctUntilChanged().filter { it }.collect { viewModel.loadMore() }
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(108.dp),
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            state = gridState,
            contentPadding = PaddingValues(start = 16.dp, top = top + 12.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(cards, key = { index, item -> "${item.serverId}:${item.id}:$index" }) { index, item ->
                val showMenu = remember { mutableStateOf(false) }
                Box {
                    ItemList.HomeMediaCard(
                        item, 108f,
                        { onItemClick.invoke(item, null, index) },
                        { showMenu.value = true },
                        Modifier.fillMaxWidth(),
                    )
                    HomeSections.CardMenu(item, CardMenuActions.of(null), showMenu)
                }
            }
            if (state.isLoadingMore || state.loadMoreError != null) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                        val error = state.loadMoreError
                        if (error == null) {
                            CircularProgressIndicator(Modifier.size(24.dp))
                        } else {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(error, color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                                TextButton("重试", onClick = { viewModel.loadMore() })
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A lowered composable lambda handed to a slot of a Java-declared function type. A plain cast: Kotlin's
 * own cast to a function type checks a single arity, and a composable lambda answers to every arity.
 * A slot class holding such a body calls it forced (changed or 1): the body belongs to the instance,
 * and a skip would leave an earlier instance's captured values on screen.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F> asSlot(lambda: Any?): F = lambda as F
