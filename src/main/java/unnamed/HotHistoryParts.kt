package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.lantatro.streama.R
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.LinearProgressIndicator
import top.yukonga.miuix.kmp.basic.ListPopupColumn
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme
import java.time.Instant

private typealias RuntimeComposerApi = androidx.compose.runtime.Composer
private typealias HistAction1 = Function1<Any?, Any?>
private typealias HistAction2 = Function2<Any?, Any?, Any?>

/*
 * The continue-watching (history) tab's pieces that HotHistoryUi's lowered functions name and no
 * file holds: its state, the timeline / source-group entries and their order, the restart blocks
 * (each runs its function again with the same arguments), the menus, dialog, card and list
 * contents. Each class has the constructor its one caller uses.
 */

/**
 * The history tab's view of the hot page state: continue-watching items (each as a group of its
 * own), the local playback history (Trakt rows are left out by the list itself) and the history
 * grouped by source.
 */
data class HotHistoryState(
    @JvmField val continueGroups: List<ContinueWatchingGroup>,
    @JvmField val historyItems: List<HotHistoryItem>,
    @JvmField val sourceHistories: List<SourceHistory>,
    @JvmField val isLoading: Boolean,
    @JvmField val isSyncing: Boolean,
    @JvmField val historyMode: HistoryGroupMode,
) {
    companion object {
        /** Spinner only while continue watching loads and the local history was not read yet. */
        @JvmStatic
        fun of(state: FavoritesUiState) = HotHistoryState(
            state.continueWatching.map { ContinueWatchingGroup(it, emptyList<ContinueWatchingItem>()) },
            state.recentItems.filterIsInstance<HotHistoryItem>(),
            state.sourceItems.filterIsInstance<SourceItemUi>().map { SourceHistory(it) },
            state.continueWatchingLoading,
            !state.historyLoaded,
            state.historyMode,
        )
    }
}

/** One source's history (a SourceItemUi of the state) as the grouped view reads it. */
class SourceHistory(source: SourceItemUi) {
    @JvmField val id: String = source.sourceKey
    @JvmField val kind: String = source.sourceType
    @JvmField val key: String = source.sourceId
    @JvmField val title: String = source.displayName
    @JvmField val subtitle: String? = null
    @JvmField val secondaryText: String? = null
    @JvmField val historyItems: List<HotHistoryItem> = source.tracks
}

/**
 * A section of the grouped view: one server's continue-watching items or one source's history.
 * [defaults] is the Kotlin default mask its callers pass: bit 6 empties continueItems, bit 7
 * historyItems, bit 8 leaves route null.
 */
class SourceGroup(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val secondaryText: String?,
    continueItems: List<*>?,
    historyItems: List<*>?,
    route: String?,
    @JvmField val isSource: Boolean,
    defaults: Int,
) {
    @JvmField val continueItems: List<*> = if (defaults and 64 != 0 || continueItems == null) emptyList<Any>() else continueItems
    @JvmField val historyItems: List<*> = if (defaults and 128 != 0 || historyItems == null) emptyList<Any>() else historyItems
    @JvmField val route: String? = if (defaults and 256 != 0) null else route

    /** The most recent watch of the section (continue items' last play, history rows' lastPlayedAt). */
    val latest: Instant
        get() = (continueItems.map { ComposeDefaults.parseItemTimestamp(it as ContinueWatchingItem) } +
            historyItems.map { Instant.ofEpochMilli((it as HotHistoryItem).lastPlayedAt) }).maxOrNull() ?: Instant.EPOCH
}

/** An entry of the merged timeline: a continue-watching group or a history row. */
sealed interface TimelineEntry

class ContinueGroupEntry(@JvmField val group: ContinueWatchingGroup) : TimelineEntry

class HistoryItemEntry(@JvmField val item: HotHistoryItem) : TimelineEntry

/** An entry of a section's row: a continue-watching item or a history row. */
class ContinueRowEntry(@JvmField val item: ContinueWatchingItem)

class HistoryRowEntry(@JvmField val item: HotHistoryItem)

/**
 * Newest first. 1: (entry, instant) pairs of the timeline; 2: sections by their latest watch;
 * 3: a server's continue-watching items by their last play.
 */
class HistoryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        1 -> ((b as Pair<*, *>).second as Instant).compareTo((a as Pair<*, *>).second as Instant)
        2 -> (b as SourceGroup).latest.compareTo((a as SourceGroup).latest)
        else -> ComposeDefaults.parseItemTimestamp(b as ContinueWatchingItem).compareTo(ComposeDefaults.parseItemTimestamp(a as ContinueWatchingItem))
    }
}

