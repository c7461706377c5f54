/*
 * Describes a range of Comparable values by a lower and an upper RangeCut and tests whether a
 * value falls inside it. The constructor checks the pair before the object can be used, and
 * equals, hashCode and toString are all derived from the two cuts.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableRange implements ObjectPredicate, Serializable {
    public static final ComparableRange FULL = new ComparableRange(RangeCut.aboveAll, RangeCut.belowAll);
    public final RangeCut lowerBound;
    public final RangeCut upperBound;

    public ComparableRange(RangeCut rangeCutC, RangeCut rangeCutD) {
        this.lowerBound = rangeCutC;
        this.upperBound = rangeCutD;
        // Rejected when the lower cut compares above the upper one, when the lower bound is
        // belowAll, or when the upper bound is aboveAll.
        if (rangeCutC.compareCut(rangeCutD) > 0 || rangeCutC == RangeCut.belowAll || rangeCutD == RangeCut.aboveAll) {
            StringBuilder sb = new StringBuilder(16);
            rangeCutC.describeLower(sb);
            sb.append("..");
            rangeCutD.describeUpper(sb);
            MultiFunctionAdapter.throwIllegalArgument("Invalid range: ".concat(sb.toString()));
            throw null;
        }
    }

    @Override
    public final boolean apply(Object obj) {
        Comparable comparable = (Comparable) obj;
        // A null value fails here with NullPointerException before either cut is asked.
        comparable.getClass();
        return this.lowerBound.isLessThan(comparable) && !this.upperBound.isLessThan(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComparableRange)) {
            return false;
        }
        ComparableRange comparableRange = (ComparableRange) obj;
        return this.lowerBound.equals(comparableRange.lowerBound) && this.upperBound.equals(comparableRange.upperBound);
    }

    @Override
    public final int hashCode() {
        // Equal ranges have equal cuts, so this 31 * lower + upper sum agrees with equals.
        return this.upperBound.hashCode() + (this.lowerBound.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lowerBound.describeLower(sb);
        sb.append("..");
        this.upperBound.describeUpper(sb);
        return sb.toString();
    }
}
