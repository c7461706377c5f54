package unnamed;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.ClosedRange;

public final class CharRange implements ClosedRange, Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char c, char c2) {
        this.first = c;
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.last);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CharRange)) {
            return false;
        }
        if (isEmpty() && ((CharRange) obj).isEmpty()) {
            return true;
        }
        CharRange charRange = (CharRange) obj;
        return this.first == charRange.first && this.last == charRange.last;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getStart() {
        return Character.valueOf(this.first);
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * '\u001f') + this.last;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable value) {
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new kotlin.ranges.CharRange(this.first, this.last).iterator();
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
