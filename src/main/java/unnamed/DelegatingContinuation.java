/*
 * Resumption object for a suspending call to FlingHandler.a. On resume it stores the result, sets
 * the sign bit of label and calls owner.a again with itself, passing null and 0.0f in the other
 * argument places.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation extends ContinuationImpl {
    public final FlingHandler owner;
    public int label;
    public Object result;

    public DelegatingContinuation(FlingHandler flingHandler, Continuation continuation2) {
        super(continuation2);
        this.owner = flingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0.0f, this);
    }
}
