package unnamed

/**
 * A day bucket of the Trakt calendar: its label and its sort order (-1 earlier, 0 today, 1
 * tomorrow, 2..6 the weekday, 7 later, 99 unknown time). Equal label and order are one bucket.
 */
data class DayGroup(
    @JvmField val label: String,
    @JvmField val order: Int,
)
