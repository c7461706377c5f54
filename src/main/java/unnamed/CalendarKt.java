/*
 * Builds the calendar tab's Compose UI and picks one of two views for a sync state: a month
 * calendar above a list of event groups, or a poster grid of watchlist items, with a loading,
 * error or login hint when no data exists. MonthCalendar turns the event groups into derived
 * values, each cached in its own remembered slot and recomputed only when its inputs change: the
 * days of the shown month, seven-cell week rows, the row to show when collapsed, and the visible
 * groups. It passes these to a lazy-column content block, and the header, week rows and day cells
 * draw them. Every composable uses the same restart-group protocol: it builds per-parameter change
 * flags, runs or skips its body, and then registers a restart block holding its arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import androidx.compose.runtime.Composer;

/**
 * Every member is static, so composables share no instance state. Anything that must survive
 * between calls lives in the composer's remembered slots or in saveable state.
 */
public abstract class CalendarKt {
    /**
     * The seven header labels, in Monday-first order to match DayOfWeek values 1 to 7.
     * MonthCalendar's weekday switch repeats the same strings in the same order, so a label change
     * must be made in both places.
     */
    public static final List weekNames = CollectionUtils2.listOf(new String[]{"\u5468\u4e00", "\u5468\u4e8c",
            "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d", "\u5468\u65e5"});

