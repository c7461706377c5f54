/*
 * Lookup table from each DayOfWeek ordinal to a case number, 1 for Monday through 7 for Sunday,
 * for switching over days.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // Sized by the enum's constants at runtime; any slot that is not filled stays 0.
        int[] is = new int[DayOfWeek.values().length];
        try {
            // Each store is guarded so that a constant missing at runtime throws NoSuchFieldError
            // and is skipped without stopping the rest.
            is[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = is;
    }
}
