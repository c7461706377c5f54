/*
 * Two-argument suspend lambda that takes a MutablePreferences and writes the captured enabled flag
 * under the exoAssSubtitleEnabled key, returning Unit. create() makes a fresh copy that holds the
 * preferences, and invoke() runs that copy's body straight away.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagPreference extends SuspendLambda implements SuspendFunction2 {

    public final boolean enabled;
    public Object preferences;

    public SetFlagPreference(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    /**
     * Each call gets its own instance, so the preferences held in the field belong to that call
     * alone and are read by invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetFlagPreference copy = new SetFlagPreference(this.enabled, continuation);
        copy.preferences = value;
        return copy;
    }

    /**
     * The body runs synchronously on the copy. Its return value is dropped, and Unit is returned
     * instead.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        SetFlagPreference copy = (SetFlagPreference) create((MutablePreferences) value, (Continuation) continuation);
        UnitValue result = UnitValue.INSTANCE;
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        ConverterUtils.rethrowIfFailed(value);

        Preferences.Key key = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        preferences.set(PlayerPreferenceKeys.exoAssSubtitleEnabled, this.enabled);
        return UnitValue.INSTANCE;
    }
}
