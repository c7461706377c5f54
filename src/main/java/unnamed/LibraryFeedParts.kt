package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import top.yukonga.miuix.kmp.basic.CircularProgressIndicator
import top.yukonga.miuix.kmp.basic.DropdownEntry
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopup
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The pieces of the library feed screen (LibraryFeedKt, LibraryFeedBody, GenreListContent) whose
 * first-commit bodies are lost or sit in merged lambda classes that are left out. Each class keeps
 * the constructor its caller builds.
 */

@Suppress("UNCHECKED_CAST")
private fun composeIn(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
}

/** The sort menu's field callback (LambdaDispatcher2 kind 3): a preset id and its direction. */
class LibraryFeedSortCallback(private val viewModel: MediaDetailViewModel2) : Function2<Any?, Any?, Unit> {
    override fun invoke(id: Any?, ascending: Any?) {
        viewModel.setSort(id as String, ascending as Boolean)
    }
}

/**
 * A menu row's click (CaseDispatchLambda kinds 18-20). Kind 18 picks a sort preset in its own
 * direction (only "Ascending", in any case, is ascending); kinds 19 and 20 hand the played /
 * favourite filter value to their callback.
 */
class LibraryFeedMenuAction(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> {
                val preset = argument as SortPreset
                (target as Function2<Any?, Any?, Any?>).invoke(preset.id, preset.direction.equals("Ascending", ignoreCase = true))
            }
            19, 20 -> (target as Function1<Any?, Any?>).invoke(argument)
            else -> throw IllegalStateException("No menu action of kind $kind")
        }
    }
}

/** Sets the feed's card orientation (StateUpdater kind 26). */
class OrientationSetter(private val state: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(orientation: Any?) {
        state.value = orientation as Orientation
    }
}

/**
 * Back while a genre is picked (DeferredAction kind 8): drops the genre and reloads the whole
 * library. INFERRED: `update()` of a type named nowhere; resetState is the view model's one
 * member that clears the pick (AuthStateObserver kind 0 runs it when the picked genre is tapped again).
 */
class GenreClearAction(private val viewModel: MediaDetailViewModel2) : Function0<Unit> {
    override fun invoke() {
        viewModel.resetState()
    }
}

/**
 * The feed screen's saveable defaults (LocalDefaultsSupplier kinds 1 and 2): kind 1 the card
 * orientation (horizontal), kind 2 the "shown" flag of the list (false).
 */
class FeedStateDefaults(private val kind: Int) : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> = when (kind) {
        1 -> mutableStateOf(Orientation.Horizontal)
        2 -> mutableStateOf(false)
        else -> throw IllegalStateException("No default of kind $kind")
    }
}

/**
 * The effect keyed on the list key and its "shown" flag (kind 2): a list that was not shown yet
 * is marked shown, so genre chips and cards fade in once per key; the flag is saveable, so a
 * restored screen does not fade again. INFERRED from the flag's readers (fade driven by its
 * negation) and its reset to false whenever the key changes.
 */
class FilterSuspendLambda(
    private val shown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 2) { "No effect of kind $kind" }
        if (shown.value != true) {
            shown.value = true
        }
    }
}

/** Alpha of content that fades in once its list is shown. */
@Composable
private fun fadeIn(shown: State<Any?>): Float {
    val alpha by animateFloatAsState(if (shown.value == true) 1f else 0f, label = "feedFade")
    return alpha
}

/**
 * The feed's top bar (the first commit's `ScaffoldContentLambda`, a made-up name other screens'
 * top bars share in other shapes): the library's title (with the picked genre as subtitle), a back button (with
 * a genre picked it drops the genre, as system back does), and the menu button opening the sort /
 * filter / style menu. Transparent over the blurred backdrop when glass is on.
 */
