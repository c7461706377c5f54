package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import java.util.Locale

/*
 * The favourites (收藏) tab's pieces that FavoriteSectionsKt's lowered functions name and no file
 * holds: the server groups, the grid / list / row contents, the click actions and the restart
 * blocks (each runs its function again with the same arguments). Each class has the constructor
 * its caller uses.
 */

private typealias FavComposer = androidx.compose.runtime.Composer
private typealias FavAction1 = Function1<Any?, Any?>
private typealias FavAction2 = Function2<Any?, Any?, Any?>

/** One server's favourites; a widget source's group gets no click and no icon. */
class FavoriteServerGroup(
    @JvmField val key: String,
    @JvmField val serverName: String,
    @JvmField val iconUrl: String?,
    @JvmField val items: List<*>,
    @JvmField val isWidget: Boolean,
) {
    /** The header's second line; the groups carry none. */
    @JvmField val subtitle: String? = null
}

/** The year and rating line under a favourite, and the people grid's adaptive cells. */
object FavoriteLabels {
    /** The non-blank parts joined with " · ", empty when none is left (the poster card draws it as it is). */
    @JvmStatic
    fun joinNonBlank(first: String?, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotBlank() }.joinToString(" · ")

    /** A rating with one decimal, e.g. 7.5. */
    @JvmStatic
    fun formatScore(score: Double): String = String.format(Locale.ROOT, "%.1f", score)

    /** GridCells.Adaptive(minSize.dp) for Java (its Dp constructor is not callable from Java). */
    @JvmStatic
    fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
}

/** A favourite card's tap: opens the item with its image request, unless its menu is open. */
class FavoriteOpenAction(
    @JvmField val onItemClick: FavAction2,
    @JvmField val item: FavoriteItem,
    @JvmField val imageRequest: CallbackArg,
    @JvmField val menuExpanded: MutableState<*>,
    @JvmField val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        if (menuExpanded.value != true) onItemClick(item, imageRequest)
        return Unit
    }
}

/** A group header's tap: onGroupClick gets the server id and name (INFERRED: the two the group keeps). */
class GroupClickAction(@JvmField val onGroupClick: FavAction2, @JvmField val group: FavoriteServerGroup, @JvmField val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        onGroupClick(group.key, group.serverName)
        return Unit
    }
}

/** favoritesContent's stand-in for an omitted onPersonClick (Kotlin's `{}` default). */
class SettingsLambda(@JvmField val kind: Int) : FavAction1 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** favoritesContent's stand-in for an omitted onGroupClick (Kotlin's `{ _, _ -> }` default). */
class DefaultAction(@JvmField val kind: Int) : FavAction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** Content of a Box (BoxScope composable). */
abstract class BoxContent : Function3<BoxScope, FavComposer, Int, Unit> {
    protected abstract val content: @Composable BoxScope.() -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: FavComposer, changed: Int) =
        asSlot<Function3<BoxScope, FavComposer, Int, Any?>>(content).invoke(scope, composer, changed or 1).let { }
}

