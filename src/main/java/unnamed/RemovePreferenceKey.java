/*
 * Suspend lambda used as a DataStore edit that removes PreferenceKeys.KEY from the preferences;
 * invoke runs it at once and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemovePreferenceKey extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;

    /**
     * The int is the lambda arity given to SuspendLambda; create always passes 2.
     */
    public RemovePreferenceKey(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each edit gets a fresh instance bound to the MutablePreferences it receives.
        RemovePreferenceKey continuation2 = new RemovePreferenceKey(2, continuation);
        continuation2.preferences = obj;
        return continuation2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit; nothing here suspends.
        RemovePreferenceKey preferenceKey = (RemovePreferenceKey) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferenceKey.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object p1) {
        MutablePreferences mutablePrefs = (MutablePreferences) this.preferences;
        ConverterUtils.rethrowIfFailed(p1);
        Preferences.Key key = PreferenceKeys.KEY;
        // Removing the key when it is absent leaves the preferences unchanged.
        mutablePrefs.remove(PreferenceKeys.KEY);
        return Unit.INSTANCE;
    }
}