/** Opens (15, 16, 18) or closes (17, 19, 20) a menu whose open flag is [expanded]. */
class StateToggleLambda(@JvmField val expanded: MutableState<Boolean>, @JvmField val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        expanded.value = kind == 15 || kind == 16 || kind == 18
        return Unit
    }
}

/** A card's tap: [onContinue] gets the item and its card id (the menu, when given, is closed first). */
class CardClickAction(
    @JvmField val onContinue: HistAction2,
    @JvmField val item: Any?,
    @JvmField val cardId: CallbackArg,
    @JvmField val expanded: MutableState<Boolean>?,
) : ClickAction {
    override fun invoke(): Any? {
        expanded?.value = false
        onContinue(item, cardId)
        return Unit
    }
}

// Restart blocks: the function runs again with its arguments and the changed flags marked forced.

class HistoryListRestart(
    val state: HotHistoryState, val listState: LazyListState, val isSelectionMode: Boolean,
    val topPadding: Float, val bottomPadding: Float, val a: HistAction2, val b: HistAction1, val c: HistAction1,
    val d: Any?, val e: Any?, val f: HistAction1, val g: HistAction1, val h: HistAction1, val changed: Int, val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = StreamMediaUtils.updateChangedFlags(changed or 1)
        // Kinds 3-5 are historyContent's exits (d = onContinueMarkWatched, e = onHistoryClick),
        // 0-2 serverHistoryContent's (d = onHistoryClick, e = onContinueMarkWatched).
        if (kind >= 3) {
            HotHistoryUi.historyContent(topPadding, bottomPadding, flags, ComposerImpl.wrap(composer), b, c, d as HistAction1,
                f, g, h, a, e as HistAction2, state, listState, isSelectionMode)
        } else {
            HotHistoryUi.serverHistoryContent(topPadding, bottomPadding, flags, ComposerImpl.wrap(composer), b, c, e as HistAction1,
                f, g, h, a, d as HistAction2, state, listState, isSelectionMode)
        }
        return Unit
    }
}

