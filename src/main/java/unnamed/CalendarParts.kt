package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import java.time.LocalDate
import java.time.YearMonth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.ListPopupColumn

/*
 * The Trakt tab's (calendar and watchlist) pieces that CalendarKt's lowered functions name and no
 * file holds: the month's day cells, the saved-state initialisers, the click actions, the list /
 * grid contents and the restart blocks (each runs its function again with the same arguments).
 */

private typealias CalComposer = androidx.compose.runtime.Composer
private typealias CalAction0 = Function0<Any?>
private typealias CalAction1 = Function1<Any?, Any?>
private typealias CalAction2 = Function2<Any?, Any?, Any?>

/** One day of the shown month with its weekday label and how many airings it has. */
class CalendarDay(
    @JvmField val date: LocalDate,
    @JvmField val dayOfMonth: Int,
    @JvmField val weekdayName: String,
    @JvmField val count: Int,
    @JvmField val isToday: Boolean,
    @JvmField val isSelected: Boolean,
)

/** The watchlist grid's filter: everything, shows, movies (TraktWatchlistUi's three lists). */
enum class ItemTab(@JvmField val label: String) { All("全部"), Shows("剧集"), Movies("电影") }

/** rememberSaveable initialisers: 3 the calendar's expanded flag (false), 4 the selected date (none), 2 the watchlist tab. */
class StateInitializer(@JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? = when (kind) {
        2 -> mutableStateOf(ItemTab.All)
        3 -> mutableStateOf(false)
        else -> mutableStateOf<String?>(null)
    }
}

/** The shown month starts at [today]'s month. */
class DateStateInitializer(@JvmField val today: LocalDate, @JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? = mutableStateOf(YearMonth.from(today))
}

/** The month's airing dates grouped by themselves (eachCount gives the airings per day). */
class DateGrouping(@JvmField val kind: Int, @JvmField val dates: List<*>) : Grouping<Any?, Any?> {
    override fun sourceIterator(): Iterator<Any?> = dates.iterator()

    override fun keyOf(element: Any?): Any? = element
}

/**
 * A day's airings by air time (moved here from MultiKeyComparator kind 24; its sort key is the raw
 * air time, a missing one sorting first).
 */
class CalendarItemOrder : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = ((a as CalendarItem).airTimeRaw ?: "").compareTo((b as CalendarItem).airTimeRaw ?: "")
}

/** A day cell's tap. */
class DayClickAction(@JvmField val onClick: CalAction1, @JvmField val day: CalendarDay) : CalAction0 {
    override fun invoke(): Any? = onClick(day)
}

/** A week row hands a tapped day on. */
class DayClickForwarder(@JvmField val onDayClick: CalAction1, @JvmField val kind: Int) : CalAction1 {
    override fun invoke(day: Any?): Any? = onDayClick(day)
}

/** The previous (7) / next (8) month button: the month moves by one. */
class MonthNavAction(@JvmField val onMonthChange: CalAction1, @JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? = onMonthChange(if (kind == 7) -1 else 1)
}

/** The calendar's expand / collapse button. */
class ToggleAction(@JvmField val onToggle: CalAction1, @JvmField val expanded: Boolean, @JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? = onToggle(!expanded)
}

/** An airing card's accessibility text: title, episode and air time. */
class EventSemantics(@JvmField val event: CalendarItem, @JvmField val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = listOf(event.title, event.episodeLabel, event.airTimeDisplay).filter { it.isNotBlank() }.joinToString(" ")
    }
}

/** 5: a long press opens the card's menu; 6: a tap runs [action] unless the menu is open. */
class ActionLambda(@JvmField val action: CalAction0?, @JvmField val showMenu: MutableState<Any?>, @JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? {
        if (kind == 5) {
            if (action != null) showMenu.value = true
        } else if (showMenu.value != true) {
            action?.invoke()
        }
        return Unit
    }
}

/** Closes the card's menu. */
class PopupStateLambda(@JvmField val showMenu: MutableState<Any?>, @JvmField val kind: Int) : CalAction0 {
    override fun invoke(): Any? {
        showMenu.value = false
        return Unit
    }
}

