/*
 * Read-only iterator base whose subclasses supply elements through computeNext. Before each
 * computeNext call, hasNext and next set state to 3. The subclass must therefore set state to 1
 * with nextValue filled, or to 2 when done; leaving it at 3 counts as failure. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class StatefulIterator implements Iterator, KMappedMarker {

    // 0 = not ready, 1 = ready, 2 = done, 3 = failed
    public int state;

    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            this.state = 3;
            computeNext();
            // True only if computeNext moved state to 1; the value stays cached until next takes
            // it.
            return this.state == 1;
        }
        if (i != 1) {
            if (i == 2) {
                return false;
            }
            ArgumentChecks.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == 1) {
            // Back to 0 so the following hasNext or next computes a fresh element.
            this.state = 0;
            return this.nextValue;
        }
        // Without a prior hasNext, states 0 and 3 compute once here; state 2, or a computeNext
        // that does not reach 1, ends in NoSuchElementException.
        if (i != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
