/*
 * A cut point on an ordered line, used as a range bound: kind 0 is the shared aboveAll sentinel,
 * kind 1 the belowAll sentinel, and any other kind wraps an endpoint. Ordering puts belowAll below
 * every other cut and aboveAll above every other cut, with finite cuts ordered by endpoint.
 * describeLower and describeUpper render bounds as closed below and open above.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Unit;

public final class RangeCut implements Comparable, Serializable {
    public static final RangeCut aboveAll = new RangeCut("", 0);

    public static final RangeCut belowAll = new RangeCut("", 1);

    public final int kind;

    public final Comparable endpoint;

    public RangeCut(Comparable comparable, int i) {
        this.kind = i;
        this.endpoint = comparable;
    }

    /**
     * Sentinels compare by identity: aboveAll returns 1 against anything but itself. For finite
     * cuts, a cut at 5 against a cut at 9 returns the endpoints' negative compareTo result, and
     * equal endpoints give 0.
     */
    public int compareCut(RangeCut other) {
        int innerRow;
        switch (this.kind) {
            case 0:
                return other == this ? 0 : 1;
            case 1:
                return other == this ? 0 : -1;
            default:
                if (other == aboveAll) {
                    return -1;
                }
                if (other == belowAll) {
                    return 1;
                }

                Comparable otherEndpoint = other.endpoint;
                ComparableRange owner = ComparableRange.FULL;
                innerRow = this.endpoint.compareTo(otherEndpoint);
                if (innerRow != 0) {
                    return innerRow;
                }
                return Boolean.compare(false, false);
        }
    }

    public final int compareCutBridge(Object cutValue) {
        return compareCut((RangeCut) cutValue);
    }

    /**
     * Writes "(-∞" for belowAll, or "[" followed by the endpoint, so a cut at 3 starts "[3";
     * aboveAll cannot be a lower bound and fails with AssertionError.
     */
    public final void describeLower(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                throw new AssertionError();
            case 1:
                sb.append("(-∞");
                return;
            default:
                sb.append('[');
                sb.append(this.endpoint);
                return;
        }
    }

    @Override
    public int compareTo(Object Unit) {
        switch (this.kind) {
            case 0:
                return ((RangeCut) Unit) == this ? 0 : 1;
            case 1:
                return ((RangeCut) Unit) == this ? 0 : -1;
            default:
                return compareCutBridge(Unit);
        }
    }

    /**
     * Mirror of describeLower: aboveAll writes "+∞)", a finite cut at 7 writes "7)", and belowAll
     * cannot be an upper bound.
     */
    public final void describeUpper(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                sb.append("+∞)");
                return;
            case 1:
                throw new AssertionError();
            default:
                sb.append(this.endpoint);
                sb.append(')');
                return;
        }
    }

    /**
     * True when this cut lies at or below the value: always for belowAll, never for aboveAll, and
     * for a finite cut when its endpoint is at most the value.
     */
    public final boolean isLessThan(Comparable comparable) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                ComparableRange Unit = ComparableRange.FULL;
                Comparable endpoint = this.endpoint;
                return endpoint.compareTo(comparable) <= 0;
        }

    }

    @Override
    public final boolean equals(Object o) {
        // A ClassCastException from comparing endpoints of different types counts as not equal.
        if (o instanceof RangeCut) {
            try {
                return compareCut((RangeCut) o) == 0;
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.endpoint.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "+∞";
            case 1:
                return "-∞";
            default:
                return "\\" + this.endpoint + "/";
        }
    }
}
