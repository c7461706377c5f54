/*
 * Adapts an iterator by passing each element from the delegate through the subclass's transform,
 * while hasNext and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorWrapper implements Iterator {
    public final Iterator delegate;

    public IteratorWrapper(final Iterator delegate) {
        // getClass makes a null delegate fail here with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    public abstract Object transform(final Object arg);

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
