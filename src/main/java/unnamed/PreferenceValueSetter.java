/*
 * A suspending block for a DataStore preferences edit: it writes the captured string under
 * PreferenceKeys.VALUE_KEY and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PreferenceValueSetter extends SuspendLambda implements SuspendFunction2 {
    public final String $value;
    public Object L$0;

    public PreferenceValueSetter(final String s, final Continuation continuation) {
        super(2, continuation);
        this.$value = s;
    }

    /**
     * Copies the same value into a fresh instance and keeps the MutablePreferences receiver in
     * L$0; invokeSuspend casts L$0 back, so invoke goes through create first.
     */
    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final PreferenceValueSetter preferenceValueSetter = new PreferenceValueSetter(this.$value, continuation);
        preferenceValueSetter.L$0 = l$0;
        return preferenceValueSetter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PreferenceValueSetter)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final MutablePreferences mutablePreferences = (MutablePreferences)this.L$0;
        // Rethrows if the coroutine was resumed with a failure, so in that case no value is
        // written.
        ResultKt.throwOnFailure(o);
        final Preferences.Key key = PreferenceKeys.VALUE_KEY;
        mutablePreferences.set(PreferenceKeys.VALUE_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