class LibraryFeedTopBar(
    private val backdrop: LayerBackdrop?,
    private val glassOn: Boolean,
    private val scrollBehavior: ScrollBehavior,
    private val glassState: State<Any?>,
    private val title: String,
    private val colors: Colors,
    private val feedState: State<Any?>,
    private val viewModel: MediaDetailViewModel2,
    private val onBack: Function0<Any?>,
    private val menuEntries: List<DropdownEntry>,
    private val menuOpen: MutableState<Any?>,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val state = feedState.value as LibraryFeedUiState
        val genreName = state.selectedGenreName
            ?: state.genres.orEmpty().filterIsInstance<LibraryGenre>().firstOrNull { it.id != null && it.id == state.selectedGenreId }?.name
        val modifier = if (glassOn && backdrop != null) {
            Modifier.applyBlur(backdrop, glassState.value as GlassState, RectangleShape)
        } else {
            Modifier
        }
        TopAppBar(
            title = title,
            modifier = modifier,
            color = if (glassOn) Color.Transparent else colors.surface,
            subtitle = genreName,
            navigationIcon = {
                IconButton(onClick = { if (state.selectedGenreId != null) viewModel.resetState() else onBack.invoke() }) {
                    Icon(ThemeTokens.secondaryColors(), "返回", tint = colors.onSurface)
                }
            },
            actions = {
                Box {
                    IconButton(onClick = { menuOpen.value = true }) {
                        Icon(ThemeTokens.provider2Token22.value as ImageVector, "更多", tint = colors.onSurface)
                    }
                    OverlayCascadingListPopup(
                        show = menuOpen.value == true,
                        entries = menuEntries,
                        onDismissRequest = { menuOpen.value = false },
                    )
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * The feed grid's load-more effect (SuspendCaseLambda kind 20): when the last visible row comes
 * within three rows of the end while the feed has more and nothing is loading, the next page is asked for.
 */
class LibraryFeedLoadMore(
    private val listState: LazyListState,
    private val feedState: State<Any?>,
    private val viewModel: MediaDetailViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            val state = feedState.value as LibraryFeedUiState
            state.activeSection != null && state.hasMore && !state.isLoading && !state.isLoadingMore &&
                info.totalItemsCount > 0 && last >= info.totalItemsCount - 4
        }.distinctUntilChanged().collect { nearEnd ->
            if (nearEnd) viewModel.loadMore()
        }
    }
}

/**
 * The genre chips above the feed (WidgetComposeLambda kind 19): one chip per genre of the library,
 * the picked one (by id, else by name) in the primary colour; a tap picks the genre, or drops it
 * when it is the picked one (AuthStateObserver kind 0).
 */
class LibraryGenreChips(
    private val feedState: State<Any?>,
    private val viewModel: MediaDetailViewModel2,
    private val shown: State<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        val state = feedState.value as LibraryFeedUiState
        val genres = state.genres.orEmpty().filterIsInstance<LibraryGenre>()
        val onPick = AuthStateObserver(0, viewModel, feedState)
        LazyRow(
            modifier = Modifier.fillMaxWidth().alpha(fadeIn(shown)),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(genres, key = { it.id ?: it.name }) { genre ->
                val picked = if (genre.id != null) genre.id == state.selectedGenreId else genre.name == state.selectedGenreName
                Surface(
                    onClick = { onPick.invoke(genre) },
                    shape = SmoothShapes.capsuleShape,
                    color = if (picked) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.surfaceContainerHigh,
                ) {
                    Text(
                        genre.name,
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                        color = if (picked) MiuixTheme.colorScheme.onPrimary else MiuixTheme.colorScheme.onSurface,
                        style = MiuixTheme.textStyles.body2,
                    )
                }
            }
        }
    }
}

/** A lazy list's key of the item at an index: [keyOf] over (index, item) (the first commit's `ItemLambda` kinds 26/27). */
class LibraryFeedItemKey(
    private val keyOf: Function2<Any?, Any?, Any?>,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return keyOf.invoke(i, items[i])
    }
}

/**
 * The grid row's key (LambdaDispatcher2 kind 2): "row_" and the row's first item id; a row
 * without items keys by its place in [rows].
 */
class RowKeyFunction(private val rows: List<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, row: Any?): Any? {
        val key = ((row as List<*>).firstOrNull() as MediaItem2?)?.id ?: rows.indexOf(row)
        return "row_$key"
    }
}

/** A feed item's key (HomeScreenLambda kind 27): the item's id. */
class LibraryFeedItemId : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = (item as MediaItem2).id
}

/**
 * The feed list's content types: kind 1 the grid rows ("row"); the one-per-line cards' is
 * ItemKeyFunction type 22.
 */
class ItemTypeLambda(private val kind: Int, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return when (kind) {
            1 -> "row"
            else -> null
        }
    }
}

