/*
 * Turns ISO-8601 instant strings into calendar labels relative to a reference date in a given
 * zone. groupByDay parses each item's airTimeRaw with parseLocalDate and puts the item into a
 * DayGroup bucket chosen by how many days it lies from the reference date. It orders the buckets
 * by their order number and the items in each bucket by raw time text, then returns one
 * CalendarEntry per bucket. formatTime parses the same kind of string into a today, tomorrow or
 * month-day time label. In both, blank or unparseable text leads to the unknown bucket or label.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateLabels {
    /**
     * The formatters are built once and shared; DateTimeFormatter instances are immutable and can
     * be used from several threads.
     */
    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter timeFormatter;
    public static final DateTimeFormatter dateTimeFormatter;

    static {
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("M月d日");
        dateTimeFormatterOfPattern.getClass();
        dateFormatter = dateTimeFormatterOfPattern;
        DateTimeFormatter dateTimeFormatterOfPattern2 = DateTimeFormatter.ofPattern("HH:mm");
        dateTimeFormatterOfPattern2.getClass();
        timeFormatter = dateTimeFormatterOfPattern2;
        DateTimeFormatter dateTimeFormatterOfPattern3 = DateTimeFormatter.ofPattern("M-d HH:mm");
        dateTimeFormatterOfPattern3.getClass();
        dateTimeFormatter = dateTimeFormatterOfPattern3;
    }

    /**
     * Day buckets in their order: earlier, today, tomorrow, the weekdays, later, unknown.
     */
    private static final Comparator<Object> BY_GROUP_ORDER =
            (a, b) -> Integer.compare(((DayGroup) ((Map.Entry) a).getKey()).order, ((DayGroup) ((Map.Entry) b).getKey()).order);

    /**
     * Items of one day by their raw air time as text; a null time compares as "" and sorts first.
     */
    private static final Comparator<Object> BY_AIR_TIME = (a, b) -> {
        String first = ((CalendarItem) a).airTimeRaw;
        String second = ((CalendarItem) b).airTimeRaw;
        return (first == null ? "" : first).compareTo(second == null ? "" : second);
    };

    /**
     * The list holds CalendarItem values. localDate is the day that counts as offset 0, and zoneId
     * decides which local day each instant falls on.
     */
    public static final ArrayList groupByDay(List list, LocalDate localDate, ZoneId zoneId) {
        String dayName;
        DayGroup group;
        zoneId.getClass();
        Iterable<CalendarItem> iterable = list;
        // Insertion-ordered map from bucket to its items; two items share a list only when their
        // DayGroup keys are equal under DayGroup.equals.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (CalendarItem calendarItem : iterable) {
            LocalDate itemDate = parseLocalDate(calendarItem.airTimeRaw, zoneId);
            if (itemDate == null) {
                group = new DayGroup("\u65f6\u95f4\u672a\u77e5", 99);
            } else {
                // Offset in whole days from the reference date: an item three days ahead gives 3,
                // and one a day behind gives -1.
                int epochDay = (int) (itemDate.toEpochDay() - localDate.toEpochDay());
                if (epochDay < 0) {
                    group = new DayGroup("\u66f4\u65e9", -1);
                } else {
                    DateTimeFormatter formatter = dateFormatter;
                    if (epochDay == 0) {
                        group = new DayGroup(CommonUtils.concat("\u4eca\u5929 \u00b7 ", itemDate.format(formatter)), 0);
                    } else if (epochDay == 1) {
                        group = new DayGroup(CommonUtils.concat("\u660e\u5929 \u00b7 ", itemDate.format(formatter)), 1);
                    } else if (2 > epochDay || epochDay >= 7) {
                        group = new DayGroup("7\u5929\u540e", 7);
                    } else {
                        String formattedDate = itemDate.format(formatter);
                        DayOfWeek dayOfWeek = itemDate.getDayOfWeek();
                        // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, and each
                        // value maps to a Chinese weekday name.
                        switch (dayOfWeek == null ? -1 : dayOfWeek.getValue()) {
                            case 1:
                                dayName = "星期一";
                                break;
                            case 2:
                                dayName = "星期二";
                                break;
                            case 3:
                                dayName = "星期三";
                                break;
                            case 4:
                                dayName = "星期四";
                                break;
                            case 5:
                                dayName = "星期五";
                                break;
                            case 6:
                                dayName = "星期六";
                                break;
                            case 7:
                                dayName = "星期日";
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Weekday buckets use the offset itself as their order, so offset 3 sorts
                        // between tomorrow's 1 and the bucket with order 7.
                        group = new DayGroup(StringFormat.concat(dayName, " · ", formattedDate), epochDay);
                    }
                }
            }
            Object obj = linkedHashMap.get(group);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(group, obj);
            }
            ((List) obj).add(calendarItem);
        }
        Iterable sortedEntries = (Iterable) CollectionsKt.sortedWith((Iterable) linkedHashMap.entrySet(), BY_GROUP_ORDER);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            DayGroup key = (DayGroup) entry.getKey();
            List list2 = (List) entry.getValue();
            String str = key.label;
            // sortedWith is stable, so items with identical air-time text keep their input order.
            List sortedItems = CollectionsKt.sortedWith((Iterable) list2, BY_AIR_TIME);
            arrayList.add(new CalendarEntry(str, sortedItems));
        }
        return arrayList;
    }

    public static final String formatTime(String str, LocalDate localDate, ZoneId zoneId) {
        Object parsed;
        // A null string, or one for which StringsKt.isBlank holds, is treated as unknown.
        if (str == null || StringUtils.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            return "时间未知";
        }
        try {
            // Any Throwable from parsing is wrapped in ResultFailure and then treated as unknown,
            // so malformed text never throws out of this method.
            parsed = Instant.parse(str);
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        if (parsed instanceof ResultFailure) {
            parsed = null;
        }
        Instant instant = (Instant) parsed;
        if (instant == null) {
            return "时间未知";
        }
        ZonedDateTime zonedDateTimeAtZone = instant.atZone(zoneId);
        LocalDate localDate2 = zonedDateTimeAtZone.toLocalDate();
        String strFormat = timeFormatter.format(zonedDateTimeAtZone);
        // The day is compared in zoneId. The same day as localDate gives the today prefix plus
        // HH:mm, and the next day gives the tomorrow prefix. Any other day, past ones included,
        // gives the month-day and time.
        return Intrinsics.areEqual(localDate2, localDate) ? CommonUtils.concat("今天 ", strFormat) : Intrinsics.areEqual(localDate2, localDate.plusDays(1L)) ? CommonUtils.concat("明天 ", strFormat) : dateTimeFormatter.format(zonedDateTimeAtZone);
    }

    public static final LocalDate parseLocalDate(String str, ZoneId zoneId) {
        Object parsed;
        zoneId.getClass();
        LocalDate localDate = null;
        // Unlike formatTime, this check only blanks non-null text; null reaches the next test and
        // returns null either way.
        if (str != null && StringUtils.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        try {
            // The instant is shifted into zoneId before the date is taken, so the same string can
            // give different dates in zones on either side of midnight.
            parsed = Instant.parse(str).atZone(zoneId).toLocalDate();
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        if (!(parsed instanceof ResultFailure)) {
            localDate = (LocalDate) parsed;
        }
        return localDate;
    }
}
