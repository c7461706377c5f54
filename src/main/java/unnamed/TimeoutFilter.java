/*
 * Suspend lambda of arity 4 that takes a FlowCollector, a Throwable and a long, and answers with a
 * Boolean. invoke copies the cause and the number into a fresh instance and runs invokeSuspend
 * right away. The answer is true only when the number is 0 and the cause is not a cancellation,
 * unless that cancellation is a timeout.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimeoutFilter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Throwable cause;
    public long delayMillis;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        long longValue = ((Number) obj3).longValue();
        Continuation continuation = (Continuation) obj4;
        TimeoutFilter filter = new TimeoutFilter(4, continuation);
        filter.cause = th;
        filter.delayMillis = longValue;
        return filter.invokeSuspend(UnitValue.INSTANCE);
    }

    // Accepts only the first failure, and not when it is a cancellation other than a timeout.
    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable cause = this.cause;
        long j = this.delayMillis;
        ConverterUtils.rethrowIfFailed(obj);
        // Examples: 0 with an IOException gives true, 0 with a TimeoutCancellationException gives
        // true, 0 with a plain CancellationException gives false, and 1 with any cause gives
        // false.
        return j == 0L && (!(cause instanceof CancellationException) || cause instanceof TimeoutCancellationException);
    }

    public TimeoutFilter(int i, Continuation continuation) {
        super(i, continuation);
    }
}
