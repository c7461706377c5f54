/*
 * Wraps a source Sequence and a function and picks its iteration behaviour by classId. Id 0
 * iterates the source through DistinctByIterator. Any other id hands this whole instance to
 * ReverseIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteredSequence2 implements Sequence {
    // Selects which of the two sequence behaviours this instance provides.
    public final int classId;
    public final Sequence source;
    public final Function1 transform;

    public FilteredSequence2(Sequence sequence, Function1 function1, int i) {
        this.classId = i;
        // Only id 1 rejects null arguments, because getClass() on null throws
        // NullPointerException. Other ids store the arguments unchecked.
        switch (i) {
            case 1:
                sequence.getClass();
                function1.getClass();
                this.source = sequence;
                this.transform = function1;
                return;
            default:
                this.source = sequence;
                this.transform = function1;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                // Each call starts a fresh source iterator, so repeated iteration works as far as
                // the source allows.
                return new DistinctByIterator(this.source.iterator(), this.transform);
            default:
                return new ReverseIterator(this);
        }
    }
}
