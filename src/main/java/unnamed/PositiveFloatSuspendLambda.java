/*
 * A Kotlin suspend lambda that takes a number and resolves to whether it is strictly greater than
 * zero, without ever suspending. invoke builds a fresh instance through create, which stores the
 * float, and then runs invokeSuspend on that instance.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
public final class PositiveFloatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public PositiveFloatSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatSuspendLambda positiveFloatSuspendLambda = new PositiveFloatSuspendLambda(2, continuation);
        positiveFloatSuspendLambda.value = ((Number) obj).floatValue();
        return positiveFloatSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        // Each call works on a new instance, so the value from one call never carries into
        // another.
        return ((PositiveFloatSuspendLambda) create(Float.valueOf(fFloatValue), continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConverterUtils.rethrowIfFailed(obj);
        // NaN, 0.0 and -0.0 all give false. For example, 0.5 gives true and -2 gives false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