/** A compact card's round picture (a person's photo or the item's poster). */
class FavoriteThumbnail(val item: FavoriteItem, val kind: Int) : BoxContent() {
    override val content: @Composable BoxScope.() -> Unit = {
        AsyncImage(item.posterUrl, item.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** A group header's server icon. */
class GroupIcon(val group: FavoriteServerGroup, val kind: Int) : PlainContent() {
    override val content: @Composable () -> Unit = {
        AsyncImage(group.iconUrl, group.serverName, Modifier.size(20.dp).clip(CircleShape), contentScale = ContentScale.Crop)
    }
}

/** The grid: people as compact cards, titles as poster cards (backdrop cards when not [expanded]). */
class FavoritesGridContent(
    val isPeople: Boolean, val list: List<*>, val expanded: Boolean, val onPersonClick: FavAction1,
    val menuAction: FavAction1, val onItemClick: FavAction2, val extraMenuAction: FavAction1,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(list) { entry ->
            val item = entry as FavoriteItem
            val composer = ComposerImpl.wrap(currentComposer)
            when {
                isPeople -> FavoriteSectionsKt.favoriteCompactCard(item, onPersonClick, menuAction, composer, 0)
                expanded -> FavoriteSectionsKt.favoritePosterCard(item, onItemClick, menuAction, extraMenuAction, composer, 0)
                else -> FavoriteSectionsKt.favoriteBackdropCard(item, Modifier, onItemClick, menuAction, extraMenuAction, composer, 0)
            }
        }
    }
}

/** A group's row of favourites (people as compact cards, titles as poster cards). */
class FavoriteGroupLambda(
    val group: FavoriteServerGroup, val mode: FavoritesSubTab, val onPersonClick: FavAction1, val menuAction: FavAction1,
    val onItemClick: FavAction2, val extraMenuAction: FavAction1, val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(group.items) { entry ->
            val item = entry as FavoriteItem
            val composer = ComposerImpl.wrap(currentComposer)
            if (mode == FavoritesSubTab.People) {
                FavoriteSectionsKt.favoriteCompactCard(item, onPersonClick, menuAction, composer, 0)
            } else {
                FavoriteSectionsKt.favoritePosterCard(item, onItemClick, menuAction, extraMenuAction, composer, 0)
            }
        }
    }
}

/** The grouped list: one header and row per server. */
class FavoritesSectionLambda(
    val list: List<*>, val mode: FavoritesSubTab, val onItemClick: FavAction2, val menuAction: FavAction1,
    val extraMenuAction: FavAction1, val onPersonClick: FavAction1, val onGroupClick: FavAction2, val expanded: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) { entry ->
            FavoriteSectionsKt.favoriteGroupHeader(entry as FavoriteServerGroup, mode, onItemClick, menuAction, extraMenuAction,
                onPersonClick, onGroupClick, Modifier, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}

/** The display-mode switch fades the old view out and the new one in. */
class FavoriteKeyLambda(val kind: Int) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = fadeIn() togetherWith fadeOut()
}

/** AnimatedContent's body: the merged grid, or the list grouped by server. */
class FavoritesModeContent(
    val visible: List<*>, val mode: FavoritesSubTab, val active: Boolean, val expanded: Boolean, val gridState: LazyGridState,
    val topPadding: Float, val bottomPadding: Float, val onItemClick: FavAction2, val menuAction: FavAction1?,
    val extraMenuAction: FavAction1?, val onPersonClick: FavAction1, val groups: List<*>, val listState: LazyListState,
    val onGroupClick: FavAction2,
) : Function4<AnimatedContentScope, Any?, FavComposer, Int, Unit> {
    private val content: @Composable (Any?) -> Unit = { displayMode ->
        val composer = ComposerImpl.wrap(currentComposer)
        if (displayMode == FavoritesDisplayMode.Aggregate) {
            FavoriteSectionsKt.modeSelector(visible, mode, active, expanded, gridState, topPadding, bottomPadding, onItemClick,
                menuAction, extraMenuAction, onPersonClick, composer, 0)
        } else {
            FavoriteSectionsKt.favoritesSection(groups, mode, active, expanded, listState, topPadding, bottomPadding, onItemClick,
                menuAction, extraMenuAction, onPersonClick, onGroupClick, composer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, displayMode: Any?, composer: FavComposer, changed: Int) {
        asSlot<Function3<Any?, FavComposer, Int, Any?>>(content).invoke(displayMode, composer, changed or 1)
    }
}

// Restart blocks: the function runs again with its arguments and the changed flags marked forced.

class GridRestartLambda(
    val list: List<*>, val mode: FavoritesSubTab, val active: Boolean, val expanded: Boolean, val gridState: LazyGridState,
    val topPadding: Float, val bottomPadding: Float, val onItemClick: FavAction2, val menuAction: FavAction1?,
    val extraMenuAction: FavAction1?, val onPersonClick: FavAction1, val changed: Int,
) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.modeSelector(list, mode, active, expanded, gridState, topPadding, bottomPadding, onItemClick, menuAction,
            extraMenuAction, onPersonClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class PopupRestartLambda(
    val expanded: Boolean, val onDismiss: ClickAction, val item: FavoriteItem, val menuAction: FavAction1?, val extraAction: FavAction1?,
    val changed: Int, val defaults: Int,
) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.favoriteMenu(expanded, onDismiss, item, menuAction, extraAction, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** Kind 7: favoritePosterCard(item, onItemClick, menuAction, extraMenuAction); kind 6: favoriteListItem(item, modifier, onClick, menuAction). */
class ItemRestartLambda private constructor(val kind: Int, val changed: Int, val args: List<Any?>) : FavAction2 {
    constructor(item: FavoriteItem, onItemClick: FavAction2, menuAction: FavAction1?, extraMenuAction: FavAction1?, changed: Int, kind: Int) :
        this(kind, changed, listOf(item, onItemClick, menuAction, extraMenuAction))

    constructor(item: FavoriteItem, modifier: Modifier, onClick: FavAction1, menuAction: FavAction1?, changed: Int, kind: Int) :
        this(kind, changed, listOf(item, modifier, onClick, menuAction))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = StreamMediaUtils.updateChangedFlags(changed or 1)
        val c = ComposerImpl.wrap(composer)
        if (kind == 6) {
            FavoriteSectionsKt.favoriteListItem(args[0] as FavoriteItem, args[1] as Modifier, args[2] as FavAction1, args[3] as FavAction1?, c, flags)
        } else {
            FavoriteSectionsKt.favoritePosterCard(args[0] as FavoriteItem, args[1] as FavAction2, args[2] as FavAction1?, args[3] as FavAction1?, c, flags)
        }
        return Unit
    }
}

/** favoriteCompactCard's restart (kind 15). */
class IndexedRestartLambda(val changed: Int, val kind: Int, val item: FavoriteItem, val onClick: FavAction1, val menuAction: FavAction1?) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.favoriteCompactCard(item, onClick, menuAction, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class GroupRestartLambda(
    val group: FavoriteServerGroup, val mode: FavoritesSubTab, val onItemClick: FavAction2, val menuAction: FavAction1?,
    val extraMenuAction: FavAction1?, val onPersonClick: FavAction1, val onGroupClick: FavAction2, val modifier: Modifier, val changed: Int,
) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.favoriteGroupHeader(group, mode, onItemClick, menuAction, extraMenuAction, onPersonClick, onGroupClick, modifier,
            ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** favoritesContent's restarts (kinds 0-3, one per exit); changed1 and defaults are passed as they were. */
class FavoritesRestartLambda(
    val state: FavoritesUiState, val mode: FavoritesSubTab, val active: Boolean, val expanded: Boolean, val topPadding: Float,
    val bottomPadding: Float, val onItemClick: FavAction2, val menuAction: FavAction1?, val extraMenuAction: FavAction1?,
    val onPersonClick: FavAction1?, val onGroupClick: FavAction2?, val changed: Int, val changed1: Int, val defaults: Int, val kind: Int,
) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.favoritesContent(state, mode, active, expanded, topPadding, bottomPadding, onItemClick, menuAction, extraMenuAction,
            onPersonClick, onGroupClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1),
            StreamMediaUtils.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

class ListRestartLambda(
    val list: List<*>, val mode: FavoritesSubTab, val active: Boolean, val expanded: Boolean, val listState: LazyListState,
    val topPadding: Float, val bottomPadding: Float, val onItemClick: FavAction2, val menuAction: FavAction1?,
    val extraMenuAction: FavAction1?, val onPersonClick: FavAction1, val onGroupClick: FavAction2, val changed: Int,
) : FavAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteSectionsKt.favoritesSection(list, mode, active, expanded, listState, topPadding, bottomPadding, onItemClick, menuAction,
            extraMenuAction, onPersonClick, onGroupClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