class ItemMenuRestart(val item: ContinueWatchingItem, val onPlay: HistAction1, val onRemove: HistAction1, val onMarkWatched: HistAction1, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.itemMenu(item, onPlay, onRemove, onMarkWatched, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ContinueCardRestart(val item: ContinueWatchingItem, val onContinue: HistAction2, val onPlay: HistAction1, val onRemove: HistAction1, val onMarkWatched: HistAction1, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.continueWatchingCard(item, onContinue, onPlay, onRemove, onMarkWatched, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ConfirmDialogRestart(val title: String, val summary: String, val onDismiss: ClickAction, val onConfirm: ClickAction, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.confirmDialog(StreamMediaUtils.updateChangedFlags(changed or 1), ComposerImpl.wrap(composer), onDismiss, onConfirm, title, summary)
        return Unit
    }
}

class ActionsMenuRestart(val onAction: ClickAction, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.historyActionsMenu(onAction, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class HistoryItemCardRestart(val item: HotHistoryItem, val onContinue: HistAction2, val onLongClick: ClickAction, val onPlay: HistAction1, val onRemove: HistAction1, val modifier: Modifier, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.historyItemCard(item, onContinue, onLongClick, onPlay, onRemove, modifier, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class ItemPopupLambda(val expanded: Boolean, val item: HotHistoryItem, val onDismiss: ClickAction, val onContinue: ClickAction, val onPlay: HistAction1, val onRemove: HistAction1, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.historyItemPopup(expanded, item, onDismiss, onContinue, onPlay, onRemove, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Kind 19: historyCard(item, onContinue, onLongClick); kind 18: historyModeButton(mode, backdrop,
 * onClick); kind 5: FavoriteSectionsKt.favoriteBackdropCard(item, modifier, onItemClick,
 * menuAction, extraMenuAction).
 */
class CardRestartLambda private constructor(val changed: Int, val kind: Int, val args: List<Any?>) : Function2<Any?, Any?, Any?> {
    constructor(changed: Int, kind: Int, first: Any?, second: Any?, third: Any?) : this(changed, kind, listOf(first, second, third))

    constructor(item: FavoriteItem, modifier: Modifier, onItemClick: HistAction2, menuAction: HistAction1, extraMenuAction: HistAction1, changed: Int, kind: Int) :
        this(changed, kind, listOf(item, modifier, onItemClick, menuAction, extraMenuAction))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = StreamMediaUtils.updateChangedFlags(changed or 1)
        val c = ComposerImpl.wrap(composer)
        when (kind) {
            18 -> HotHistoryUi.historyModeButton(args[0] as HistoryGroupMode, args[1] as LayerBackdrop, args[2] as ClickAction, c, flags)
            19 -> HotHistoryUi.historyCard(args[0] as HotHistoryItem, args[1] as HistAction2, args[2] as ClickAction, c, flags)
            else -> FavoriteSectionsKt.favoriteBackdropCard(args[0] as FavoriteItem, args[1] as Modifier, args[2] as HistAction2,
                args[3] as HistAction1, args[4] as HistAction1, c, flags)
        }
        return Unit
    }
}

class HotHistoryRestart(
    val state: HotHistoryState, val isSelectionMode: Boolean, val topPadding: Float, val bottomPadding: Float,
    val onContinueClick: HistAction2, val onSourceAction: HistAction1, val onContinuePlay: HistAction1, val onContinueRemove: HistAction1,
    val onContinueMarkWatched: HistAction1, val onHistoryClick: HistAction2, val onHistoryPlay: HistAction1, val onHistoryRemove: HistAction1,
    val onHistoryContinue: HistAction1, val onServerAction: HistAction1, val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.hotHistoryContent(state, isSelectionMode, topPadding, bottomPadding, onContinueClick, onSourceAction, onContinuePlay,
            onContinueRemove, onContinueMarkWatched, onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, onServerAction,
            ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class SourceGroupRestart(
    val group: SourceGroup, val onHeaderClick: ClickAction, val onHistoryClick: HistAction2, val onHistoryLongClick: HistAction1,
    val onContinueClick: HistAction2, val onContinuePlay: HistAction1, val onContinueRemove: HistAction1, val onContinueMarkWatched: HistAction1,
    val modifier: Modifier, val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HotHistoryUi.sourceGroupSection(group, onHeaderClick, onHistoryClick, onHistoryLongClick, onContinueClick, onContinuePlay,
            onContinueRemove, onContinueMarkWatched, modifier, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

// Composable contents handed to rememberComposableLambda / LazyColumn / AnimatedContent.

/** Content of a popup / dialog / trailing slot (a plain composable). */
abstract class PlainContent : Function2<RuntimeComposerApi, Int, Unit> {
    protected abstract val content: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: RuntimeComposerApi, changed: Int) =
        (content as Function2<RuntimeComposerApi, Int, Any?>).invoke(composer, changed or 1).let { }
}

/** Content of a Card (a ColumnScope composable). */
abstract class HistoryCardBody : Function3<ColumnScope, RuntimeComposerApi, Int, Unit> {
    protected abstract val content: @Composable ColumnScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: RuntimeComposerApi, changed: Int) =
        asSlot<Function3<ColumnScope, RuntimeComposerApi, Int, Any?>>(content).invoke(scope, composer, changed or 1).let { }
}

/** Menu rows: each label runs its action after the menu is closed. */
@Composable
private fun menuRows(rows: List<Pair<String, () -> Unit>>, close: () -> Unit) {
    ListPopupColumn {
        rows.forEachIndexed { index, (label, action) ->
            DropdownImpl(label, rows.size, false, index) { close(); action() }
        }
    }
}

/** A continue-watching item's menu: play, mark played, remove. */
class ContinueMenuItems(
    val onPlay: HistAction1, val onRemove: HistAction1, val onMarkWatched: HistAction1, val item: ContinueWatchingItem,
    val expanded: MutableState<Boolean>, val kind: Int,
) : PlainContent() {
    override val content: @Composable () -> Unit = {
        menuRows(
            listOf(
                stringResource(R.string.detail_play) to { onPlay(item); Unit },
                stringResource(R.string.hot_action_mark_played) to { onMarkWatched(item); Unit },
                stringResource(R.string.hot_action_cancel_tracking) to { onRemove(item); Unit },
            )
        ) { expanded.value = false }
    }
}

/** The history menu's one action (clear the source's history). */
class ActionsMenuItems(val onAction: ClickAction, val expanded: MutableState<Boolean>, val kind: Int) : PlainContent() {
    override val content: @Composable () -> Unit = {
        menuRows(listOf(stringResource(R.string.hot_clear_source_history) to { onAction(); Unit })) { expanded.value = false }
    }
}

/** A history row's menu: add to favourites, mark played, delete the record (by its playbackKey). */
class PopupItemsLambda(
    val onContinue: ClickAction, val item: HotHistoryItem, val onPlay: HistAction1, val onRemove: HistAction1,
    val onDismiss: ClickAction, val kind: Int,
) : PlainContent() {
    override val content: @Composable () -> Unit = {
        menuRows(
            listOf(
                stringResource(R.string.home_action_add_favorites) to { onContinue(); Unit },
                stringResource(R.string.hot_action_mark_played) to { onPlay(item); Unit },
                stringResource(R.string.hot_delete_history_item) to { onRemove(item.playbackKey); Unit },
            )
        ) { onDismiss() }
    }
}

/** The clear-history dialog's buttons: cancel and confirm (the dialog closes either way). */
class ConfirmDialogContent(val onDismiss: ClickAction, val colorScheme: Any?, val onConfirm: ClickAction, val kind: Int) : PlainContent() {
    override val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(stringResource(R.string.hot_cancel), { onDismiss() }, Modifier.weight(1f))
            TextButton(stringResource(R.string.hot_confirm_clear), { onDismiss(); onConfirm() }, Modifier.weight(1f))
        }
    }
}

/** The toggle's icon: the merged list or the grouped one. */
class ModeIconContent(val mode: HistoryGroupMode, val kind: Int) : PlainContent() {
    override val content: @Composable () -> Unit = {
        val grouped = mode == HistoryGroupMode.GroupedBySource
        Icon(
            if (grouped) Icons.Filled.Menu else Icons.Filled.List,
            stringResource(if (grouped) R.string.hot_show_aggregate_history else R.string.hot_show_grouped_history),
            Modifier.size(20.dp),
        )
    }
}

/** A section header's trailing action text. */
class ActionLabelContent(val actionLabel: String, val kind: Int) : PlainContent() {
    override val content: @Composable () -> Unit = {
        Text(actionLabel, color = MiuixTheme.colorScheme.primary, fontSize = 13.sp)
    }
}

/** Poster with the title under it (and a progress bar when [progress] is known). */
@Composable
private fun posterCardBody(posterUrl: String?, title: String, subtitle: String?, progress: Float?, style: HotPalette) {
    Column {
        AsyncImage(posterUrl, title, Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color(style.cardImageBackground)), contentScale = ContentScale.Crop)
        if (progress != null) LinearProgressIndicator(Modifier.fillMaxWidth(), progress, height = 3.dp)
        Text(title, Modifier.padding(horizontal = 6.dp, vertical = 4.dp), color = Color(style.primaryText), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (subtitle != null) Text(subtitle, Modifier.padding(start = 6.dp, end = 6.dp, bottom = 6.dp), color = Color(style.secondaryText), fontSize = 11.sp, maxLines = 1)
    }
}

/** A continue-watching card: poster, progress, title, episode and its menu. */
class ContinueCardContent(
    val item: ContinueWatchingItem, val cardId: CallbackArg, val onPlay: HistAction1, val onRemove: HistAction1,
    val onMarkWatched: HistAction1, val style: HotPalette, val kind: Int,
) : HistoryCardBody() {
    override val content: @Composable ColumnScope.() -> Unit = {
        Box {
            posterCardBody(item.posterUrl, item.seriesName ?: item.title, item.episodeLabel ?: item.serverName, item.progress, style)
            Box(Modifier.align(Alignment.TopEnd)) {
                HotHistoryUi.itemMenu(item, onPlay, onRemove, onMarkWatched, ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }
}

/** A history row card: poster, title, episode and when it was watched. */
class HistoryRowContent(val item: HotHistoryItem, val cardId: CallbackArg, val style: HotPalette) : HistoryCardBody() {
    override val content: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.padding(10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            AsyncImage(item.posterUrl, item.title, Modifier.height(84.dp).aspectRatio(2f / 3f).clip(SmoothShapes.smallShape), contentScale = ContentScale.Crop)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.title, color = Color(style.primaryText), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                (item.episodeTitle ?: item.subtitle)?.let { Text(it, color = Color(style.secondaryText), fontSize = 12.sp, maxLines = 1) }
                Text(
                    HotHistoryUi.formatWatchedTime(item.lastPlayedAt, ComposerImpl.wrap(currentComposer)) + " · " + item.sourceName,
                    color = Color(style.tertiaryText), fontSize = 12.sp, maxLines = 1,
                )
                val duration = item.durationMillis
                if (!item.completed && duration != null && duration > 0) {
                    LinearProgressIndicator(Modifier.fillMaxWidth(), item.positionMillis.toFloat() / duration, height = 3.dp)
                }
            }
        }
    }
}

/** A 108-wide history poster card in a section row; a long press calls [onLongClick]. */
class HistoryPosterContent(val item: HotHistoryItem, val cardId: CallbackArg, val onLongClick: ClickAction, val style: HotPalette) : HistoryCardBody() {
    override val content: @Composable ColumnScope.() -> Unit = {
        val duration = item.durationMillis
        posterCardBody(item.posterUrl, item.title, item.episodeTitle ?: item.sourceName,
            if (duration != null && duration > 0) item.positionMillis.toFloat() / duration else null, style)
    }
}

/**
 * The list of either view. HistoryScreenContent hands hotHistoryContent the history-row actions
 * in its "continue" slots (open: the item and its card id; delete by playbackKey; favourite;
 * mark played) and the continue-watching actions in its "history" slots (open; three item
 * actions), so the entries are wired by what each callback takes. Timeline: continue-watching
 * cards and full history cards by time. Grouped: one section per server / source, whose header
 * opens the source's history or the server's continue watching.
 */
class HistoryListContent private constructor(
    val entries: List<*>, val grouped: Boolean, val isSelectionMode: Boolean,
    val openHistory: HistAction2, val deleteHistory: HistAction1?, val favoriteHistory: HistAction1, val playedHistory: HistAction1?,
    val openContinue: HistAction2, val continuePlay: HistAction1, val continueRemove: HistAction1, val continueMarkWatched: HistAction1,
    val openSource: HistAction1?, val openServer: HistAction1?,
) : Function1<LazyListScope, Unit> {
    /** historyContent's form (its names as HotHistoryUi gives them). */
    constructor(
        timeline: List<*>, onHistoryClick: HistAction2, onHistoryPlay: HistAction1, onHistoryRemove: HistAction1, onHistoryContinue: HistAction1,
        isSelectionMode: Boolean, onContinueClick: HistAction2, onContinuePlay: HistAction1, onContinueRemove: HistAction1, onContinueMarkWatched: HistAction1,
    ) : this(timeline, false, isSelectionMode, onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched,
        onHistoryClick, onHistoryPlay, onHistoryRemove, onHistoryContinue, null, null)

    /** serverHistoryContent's form (slots as HistoryModeContent fills them). */
    constructor(
        groups: List<*>, onContinuePlay: HistAction1, onHistoryContinue: HistAction1, onContinueClick: HistAction2, onContinueRemove: HistAction1,
        onHistoryClick: HistAction2, onContinueMarkWatched: HistAction1, onHistoryPlay: HistAction1, onHistoryRemove: HistAction1, isSelectionMode: Boolean,
    ) : this(groups, true, isSelectionMode, onHistoryClick, null, onHistoryContinue, null,
        onContinueClick, onContinuePlay, onContinueRemove, onContinueMarkWatched, onHistoryPlay, onHistoryRemove)

    override fun invoke(scope: LazyListScope) {
        scope.items(entries) { entry ->
            val composer = ComposerImpl.wrap(currentComposer)
            when (entry) {
                is SourceGroup -> HotHistoryUi.sourceGroupSection(
                    entry, ClickAction { if (entry.isSource) openSource?.invoke(entry.key) else entry.route?.let { openServer?.invoke(it) } },
                    openHistory, favoriteHistory, openContinue, continuePlay, continueRemove, continueMarkWatched, Modifier, composer, 0)
                is ContinueGroupEntry -> HotHistoryUi.continueWatchingCard(entry.group.primaryItem, openContinue, continuePlay,
                    continueRemove, continueMarkWatched, composer, 0)
                is HistoryItemEntry -> HotHistoryUi.historyItemCard(entry.item, openHistory, ClickAction { favoriteHistory(entry.item) },
                    playedHistory!!, deleteHistory!!, Modifier, composer, 0, 0)
            }
        }
    }
}

/** A section's row: history posters first, then the server's continue-watching cards. */
class SourceGroupRowContent(
    val rowEntries: List<*>, val group: SourceGroup, val onContinueClick: HistAction2, val onContinuePlay: HistAction1,
    val onContinueRemove: HistAction1, val onContinueMarkWatched: HistAction1, val onHistoryClick: HistAction2, val onHistoryLongClick: HistAction1,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(rowEntries) { entry ->
            val composer = ComposerImpl.wrap(currentComposer)
            when (entry) {
                is ContinueRowEntry -> HotHistoryUi.continueWatchingCard(entry.item, onContinueClick, onContinuePlay, onContinueRemove,
                    onContinueMarkWatched, composer, 0)
                is HistoryRowEntry -> HotHistoryUi.historyCard(entry.item, onHistoryClick, ClickAction { onHistoryLongClick(entry.item) }, composer, 0)
            }
        }
    }
}

/** The mode switch fades the old view out and the new one in. */
class ModeTransitionSpec(val kind: Int) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = fadeIn() togetherWith fadeOut()
}

/** AnimatedContent's body: the merged timeline or the list grouped by source. */
class HistoryModeContent(
    val state: HotHistoryState, val timelineListState: LazyListState, val isSelectionMode: Boolean, val topPadding: Float,
    val bottomPadding: Float, val onContinueClick: HistAction2, val onContinuePlay: HistAction1, val onContinueRemove: HistAction1,
    val onContinueMarkWatched: HistAction1, val onHistoryClick: HistAction2, val onHistoryPlay: HistAction1, val onHistoryRemove: HistAction1,
    val onHistoryContinue: HistAction1, val sourceListState: LazyListState, val onSourceAction: HistAction1, val onServerAction: HistAction1,
) : Function4<AnimatedContentScope, Any?, RuntimeComposerApi, Int, Unit> {
    private val content: @Composable (HistoryGroupMode) -> Unit = { mode ->
        val composer = ComposerImpl.wrap(currentComposer)
        if (mode == HistoryGroupMode.GroupedBySource) {
            // Grouped: continue-watching actions, the two header openers, the history favourite
            // (a poster's long press), then the two openers.
            HotHistoryUi.serverHistoryContent(topPadding, bottomPadding, 0, composer, onHistoryPlay, onHistoryRemove, onHistoryContinue,
                onSourceAction, onServerAction, onContinueRemove, onHistoryClick, onContinueClick, state, sourceListState, isSelectionMode)
        } else {
            HotHistoryUi.historyContent(topPadding, bottomPadding, 0, composer, onContinuePlay, onContinueRemove, onContinueMarkWatched,
                onHistoryPlay, onHistoryRemove, onHistoryContinue, onContinueClick, onHistoryClick, state, timelineListState, isSelectionMode)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, mode: Any?, composer: RuntimeComposerApi, changed: Int) {
        asSlot<Function3<Any?, RuntimeComposerApi, Int, Any?>>(content).invoke(mode, composer, changed or 1)
    }
}

/** Icons of the history menus' buttons. */
object HotHistoryIcons {
    @JvmField
    val moreIcon: Function2<RuntimeComposerApi, Int, Unit> = object : PlainContent() {
        override val content: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.hot_history_item_menu)) }
    }

    @JvmField
    val actionsIcon: Function2<RuntimeComposerApi, Int, Unit> = object : PlainContent() {
        override val content: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.hot_history_menu)) }
    }
}

/** The history page's round toggle button over the tab row's glass: [selected] fills it with the accent. */
object BackdropButtons {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun toggleButton(
        onClick: ClickAction, backdrop: LayerBackdrop?, modifier: Modifier? = null, compact: Boolean = false,
        selected: Boolean, tint: Long = 0L, content: Any,
    ) {
        val colors = MiuixTheme.colorScheme
        Box(
            (modifier ?: Modifier).size(40.dp).clip(CircleShape)
                .background(if (selected) colors.primary.copy(alpha = 0.18f) else colors.surfaceContainer)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            (content as Function2<RuntimeComposerApi, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}

/** A section's header: title, optional subtitle and a trailing slot on the right. */
object SectionHeaders {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun sectionHeader(title: String, subtitle: String?, modifier: Modifier, topPadding: Float, icon: Any?, color: Long, trailing: Any?) {
        Row(modifier.padding(top = topPadding.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = MiuixTheme.colorScheme.onSurface, fontSize = 17.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null && subtitle != title) Text(subtitle, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, fontSize = 12.sp, maxLines = 1)
            }
            if (trailing != null) (trailing as Function2<RuntimeComposerApi, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}

/** UiComponents.InfoCard's body: the poster ([imageUrl]), the title and the label line under it. */
class InfoCardContent(val imageUrl: String?, val title: String, val cardId: CallbackArg, val style: HotPalette, val label: String?) : HistoryCardBody() {
    override val content: @Composable ColumnScope.() -> Unit = {
        posterCardBody(imageUrl, title, label, null, style)
    }
}