/**
 * One grid row of the feed (the first commit's `LibraryItemContent`; horizontal cards): [columns] equal cells, each a cover card opening the
 * item's detail page; a short last row keeps its cells the same width.
 */
class LibraryFeedGridRow(
    private val rows: List<*>,
    private val shown: State<Any?>,
    private val columns: Int,
    @Suppress("UNUSED_PARAMETER") section: LibrarySection,
    @Suppress("UNUSED_PARAMETER") libraryId: String?,
    @Suppress("UNUSED_PARAMETER") serverId: String?,
    private val onOpenItem: Function2<Any?, Any?, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        val row = rows[index] as List<*>
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).alpha(fadeIn(shown)),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (cell in 0 until columns) {
                val item = row.getOrNull(cell) as MediaItem2?
                if (item == null) {
                    Spacer(Modifier.weight(1f))
                } else {
                    LibraryFeedKt.FeedVerticalCard(item, { onOpenItem.invoke(item.id, null) }, Modifier.weight(1f), null, ComposerImpl.wrap(currentComposer), 0)
                }
            }
        }
    }
}

/** One feed item per line (the first commit's `ItemContentLambda` kind 2; vertical cards): the row card opening the item's detail page. */
class LibraryFeedListItem(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") section: Any?,
    @Suppress("UNUSED_PARAMETER") libraryId: Any?,
    @Suppress("UNUSED_PARAMETER") serverId: Any?,
    private val onOpenItem: Function2<Any?, Any?, Any?>,
    private val shown: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        check(kind == 2) { "No item content of kind $kind" }
        val item = items[index] as MediaItem2
        LibraryFeedKt.FeedDividerLine(
            item, { onOpenItem.invoke(item.id, null) },
            Modifier.padding(horizontal = 16.dp).alpha(fadeIn(shown as State<Any?>)), null, ComposerImpl.wrap(currentComposer), 0,
        )
    }
}

/** The spinner under the feed while the next page loads (ComposeItemRenderer kind 8). */
class LoadingMoreItem(private val colors: Colors) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                progress = null,
                size = 24.dp,
                strokeWidth = 3.dp,
                colors = top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults.progressIndicatorColors(foregroundColor = colors.primary),
            )
        }
    }
}

/** The list's last item: room for the system navigation bar. */
object BottomSpacer : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Spacer(Modifier.navigationBarsPadding())
    }
}

/** The restarts of the three feed cards: kind 0 FeedDividerLine, 1 FeedVerticalCard, 2 FeedTitleCard. */
class FeedRecomposeLambda(
    private val item: MediaItem2,
    private val onClick: Function0<Any?>,
    private val modifier: Modifier,
    private val itemAction: CallbackArg?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        val impl = ComposerImpl.wrap(composer)
        val flags = StreamMediaUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> LibraryFeedKt.FeedDividerLine(item, onClick, modifier, itemAction, impl, flags)
            1 -> LibraryFeedKt.FeedVerticalCard(item, onClick, modifier, itemAction, impl, flags)
            2 -> LibraryFeedKt.FeedTitleCard(item, onClick, modifier, itemAction, impl, flags)
            else -> throw IllegalStateException("No card of kind $kind")
        }
    }
}

/** FeedHeaderItem's restart (ComposeContentLambda's 6-argument form). */
class FeedHeaderRestart(
    private val feedItems: List<*>,
    private val prefix: String,
    private val primaryText: String,
    private val content: ComposableSlot,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        LibraryFeedKt.FeedHeaderItem(feedItems, prefix, primaryText, content, modifier, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
    }
}

/**
 * FeedHeaderItem's row content (DispatchLambda6 kind 12): one title card per item, keyed by id; a
 * tap hands the item to [onItemClick].
 */
class FeedHeaderRowContent(
    private val feedItems: List<*>,
    @Suppress("UNUSED_PARAMETER") prefix: String,
    @Suppress("UNUSED_PARAMETER") primaryText: String,
    private val onItemClick: ComposableSlot,
    @Suppress("UNUSED_PARAMETER") colors: Colors,
) : ComposableSlot {
    override fun invoke(scope: Any?): Any? {
        val items = feedItems.filterIsInstance<MediaItem2>()
        (scope as LazyListScope).items(items.size, { items[it].id }) { index ->
            val item = items[index]
            LibraryFeedKt.FeedTitleCard(item, { onItemClick.invoke(item) }, Modifier, null, ComposerImpl.wrap(currentComposer), 0)
        }
        return Unit
    }
}

