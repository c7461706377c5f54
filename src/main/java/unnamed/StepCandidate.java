/*
 * An immutable triple of a non-null MatchItem, an int match count and a long anime id, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.dto.MatchItem;
import kotlin.jvm.internal.Intrinsics;

public final class StepCandidate {
    public final MatchItem match;
    public final int matchCount;
    public final long animeId;

    public StepCandidate(MatchItem match, int matchCount, long animeId) {
        // getClass throws NullPointerException for a null match; matchCount and animeId accept any
        // value.
        match.getClass();
        this.match = match;
        this.matchCount = matchCount;
        this.animeId = animeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepCandidate)) {
            return false;
        }
        StepCandidate stepCandidate = (StepCandidate) obj;
        // matchCount and animeId compare as primitives, and match compares through
        // MatchItem.equals via areEqual.
        return Intrinsics.areEqual(this.match, stepCandidate.match) && this.matchCount == stepCandidate.matchCount && this.animeId == stepCandidate.animeId;
    }

    @Override
    public final int hashCode() {
        // hashCombineInt receives matchCount and 31 times the match hash. The Long.hashCode of
        // animeId is added afterwards without another multiply.
        return Long.hashCode(this.animeId) + StringFormat.hashCombineInt(this.matchCount, this.match.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StepCandidate(match=");
        sb.append(this.match);
        sb.append(", matchCount=");
        sb.append(this.matchCount);
        sb.append(", animeId=");
        return StringFormat.appendLongAndString(sb, this.animeId, ")");
    }
}
