/*
 * Immutable value for one display set, holding two timestamps, a segment list and three integer
 * composition fields. equals, hashCode and toString each use all six fields, so two sets compare
 * equal only when every field matches, including every element of the segment list in order.
 */
package unnamed;

import java.util.List;

public final class SupDisplaySet {
    public final long pts90Khz;
    public final long timeUs;
    public final List segments;
    public final int compositionObjectCount;
    public final int compositionState;
    public final int resourceAnchorIndex;

    /**
     * The list reference is stored as given and not copied, so a caller that later changes the
     * list also changes this object's equality and hash.
     */
    public SupDisplaySet(long j, long j2, List list, int i, int i2, int i3) {
        this.pts90Khz = j;
        this.timeUs = j2;
        this.segments = list;
        this.compositionObjectCount = i;
        this.compositionState = i2;
        this.resourceAnchorIndex = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupDisplaySet)) {
            return false;
        }
        SupDisplaySet supDisplaySet = (SupDisplaySet) obj;
        // Segments are compared with List.equals, so element order matters and the list must not
        // be null.
        return this.pts90Khz == supDisplaySet.pts90Khz && this.timeUs == supDisplaySet.timeUs && this.segments.equals(supDisplaySet.segments) && this.compositionObjectCount == supDisplaySet.compositionObjectCount && this.compositionState == supDisplaySet.compositionState && this.resourceAnchorIndex == supDisplaySet.resourceAnchorIndex;
    }

    @Override
    public final int hashCode() {
        // Hashes are combined in field order: pts90Khz, then timeUs, segments,
        // compositionObjectCount and compositionState, with resourceAnchorIndex's hash added last.
        // Because it reads the same six fields as equals, equal sets always hash alike.
        return Integer.hashCode(this.resourceAnchorIndex) + StringFormat.hashCombineInt(this.compositionState, StringFormat.hashCombineInt(this.compositionObjectCount, MiscUtils.hashCombineList(MiscUtils.hashCombineLong(Long.hashCode(this.pts90Khz) * 31, 31, this.timeUs), 31, this.segments), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text such as "SupDisplaySet(pts90Khz=..., timeUs=..., segments=[...], ...)";
        // segments are printed through the list's own toString.
        StringBuilder sbNewBuilderWithLong = MiscUtils.newBuilderWithLong(this.pts90Khz, "SupDisplaySet(pts90Khz=", ", timeUs=");
        sbNewBuilderWithLong.append(this.timeUs);
        sbNewBuilderWithLong.append(", segments=");
        sbNewBuilderWithLong.append(this.segments);
        CommonUtils.appendStringsAndInts(sbNewBuilderWithLong, ", compositionObjectCount=", this.compositionObjectCount, ", compositionState=", this.compositionState);
        sbNewBuilderWithLong.append(", resourceAnchorIndex=");
        sbNewBuilderWithLong.append(this.resourceAnchorIndex);
        sbNewBuilderWithLong.append(")");
        return sbNewBuilderWithLong.toString();
    }
}
