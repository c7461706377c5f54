/*
 * Suspend block for a preferences edit that stores the captured flag under hideHomeLibraryKey in
 * the MutablePreferences it receives. invoke builds a bound copy through create and runs that
 * copy's invokeSuspend at once, so it returns the unit value and never a suspension marker.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanPreferenceWriter extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final boolean enabled;

    public BooleanPreferenceWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPreferenceWriter booleanPreferenceWriter = new BooleanPreferenceWriter(this.enabled, continuation);
        // The receiver is kept untyped here, and invokeSuspend casts it back to
        // MutablePreferences, so create must be given one.
        booleanPreferenceWriter.preferences = obj;
        return booleanPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BooleanPreferenceWriter booleanPreferenceWriter = (BooleanPreferenceWriter) create((MutablePreferences) obj, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        booleanPreferenceWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // A failed resume result is rethrown before anything is written.
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key<Boolean> key = AppPreferenceKeys.colorModeKey;
        mutablePreferences.set(AppPreferenceKeys.hideHomeLibraryKey, this.enabled);
        return UnitValue.INSTANCE;
    }
}
