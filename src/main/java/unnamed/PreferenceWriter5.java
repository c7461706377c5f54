/*
 * Suspend lambda that writes the captured string under PreferenceKeys.STRING_KEY in a
 * MutablePreferences. create makes a fresh copy bound to the given preferences. invoke builds such
 * a copy and runs its body straight away. invokeSuspend performs the write.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreferenceWriter5 extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final String value;

    public PreferenceWriter5( String arg1,  Continuation arg2) {
        super(2, arg2);
        this.value = arg1;
    }

    @Override
    public final Continuation create( Object arg1,  Continuation arg2) {
        PreferenceWriter5 writer = new PreferenceWriter5(this.value, arg2);
        // The body casts this field to MutablePreferences, so it must be set through create before
        // invokeSuspend runs.
        writer.preferences = arg1;
        return writer;
    }

    @Override
    public Object invoke( Object arg1,  Object arg2) {
        PreferenceWriter5 writer = (PreferenceWriter5)this.create((MutablePreferences)arg1, (Continuation)arg2);
        UnitValue unit = UnitValue.INSTANCE;
        // Returns UnitValue.INSTANCE whatever the body returned.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend( Object arg1) {
        MutablePreferences prefs = (MutablePreferences)this.preferences;
        // A failed resume value is rethrown before the preferences are touched.
        ConverterUtils.rethrowIfFailed(arg1);
        Preferences.Key primaryKey = PreferenceKeys.PRIMARY_KEY;
        prefs.set(PreferenceKeys.STRING_KEY, this.value);
        return UnitValue.INSTANCE;
    }
}
