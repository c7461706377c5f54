/*
 * Lazy view over the half-open range [startIndex, endIndex) of another sequence. The constructor
 * rejects negative bounds and an end before the start. take and drop narrow the range into a new
 * slice over the same source instead of wrapping this slice. Iteration goes through a ChunkSink
 * over this slice.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceSlice implements ElementSequence, IndexedRouteSource {
    public final ElementSequence source;
    public final int startIndex;
    public final int endIndex;


    public SequenceSlice(ElementSequence source, int startIndex, int endIndex) {
        source.getClass();
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Each failed check throws through the adapter with the offending values built into the
        // message.
        if (startIndex < 0) {
            MultiFunctionAdapter.throwIllegalArgumentFor(MiscUtils.concatWithInt(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            MultiFunctionAdapter.throwIllegalArgumentFor(MiscUtils.concatWithInt(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            MultiFunctionAdapter.throwIllegalArgumentFor(CommonUtils.concatIntsAndStrings(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final ElementSequence take(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For a slice 2..5 (length 3), take(2) gives 2..4 and take(3) or more returns this slice
        // itself. take(-1) gives an end of 1, below the start of 2, so the constructor throws.
        return i >= end - start ? this : new SequenceSlice(this.source, start, i + start);
    }

    @Override
    public final ElementSequence drop(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For a slice 2..5, drop(1) gives 3..5, and drop(3) or more gives the shared empty
        // sequence.
        return i >= end - start ? EmptyElementSequence.INSTANCE : new SequenceSlice(this.source, start + i, end);
    }

    @Override
    public final Iterator iterator() {
        return new ChunkSink(this);
    }
}
