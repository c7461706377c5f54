package unnamed;

/** Time range options with their string values. */
public enum TimeRange {
    Day("day"),
    Week("week");

    /**
     * String form of each constant, for example "week" for Week.
     */
    public final String value;

    TimeRange(String value) {
        this.value = value;
    }
}
