/*
 * Wraps an iterator and yields only elements whose key, from keySelector, was not produced by an
 * earlier element, keeping first occurrences in source order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class DistinctByIterator extends StatefulIterator {
    public final Iterator source;
    public final Function1 keySelector;
    public final HashSet seenKeys;

    public DistinctByIterator(Iterator source, Function1 keySelector) {
        super();
        // A null source fails here with NullPointerException, at construction rather than on first
        // use.
        source.getClass();
        this.source = source;
        this.keySelector = keySelector;
        this.seenKeys = new HashSet();
    }

    // Emits only elements whose key has not been seen yet; state 1 = value ready, 2 = done.
    @Override
    public void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            Object key = this.keySelector.invoke(next);
            // HashSet.add returns false for a repeated key, so with a lowercasing selector the
            // input a, b, A yields a then b. Seen keys are kept for the whole life of the
            // iterator.
            if (this.seenKeys.add(key)) {
                nextValue = next;
                state = 1;
                return;
            }
        }
        state = 2;
    }
}
