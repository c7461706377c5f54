package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.R
import kotlinx.coroutines.flow.map
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The LocalSourceHistory route's screen: every local play of one source, newest first, with the
 * 热门 page's history cards and actions. RouteContent case 17 draws it through
 * ViewModelScaffoldKt.ViewModelScaffold, which no file holds (its pieces are left-out hub cases
 * typed for other view models: see the routes7 / routes7c reports); written over the 热门 page's
 * view model (HotViewModel, the same instance as the tab's: its local library and its history
 * actions), INFERRED. The source is matched by its key ("widget:<id>") or its id, which is what the
 * 热门 page's source header hands over.
 */
object SourceHistoryScreen {

    @JvmStatic
    @Composable
    fun Screen(
        sourceKey: String,
        onBack: () -> Unit,
        onPlay: (Any?, Any?) -> Unit,
        onOpenServerItem: (String, String) -> Unit,
    ) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: HotViewModel = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val rowsFlow = remember(viewModel, sourceKey) {
            viewModel.userRepository.dao.observeLocalPlaybackHistoryMediaHub().map { rows ->
                rows.filter { it.sourceKey == sourceKey || it.sourceId == sourceKey }.map(PlaybackHistoryMapper::toUiModel)
            }
        }
        val items by rowsFlow.collectAsState(null)
        // The history card's actions as the 热门 page wires them (HistoryScreenContent): open (a
        // server item's Detail page, any other source's item plays), favourite on long press,
        // mark played, delete the row.
        val open = remember(viewModel, onPlay, onOpenServerItem) {
            HistoryOpenAction(viewModel, { item: Any?, token: Any? -> onPlay(item, token) },
                { itemId: Any?, serverId: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? ->
                    if (itemId is String && serverId is String) onOpenServerItem(itemId, serverId) })
        }
        val delete = remember(viewModel) { HotScreenEffects.deleteHistory(viewModel) }
        val favorite = remember(viewModel) { HotScreenEffects.markHistoryItemFavorite(viewModel) }
        val played = remember(viewModel) { HotScreenEffects.markHistoryItemPlayed(viewModel) }

        val colors = MiuixTheme.colorScheme
        val scrollBehavior = MiuixScrollBehavior()
        val list = items
        Scaffold(
            topBar = {
                TopAppBar(
                    title = list?.firstOrNull()?.sourceName ?: "",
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
            Box(Modifier.fillMaxSize().background(colors.surface)) {
                when {
                    list == null -> Unit
                    list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.hot_empty_history), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                    }
                    else -> LazyColumn(
                        Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
                        contentPadding = PaddingValues(16.dp, padding.calculateTopPadding() + 12.dp, 16.dp, padding.calculateBottomPadding() + 24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(list, key = { it.playbackKey }) { item ->
                            @Suppress("UNCHECKED_CAST")
                            HotHistoryUi.historyItemCard(
                                item, open, ClickAction { favorite(item) }, played as Function1<Any?, Any?>,
                                delete as Function1<Any?, Any?>, Modifier, ComposerImpl.wrap(currentComposer), 0, 0,
                            )
                        }
                    }
                }
            }
        }
    }
}
