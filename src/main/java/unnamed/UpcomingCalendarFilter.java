package unnamed;

import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Merges a freshly fetched Trakt calendar with yesterday's items of the cached one.
 */
public final class UpcomingCalendarFilter {

    /**
     * A null upcomingGroups is treated as empty. Every group's items are flattened into supplement,
     * and only the items dated yesterday are kept from it.
     */
    public static ArrayList filterUpcomingCalendar(final ArrayList $this$filterUpcomingCalendar, final List upcomingGroups) {
       LocalDate today = LocalDate.now(ZoneId.systemDefault());
       today.getClass();
       ZoneId zone = ZoneId.systemDefault();
       zone.getClass();
       LocalDate yesterday = today.minusDays(1L);
       Iterable groups = (Iterable)(upcomingGroups == null ? EmptyList.INSTANCE : upcomingGroups);
       ArrayList supplement = new ArrayList<>();

       for (TraktCalendarGroupCacheDto group : (Iterable<TraktCalendarGroupCacheDto>)groups) {
          Iterable items = (Iterable)group.items;
          ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

          for (TraktCalendarItemCacheDto item : (Iterable<TraktCalendarItemCacheDto>)items) {
             mapped.add(TraktCacheMappers.toCalendarItemModel(item));
          }

          CollectionUtils2.addAll(mapped, supplement);
       }

       // Items of the previous day are carried over and re-labelled relative to today.
       ArrayList supplementYesterday = new ArrayList<>();
       for (Object item : supplement) {
          if (SharedHelpers.objectsEqual(DateLabels.parseLocalDate(((CalendarItem)item).airTimeRaw, zone), yesterday)) {
             supplementYesterday.add(item);
          }
       }

       ArrayList supplementNormalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supplementYesterday, 10));
       for (Object item : supplementYesterday) {
          CalendarItem calendarItem = (CalendarItem)item;
          // Only airTimeDisplay changes (copy's mask 2039 leaves every other field as it was).
          supplementNormalized.add(calendarItem.copy(calendarItem.title, calendarItem.fallbackTitle, calendarItem.episodeLabel,
                  DateLabels.formatTime(calendarItem.airTimeRaw, today, zone), calendarItem.airTimeRaw, calendarItem.tmdbId,
                  calendarItem.posterUrl, calendarItem.embyMediaIdentityId, calendarItem.embyServerId, calendarItem.seasonNumber,
                  calendarItem.episodeNumber));
       }

       // The relabelled supplement items go ahead of the receiver's items. Because the first
       // occurrence of a key wins, a supplement item replaces a receiver item with the same key.
       ArrayList merged = ListUtils.plus(supplementNormalized, $this$filterUpcomingCalendar);
       HashSet seen = new HashSet<>();
       ArrayList deduped = new ArrayList<>();

       for (Object item : merged) {
          CalendarItem itemValue = (CalendarItem)item;
          Integer seasonValue = itemValue.seasonNumber;
          String season;
          if (seasonValue != null) {
             season = String.valueOf(seasonValue.intValue());
          } else {
             season = null;
          }

          // Null season, TMDB id, episode and air time all become empty strings. For example,
          // season null, TMDB 42, episode 3 and air time null give a key starting "|42|3||",
          // followed by the title.
          String airTime = "";
          if (season == null) {
             season = "";
          }

          Integer tmdbValue = itemValue.tmdbId;
          String tmdb;
          if (tmdbValue != null) {
             tmdb = String.valueOf(tmdbValue.intValue());
          } else {
             tmdb = null;
          }

          if (tmdb == null) {
             tmdb = "";
          }

          Integer episodeValue = itemValue.episodeNumber;
          String episode;
          if (episodeValue != null) {
             episode = String.valueOf(episodeValue.intValue());
          } else {
             episode = null;
          }

          if (episode == null) {
             episode = "";
          }

          String airTimeRaw = itemValue.airTimeRaw;
          if (airTimeRaw != null) {
             airTime = airTimeRaw;
          }

          // Deduplicate on season, TMDB id, episode, air time and title.
          String key = ListUtils.joinToString(
             (Iterable)CollectionsKt.listOf(new String[]{season, tmdb, episode, airTime, itemValue.fallbackTitle}), "|", null, null, null, 62
          );
          // The set's add() returns false for a key already seen, so only the first item for each
          // key is kept, in merge order.
          if (seen.add(key)) {
             deduped.add(item);
          }
       }

       return deduped;
    }
}
