/*
 * Adapts an existing Iterator into a Kotlin Sequence; every iterator() call hands out the same
 * stored object, so a second traversal continues where the first stopped.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Iterator source;

    public IterableWrapper(Iterator it, int i) {
        this.kind = i;
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                return this.source;
        }
    }
}