    /**
     * Keeps three pieces of saveable state: the expanded flag, the selected date as an ISO string,
     * and the shown YearMonth. From these, the event groups and the current day it derives the
     * values that MonthCalendarContent renders. The callbacks go straight into that content block.
     */
    public static final void MonthCalendar(boolean active, List groups, boolean showDetails, float topPadding,
            float bottomPadding, Function2 onItemClick, Function1 onEventAction, Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        // Opens the restart group that is closed at the end of the method on both the run and skip
        // paths. Every group started inside must be ended before that point.
        comp.startRestartGroup(1046634088);
        int dirty;
        // Each parameter has a three-bit slot in the changed flags, starting at bit 1. When the
        // caller left a slot empty, the argument is compared with its stored value: 4 means it
        // changed and 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The 0x40 bit in the groups slot decides how the list is compared: by identity with
            // changedInstance, or by equals with changed.
            dirty |= ((changed & 0x40) == 0 ? comp.changed(groups) : comp.changedInstance(groups)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(showDetails) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedFloat(topPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedFloat(bottomPadding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onItemClick) ? 131072 : 65536;
        }
        // The onEventAction slot is the seventh, at bits 19 to 21, which is why its results are
        // 1048576 and 524288.
        int flags = (0x180000 & changed) == 0 ? dirty | (comp.changedInstance(onEventAction) ? 1048576 : 524288)
                : dirty;
        // The mask keeps bit 0 and the "same" bit of each of the seven slots. The body is skipped
        // only when every slot reports same, giving the pattern 599186 (0x92492), and bit 0 does
        // not force a run.
        if (comp.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            Object[] noInputs = new Object[0];
            // The initializer object is remembered once, so rememberSaveable always gets the same
            // Function0 instance. Only MonthCalendarContent reads the resulting expanded state.
            Object expandedInit = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedInit == empty) {
                expandedInit = new StateInitializer(3);
                comp.updateRememberedValue(expandedInit);
            }
            MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs,
                    (Function0) expandedInit, comp, 48);
            Object zoneRemembered = comp.rememberedValue();
            if (zoneRemembered == empty) {
                // The zone is captured on first composition and kept without keys. While this
                // composable stays composed, it is not re-read.
                zoneRemembered = ZoneId.systemDefault();
                comp.updateRememberedValue(zoneRemembered);
            }
            ZoneId zone = (ZoneId) zoneRemembered;
            Object[] noInputs1 = new Object[0];
            Object selectedInit = comp.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new StateInitializer(4);
                comp.updateRememberedValue(selectedInit);
            }
            // The selection is saved as a string so that rememberSaveable can store it. The next
            // steps parse it back into a LocalDate.
            MutableState selectedDateState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1,
                    (Function0) selectedInit, comp, 48);
            // The current day is recomputed on every run of the body, so highlights and the
            // upcoming filter follow the clock across recompositions.
            LocalDate today = LocalDate.now(zone);
            // The string is parsed again only when it changed or on the first run; otherwise the
            // remembered LocalDate is reused.
            boolean selectedChanged = comp.changed((String) selectedDateState.getValue());
            Object selectedRemembered = comp.rememberedValue();
            if (selectedChanged || selectedRemembered == empty) {
                String value = (String) selectedDateState.getValue();
                if (value != null) {
                    Object parsed;
                    try {
                        parsed = LocalDate.parse(value);
                    } catch (Throwable e) {
                        // Any parse failure is wrapped here and then turned into null, so a
                        // malformed saved string behaves exactly like no selection.
                        parsed = new ResultFailure(e);
                    }
                    selectedRemembered = (LocalDate) (parsed instanceof ResultFailure ? null : parsed);
                } else {
                    selectedRemembered = null;
                }
                comp.updateRememberedValue(selectedRemembered);
            }
            LocalDate selectedDate = (LocalDate) selectedRemembered;
            Object[] noInputs2 = new Object[0];
            boolean todayChanged = comp.changedInstance(today);
            Object monthInit = comp.rememberedValue();
            if (todayChanged || monthInit == empty) {
                monthInit = new DateStateInitializer(today, 29);
                comp.updateRememberedValue(monthInit);
            }
            // The shown month is saveable too, so paging to another month survives configuration
            // changes. The value is read as a YearMonth.
            MutableState monthState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2,
                    (Function0) monthInit, comp, 0);
            YearMonth month = (YearMonth) monthState.getValue();
            // Keeps the groups slot bits so later checks can tell whether the caller already
            // reported groups as changed (the value 32).
            int groupsBits = flags & 0x70;
            // Non-short-circuit | makes every changed() call run. Each call records its value in
            // the next slot, so skipping one would misalign the slots read after it.
            boolean daysChanged = (groupsBits == 32 || (flags & 0x40) != 0 && comp.changed(groups))
                    | comp.changed(month) | comp.changed(today) | comp.changed(selectedDate) | comp.changed(zone);
            Object daysRemembered = comp.rememberedValue();
            int foundWeek = -1;
            // Rebuilds the day list when groups, month, today, the selection or the zone changed.
            if (daysChanged || daysRemembered == empty) {
                ArrayList allEvents = new ArrayList<>();
                // Flattens the items of all groups into one list before extracting their dates.
                for (CalendarEntry entry : (Iterable<CalendarEntry>) groups) {
                    CollectionUtils.addAllTo((Iterable) entry.items, allEvents);
                }
                ArrayList eventDates = new ArrayList<>();
                int size = allEvents.size();
                int index = 0;
                while (index < size) {
                    Object event = allEvents.get(index);
                    index++;
                    // Event dates are resolved in the remembered zone. Items whose airTimeRaw does
                    // not parse are left out of the counts.
                    LocalDate eventDate = DateLabels.parseLocalDate(((CalendarItem) event).airTimeRaw, zone);
                    if (eventDate != null) {
                        eventDates.add(eventDate);
                    }
                }
                ArrayList monthDates = new ArrayList<>();
                int datesSize = eventDates.size();
                int dateIndex = 0;
                while (dateIndex < datesSize) {
                    Object eventDate = eventDates.get(dateIndex);
                    dateIndex++;
                    // Keeps only dates in the shown month, so the per-day counts ignore events
                    // from other months.
                    if (Intrinsics.areEqual(YearMonth.from((LocalDate) eventDate), month)) {
                        monthDates.add(eventDate);
                    }
                }
                // Number of events per day of the shown month
                Map countsByDate = GroupingKt.eachCount(new DateGrouping(8, monthDates));
                // Builds one CalendarDay per day of the month, from 1 to its length; a 30-day
                // month gives 30 entries.
                int lengthOfMonth = month.lengthOfMonth();
                IntProgression dayRange = new IntRange(1, lengthOfMonth);
                int capacity = CollectionsKt.collectionSizeOrDefault(dayRange, 10);
                ArrayList days = new ArrayList<>(capacity);
                daysRemembered = days;
                Iterator iterator = dayRange.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) iterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    int dayOfMonth = progression.nextInt();
                    LocalDate date = month.atDay(dayOfMonth);
                    DayOfWeek dayOfWeek = date.getDayOfWeek();
                    String weekdayName;
                    // getDayOfWeek never returns null, so the default branch is not reached.
                    // Values 1 to 7 choose the label at the same position in weekNames.
                    switch (dayOfWeek == null ? -1 : dayOfWeek.getValue()) {
                        case 1:
                            weekdayName = "\u5468\u4e00";
                            break;
                        case 2:
                            weekdayName = "\u5468\u4e8c";
                            break;
                        case 3:
                            weekdayName = "\u5468\u4e09";
                            break;
                        case 4:
                            weekdayName = "\u5468\u56db";
                            break;
                        case 5:
                            weekdayName = "\u5468\u4e94";
                            break;
                        case 6:
                            weekdayName = "\u5468\u516d";
                            break;
                        case 7:
                            weekdayName = "\u5468\u65e5";
                            break;
                        default:
                            Logger2.throwNoWhenBranch();
                            return;
                    }
                    // A day with no entry in the counts gets 0, which DayCell treats as not
                    // clickable.
                    Integer count = (Integer) countsByDate.get(date);
                    int eventCount = count != null ? count.intValue() : 0;
                    // Both flags use equals. When selectedDate is null, isSelected is false for
                    // every day.
                    boolean isToday = date.equals(today);
                    boolean isSelected = date.equals(selectedDate);
                    days.add(new CalendarDay(date, dayOfMonth, weekdayName, eventCount, isToday, isSelected));
                }
                comp.updateRememberedValue(daysRemembered);
            }
            List days = (List) daysRemembered;
            boolean daysListChanged = comp.changed(days);
            Object weeksRemembered = comp.rememberedValue();
            List emptyList = EmptyLists.EMPTY;
            // Rebuilds the week rows whenever the day list changes. An empty day list gives no
            // rows.
            if (daysListChanged || weeksRemembered == empty) {
                if (days.isEmpty()) {
                    weeksRemembered = emptyList;
                } else {
                    // Pad with empty cells so that every week row holds seven entries
                    int leading = ((CalendarDay) CollectionsKt.first(days)).date.getDayOfWeek().getValue() - 1;
                    ArrayList cells = new ArrayList<>(leading);
                    for (int n = 0; n < leading; n++) {
                        cells.add(null);
                    }
                    cells.addAll((Collection) days);
                    // Fills the last row up to seven cells. For 2 leading cells plus 31 days there
                    // are 33 cells; 33 % 7 = 5, so 2 nulls are added, giving 35 cells.
                    int trailingRaw = 7 - cells.size() % 7;
                    Integer trailingBox = trailingRaw;
                    // When the count is already a multiple of seven, the raw value is 7 and no
                    // padding is added. For example, 28 days starting on a Monday stay at 28
                    // cells.
                    if (trailingRaw == 7) {
                        trailingBox = null;
                    }
                    int trailing = trailingBox != null ? trailingBox.intValue() : 0;
                    for (int n = 0; n < trailing; n++) {
                        cells.add(null);
                    }
                    // Splits the cells into rows of seven. The count is always a multiple of seven
                    // here, so partial windows never occur; 35 cells give 5 rows.
                    weeksRemembered = CollectionsKt.windowed(cells, 7, 7, true);
                }
                comp.updateRememberedValue(weeksRemembered);
            }
            List weeks = (List) weeksRemembered;
            boolean weekChanged = comp.changed(weeks) | comp.changed(selectedDate) | comp.changed(today);
            Object weekRemembered = comp.rememberedValue();
            // Rebuilds the focus row index when the rows, the selection or today changed.
            if (weekChanged || weekRemembered == empty) {
                // Week row holding the selected date, or today when nothing is selected
                LocalDate focusDate;
                if (selectedDate == null) {
                    focusDate = today;
                } else {
                    focusDate = selectedDate;
                }
                int row = 0;
                for (List week : (List<List>) weeks) {
                    Iterable weekCells = (Iterable) week;
                    search: {
                        // Empty rows are skipped without iterating. Padded rows always hold seven
                        // cells, so this check only guards the general case.
                        if (!(weekCells instanceof Collection) || !((Collection) weekCells).isEmpty()) {
                            Iterator cellIterator = weekCells.iterator();
                            CalendarDay cell;
                            do {
                                if (!cellIterator.hasNext()) {
                                    break search;
                                }
                                cell = (CalendarDay) cellIterator.next();
                            } while (!Intrinsics.areEqual(cell != null ? cell.date : null, focusDate));
                            // Records the first row that holds the focus date. The following break
                            // leaves the outer loop, so later rows are not searched.
                            foundWeek = row;
                            break;
                        }
                    }
                    row++;
                }
                Integer weekBox = foundWeek;
                // When no row holds the focus date, row 0 is used. This happens when nothing is
                // selected and today lies outside the shown month.
                if (foundWeek < 0) {
                    weekBox = null;
                }
                weekRemembered = weekBox != null ? weekBox.intValue() : 0;
                comp.updateRememberedValue(weekRemembered);
            }
            int weekIndex = ((Number) weekRemembered).intValue();
            boolean groupsChanged = groupsBits == 32 || (flags & 0x40) != 0 && comp.changed(groups);
            boolean entriesChanged = comp.changed(selectedDate) | groupsChanged | comp.changed(today)
                    | comp.changed(zone);
            Object entriesRemembered = comp.rememberedValue();
            // Rebuilds the visible groups when the selection, groups, today or zone changed.
            if (entriesChanged || entriesRemembered == empty) {
                // Events of the selected date, or all events from today on
                if (selectedDate != null) {
                    // With a selection, events are pooled from all groups, then kept only when
                    // their parsed date equals the selected date.
                    ArrayList dayEvents = new ArrayList<>();
                    for (CalendarEntry entry : (Iterable<CalendarEntry>) groups) {
                        CollectionUtils.addAllTo((Iterable) entry.items, dayEvents);
                    }
                    ArrayList matching = new ArrayList<>();
                    int size = dayEvents.size();
                    int index = 0;
                    while (index < size) {
                        Object event = dayEvents.get(index);
                        index++;
                        if (Intrinsics.areEqual(DateLabels.parseLocalDate(((CalendarItem) event).airTimeRaw, zone),
                                selectedDate)) {
                            matching.add(event);
                        }
                    }
                    // Matches are ordered with CalendarItemOrder before being wrapped in a single
                    // group.
                    List sorted = CollectionsKt.sortedWith(matching, new CalendarItemOrder());
                    // The group's title is the selected date formatted with
                    // DateLabels.dateFormatter. With no matches the shared empty list is kept, so
                    // no header is shown.
                    if (!sorted.isEmpty()) {
                        String title = selectedDate.format(DateLabels.dateFormatter);
                        emptyList = CollectionUtils2.listOfOne(new CalendarEntry(Objects.requireNonNull(title), sorted));
                    }
                    entriesRemembered = emptyList;
                } else {
                    ArrayList upcoming = new ArrayList<>();
                    for (CalendarEntry entry : (Iterable<CalendarEntry>) groups) {
                        Iterable entryEvents = (Iterable) entry.items;
                        ArrayList kept = new ArrayList<>();
                        for (Object event : entryEvents) {
                            LocalDate eventDate = DateLabels.parseLocalDate(((CalendarItem) event).airTimeRaw, zone);
                            // Without a selection, events dated today or later are kept, as are
                            // events whose date does not parse. An event dated yesterday is
                            // dropped.
                            if (eventDate == null || !eventDate.isBefore(today)) {
                                kept.add(event);
                            }
                        }
                        CalendarEntry filtered;
                        // A group left with no events is dropped entirely. Surviving groups keep
                        // their original label and original item order.
                        if (kept.isEmpty()) {
                            filtered = null;
                        } else {
                            String title = entry.label;
                            filtered = new CalendarEntry(title, kept);
                        }
                        if (filtered != null) {
                            upcoming.add(filtered);
                        }
                    }
                    entriesRemembered = upcoming;
                }
                comp.updateRememberedValue(entriesRemembered);
            }
            List visibleEntries = (List) entriesRemembered;
            // Remembered list state starts at the first item and keeps the scroll position across
            // recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, comp, 0, 3);
            // Shifting by three moves active's slot from bits 1 to 3 into bits 4 to 6, the slot of
            // listScrollEffect's second parameter.
            TabListScroll.listScrollEffect(listState, active, comp, flags << 3 & 0x70);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Uses 16dp on both sides, with the caller's top and bottom padding.
            PaddingValues padding = PaddingModifiers.paddingValues(16.0F, topPadding, 16.0F, bottomPadding);
            MultiFunctionAdapter alignment = new MultiFunctionAdapter(8);
            // Puts 12dp between list items.
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, alignment);
            // The content block is rebuilt when showDetails (0x380 reads 256), onItemClick
            // (131072), onEventAction (1048576) or any derived value changed. Groups are not
            // checked directly because visibleEntries, weeks and the other derived values cover
            // them.
            boolean contentChanged = (flags & 0x380) == 256
                    | (comp.changedInstance(month) | comp.changedInstance(weeks) | comp.changedInt(weekIndex)
                            | comp.changed(expandedState) | comp.changed(monthState) | comp.changed(selectedDateState)
                            | comp.changedInstance(selectedDate))
                    | comp.changedInstance(visibleEntries) | comp.changedInstance(palette)
                    | (flags & 0x70000) == 131072 | (flags & 0x380000) == 1048576;
            Object content = comp.rememberedValue();
            if (contentChanged || content == empty) {
                MonthCalendarContent block = new MonthCalendarContent(visibleEntries, month, weeks, weekIndex,
                        expandedState, monthState, selectedDateState, selectedDate, showDetails, palette, onItemClick,
                        onEventAction);
                comp.updateRememberedValue(block);
                content = block;
            }
            // The remembered content function declares the list's items, so a new block is passed
            // only when the check above triggered a rebuild.
            LazyDslKt.LazyColumn(fillMaxSize, listState, padding, false, spacing, null, null, false, null,
                    (Function1) content, comp, 6, 488);
        } else {
            // Skipping keeps the previously emitted UI and remembered values untouched.
            comp.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The block captures the same arguments
        // and the original changed flags so a restart can re-invoke the composable.
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CalendarCard(active, groups, showDetails, topPadding, bottomPadding, onItemClick,
                    onEventAction, changed);
        }
    }

    /**
     * A null day stands for a padding cell. Any other day draws its number and event count, with
     * colors chosen by the selected, today and has-events states.
     */
    public static final void DayCell(CalendarDay day, Modifier modifier, Function1 onClick, Composer composer,
            int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(-2085257152);
        // All three slots are computed from scratch here rather than only for slots the caller
        // left empty.
        int dirty = changed | (comp.changedInstance(day) ? 4 : 2) | (comp.changed(modifier) ? 32 : 16)
                | (comp.changedInstance(onClick) ? 256 : 128);
        int unchanged = 0;
        RestartScope scope;
        DialogContent restart;
        // The 0x93 mask checks bit 0 and the "same" bits of the three slots; 146 means all three
        // are unchanged.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A padding cell is a plain 64dp spacer, the same height as a real cell, so rows stay
            // aligned.
            if (day == null) {
                comp.startReplaceGroup(511317050);
                Spacers.spacer(comp, SizeModifiers.height(modifier, 64.0F));
                comp.end(false);
                // The padding path closes the restart group and registers its block itself, then
                // returns early.
                scope = comp.endRestartGroup();
                if (scope != null) {
                    restart = new DialogContent(day, modifier, onClick, changed, 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            boolean isToday = day.isToday;
            int count = day.count;
            boolean isSelected = day.isSelected;
            // Each branch opens and closes its own replace group, even an empty one, so the group
            // structure stays consistent whichever branch runs.
            comp.startReplaceGroup(511386242);
            comp.end(false);
            HotPalette palette = UiComponents.createPaletteColors(comp);
            long backgroundColor = palette.cardBackground;
            long countColor = palette.secondaryText;
            int hasEvents;
            if (count > 0) {
                hasEvents = 1;
            } else {
                hasEvents = 0;
            }
            // Background precedence is selected, then today, then has-events, then none. A
            // selected day that is also today and has events gets the theme primary color.
            if (isSelected) {
                comp.startReplaceGroup(1817616551);
                backgroundColor = MiuixTheme.INSTANCE.getColorScheme(comp, 6).getPrimary_0d7_KjU();
                comp.end(false);
            } else if (isToday) {
                comp.startReplaceGroup(1817617842);
                comp.end(false);
                backgroundColor = palette.tabSelectedBackground;
            } else if (hasEvents != 0) {
                comp.startReplaceGroup(1817619310);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1817621042);
                comp.end(false);
                // A day with no events gets the card background at half alpha.
                backgroundColor = ColorAlpha.copyWithAlpha(backgroundColor, 0.5F);
            }
            // Text color precedence is selected (onPrimary), then has-events (primaryText), then
            // secondaryText at 0.5 alpha.
            long textColor;
            if (isSelected) {
                comp.startReplaceGroup(1817624393);
                textColor = MiuixTheme.INSTANCE.getColorScheme(comp, 6).getOnPrimary_0d7_KjU();
                comp.end(false);
            } else if (hasEvents != 0) {
                comp.startReplaceGroup(1817625579);
                comp.end(false);
                textColor = palette.primaryText;
            } else {
                comp.startReplaceGroup(1817627154);
                comp.end(false);
                // countColor still holds the unmodified secondaryText here because it is only
                // adjusted in the next block; reordering the blocks would change this color.
                textColor = ColorAlpha.copyWithAlpha(countColor, 0.5F);
            }
            // The count color is onPrimary at 0.78 alpha for a selected day, secondaryText for a
            // day with events, and secondaryText at 0.42 otherwise.
            if (isSelected) {
                comp.startReplaceGroup(1817630899);
                countColor = ColorAlpha.copyWithAlpha(MiuixTheme.INSTANCE.getColorScheme(comp, 6).getOnPrimary_0d7_KjU(),
                        0.78F);
                comp.end(false);
            } else if (hasEvents != 0) {
                comp.startReplaceGroup(1817632396);
                comp.end(false);
            } else {
                comp.startReplaceGroup(1817634003);
                comp.end(false);
                countColor = ColorAlpha.copyWithAlpha(countColor, 0.42F);
            }
            // The cell is 64dp high and clipped to chipShape before the background is drawn, so
            // the color follows the clipped outline.
            Modifier background = BackgroundModifiers.applyBackgroundColor(
                    ClipKt.clip(SizeModifiers.height(modifier, 64.0F), SmoothShapes.chipShape), backgroundColor,
                    RectangleShapeKt.getRectangleShape());
            // Only days with at least one event respond to taps.
            boolean clickable = count > 0;
            // The click action is rebuilt when the onClick slot reports changed or the day
            // differs. The action captures both values.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) == 4 || comp.changedInstance(day) ? 1 : unchanged);
            Object clickAction = comp.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new DayClickAction(onClick, day);
                comp.updateRememberedValue(clickAction);
            }
            Modifier cellModifier = PaddingModifiers.paddingSymmetricDefault(TapModifiers.clickable(background,
                    clickable, null, null, null, (Function0) clickAction, 14), 0.0F, 2.0F, 1);
            Alignment.Horizontal centerHorizontally = AppUtils.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    centerHorizontally, comp, 54);
            // Emits a layout node: it creates one when inserting and reuses it otherwise. It then
            // sets the measure policy, composition locals, key hash and modifier before the
            // children. The end(true) below closes the node.
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, cellModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, AppUtils.setMeasurePolicy, columnPolicy);
            ComposeSetter.set(comp, AppUtils.setLocalMap, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(comp, AppUtils.setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            ComposeSetter.set(comp, AppUtils.setModifier, materialized);
            String dayText = String.valueOf(day.dayOfMonth);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body1 = theme.getTextStyles(comp, 6).getBody1();
            // The day number is bold for selected days and today, and normal weight otherwise.
            TextKt.Text_Nvy7gAk(dayText, null, textColor, null, 0L, null,
                    !isSelected && !isToday ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, body1, comp, 0, 24576, 114618);
            // Shows the count followed by a fixed suffix, or an empty string when there are no
            // events. The second text node is emitted either way.
            TextKt.Text_Nvy7gAk(count > 0 ? CommonUtils.concatIntAndString(count, "\u66f4") : "", null, countColor,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    theme.getTextStyles(comp, 6).getFootnote2(), comp, 0, 24576, 114682);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        scope = comp.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers the restart block with the same arguments as the null-day path, differing only
        // in its last argument.
        restart = new DialogContent(day, modifier, onClick, changed, 1);
        scope.updateBlock = restart;
    }

    /**
     * Draws a control row (two month buttons, a title, a toggle), then the weekday labels. Below
     * them come all week rows when expanded, or only the selected week when collapsed.
     */
    public static final void CalendarHeader(YearMonth month, List weeks, int selectedWeek, boolean expanded,
            Function1 onToggle, Function1 onMonthChange, Function1 onDayClick, Modifier modifier, Composer composer,
            int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(633810546);
        // Eight parameters fill slots 0 to 7; the modifier slot's changed value is 8388608 (4 <<
        // 21).
        int dirty = changed | (comp.changedInstance(month) ? 4 : 2) | (comp.changedInstance(weeks) ? 32 : 16)
                | (comp.changedInt(selectedWeek) ? 256 : 128) | (comp.changedBoolean(expanded) ? 2048 : 1024)
                | (comp.changedInstance(onToggle) ? 16384 : 8192)
                | (comp.changedInstance(onMonthChange) ? 131072 : 65536)
                | (comp.changedInstance(onDayClick) ? 1048576 : 524288)
                | (comp.changed(modifier) ? 8388608 : 4194304);
        // The 0x492493 mask checks bit 0 and the "same" bit of all eight slots; 4793490 means all
        // are unchanged.
        if (comp.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            // The outer column is full width with CalendarModifiers.animateContentSize applied,
            // and 8dp between its children.
            Modifier outerModifier = CalendarModifiers.animateContentSize(SizeKt.fillMaxWidth(modifier, 1.0F));
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal start = AppUtils.start;
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(spacing, start, comp, 0);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, outerModifier);
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(comp, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.set(comp, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.set(comp, setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(comp, setModifier, materialized);
            Modifier.Companion base = Modifier.Companion;
            // A full-width row, vertically centered, for the navigation and toggle controls.
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            MeasurePolicy rowPolicy = RowLayoutPolicy.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, comp,
                    48);
            int rowHashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap rowLocalMap = comp.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(comp, rowModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, setMeasurePolicy, rowPolicy);
            ComposeSetter.set(comp, setLocalMap, rowLocalMap);
            StringBuilderUtil.setCompositeKeyHash(rowHashCode, comp, setKeyHash, comp);
            ComposeSetter.set(comp, setModifier, rowMaterialized);
            ImageVector previousIcon = (ImageVector) ThemeTokens.provider2Token19.getValue();
            // Keeps the onMonthChange slot. Both month buttons rebuild their actions only when it
            // reads 131072 (changed).
            int monthCallbackBits = 0x70000 & dirty;
            int previousChanged = monthCallbackBits == 131072 ? 1 : 0;
            Object previousAction = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (previousChanged != 0 || previousAction == empty) {
                // The two month actions differ only in their second constructor argument; each
                // captures onMonthChange.
                previousAction = new MonthNavAction(onMonthChange, 7);
                comp.updateRememberedValue(previousAction);
            }
            MonthNavButton(previousIcon, "\u4e0a\u4e2a\u6708", (Function0) previousAction, comp, 48);
            // The title concatenates the year, a fixed suffix, the month number without zero
            // padding and another fixed suffix, so month 3 renders as 3, not 03.
            String title = month.getYear() + "\u5e74" + month.getMonthValue() + "\u6708";
            long titleColor = palette.primaryText;
            TextStyle headline1 = MiuixTheme.INSTANCE.getTextStyles(comp, 6).getHeadline1();
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text_Nvy7gAk(title, PaddingModifiers.paddingSymmetricDefault(base, 6.0F, 0.0F, 2), titleColor, null, 0L, null,
                    bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, comp, 1572864, 0, 131000);
            ImageVector nextIcon = ThemeTokens.containerColors();
            int nextChanged = monthCallbackBits == 131072 ? 1 : 0;
            Object nextAction = comp.rememberedValue();
            if (nextChanged != 0 || nextAction == empty) {
                nextAction = new MonthNavAction(onMonthChange, 8);
                comp.updateRememberedValue(nextAction);
            }
            MonthNavButton(nextIcon, "\u4e0b\u4e2a\u6708", (Function0) nextAction, comp, 48);
            // A weight-1 spacer takes the free width and pushes the toggle to the row's end.
            Spacers.spacer(comp, new WeightSpec(1.0F, true));
            // The toggle is a 34dp circle filled with tabSelectedBackground.
            Modifier toggleBackground = BackgroundModifiers.applyBackgroundColor(
                    ClipKt.clip(SizeModifiers.size(base, 34.0F), RoundedCornerShapeKt.getCircleShape()), palette.tabSelectedBackground,
                    RectangleShapeKt.getRectangleShape());
            // The toggle action captures expanded, so it is rebuilt when either onToggle (16384)
            // or expanded (2048) reports changed.
            int toggleChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object toggleAction = comp.rememberedValue();
            if (toggleChanged != 0 || toggleAction == empty) {
                toggleAction = new ToggleAction(onToggle, expanded, 2);
                comp.updateRememberedValue(toggleAction);
            }
            Modifier toggleModifier = TapModifiers.clickable(toggleBackground, false, null, null, null,
                    (Function0) toggleAction, 15);
            LayoutPolicies boxPolicy = BoxKt.boxPolicy(AppUtils.center, false);
            int boxHashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap boxLocalMap = comp.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.rememberModifier(comp, toggleModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, setMeasurePolicy, boxPolicy);
            ComposeSetter.set(comp, setLocalMap, boxLocalMap);
            StringBuilderUtil.setCompositeKeyHash(boxHashCode, comp, setKeyHash, comp);
            ComposeSetter.set(comp, setModifier, boxMaterialized);
            // Both the icon and its content description switch with expanded.
            ImageVector toggleIcon = expanded ? (ImageVector) ThemeTokens.factoryToken11.getValue() : ThemeTokens.surfaceColors();
            String toggleLabel = expanded ? "\u6536\u8d77\u65e5\u5386" : "\u5c55\u5f00\u65e5\u5386";
            long iconColor = palette.tabSelectedContent;
            IconKt.Icon_ww6aTOc_2(toggleIcon, toggleLabel, SizeModifiers.size(base, 20.0F), iconColor, comp, 384, 0);
            // Closes the toggle box node and then the control row node.
            comp.end(true);
            comp.end(true);
            // The weekday labels sit between the control row and the week rows, with the same
            // spacing and weights as the rows.
            WeekdayHeader(comp, 0);
            if (expanded) {
                comp.startReplaceGroup(-1048184781);
                Modifier weeksModifier = SizeKt.fillMaxWidth(base, 1.0F);
                // Week rows stack with 6dp between them.
                MeasurePolicy weeksPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                        new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), start, comp, 0);
                int weeksHashCode = Long.hashCode(comp.compoundKeyHash);
                CompositionLocalMap weeksLocalMap = comp.currentCompositionLocalMap();
                Modifier weeksMaterialized = ComposeHelpers.rememberModifier(comp, weeksModifier);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(nodeFactory);
                } else {
                    comp.useNode();
                }
                ComposeSetter.set(comp, setMeasurePolicy, weeksPolicy);
                ComposeSetter.set(comp, setLocalMap, weeksLocalMap);
                StringBuilderUtil.setCompositeKeyHash(weeksHashCode, comp, setKeyHash, comp);
                ComposeSetter.set(comp, setModifier, weeksMaterialized);
                comp.startReplaceGroup(-798667769);
                for (List week : (List<List>) weeks) {
                    // Shifting right by 12 moves onDayClick's slot (bits 19 to 21) into bits 7 to
                    // 9, WeekRow's third slot. The 0x38 supplies the flags for the week and
                    // modifier slots.
                    WeekRow(week, SizeKt.fillMaxWidth(base, 1.0F), onDayClick, comp, dirty >> 12 & 0x380 | 0x38);
                }
                // Closes, in order, the loop's replace group, the week column node and the
                // expanded branch's replace group.
                comp.end(false); comp.end(true); comp.end(false);
            } else {
                comp.startReplaceGroup(-1047695663);
                // The collapsed view is a full-width box. Its content is remembered under a fixed
                // key and captures the selected row index, the click callback and all rows.
                androidx.compose.foundation.layout.BoxKt.Box(SizeKt.fillMaxWidth(base, 1.0F), null, false,
                        (Function3) ChangedBits.rememberLambda(-409000958, new SelectedWeekContent(selectedWeek, onDayClick, weeks),
                                comp),
                        comp, 3078, 6);
                comp.end(false);
            }
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CalendarHeaderRestart(month, weeks, selectedWeek, expanded, onToggle, onMonthChange,
                    onDayClick, modifier, changed);
        }
    }

    /**
     * Lays out the cells of one week in a row, giving each cell an equal share of the width.
     */
    public static final void WeekRow(List week, Modifier modifier, Function1 onDayClick, Composer composer,
            int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(977765136);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the week slot switches the comparison from equals to identity.
            dirty = (((changed & 8) == 0 ? comp.changed(week) : comp.changedInstance(week)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onDayClick) ? 256 : 128;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The 6dp spacing and top alignment match WeekdayHeader, so labels line up with the
            // cells.
            MeasurePolicy rowPolicy = RowLayoutPolicy.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), AppUtils.top, comp, 0);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, modifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, AppUtils.setMeasurePolicy, rowPolicy);
            ComposeSetter.set(comp, AppUtils.setLocalMap, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(comp, AppUtils.setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            ComposeSetter.set(comp, AppUtils.setModifier, materialized);
            comp.startReplaceGroup(-1602663439);
            // Nulls are passed through as well, and DayCell draws them as spacers.
            for (CalendarDay day : (List<CalendarDay>) week) {
                WeightSpec weight = new WeightSpec(1.0F, true);
                // Each cell remembers its own forwarder in its own slot. A forwarder is rebuilt
                // only when onDayClick reports changed.
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object clickAction = comp.rememberedValue();
                if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = new DayClickForwarder(onDayClick, 28);
                    comp.updateRememberedValue(clickAction);
                }
                // Weight 1 on each of the seven cells splits the row width evenly.
                DayCell(day, weight, (Function1) clickAction, comp, 8);
            }
            comp.end(false);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WeekRowRestart(week, modifier, onDayClick, changed);
        }
    }

    /**
     * Draws a 30dp circular button with an 18dp icon in tabSelectedContent color.
     */
    public static final void MonthNavButton(ImageVector icon, String label, Function0 onClick, Composer composer,
            int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(388265512);
        // The label's slot (bits 4 to 6) is never computed here. Callers pass 48 to mark it
        // unchanged; with 0 that slot's "same" bit would be clear and the body would run on every
        // recomposition.
        int dirty = changed | (comp.changed(icon) ? 4 : 2) | (comp.changedInstance(onClick) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            Modifier.Companion base = Modifier.Companion;
            Modifier buttonModifier = TapModifiers.clickable(
                    BackgroundModifiers.applyBackgroundColor(
                            ClipKt.clip(SizeModifiers.size(base, 30.0F), RoundedCornerShapeKt.getCircleShape()), palette.tabSelectedBackground,
                            RectangleShapeKt.getRectangleShape()),
                    false, null, null, null, onClick, 15);
            LayoutPolicies boxPolicy = BoxKt.boxPolicy(AppUtils.center, false);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, buttonModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, AppUtils.setMeasurePolicy, boxPolicy);
            ComposeSetter.set(comp, AppUtils.setLocalMap, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(comp, AppUtils.setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            ComposeSetter.set(comp, AppUtils.setModifier, materialized);
            long iconColor = palette.tabSelectedContent;
            // Forwards the icon's slot and sets fixed flags for the other Icon parameters.
            IconKt.Icon_ww6aTOc_2(icon, label, SizeModifiers.size(base, 18.0F), iconColor, comp, dirty & 0xe | 0x1b0, 0);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart block captures the label and original flags along with the icon and
            // callback.
            scope.updateBlock = new NavButtonRestart(label, onClick, icon, changed, 2);
        }
    }

    /**
     * Shows a poster grid of one item list, chosen by a saveable tab, with the column count based
     * on screen width.
     */
    public static final void ItemGrid(boolean active, TraktWatchlistUi groups, boolean showDetails, float topPadding,
            float bottomPadding, Function2 onItemClick, Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(534805897);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.changed(groups) : comp.changedInstance(groups)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(showDetails) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedFloat(topPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedFloat(bottomPadding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changedInstance(onItemClick) ? 131072 : 65536;
        }
        // The 0x12493 mask checks bit 0 and the "same" bits of six slots; 74898 means all are
        // unchanged.
        if (comp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object[] noInputs = new Object[0];
            Object tabInit = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabInit == empty) {
                tabInit = new StateInitializer(2);
                comp.updateRememberedValue(tabInit);
            }
            // The tab choice is saveable, so it survives configuration changes.
            State tabState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) tabInit, comp, 48);
            ItemTab tab = (ItemTab) tabState.getValue();
            // Ordinal 0 shows combinedItems, 1 shows shows and 2 shows movies. Other ordinals
            // reach the no-branch handler.
            int ordinal = tab.ordinal();
            List items;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger2.throwNoWhenBranch();
                        return;
                    }
                    items = groups.movies;
                } else {
                    items = groups.shows;
                }
            } else {
                items = groups.combinedItems;
            }
            int screenWidthDp = ((Configuration) comp.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Width thresholds: 840dp or more gives 6 columns, 600 to 839 gives 4, and less gives
            // 3. For example, 700dp gives 4 columns.
            int columns = screenWidthDp >= 840 ? 6 : screenWidthDp >= 600 ? 4 : 3;
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, comp, 0, 3);
            // Moves active's slot into listScrollEffect's counterpart for grids, as in
            // MonthCalendar.
            TabListScroll.gridScrollEffect(gridState, active, comp, dirty << 3 & 0x70);
            GridCells gridColumns = new GridCells.Fixed(columns);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Uses 12dp on both sides, plus the caller's top and bottom padding; rows and columns
            // are also 12dp apart.
            PaddingValues padding = PaddingModifiers.paddingValues(12.0F, topPadding, 12.0F, bottomPadding);
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new MultiFunctionAdapter(8));
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new MultiFunctionAdapter(8));
            // The content block is rebuilt when showDetails, the tab state, the chosen list or
            // onItemClick changed.
            boolean contentChanged = (dirty & 0x380) == 256 | comp.changed(tabState) | comp.changedInstance(items)
                    | (dirty & 0x70000) == 131072;
            Object content = comp.rememberedValue();
            if (contentChanged || content == empty) {
                ItemGridContent block = new ItemGridContent(items, showDetails, tabState, onItemClick, 3);
                comp.updateRememberedValue(block);
                content = block;
            }
            LazyGridDslKt.LazyVerticalGrid(gridColumns, fillMaxSize, gridState, padding, false, columnSpacing, rowSpacing,
                    null, false, null, (Function1) content, comp, 48, 0, 912);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemGridRestart(active, groups, showDetails, topPadding, bottomPadding, onItemClick,
                    changed);
        }
    }

    public static final void WeekdayHeader(Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(-1004581377);
        // With no parameters, the body runs only when changed is non-zero or bit 0 forces it.
        if (comp.shouldExecute(changed & 1, changed != 0)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            Modifier headerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowLayoutPolicy.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), AppUtils.top, comp, 0);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, headerModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, AppUtils.setMeasurePolicy, rowPolicy);
            ComposeSetter.set(comp, AppUtils.setLocalMap, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(comp, AppUtils.setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            ComposeSetter.set(comp, AppUtils.setModifier, materialized);
            comp.startReplaceGroup(-391454);
            // Each label gets weight 1, so the seven labels share the width as the day cells do.
            for (String name : (List<String>) weekNames) {
                long color = palette.secondaryText;
                TextStyle footnote2 = MiuixTheme.INSTANCE.getTextStyles(comp, 6).getFootnote2();
                FontWeight normal = FontWeight.Companion.getNormal();
                TextKt.Text_Nvy7gAk(name, new WeightSpec(1.0F, true), color, null, 0L, null, normal, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, footnote2, comp, 1572864, 24576, 114616);
            }
            comp.end(false);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 9);
        }
    }

    /**
     * Draws a card for one event. A long-press handler built from onMenuAction and a tap handler
     * built from onClick share a remembered showMenu flag that controls a popup menu.
     */
    public static final void EventItem(CalendarItem event, CallbackArg itemAction, Function0 onClick, Function0 onMenuAction,
            Modifier modifier, Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(1482846864);
        int dirty = changed | (comp.changed(event) ? 4 : 2) | (comp.changed(itemAction) ? 32 : 16)
                | (comp.changedInstance(onClick) ? 256 : 128) | (comp.changedInstance(onMenuAction) ? 2048 : 1024)
                | (comp.changed(modifier) ? 16384 : 8192);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            Object menuRemembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuRemembered == empty) {
                // A plain remember, not saveable, so the menu flag starts false again whenever
                // this item re-enters composition.
                menuRemembered = StringResources.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(menuRemembered);
            }
            MutableState showMenu = (MutableState) menuRemembered;
            // The box anchors at top-start so the popup is positioned against the card.
            LayoutPolicies boxPolicy = BoxKt.boxPolicy(AppUtils.topStart, false);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, modifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, AppUtils.setMeasurePolicy, boxPolicy);
            ComposeSetter.set(comp, AppUtils.setLocalMap, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(comp, AppUtils.setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            ComposeSetter.set(comp, AppUtils.setModifier, materialized);
            Modifier cardBase = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The semantics block captures the event and is rebuilt only when the event's slot
            // reads changed. The true argument merges descendants into one node.
            int eventChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object semanticsBlock = comp.rememberedValue();
            if (eventChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new EventSemantics(event, 9);
                comp.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(cardBase, true, (Function1) semanticsBlock);
            // The onMenuAction handler is rebuilt when that callback changes, and it keeps the
            // same showMenu state.
            int menuChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object longClickRemembered = comp.rememberedValue();
            if (menuChanged != 0 || longClickRemembered == empty) {
                longClickRemembered = new ActionLambda(onMenuAction, showMenu, 5);
                comp.updateRememberedValue(longClickRemembered);
            }
            Function0 onLongClick = (Function0) longClickRemembered;
            // The tap handler is rebuilt when onClick changes, and it also receives showMenu.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickRemembered = comp.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new ActionLambda(onClick, showMenu, 6);
                comp.updateRememberedValue(clickRemembered);
            }
            Modifier cardModifier = TapModifiers.combinedClickable(withSemantics, onLongClick,
                    (Function0) clickRemembered);
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            // A full-width card with an 18dp corner and no press feedback. Its content is a
            // remembered lambda that captures the event, the item action and the palette.
            CardKt.Card_y8mjxYs(cardModifier, 18.0F, null, UiComponents.cardColors(comp), PressFeedbackType.None,
                    false, false, null, null,
                    (Function3) ChangedBits.rememberLambda(-1467622124, new AiringCardContent(event, itemAction, palette), comp), comp,
                    817913856, 356);
            // The popup is composed only when a menu callback exists. The other branch keeps an
            // empty group so both paths have the same structure.
            if (onMenuAction != null) {
                comp.startReplaceGroup(-269534696);
                boolean menuVisible = (Boolean) showMenu.getValue();
                PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
                Object dismissRemembered = comp.rememberedValue();
                if (dismissRemembered == empty) {
                    // The dismiss lambda is remembered without keys because showMenu is itself
                    // never replaced.
                    dismissRemembered = new PopupStateLambda(showMenu, 28);
                    comp.updateRememberedValue(dismissRemembered);
                }
                // Popup visibility follows showMenu. Its items come from a remembered lambda that
                // captures onMenuAction and showMenu.
                OverlayListPopupKt.OverlayListPopup_zvmsXUs(menuVisible, null, null, align, false,
                        (Function0) dismissRemembered, null, null, 0.0F, false,
                        (Function2) ChangedBits.rememberLambda(1039328685, new AiringMenuContent(onMenuAction, showMenu),
                                comp),
                        comp, 199680, 6, 982);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-268612136);
                comp.end(false);
            }
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EventItemRestart(event, itemAction, onClick, onMenuAction, modifier, changed);
        }
    }

    /**
     * Picks what the calendar tab shows. The month calendar appears whenever data exists,
     * including an TraktSyncError that still carries data. Otherwise EmptyState shows a loading
     * indicator, other errors show their message, and login-required errors show the login hint.
     */
    public static final void CalendarContent(TraktSyncState state, boolean active, boolean showDetails,
            float topPadding, float bottomPadding, Function9 onItemAction, Function1 onEventAction,
            Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(1757036838);
        int dirty = changed | (comp.changed(state) ? 4 : 2) | (comp.changedBoolean(active) ? 32 : 16)
                | (comp.changedBoolean(showDetails) ? 256 : 128) | (comp.changedFloat(topPadding) ? 2048 : 1024)
                | (comp.changedFloat(bottomPadding) ? 16384 : 8192)
                | (comp.changedInstance(onItemAction) ? 131072 : 65536)
                | (comp.changedInstance(onEventAction) ? 1048576 : 524288);
        // The mask checks the seven slots in the same way as in MonthCalendar.
        if (comp.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // A non-null result means there is data to show, even when the state is an error.
            SuccessState2 data = toCalendarData(state);
            if (data != null) {
                comp.startReplaceGroup(1118567375);
                List calendarGroups = data.calendarGroups;
                // The wrapper around onItemAction is rebuilt only when that callback's slot reads
                // changed.
                int actionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object clickRemembered = comp.rememberedValue();
                if (actionChanged != 0 || clickRemembered == Composer.Companion.getEmpty()) {
                    clickRemembered = new TraktItemClick(onItemAction, 1);
                    comp.updateRememberedValue(clickRemembered);
                }
                // The flags are remapped: active moves right three bits into slot 0, while
                // showDetails, the paddings and onEventAction keep their slot positions. The
                // groups and click slots stay zero, so MonthCalendar compares them itself.
                MonthCalendar(active, calendarGroups, showDetails, topPadding, bottomPadding,
                        (Function2) clickRemembered, onEventAction, comp,
                        dirty >> 3 & 0xe | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x380000);
                comp.end(false);
            } else if (state instanceof TraktSyncEmpty) {
                comp.startReplaceGroup(590296762);
                UiComponents.LoadingIndicator(comp, 0);
                comp.end(false);
            } else {
                TraktSyncError error;
                // Reached only without data. An TraktSyncError with loginRequired, or any other state,
                // falls through to the login hint.
                if (state instanceof TraktSyncError && !(error = (TraktSyncError) state).loginRequired) {
                    // An error that does not require login shows its own message in the empty
                    // hint.
                    comp.startReplaceGroup(1119415194);
                    EmptyHint(error.message, comp, 0);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(590302104);
                    LoginHint(comp, 0);
                    comp.end(false);
                }
            }
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CalendarContentRestart(state, active, showDetails, topPadding, bottomPadding,
                    onItemAction, onEventAction, changed);
        }
    }

    /**
     * Centers the given message, with a fixed hint line under it.
     */
    public static final void EmptyHint(String message, Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(-195233922);
        int dirty = changed | (comp.changed(message) ? 4 : 2);
        // With one parameter, the check needs only bit 0 and the message slot's "same" bit
        // (pattern 2).
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            // The hint fills the available space with 16dp padding and is centered.
            Modifier boxModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize, 16.0F);
            LayoutPolicies boxPolicy = BoxKt.boxPolicy(AppUtils.center, false);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, boxModifier);
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(comp, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.set(comp, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.set(comp, setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(comp, setModifier, materialized);
            Alignment.Horizontal centerHorizontally = AppUtils.centerHorizontally;
            // The two texts stack centered with 8dp between them.
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new MultiFunctionAdapter(8)), centerHorizontally, comp, 48);
            int columnHashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap columnLocalMap = comp.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeHelpers.rememberModifier(comp, Modifier.Companion);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, setMeasurePolicy, columnPolicy);
            ComposeSetter.set(comp, setLocalMap, columnLocalMap);
            StringBuilderUtil.setCompositeKeyHash(columnHashCode, comp, setKeyHash, comp);
            ComposeSetter.set(comp, setModifier, columnMaterialized);
            long messageColor = palette.tabSelectedContent;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // Forwards the message slot so Text can skip when the message is unchanged.
            TextKt.Text_Nvy7gAk(message, null, messageColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, theme.getTextStyles(comp, 6).getMain(), comp, dirty & 0xe, 0, 131066);
            TextKt.Text_Nvy7gAk("\u4e0b\u62c9\u53ef\u4ee5\u91cd\u65b0\u5237\u65b0", null, palette.secondaryText,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTextStyles(comp, 6).getBody2(), comp, 6, 0, 131066);
            // Closes the column node and then the box node.
            comp.end(true);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyHintRestart(message, changed, 26);
        }
    }

    public static final void LoginHint(Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(62230227);
        if (comp.shouldExecute(changed & 1, changed != 0)) {
            // Shows one fixed message through MainText and has no state.
            UiComponents.MainText("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u767b\u5f55 Trakt", comp, 6);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 7);
        }
    }

    /**
     * Shows a clickable column with a poster, a title and an optional year.
     */
    public static final void EventDetail(WatchlistItem item, CallbackArg itemAction, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(1913580104);
        int dirty = changed | (comp.changed(item) ? 4 : 2) | (comp.changed(itemAction) ? 32 : 16)
                | (comp.changedInstance(onClick) ? 256 : 128) | (comp.changed(modifier) ? 2048 : 1024);
        // The 0x493 mask checks bit 0 and the "same" bits of four slots; 1170 means all are
        // unchanged.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HotPalette palette = UiComponents.createPaletteColors(comp);
            // Clickability is applied to the whole full-width column, so taps anywhere on it call
            // onClick.
            Modifier columnModifier = TapModifiers.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false,
                    null, null, null, onClick, 15);
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new MultiFunctionAdapter(8)), AppUtils.start, comp, 0);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(comp, columnModifier);
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.set(comp, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.set(comp, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.set(comp, setKeyHash, hash);
            ComposeSetter.applyKeyHash(comp);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.set(comp, setModifier, materialized);
            // An aspect ratio of 2/3 makes the poster 1.5 times as tall as it is wide; a 120dp
            // width gives a 180dp height.
            Modifier posterModifier = ClipKt.clip(AspectRatioKt.aspectRatio(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.6666667F, false), SmoothShapes.tagShape);
            LayoutPolicies boxPolicy = BoxKt.boxPolicy(AppUtils.topStart, false);
            int boxHashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap boxLocalMap = comp.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.rememberModifier(comp, posterModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            ComposeSetter.set(comp, setMeasurePolicy, boxPolicy);
            ComposeSetter.set(comp, setLocalMap, boxLocalMap);
            StringBuilderUtil.setCompositeKeyHash(boxHashCode, comp, setKeyHash, comp);
            ComposeSetter.set(comp, setModifier, boxMaterialized);
            String posterUrl = item.posterUrl;
            // Uses backdropUrl when posterUrl is null; either may still be null when passed on.
            UiComponents.ImageCard(posterUrl == null ? item.backdropUrl : posterUrl, item.title, SizeModifiers.fillMaxSize,
                    itemAction, comp, dirty << 6 & 0x1c00 | 0x180);
            comp.end(true);
            String title = item.title;
            long titleColor = palette.primaryText;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, theme.getTextStyles(comp, 6).getBody2(), comp, 0, 24960, 110586);
            // The year line is emitted only for a non-blank year, and its empty branch keeps the
            // group structure the same.
            if (!StringUtils.isBlank(item.year)) {
                comp.startReplaceGroup(-402917276);
                TextKt.Text_Nvy7gAk(item.year, null, palette.secondaryText, null, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, theme.getTextStyles(comp, 6).getFootnote2(), comp, 0,
                        24960, 110586);
                comp.end(false);
            } else {
                comp.startReplaceGroup(-402680560);
                comp.end(false);
            }
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EventDetailRestart(item, itemAction, onClick, modifier, changed, 13);
        }
    }

    /**
     * Follows the same state handling as CalendarContent, but draws the watchlist grid instead of
     * the month calendar.
     */
    public static final void CalendarGridContent(TraktSyncState state, boolean active, boolean showDetails,
            float topPadding, float bottomPadding, Function9 onItemAction, Composer composer, int changed) {
        RuntimeComposer comp = (RuntimeComposer) composer;
        comp.startRestartGroup(878932358);
        int dirty = changed | (comp.changed(state) ? 4 : 2) | (comp.changedBoolean(active) ? 32 : 16)
                | (comp.changedBoolean(showDetails) ? 256 : 128) | (comp.changedFloat(topPadding) ? 2048 : 1024)
                | (comp.changedFloat(bottomPadding) ? 16384 : 8192)
                | (comp.changedInstance(onItemAction) ? 131072 : 65536);
        // Constant 1 stands for "changed" in the action check below.
        int changedFlag = 1;
        if (comp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            SuccessState2 data = toCalendarData(state);
            if (data != null) {
                comp.startReplaceGroup(-2141226967);
                TraktWatchlistUi itemGroups = data.watchlist;
                // Rebuilds the click wrapper only when onItemAction's slot reads changed (131072).
                int actionChanged = (0x70000 & dirty) != 131072 ? 0 : changedFlag;
                Object clickRemembered = comp.rememberedValue();
                if (actionChanged != 0 || clickRemembered == Composer.Companion.getEmpty()) {
                    clickRemembered = new TraktItemClick(onItemAction, 0);
                    comp.updateRememberedValue(clickRemembered);
                }
                // Active moves into slot 0, and showDetails and both paddings keep their slot
                // positions. The groups and click slots stay zero, so ItemGrid compares them
                // itself.
                ItemGrid(active, itemGroups, showDetails, topPadding, bottomPadding, (Function2) clickRemembered,
                        comp, dirty >> 3 & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
                comp.end(false);
            } else if (state instanceof TraktSyncEmpty) {
                comp.startReplaceGroup(-1454522374);
                UiComponents.LoadingIndicator(comp, 0);
                comp.end(false);
            } else {
                TraktSyncError error;
                // As in CalendarContent, an error without data shows its message unless login is
                // required.
                if (state instanceof TraktSyncError && !(error = (TraktSyncError) state).loginRequired) {
                    comp.startReplaceGroup(-1454519674);
                    EmptyHint(error.message, comp, 0);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(-1454518120);
                    LoginHint(comp, 0);
                    comp.end(false);
                }
            }
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CalendarGridContentRestart(state, active, showDetails, topPadding, bottomPadding,
                    onItemAction, changed);
        }
    }

    /**
     * Data to draw for a state: a TraktSyncState itself, or the data an TraktSyncError carries.
     * EmptyState gives null. Any other state goes to noWhenBranchMatched.
     */
    public static final SuccessState2 toCalendarData(TraktSyncState state) {
        // A success state is returned as is.
        if (state instanceof SuccessState2) {
            return (SuccessState2) state;
        }
        if (state instanceof TraktSyncError) {
            // An error may carry null data. Callers then see null and fall through to the error or
            // login hint.
            return ((TraktSyncError) state).data;
        }
        // Matches the singleton by equality, so only that instance maps to null here.
        if (Intrinsics.areEqual(state, TraktSyncEmpty.INSTANCE)) {
            return null;
        }
        // Any other state type reaches the no-branch handler; the return after it only satisfies
        // the compiler.
        Logger2.throwNoWhenBranch();
        return null;
    }
}