/** Series with a positive child count show "N集" (as AbstractSerialEncoder.episodeLabel), others nothing. */
private fun episodeText(item: MediaItem2): String {
    val count = item.childCount ?: return ""
    return if (item.type.equals("Series", ignoreCase = true) && count > 0) "${count}集" else ""
}

/** The item's type under its library label for movies and series, else as the server names it. */
@Composable
private fun typeText(type: String): String = when (type) {
    "Movie" -> androidx.compose.ui.res.stringResource(com.lantatro.streama.R.string.library_type_movie)
    "Series" -> androidx.compose.ui.res.stringResource(com.lantatro.streama.R.string.library_type_series)
    else -> type
}

@Composable
private fun CoverChip(text: String, modifier: Modifier, color: Color = MiuixTheme.colorScheme.surfaceContainer.copy(alpha = 0.9f)) {
    Surface(modifier = modifier, shape = SmoothShapes.capsuleShape, color = color) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = MiuixTheme.colorScheme.onSurface,
            style = MiuixTheme.textStyles.footnote1,
        )
    }
}

@Composable
private fun CoverImage(item: MediaItem2, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?) {
    val url = item.imageUrl
    val clipped = if (shape != null) modifier.then(Modifier.clip(shape)) else modifier
    if (url != null) {
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                .data(url).crossfade(280).build(),
            contentDescription = item.title,
            modifier = clipped,
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        )
    } else {
        Box(
            clipped.background(MiuixTheme.colorScheme.surfaceContainerHigh),
            contentAlignment = Alignment.Center,
        ) {
            Icon(ThemeTokens.placeholderIcon(), null, tint = MiuixTheme.colorScheme.onSurfaceContainerVariant)
        }
    }
}

/**
 * The feed cards' content (MediaCardContentLambda kinds 0-3; that merged class is left out):
 * kind 0 a poster with the type chip top-start and the episode count top-end, kind 1 an image with
 * the rating (one decimal) top-start and the episode count, kind 2 a bare thumbnail with the episode
 * count, any other kind a row of a 56 x 84 thumbnail beside the title and "year · type".
 */
class MediaCardCover(private val item: MediaItem2, private val kind: Int) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val episodes = episodeText(item)
        when (kind) {
            0 -> Box(Modifier.fillMaxSize()) {
                CoverImage(item, Modifier.fillMaxSize(), SmoothShapes.sheetShape)
                CoverChip(typeText(item.type), Modifier.align(Alignment.TopStart).padding(8.dp))
                if (episodes.isNotEmpty()) CoverChip(episodes, Modifier.align(Alignment.TopEnd).padding(6.dp))
            }
            1 -> Box(Modifier.fillMaxSize()) {
                CoverImage(item, Modifier.fillMaxSize(), SmoothShapes.chipShape)
                val rating = item.rating
                if (rating != null) {
                    CoverChip(String.format("%.1f", rating), Modifier.align(Alignment.TopStart).padding(6.dp),
                        MiuixTheme.colorScheme.primary.copy(alpha = 0.9f))
                }
                if (episodes.isNotEmpty()) CoverChip(episodes, Modifier.align(Alignment.TopEnd).padding(6.dp))
            }
            2 -> Box(Modifier.fillMaxSize()) {
                CoverImage(item, Modifier.fillMaxSize(), null)
                if (episodes.isNotEmpty()) CoverChip(episodes, Modifier.align(Alignment.TopEnd).padding(4.dp))
            }
            else -> Row(
                Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(Modifier.size(56.dp, 84.dp), shape = SmoothShapes.cardShape, color = MiuixTheme.colorScheme.surfaceContainer) {
                    MediaCardCover(item, 2).body()
                }
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(item.title ?: "", color = MiuixTheme.colorScheme.onSurface, maxLines = 2,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, style = MiuixTheme.textStyles.body1)
                    val parts = buildList {
                        item.year?.let { add(it.toString()) }
                        if (item.type == "Movie" || item.type == "Series") add(typeText(item.type))
                    }
                    if (parts.isNotEmpty()) {
                        Text(parts.joinToString(" · "), color = MiuixTheme.colorScheme.onBackgroundVariant, style = MiuixTheme.textStyles.body2)
                    }
                }
            }
        }
    }
}
