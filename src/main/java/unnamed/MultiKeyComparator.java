/*
 * Orders objects of many unrelated record types, with one ordering per kind fixed at construction.
 * compare casts both arguments to that kind's type, so sorting objects of another type throws
 * ClassCastException. Cases that compare b against a sort descending, which for the timestamp
 * cases puts the newest first; the rest sort ascending. Several cases turn an absent value into a
 * fixed extreme (Integer.MAX_VALUE, Long.MIN_VALUE or the empty string), which decides where
 * records with missing data end up.
 */
package unnamed;

import androidx.room.util.TableInfo;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import com.lantatro.streama.core.database.entity.IconPackEntryEntity;
import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.model.EmbyMediaStreamDto;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;
import com.lantatro.streama.feature.trakt.data.dto.TraktWatchedShowDto;

import java.time.Instant;
import java.util.Comparator;
import java.util.Map;
import kotlin.collections.CollectionsKt;

// each kind selects a different sort order
public final class MultiKeyComparator implements Comparator {
    /**
     * Read on every compare. Values 0 to 28 select a case; 24, negatives and anything above 28
     * fall to the position ordering in default.
     */
    public final int kind;

    public MultiKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        // These locals are shared by several cases. missingIndex places a null stream index after
        // every real one. rank starts at 2, the value cases 17 and 18 keep when no branch
        // reassigns it. fallback is returned only if throwAbort returns.
        int missingIndex = Integer.MAX_VALUE;
        int rank = 2;
        String emptyText = "";
        int fallback = 0;
        switch (kind) {
            case 0:
                // Ascending by position: positions 2 and 5 give a negative result, so 2 comes
                // first.
                return Integer.valueOf(((IconPackEntryEntity) a).position).compareTo(((IconPackEntryEntity) b).position);
            case 1:
                // Arguments are swapped, so pairs are ordered by their Instant from latest to
                // earliest.
                return SharedHelpers.compareValues((Instant) ((Pair3) b).second, (Instant) ((Pair3) a).second);
            case 2:
                // b's key is compared with a's, giving descending order by SortKeys.keyOf.
                return ((Comparable) SortKeys.keyOf((SortableItem) b)).compareTo((Object) SortKeys.keyOf((SortableItem) a));
            case 3:
                // Descending by parsed timestamp, so the largest timestamp sorts first.
                return ((Comparable) ComposeDefaults.parseItemTimestamp((ContinueWatchingItem) b))
                        .compareTo((Object) ComposeDefaults.parseItemTimestamp((ContinueWatchingItem) a));
            case 4:
                // Ascending by sortOrder; cases 5, 12 and 13 apply the same rule.
                return Integer.valueOf(((EmbyLineEntity) a).sortOrder).compareTo(((EmbyLineEntity) b).sortOrder);
            case 5:
                return Integer.valueOf(((EmbyLineEntity) a).sortOrder).compareTo(((EmbyLineEntity) b).sortOrder);
            case 6: {
                Long minValue = Long.MIN_VALUE;
                // A source's recency is the updatedAt of its first history row, and b is measured
                // first so more recent sources lead.
                LocalPlaybackHistoryRow firstRow = (LocalPlaybackHistoryRow) CollectionsKt.firstOrNull(((SourceWithTracks) b).history);
                // A source with no history counts as Long.MIN_VALUE and sorts after all others.
                // For example, b at 500 against an empty a compares 500 with MIN, gives a positive
                // result and places a after b.
                Long firstTime = firstRow != null ? Long.valueOf(firstRow.updatedAt) : minValue;
                LocalPlaybackHistoryRow secondRow = (LocalPlaybackHistoryRow) CollectionsKt.firstOrNull(((SourceWithTracks) a).history);
                return ((Comparable) firstTime).compareTo(secondRow != null ? (Object) Long.valueOf(secondRow.updatedAt) : (Object) minValue);
            }
            case 7:
                // Descending updatedAt: rows at 200 and 100 sort as 200, then 100.
                return Long.valueOf(((LocalPlaybackHistoryRow) b).updatedAt).compareTo(((LocalPlaybackHistoryRow) a).updatedAt);
            case 8:
                return Integer.valueOf(((RankedItem) a).rank).compareTo(((RankedItem) b).rank);
            case 9:
                return Long.valueOf(((TimedItem) b).timestamp).compareTo(((TimedItem) a).timestamp);
            case 10: {
                Integer index = ((EmbyMediaStreamDto) a).index;
                // A null index becomes Integer.MAX_VALUE, so streams without an index follow every
                // indexed stream and tie with each other; case 11 repeats this rule.
                Comparable comparable = index != null ? index.intValue() : Integer.MAX_VALUE;
                Integer otherIndex = ((EmbyMediaStreamDto) b).index;
                return comparable.compareTo(otherIndex != null ? otherIndex.intValue() : missingIndex);
            }
            case 11: {
                Integer index = ((EmbyMediaStreamDto) a).index;
                Comparable comparable = index != null ? index.intValue() : Integer.MAX_VALUE;
                Integer otherIndex = ((EmbyMediaStreamDto) b).index;
                return comparable.compareTo(otherIndex != null ? otherIndex.intValue() : missingIndex);
            }
            case 12:
                return Integer.valueOf(((EmbyLineEntity) a).sortOrder).compareTo(((EmbyLineEntity) b).sortOrder);
            case 13:
                return Integer.valueOf(((EmbyLineEntity) a).sortOrder).compareTo(((EmbyLineEntity) b).sortOrder);
            case 14:
                // Ascending by the integer map key; case 15 is identical.
                return SharedHelpers.compareValues((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 15:
                return SharedHelpers.compareValues((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 16:
                return Integer.valueOf(((EmbyServerEntity) a).sortOrder).compareTo(((EmbyServerEntity) b).sortOrder);
            case 17: {
                // Each status maps to a rank (idle 0, loading 1, RequestContext 2), and pairs are
                // ordered ascending by that rank.
                SearchStatus searchStatus = ((MessageEventData) a).status;
                int statusRank;
                if (searchStatus instanceof SearchIdle) {
                    statusRank = 0;
                } else if (searchStatus instanceof SearchLoading) {
                    statusRank = 1;
                } else {
                    // Any other status calls throwAbort; if that call returns, the pair is
                    // reported as equal through fallback.
                    if (!(searchStatus instanceof RequestContext)) {
                        MultiFunctionAdapter.throwAbort();
                        return fallback;
                    }
                    statusRank = 2;
                }
                Comparable comparable = statusRank;
                SearchStatus searchStatus2 = ((MessageEventData) b).status;
                if (searchStatus2 instanceof SearchIdle) {
                    rank = 0;
                    return comparable.compareTo(rank);
                }
                if (searchStatus2 instanceof SearchLoading) {
                    rank = 1;
                    return comparable.compareTo(rank);
                }
                // RequestContext keeps rank at its initial value of 2.
                if (searchStatus2 instanceof RequestContext) {
                    return comparable.compareTo(rank);
                }
                MultiFunctionAdapter.throwAbort();
                return fallback;
            }
            case 18: {
                // Each pair is ranked by its first StreamEntry: type 3 with languageId 1033 ranks
                // 3, any other type 3 ranks 2, type 0 ranks 1 and everything else ranks 0. b's
                // rank is compared with a's, so higher ranks sort first.
                StreamEntry streamEntry = (StreamEntry) ((Pair3) b).first;
                int type = streamEntry.type;
                Comparable comparable = type == 3 && streamEntry.languageId == 1033 ? 3 : type == 3 ? 2 : type == 0 ? 1 : 0;
                StreamEntry streamEntry2 = (StreamEntry) ((Pair3) a).first;
                int type2 = streamEntry2.type;
                if (type2 == 3 && streamEntry2.languageId == 1033) {
                    rank = 3;
                } else if (type2 != 3) {
                    if (type2 == 0) {
                        rank = 1;
                    } else {
                        rank = 0;
                    }
                }
                return comparable.compareTo(rank);
            }
            case 19:
                // Negating visible maps visible entries to false, which Boolean orders before
                // true, so visible entries come first.
                return ((Comparable) Boolean.valueOf(!((PositionFlags) ((PositionHolder) a).flags).visible))
                        .compareTo((Object) Boolean.valueOf(!((PositionFlags) ((PositionHolder) b).flags).visible));
            case 20:
                // Ascending by column name; case 21 does the same for index names.
                return SharedHelpers.compareValues(((ColumnInfo) a).name, ((ColumnInfo) b).name);
            case 21:
                return SharedHelpers.compareValues(((TableInfo.Index) a).name, ((TableInfo.Index) b).name);
            case 22:
                return Integer.valueOf(((GroupKey) ((Map.Entry) a).getKey()).order)
                        .compareTo(((GroupKey) ((Map.Entry) b).getKey()).order);
            case 23: {
                Comparable sortKey = ((CalendarItem) a).sortKey;
                // A null sortKey compares as the empty string, which precedes every other string,
                // so items without a key come first.
                Comparable comparable = sortKey == null ? "" : sortKey;
                String otherSortKey = ((CalendarItem) b).sortKey;
                return comparable.compareTo(otherSortKey != null ? otherSortKey : emptyText);
            }
            // Kind 24 (a day's airings by their air time) is CalendarItemOrder now.
            case 25:
                return ((Comparable) Long.valueOf(((TraktLocalHistoryCandidate) b).entry.watchedAt))
                        .compareTo((Object) Long.valueOf(((TraktLocalHistoryCandidate) a).entry.watchedAt));
            case 26:
                return Long.valueOf(((LocalMediaEntity) b).addedAt).compareTo(((LocalMediaEntity) a).addedAt);
            case 27: {
                // b's timestamp is parsed first. A null or unparseable string yields a null
                // Instant instead of propagating the exception.
                String str3 = ((TimestampedRecord) b).timestamp;
                Instant instant2 = null;
                Object parsedValue = null;
                Instant instant;
                if (str3 != null) {
                    Object parsed;
                    try {
                        parsed = Instant.parse(str3);
                    } catch (Throwable error) {
                        parsed = new ResultFailure(error);
                    }
                    instant = (Instant) (parsed instanceof ResultFailure ? null : parsed);
                } else {
                    instant = null;
                }
                String str4 = ((TimestampedRecord) a).timestamp;
                if (str4 != null) {
                    Object parsed;
                    try {
                        parsed = Instant.parse(str4);
                    } catch (Throwable error) {
                        parsed = new ResultFailure(error);
                    }
                    if (!(parsed instanceof ResultFailure)) {
                        parsedValue = parsed;
                    }
                    instant2 = (Instant) parsedValue;
                    parsedValue = instant2;
                }
                // Arguments are passed as (b, a), so parsed instants sort latest first; how null
                // instants are placed is left to compareValues.
                return SharedHelpers.compareValues(instant, instant2);
            }
            case 28: {
                Comparable lastWatchedAt = ((TraktWatchedShowDto) b).lastWatchedAt;
                // A null lastWatchedAt becomes the empty string. Because b is compared first the
                // order is descending, so shows without a value end up last.
                Comparable comparable = lastWatchedAt == null ? "" : lastWatchedAt;
                String str5 = ((TraktWatchedShowDto) a).lastWatchedAt;
                return comparable.compareTo(str5 != null ? str5 : emptyText);
            }
            default:
                // Ascending by the wrapped item's position.
                return ((Comparable) Integer.valueOf(((SortedEntry) a).item.position))
                        .compareTo((Object) Integer.valueOf(((SortedEntry) b).item.position));
        }
    }

}
