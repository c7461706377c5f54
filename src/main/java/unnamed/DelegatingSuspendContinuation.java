/*
 * Coroutine continuation for TraktAuthManager.exchangeCode: when resumed it records the result and
 * calls exchangeCode again with itself, passing null for the other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
    public final TraktAuthManager delegate;
    public Object result;
    public int label;

    public DelegatingSuspendContinuation(TraktAuthManager traktAuthManager, Continuation continuation) {
        super(continuation);
        this.delegate = traktAuthManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the usual Kotlin marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.exchangeCode(null, this);
    }
}
