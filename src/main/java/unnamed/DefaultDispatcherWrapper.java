/*
 * Singleton dispatcher that forwards dispatch and isDispatchNeeded to Dispatchers.Default, which
 * is fetched once at class load. Both methods dereference their arguments first, so a null context
 * or block fails with NullPointerException before anything is forwarded.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherWrapper extends CoroutineDispatcher {
    public static final DefaultDispatcherWrapper INSTANCE = new DefaultDispatcherWrapper();
    public static final CoroutineDispatcher DEFAULT_DISPATCHER = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable block) {
        coroutineContext.getClass();
        block.getClass();
        DEFAULT_DISPATCHER.dispatch(coroutineContext, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        return DEFAULT_DISPATCHER.isDispatchNeeded(coroutineContext);
    }
}