/** The image request of an airing / watchlist poster (keyed by its TMDB id, else its title). */
private fun posterRequest(scope: String, tmdbId: Int?, title: String) =
    CallbackArg("hot:trakt:$scope:" + (tmdbId?.toString() ?: title), null, tmdbId?.toString(), ImageType.Poster)

/**
 * The month calendar list: the header (month switcher, weekday labels, the weeks or the selected
 * week) and then each date's airings under its label. A tap opens the airing, the menu hands it to
 * onEventAction; a tap on a day selects it (again: clears it).
 */
class MonthCalendarContent(
    val visibleEntries: List<*>, val month: YearMonth, val weeks: List<*>, val weekIndex: Int, val expandedState: MutableState<Any?>,
    val monthState: MutableState<Any?>, val selectedDateState: MutableState<Any?>, val selectedDate: LocalDate?, val showDetails: Boolean,
    val palette: HotPalette, val onItemClick: CalAction2, val onEventAction: CalAction1,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            CalendarKt.CalendarHeader(
                month, weeks, weekIndex, expandedState.value == true,
                { expanded -> expandedState.value = expanded },
                { delta -> monthState.value = month.plusMonths((delta as Number).toLong()) },
                { day -> val date = (day as CalendarDay).date.toString(); selectedDateState.value = if (selectedDateState.value == date) null else date },
                Modifier, ComposerImpl.wrap(currentComposer), 0,
            )
        }
        for (entry in visibleEntries) {
            val group = entry as CalendarEntry
            scope.item { Text(group.label, Modifier.padding(top = 4.dp), color = Color(palette.secondaryText), fontSize = 13.sp) }
            scope.items(group.items) { event ->
                val request = posterRequest("calendar", event.tmdbId, event.title)
                CalendarKt.EventItem(event, request, { onItemClick(event, request) }, { onEventAction(event) }, Modifier,
                    ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }
}

/** The collapsed calendar shows only the selected week. */
class SelectedWeekContent(val selectedWeek: Int, val onDayClick: CalAction1, val weeks: List<*>) : Function3<BoxScope, CalComposer, Int, Unit> {
    private val content: @Composable BoxScope.() -> Unit = {
        weeks.getOrNull(selectedWeek)?.let { week ->
            CalendarKt.WeekRow(week as List<*>, Modifier.fillMaxWidth(), onDayClick, ComposerImpl.wrap(currentComposer), 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: CalComposer, changed: Int) =
        asSlot<Function3<BoxScope, CalComposer, Int, Any?>>(content).invoke(scope, composer, changed or 1).let { }
}

/** The watchlist grid: the filter chips over the whole width, then the items of the chosen filter. */
class ItemGridContent(val items: List<*>, val showDetails: Boolean, val tabState: State<*>, val onItemClick: CalAction2, val kind: Int) :
    Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ItemTab.entries.forEach { tab ->
                    val selected = tabState.value == tab
                    Text(
                        tab.label,
                        Modifier.clip(RoundedCornerShape(16.dp))
                            .background(if (selected) Color(0x33808080) else Color.Transparent)
                            .clickable { @Suppress("UNCHECKED_CAST") (tabState as MutableState<Any?>).value = tab }
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                        fontSize = 14.sp,
                    )
                }
            }
        }
        scope.items(items) { entry ->
            val item = entry as WatchlistItem
            val request = posterRequest("watchlist", item.tmdbId, item.title)
            CalendarKt.EventDetail(item, request, { onItemClick(item, request) }, Modifier, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}

/** The calendar header's outer column grows and shrinks with the weeks shown. */
object CalendarModifiers {
    @JvmStatic
    fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
}

// Restart blocks: the function runs again with its arguments and the changed flags marked forced.

class CalendarCard(
    val active: Boolean, val groups: List<*>, val showDetails: Boolean, val topPadding: Float, val bottomPadding: Float,
    val onItemClick: CalAction2, val onEventAction: CalAction1, val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.MonthCalendar(active, groups, showDetails, topPadding, bottomPadding, onItemClick, onEventAction, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class CalendarHeaderRestart(
    val month: YearMonth, val weeks: List<*>, val selectedWeek: Int, val expanded: Boolean, val onToggle: CalAction1,
    val onMonthChange: CalAction1, val onDayClick: CalAction1, val modifier: Modifier, val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.CalendarHeader(month, weeks, selectedWeek, expanded, onToggle, onMonthChange, onDayClick, modifier, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class WeekRowRestart(val week: List<*>, val modifier: Modifier, val onDayClick: CalAction1, val changed: Int) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.WeekRow(week, modifier, onDayClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class NavButtonRestart(val label: String, val onClick: CalAction0, val icon: androidx.compose.ui.graphics.vector.ImageVector, val changed: Int, val kind: Int) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.MonthNavButton(icon, label, onClick, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ItemGridRestart(
    val active: Boolean, val groups: TraktWatchlistUi, val showDetails: Boolean, val topPadding: Float, val bottomPadding: Float,
    val onItemClick: CalAction2, val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.ItemGrid(active, groups, showDetails, topPadding, bottomPadding, onItemClick, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** EventItem's restart. */
class EventItemRestart(
    val event: CalendarItem, val itemAction: CallbackArg, val onClick: CalAction0, val onMenuAction: CalAction0?, val modifier: Modifier,
    val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.EventItem(event, itemAction, onClick, onMenuAction, modifier, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class CalendarContentRestart(
    val state: TraktSyncState, val active: Boolean, val showDetails: Boolean, val topPadding: Float, val bottomPadding: Float,
    val onItemAction: Function9<*, *, *, *, *, *, *, *, *, *>, val onEventAction: CalAction1, val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.CalendarContent(state, active, showDetails, topPadding, bottomPadding, onItemAction, onEventAction, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class CalendarGridContentRestart(
    val state: TraktSyncState, val active: Boolean, val showDetails: Boolean, val topPadding: Float, val bottomPadding: Float,
    val onItemAction: Function9<*, *, *, *, *, *, *, *, *, *>, val changed: Int,
) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.CalendarGridContent(state, active, showDetails, topPadding, bottomPadding, onItemAction, ComposerImpl.wrap(composer),
            StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class EmptyHintRestart(val message: String, val changed: Int, val kind: Int) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.EmptyHint(message, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class EventDetailRestart(val item: WatchlistItem, val itemAction: CallbackArg, val onClick: CalAction0, val modifier: Modifier, val changed: Int, val kind: Int) : CalAction2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CalendarKt.EventDetail(item, itemAction, onClick, modifier, ComposerImpl.wrap(composer), StreamMediaUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * An airing card's body (ContentSlot kind 7, whose fields no class holds; INFERRED from the
 * CalendarItem it gets): the 84 x 120 poster, the title (two lines), the episode label, the air
 * time, then a 30 round badge with an 18 arrow.
 */
class AiringCardContent(val event: CalendarItem, val itemAction: CallbackArg, val palette: HotPalette) : Function3<ColumnScope, CalComposer, Int, Unit> {
    private val content: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(event.posterUrl, event.title, Modifier.width(84.dp).height(120.dp).clip(RoundedCornerShape(12.dp))
                .background(Color(palette.cardImageBackground)), contentScale = ContentScale.Crop)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(event.title, color = Color(palette.primaryText), fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(event.episodeLabel, color = Color(palette.secondaryText), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(event.airTimeDisplay, color = Color(palette.tertiaryText), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Box(Modifier.size(30.dp).clip(CircleShape).background(Color(palette.tabSelectedBackground)), contentAlignment = Alignment.Center) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), tint = Color(palette.secondaryText))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: CalComposer, changed: Int) =
        asSlot<Function3<ColumnScope, CalComposer, Int, Any?>>(content).invoke(scope, composer, changed or 1).let { }
}

/** An airing's long-press menu (HistoryActionsContent kinds 4 / 5, moved here): 取消追踪, after closing the menu. */
class AiringMenuContent(val onMenuAction: CalAction0, val showMenu: MutableState<Any?>) : Function2<CalComposer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        ListPopupColumn {
            DropdownImpl(stringResource(R.string.hot_action_cancel_tracking), 1, false, 0) {
                showMenu.value = false
                onMenuAction()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: CalComposer, changed: Int) =
        (content as Function2<CalComposer, Int, Any?>).invoke(composer, changed or 1).let { }
}
