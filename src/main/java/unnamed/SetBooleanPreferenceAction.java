/*
 * A suspend lambda run against MutablePreferences that stores the captured enabled flag under
 * PreferenceKeys.ENABLED. create binds the preferences object to a new instance, and invoke runs
 * it at once and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetBooleanPreferenceAction extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final boolean enabled;

    public SetBooleanPreferenceAction(boolean enabled, Continuation continuation) {
        // Arity 2: the preferences object and the continuation.
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanPreferenceAction setBooleanPreferenceAction = new SetBooleanPreferenceAction(this.enabled, continuation);
        setBooleanPreferenceAction.preferences = obj;
        return setBooleanPreferenceAction;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences; anything else throws
        // ClassCastException.
        SetBooleanPreferenceAction setBooleanPreferenceAction = (SetBooleanPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends, so the write is complete when this returns.
        setBooleanPreferenceAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // A failed resume value is rethrown before the write, so nothing is stored in that case.
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key defaultKey = PreferenceKeys.DEFAULT_KEY;
        mutablePreferences.set(PreferenceKeys.ENABLED, this.enabled);
        return UnitValue.INSTANCE;
    }
}
