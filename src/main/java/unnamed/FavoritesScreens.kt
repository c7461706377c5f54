/*
 * Builds two favourites screens on one shared frame: an overview that puts a server's favourite
 * series, movies and persons in horizontal rows, and a paged poster grid for a single category.
 * Each screen fetches its view model from the local ViewModelStoreOwner under a key made from the
 * server id (and category). A LaunchedEffect starts loading once, and the collected state picks a
 * spinner, an error with retry, an empty message or the content. FavoritesFrame passes the
 * scaffold's paddings and the top bar's nested scroll connection to the content, which must apply
 * them itself. Taps leave through callbacks, persons to their own one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The two favourites routes' screens, named nowhere in the first commit (RouteContent cases 13 and
 * 16 call UiUtils.FavoritesScreen and FavoritesCategoryUi.SettingsScreen, which no file holds):
 * written from their view models and the pieces that survive. FavoritesOverview: a server's
 * favourite series, movies and persons (ConnectionViewModel, view model case 17; its body, the
 * left-out SettingsContentLambda variant 0, shows a spinner, the error with 重试, 暂无收藏内容, or
 * the sections in the order series, movies, persons as DispatchLambda6 kind 8 adds them).
 * FavoritesCategoryList: one category of them, paged (MediaDetailViewModel, case 16). View models
 * come from the Hilt factory, one instance per server (and category).
 */
object FavoritesScreens {

    /** The category's label, as the hot page's favourites sub tabs name them. */
    @Composable
    fun categoryLabel(category: MediaCategory): String = stringResource(
        when (category) {
            // This when is an expression over the enum, so it must be exhaustive: a new
            // MediaCategory value will not compile until it gets a label here.
            MediaCategory.Series -> R.string.hot_subtab_series
            MediaCategory.Movies -> R.string.hot_subtab_movies
            MediaCategory.Persons -> R.string.hot_subtab_people
        },
    )

