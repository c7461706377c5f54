/*
 * Wraps another StateHolder, forwarding every read and write of the value to it, and adds a fixed
 * coroutine context so the same object also serves as a CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DelegatingScopedState implements StateHolder, CoroutineScope {
    public final StateHolder delegate;
    public final ClassifierOwner context;

    public DelegatingScopedState(StateHolder state, ClassifierOwner context) {
        this.delegate = state;
        this.context = context;
    }

    /**
     * The context is fixed at construction and returned as is.
     */
    @Override
    public final ClassifierOwner getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
