/*
 * Cancels the held CoroutineScope when the observer is abandoned or forgotten. Being remembered
 * does nothing. A LazyCoroutineScope is cancelled through its own cancelJob. Any other scope is
 * cancelled with a CompositionLeftException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeRememberObserver implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeRememberObserver(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope coroutineScope = this.scope;
        // The lazy scope is cancelled through cancelJob instead of the generic extension.
        if (coroutineScope instanceof LazyCoroutineScope) {
            ((LazyCoroutineScope) coroutineScope).cancelJob();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new CompositionLeftException(1));
        }
    }

    @Override
    public final void onForgotten() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof LazyCoroutineScope) {
            ((LazyCoroutineScope) coroutineScope).cancelJob();
        } else {
            CoroutineScopeKt.cancel(coroutineScope, new CompositionLeftException(1));
        }
    }

    /**
     * Nothing starts here, so the scope's lifetime ends only through the two cancel paths above.
     */
    @Override
    public final void onRemembered() {
    }
}
