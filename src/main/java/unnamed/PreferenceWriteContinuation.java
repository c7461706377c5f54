/*
 * Coroutine body for a preferences edit. It stores the captured PendingPreference's value under
 * PreferenceKeys.storedValue. create records the MutablePreferences argument in L$0, and
 * invokeSuspend reads it back and writes the value. The body has no suspension point, so it
 * finishes in one step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

public final class PreferenceWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PendingPreference $source;

    public PreferenceWriteContinuation(PendingPreference source, Continuation completion) {
        // The arity 2 matches the two-argument invoke below, which takes the preferences and the
        // continuation.
        super(2, completion);
        this.$source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call makes a fresh instance, so one continuation's state is never reused for
        // another edit.
        PreferenceWriteContinuation continuation = new PreferenceWriteContinuation(this.$source, completion);
        continuation.L$0 = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriteContinuation continuation = (PreferenceWriteContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body runs at once on the new instance, and the result is always unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // A failed previous result is thrown here, before anything is written.
        ResultChecks.throwOnFailure(obj);
        mutablePreferences.set(PreferenceKeys.storedValue, this.$source.value);
        return UnitValue.INSTANCE;
    }
}
