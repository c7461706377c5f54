/*
 * A coroutine frame for the repository's load: on resumption it stores the result and calls load
 * again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RepoContinuation extends ContinuationImpl {
    public LoadState loadState;
    public Object result;
    public int label;
    public final EmbyRepository repository;

    public RepoContinuation(EmbyRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets load tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