    /**
     * FavoritesOverview: [scopeKey] is the server's home scope key ("media_server:<type>:<id>") or
     * its id. A series or movie opens through [onOpenItem], a person through [onOpenPerson]; a
     * section's 全部 opens its category list through [onOpenCategory] (RouteContent case 14).
     */
    @JvmStatic
    @Composable
    fun Overview(
        scopeKey: String,
        onBack: () -> Unit,
        onOpenItem: (PosterItem) -> Unit,
        onOpenPerson: (PosterItem) -> Unit,
        onOpenCategory: (String, MediaCategory) -> Unit,
    ) {
        // When the key parses, its serverId is used; otherwise the whole key is taken as the id,
        // so a plain id passes through unchanged.
        val serverId = ServerKeys.parse(scopeKey)?.serverId ?: scopeKey
        // Composing this screen without a ViewModelStoreOwner throws IllegalStateException here.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // The key gives one view model per server, e.g. "favorites_overview:abc", so returning to
        // the same server reuses its loaded state instead of building a new instance.
        val viewModel: ConnectionViewModel = viewModel(
            owner, "favorites_overview:$serverId", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        val state by viewModel.state.collectAsState()
        // The flags are set before requestLoad, and the check skips a view model that already
        // loaded this server id; only a new instance or a different id triggers a load.
        LaunchedEffect(viewModel, serverId) {
            if (!viewModel.initialized || viewModel.pendingUrl != serverId) {
                viewModel.initialized = true
                viewModel.pendingUrl = serverId
                viewModel.requestLoad()
            }
        }
        val colors = MiuixTheme.colorScheme
        // A blank server name, e.g. before the first load fills it, falls back to the generic
        // favourites title.
        FavoritesFrame(state.serverName.ifBlank { stringResource(R.string.hot_tab_favorites) }, onBack) { top, bottom, scroll ->
            when {
                // The branches are checked in order: the spinner shows whenever isLoading is true,
                // even if an error or lists are present, and the empty message only when no error
                // is set.
                state.isLoading -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                state.error != null -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // state is a delegated property, so it cannot be smart cast after the null
                        // check; the elvis only satisfies the compiler.
                        Text(state.error ?: "", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                        // Retry calls requestLoad directly and leaves initialized and pendingUrl
                        // as they are.
                        TextButton(text = "重试", onClick = { viewModel.requestLoad() })
                    }
                }
                // The empty message needs all three lists empty; a single non-empty category shows
                // the list.
                state.series.isEmpty() && state.movies.isEmpty() && state.persons.isEmpty() ->
                    Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                        Text("暂无收藏内容", color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                    }
                else -> LazyColumn(
                    Modifier.fillMaxSize().nestedScroll(scroll),
                    contentPadding = PaddingValues(top = top + 12.dp, bottom = bottom + 24.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    // The fixed pairs set the section order to series, movies, persons. A category
                    // with an empty list is skipped by continue, so it gets neither a header nor a
                    // row.
                    for ((category, list) in listOf(
                        MediaCategory.Series to state.series, MediaCategory.Movies to state.movies, MediaCategory.Persons to state.persons,
                    )) {
                        // The cast is unchecked and does nothing at runtime; an element of another
                        // type would throw ClassCastException only when read as a PosterItem.
                        @Suppress("UNCHECKED_CAST")
                        val posters = list as List<PosterItem>
                        if (posters.isEmpty()) continue
                        // Keys such as "favorite_Series" are unique per category and stay stable
                        // across recompositions.
                        item(key = "favorite_" + category.name) {
                            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                // 全部 passes the parsed serverId, not the raw scope key, together
                                // with the section's category.
                                SearchSectionHeader(categoryLabel(category), null, null, "全部", { onOpenCategory(serverId, category) }, null)
                                LazyRow(
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                ) {
                                    items(posters) { poster ->
                                        PosterCard(poster, Modifier.width(108.dp)) {
                                            if (category == MediaCategory.Persons) onOpenPerson(poster) else onOpenItem(poster)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * FavoritesCategoryList: the server's favourites of [category] in a poster grid, 20 more loaded
     * near the end; [title] is the route's (the category's label when blank).
     */
    @JvmStatic
    @Composable
    fun CategoryList(
        serverId: String,
        category: MediaCategory,
        title: String?,
        onBack: () -> Unit,
        onOpenItem: (PosterItem) -> Unit,
        onOpenPerson: (PosterItem) -> Unit,
    ) {
        // As in Overview, a missing ViewModelStoreOwner throws here.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // The key includes the category, e.g. "favorites_category:abc:Movies", so each server and
        // category pair keeps its own view model and paging state.
        val viewModel: MediaDetailViewModel = viewModel(
            owner, "favorites_category:$serverId:${category.name}", ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer),
        )
        val state by viewModel.uiState.collectAsState()
        // started is a one-shot guard. When serverId or category changes, the key above yields a
        // different instance whose flag is still false, so that instance loads.
        LaunchedEffect(viewModel, serverId, category) {
            if (!viewModel.started) {
                viewModel.started = true
                viewModel.sourceKey = serverId
                viewModel.category = category
                viewModel.refresh(false)
            }
        }
        val gridState = rememberLazyGridState()
        LaunchedEffect(gridState, viewModel) {
            // snapshotFlow emits only when the last visible index changes. The count is read from
            // the flow's current value at that moment, not from the composed state.
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { last ->
                val count = viewModel.uiState.value.items.size
                // With 20 items, reaching index 14 (20 − 6) calls loadMore. The count > 0 check
                // matters because an empty grid gives last = −1, and −1 >= 0 − 6 would otherwise
                // be true.
                if (count > 0 && last >= count - 6) viewModel.loadMore()
            }
        }
        val colors = MiuixTheme.colorScheme
        // A null or blank route title falls back to the category's label.
        FavoritesFrame(title?.takeIf { it.isNotBlank() } ?: categoryLabel(category), onBack) { top, bottom, scroll ->
            when {
                // The full-screen spinner appears only while nothing is loaded; once items exist,
                // a refresh keeps the grid on screen.
                state.items.isEmpty() && (state.initialLoad || state.refreshing) ->
                    Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                // An error replaces the screen only when the list is empty. Failures on later
                // pages appear in the footer through loadMoreError instead.
                state.items.isEmpty() && state.errorMessage != null ->
                    Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(state.errorMessage ?: "", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                            // The full-screen retry calls refresh(true), while the first load
                            // calls refresh(false).
                            TextButton(text = "重试", onClick = { viewModel.refresh(true) })
                        }
                    }
                state.items.isEmpty() -> Box(Modifier.fillMaxSize().padding(top = top), contentAlignment = Alignment.Center) {
                    Text("暂无收藏内容", color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body1)
                }
                else -> LazyVerticalGrid(
                    columns = GridCells.Adaptive(108.dp),
                    modifier = Modifier.fillMaxSize().nestedScroll(scroll),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp, top + 12.dp, 16.dp, bottom + 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(state.items) { poster ->
                        PosterCard(poster, Modifier.fillMaxWidth()) {
                            if (category == MediaCategory.Persons) onOpenPerson(poster) else onOpenItem(poster)
                        }
                    }
                    // The footer spans the whole row through maxLineSpan. While more is loading,
                    // the spinner takes precedence over any loadMoreError.
                    if (state.isLoadingMore) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                        }
                    } else if (state.loadMoreError != null) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(state.loadMoreError ?: "", color = colors.onSurfaceContainerVariant, style = MiuixTheme.textStyles.body2)
                                // This retry calls loadMore again without refreshing the pages
                                // already loaded.
                                TextButton(text = "重试", onClick = { viewModel.loadMore() })
                            }
                        }
                    }
                }
            }
        }
    }

    /** The routes' frame: miuix top bar with [title] and the back arrow over the page's surface. */
    @Composable
    internal fun FavoritesFrame(
        title: String,
        onBack: () -> Unit,
        content: @Composable (top: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp,
            scroll: androidx.compose.ui.input.nestedscroll.NestedScrollConnection) -> Unit,
    ) {
        val colors = MiuixTheme.colorScheme
        // The scroll behaviour is created here and its connection handed to the content; the bar
        // reacts only if the content attaches it with nestedScroll, as both screens do.
        val scrollBehavior = MiuixScrollBehavior()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = title,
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
                // The paddings are passed as values rather than applied to the Box. The lists add
                // them to contentPadding so items can scroll under the bar, and the full-screen
                // states pad only the top.
                content(padding.calculateTopPadding(), padding.calculateBottomPadding(), scrollBehavior.nestedScrollConnection)
            }
        }
    }

    /** A poster (2:3) with its name (and year, when known) below; a tap runs [onClick]. */
    @Composable
    private fun PosterCard(item: PosterItem, modifier: Modifier, onClick: () -> Unit) {
        val colors = MiuixTheme.colorScheme
        // Clipping comes before clickable so the tap ripple stays inside the rounded corners.
        Column(modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The fixed 2:3 box with its container colour keeps the card's shape and shows a
            // placeholder when there is no image.
            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp)).background(colors.surfaceContainerHigh)) {
                // A null or blank URL skips AsyncImage, leaving just the coloured box.
                if (!item.imageUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = item.imageUrl, contentDescription = item.name, modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Text(
                item.name ?: "", color = colors.onSurface, style = MiuixTheme.textStyles.body2, maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With no year, the second line is left out, so cards with and without a year differ
            // in height.
            item.year?.let { Text(it.toString(), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.footnote1) }
        }
    }
}
