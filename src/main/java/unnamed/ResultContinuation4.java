/*
 * A coroutine continuation whose resume step passes the incoming result to
 * ConverterUtils.rethrowIfFailed, then returns it unchanged.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation4 extends ContinuationImpl {
    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ConverterUtils.rethrowIfFailed(obj);
        return obj;
    }

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }
}
