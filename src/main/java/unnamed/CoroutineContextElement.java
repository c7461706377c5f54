/*
 * Base class for a coroutine context element that carries its own key. It hands plus, get, fold
 * and minusKey to the shared CoroutineContexts helpers, passing itself as the element.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
public abstract class CoroutineContextElement implements KeyedItem {
    private final ContextKey key;

    public CoroutineContextElement(final ContextKey key) {
        // getClass throws NullPointerException on a null key, so no element can be built without
        // one.
        key.getClass();
        this.key = key;
    }

    @Override
    public ClassifierOwner plus(final ClassifierOwner context) {
        return CoroutineContexts.plusContext(context, this);
    }

    @Override
    public <E extends KeyedItem> E get(final ContextKey contextKey) {
        return (E) CoroutineContexts.getElement(this, contextKey);
    }

    @Override
    public <R> R fold(final R r, final Function2 operation) {
        return (R) CoroutineContexts.foldElement(this, r, operation);
    }

    @Override
    public ClassifierOwner minusKey(final ContextKey contextKey) {
        return CoroutineContexts.minusKeyElement(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }
}
