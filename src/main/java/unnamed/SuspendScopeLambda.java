/*
 * Suspend lambda of arity 3 whose three kinds each accept a scope, a position or number, and a
 * continuation, then finish at once. invoke casts the arguments, makes a fresh instance with the
 * same kind bound to the given continuation, runs its invokeSuspend directly and returns the unit
 * value. invokeSuspend does nothing beyond rethrowing a failed result, for every kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendScopeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 takes a CoroutineScope and a PackedOffset, 1 a CoroutineScope and a Number, and any other
     * value a PressGestureScope and a PackedOffset.
     */
    public final int kind;

    public SuspendScopeLambda(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                // The scope and offset are only cast and unpacked, not kept, so a wrong argument
                // type still fails here with a ClassCastException.
                long offset = ((PackedOffset) second).packed;
                Continuation continuation = (Continuation) third;
                // invokeSuspend runs straight away on the unit value instead of going through
                // create, so no receiver state reaches the new instance.
                new SuspendScopeLambda(3, 0, continuation).invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                ((Number) second).floatValue();
                Continuation continuation = (Continuation) third;
                new SuspendScopeLambda(3, 1, continuation).invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                PressGestureScope gestureScope = (PressGestureScope) first;
                long offset = ((PackedOffset) second).packed;
                Continuation continuation = (Continuation) third;
                new SuspendScopeLambda(3, 2, continuation).invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // All three branches behave alike: a failed result is rethrown, and otherwise the
                // unit value is returned.
                ConverterUtils.rethrowIfFailed(result);
                return unitValue;
            case 1:
                ConverterUtils.rethrowIfFailed(result);
                return unitValue;
            default:
                ConverterUtils.rethrowIfFailed(result);
                return unitValue;
        }
    }
}
