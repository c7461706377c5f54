/*
 * Lists period units, each with its lowercase text value.
 */
package unnamed;

public enum PeriodUnit {
    Day("day"),
    Week("week");

    public final String value;

    PeriodUnit(String str) {
        this.value = str;
    }
}
