/*
 * Keeps the state of HookRunner.runHandlers across suspension: a String, an Iterator, the last
 * result and the label. invokeSuspend stores the result, sets the label's sign bit and re-enters
 * runHandlers with null and itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
    public String L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    public final HookRunner owner;

    public LoadContinuation4(HookRunner hookRunner, Continuation completion) {
        super(completion);
        this.owner = hookRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runHandlers(null, this);
    }
}
