/*
 * Value type grouping four ValueRef references. Two tuples are equal when each position holds
 * equal values, and the hash folds the four positions in order.
 */
package unnamed;

/**
 * Immutable holder of four values, compared by value.
 */
public final class FourTuple {
    public final ValueRef first;
    public final ValueRef second;
    public final ValueRef third;
    public final ValueRef fourth;

    public FourTuple(ValueRef first, ValueRef second, ValueRef third, ValueRef fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FourTuple)) return false;
        FourTuple that = (FourTuple) other;
        // Position matters: swapping the first and second values gives an unequal tuple unless
        // those two values are equal.
        if (!SharedHelpers.objectsEqual(first, that.first)) return false;
        if (!SharedHelpers.objectsEqual(second, that.second)) return false;
        if (!SharedHelpers.objectsEqual(third, that.third)) return false;
        if (!SharedHelpers.objectsEqual(fourth, that.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold multiplies by 31 at each step and counts null as 0. For example, hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int resultHash = 0;
        resultHash = resultHash * 31 + (first != null ? first.hashCode() : 0);
        resultHash = resultHash * 31 + (second != null ? second.hashCode() : 0);
        resultHash = resultHash * 31 + (third != null ? third.hashCode() : 0);
        resultHash = resultHash * 31 + (fourth != null ? fourth.hashCode() : 0);
        return resultHash;
    }
}
