/*
 * Immutable result of a danmaku layout pass: the positioned entries, the scroll, top and bottom
 * lane counts, a duration in milliseconds and an optional window. Equality, hash and text form
 * cover all six fields, and the no-argument constructor yields an empty snapshot with zero counts,
 * duration 0 and no window.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DanmakuLayoutSnapshot {
    public final List positioned;
    public final int scrollLaneCount;
    public final int topLaneCount;
    public final int bottomLaneCount;
    public final long maximumDurationMs;
    /**
     * May be null; equals and hashCode both accept a null window.
     */
    public final DanmakuLayoutWindow window;

    public DanmakuLayoutSnapshot(List list, int i, int i2, int i3, long j, DanmakuLayoutWindow danmakuLayoutWindow) {
        this.positioned = list;
        this.scrollLaneCount = i;
        this.topLaneCount = i2;
        this.bottomLaneCount = i3;
        this.maximumDurationMs = j;
        this.window = danmakuLayoutWindow;
    }

    public DanmakuLayoutSnapshot() {
        // findMaxDuration of an empty list returns 0, so the default duration is 0.
        this(EmptyList.INSTANCE, 0, 0, 0, findMaxDuration(EmptyList.INSTANCE), null);
    }

    /**
     * Returns the largest startTimeMs among the list's entries, each of which must be a Cue2, or 0
     * when the list is empty; e.g. starts 1000, 4500 and 3000 give 4500.
     */
    private static long findMaxDuration(List list) {
        Iterator itIterator = list.iterator();
        Long lValueOf;
        if (!itIterator.hasNext()) {
            lValueOf = null;
        } else {
            lValueOf = ((Cue2) itIterator.next()).startTimeMs;
            while (itIterator.hasNext()) {
                Long lValueOf2 = ((Cue2) itIterator.next()).startTimeMs;
                if (lValueOf.compareTo(lValueOf2) < 0) {
                    lValueOf = lValueOf2;
                }
            }
        }
        return lValueOf != null ? lValueOf.longValue() : 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuLayoutSnapshot)) {
            return false;
        }
        DanmakuLayoutSnapshot danmakuLayoutSnapshot = (DanmakuLayoutSnapshot) obj;
        // The list and the window compare through objectsEqual; the four numbers compare by value.
        return SharedHelpers.objectsEqual(this.positioned, danmakuLayoutSnapshot.positioned) && this.scrollLaneCount == danmakuLayoutSnapshot.scrollLaneCount && this.topLaneCount == danmakuLayoutSnapshot.topLaneCount && this.bottomLaneCount == danmakuLayoutSnapshot.bottomLaneCount && this.maximumDurationMs == danmakuLayoutSnapshot.maximumDurationMs && SharedHelpers.objectsEqual(this.window, danmakuLayoutSnapshot.window);
    }

    @Override
    public final int hashCode() {
        // positioned must be non-null here; each later field is folded into the running hash
        // through hashCombine or hashCombineLong with 31, and a null window adds 0.
        int iHashCode = this.positioned.hashCode() * 31;
        int scrollHash = StringFormat.hashCombine(this.scrollLaneCount, iHashCode, 31);
        int topHash = StringFormat.hashCombine(this.topLaneCount, scrollHash, 31);
        int durationHash = MiscUtils.hashCombineLong(StringFormat.hashCombine(this.bottomLaneCount, topHash, 31), 31, this.maximumDurationMs);
        DanmakuLayoutWindow danmakuLayoutWindow = this.window;
        return durationHash + (danmakuLayoutWindow == null ? 0 : danmakuLayoutWindow.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DanmakuLayoutSnapshot(positioned=");
        sb.append(this.positioned);
        sb.append(", scrollLaneCount=");
        sb.append(this.scrollLaneCount);
        sb.append(", topLaneCount=");
        CommonUtils.appendIntsAndStrings(sb, this.topLaneCount, ", bottomLaneCount=", this.bottomLaneCount, ", maximumDurationMs=");
        sb.append(this.maximumDurationMs);
        sb.append(", window=");
        sb.append(this.window);
        sb.append(")");
        return sb.toString();
    }
}
