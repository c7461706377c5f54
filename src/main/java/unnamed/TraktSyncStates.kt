package unnamed

import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto
import java.time.LocalDate
import java.time.ZoneId

/** The Trakt hot tab before anything is loaded or cached: the screen shows its loader. */
object TraktSyncEmpty : TraktSyncState

/**
 * A failed Trakt load: the message, whether signing in is what is missing, and the last content
 * shown (null when there was none), which the screen keeps drawing under the message.
 */
data class TraktSyncError(
    @JvmField val message: String,
    @JvmField val loginRequired: Boolean,
    @JvmField val data: SuccessState2?,
) : TraktSyncState

/** SuccessState2 (a Java class) with the three fields its copy$default can replace. */
fun SuccessState2.copy(
    calendarGroups: List<*> = this.calendarGroups,
    isSyncing: Boolean = this.isSyncing,
    toastMessage: String? = this.toastMessage,
): SuccessState2 = SuccessState2(calendarGroups, watchlist, history, isSyncing, toastMessage)

/**
 * The cached calendar groups as the screen shows them: every item relabelled relative to today
 * (DateLabels.formatTime of its raw air time), then grouped by day again. Moved out of the
 * left-out grab-bag PluginUiHelpers.groupCalendarByDate (DtoMapper.toCalendarItemModel ->
 * TraktCacheMappers; the compacted copy with mask 2039 = only airTimeDisplay given).
 */
@Suppress("UNCHECKED_CAST")
fun groupCalendarByDate(activeGroups: List<TraktCalendarGroupCacheDto>): List<CalendarEntry> {
    val today = LocalDate.now(ZoneId.systemDefault())
    val zone = ZoneId.systemDefault()
    val flat = ArrayList<CalendarItem>()
    for (group in activeGroups) {
        for (item in group.items as List<TraktCalendarItemCacheDto>) {
            val calendarItem = TraktCacheMappers.toCalendarItemModel(item)
            flat.add(calendarItem.copy(airTimeDisplay = DateLabels.formatTime(calendarItem.airTimeRaw, today, zone)))
        }
    }
    return DateLabels.groupByDay(flat, today, zone) as List<CalendarEntry>
}
