package unnamed

/** One day group of the Trakt calendar: its label and its episodes (TraktCalendarGroupCacheDto's fields). */
data class CalendarEntry(
    @JvmField val label: String,
    @JvmField val items: List<CalendarItem>,
)
