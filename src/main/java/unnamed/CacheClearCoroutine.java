/*
 * Suspend lambda whose kind picks its job: kind 0 empties the shared SessionCache.entries map, and
 * any other kind does no work beyond passing its resume result to ConverterUtils.rethrowIfFailed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CacheClearCoroutine extends SuspendLambda implements Function1 {
    public final int kind;

    /**
     * The arity goes to SuspendLambda unchanged; create always passes 1, matching the single
     * Continuation that invoke receives.
     */
    public CacheClearCoroutine(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each copy keeps branch behaviour: kind 0 stays 0, and every other kind becomes 1, which
        // runs the same default branch.
        switch (this.kind) {
            case 0:
                return new CacheClearCoroutine(1, 0, continuation);
            default:
                return new CacheClearCoroutine(1, 1, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CacheClearCoroutine) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((CacheClearCoroutine) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ConverterUtils.rethrowIfFailed(result);
                ConcurrentHashMap concurrentHashMap = SessionCache.entries;
                // Clearing affects every holder of SessionCache.entries at once, since the map is
                // a shared static.
                SessionCache.entries.clear();
                return unit;
            default:
                ConverterUtils.rethrowIfFailed(result);
                return unit;
        }
    }
}
