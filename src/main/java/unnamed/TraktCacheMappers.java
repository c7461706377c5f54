/*
 * Converts the hot tab's Trakt calendar, history and watchlist models into cache DTOs and back.
 * Every item-level method passes fields by position to the target constructor, so both directions
 * must keep the same argument order. A swap between two fields of the same type would still
 * compile and would quietly mix their values. The list-level methods walk each list in order and
 * hand every element to an item method or an inline constructor, so the cached order is the shown
 * order. Calendar groups are mapped only towards the DTO here; groupCalendarByDate reads the
 * cached groups back item by item with toCalendarItemModel.
 */
package unnamed;

import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistItemCacheDto;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Copies the hot tab's Trakt models to their cache DTOs and back, field by field in the same order.
 */
public final class TraktCacheMappers {

    /**
     * Keeps the group's label and converts each item inline, in list order. The eleven item fields
     * go to TraktCalendarItemCacheDto in the same order that toCalendarItemModel reads them back.
     */
    public static final TraktCalendarGroupCacheDto toCalendarGroupDto(CalendarEntry entry) {
        // getClass() dereferences the argument, so a null group throws NullPointerException before
        // any list is built; every method here starts with the same check.
        entry.getClass();
        String a = entry.label;
        Iterable items = (Iterable) entry.items;
        // collectionSizeOrDefault returns the size when items is a Collection and 10 otherwise,
        // which sizes the list up front. An empty group gives an empty list, never null.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CalendarItem k : (Iterable<CalendarItem>) items) {
            // A null element in the items list throws here instead of producing a DTO with null
            // fields.
            k.getClass();
            list.add(new TraktCalendarItemCacheDto(k.title, k.fallbackTitle, k.episodeLabel, k.airTimeDisplay, k.airTimeRaw, k.tmdbId, k.posterUrl, k.embyMediaIdentityId, k.embyServerId, k.seasonNumber, k.episodeNumber));
        }
        return new TraktCalendarGroupCacheDto(a, list);
    }

    /**
     * All sixteen history fields, including the Emby identity and server ids, are passed in the
     * order that toHistoryModel passes them back.
     */
    public static final TraktHistoryCacheDto toHistoryDto(HistoryItem e) {
        e.getClass();
        TraktHistoryCacheDto dto;
        dto = new TraktHistoryCacheDto(e.id, e.title, e.fallbackTitle, e.tmdbId, e.episodeLabel, e.watchedAtLabel, e.displayLabel, e.seasonNumber, e.episodeNumber, e.year, e.posterUrl, e.backdropUrl, e.overview, e.rating, e.embyMediaIdentityId, e.embyServerId);
        return dto;
    }

    /**
     * Maps the shows and movies lists separately with toWatchlistItemDto, so every item stays in its own list
     * and keeps its position. toWatchlistModel is the inverse.
     */
    public static final TraktWatchlistCacheDto toWatchlistDto(WatchlistSnapshot snapshot) {
        snapshot.getClass();
        Iterable a = (Iterable) snapshot.shows;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(a, 10));
        for (WatchlistItem item : (Iterable<WatchlistItem>) a) {
            list.add(toWatchlistItemDto(item));
        }
        Iterable b = (Iterable) snapshot.movies;
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(b, 10));
        for (WatchlistItem item : (Iterable<WatchlistItem>) b) {
            list1.add(toWatchlistItemDto(item));
        }
        return new TraktWatchlistCacheDto(list, list1);
    }

    /**
     * Watchlist items carry ten fields and no Emby ids, unlike calendar and history items.
     * toWatchlistItemModel is the exact inverse.
     */
    public static final TraktWatchlistItemCacheDto toWatchlistItemDto(WatchlistItem u) {
        u.getClass();
        return new TraktWatchlistItemCacheDto(u.id, u.title, u.fallbackTitle, u.year, u.type, u.tmdbId, u.posterUrl, u.backdropUrl, u.overview, u.rating);
    }

    /**
     * The inverse of the inline per-item conversion in toCalendarGroupDto, with the same eleven
     * fields in the same order.
     */
    public static final CalendarItem toCalendarItemModel(TraktCalendarItemCacheDto dto) {
        dto.getClass();
        return new CalendarItem(dto.title, dto.fallbackTitle, dto.episodeLabel, dto.airTimeDisplay, dto.airTimeRaw, dto.tmdbId, dto.posterUrl, dto.embyMediaIdentityId, dto.embyServerId, dto.seasonNumber, dto.episodeNumber);
    }

    public static final HistoryItem toHistoryModel(TraktHistoryCacheDto dto) {
        dto.getClass();
        HistoryItem item;
        item = new HistoryItem(dto.id, dto.title, dto.fallbackTitle, dto.tmdbId, dto.episodeLabel, dto.watchedAtLabel, dto.displayLabel, dto.seasonNumber, dto.episodeNumber, dto.year, dto.posterUrl, dto.backdropUrl,
                dto.overview, dto.rating, dto.embyMediaIdentityId, dto.embyServerId);
        return item;
    }

    public static final WatchlistItem toWatchlistItemModel(TraktWatchlistItemCacheDto dto) {
        dto.getClass();
        return new WatchlistItem(dto.id, dto.title, dto.fallbackTitle, dto.year, dto.type, dto.tmdbId, dto.posterUrl, dto.backdropUrl, dto.overview, dto.rating);
    }

    /**
     * The inverse of toWatchlistDto. The shows and movies lists map back to the same positions.
     */
    public static final WatchlistSnapshot toWatchlistModel(TraktWatchlistCacheDto dto) {
        dto.getClass();
        Iterable a = (Iterable) dto.shows;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(a, 10));
        for (TraktWatchlistItemCacheDto item : (Iterable<TraktWatchlistItemCacheDto>) a) {
            list.add(toWatchlistItemModel(item));
        }
        Iterable b = (Iterable) dto.movies;
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(b, 10));
        for (TraktWatchlistItemCacheDto item : (Iterable<TraktWatchlistItemCacheDto>) b) {
            list1.add(toWatchlistItemModel(item));
        }
        return new WatchlistSnapshot(list, list1);
    }
}
