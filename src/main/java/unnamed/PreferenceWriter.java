/*
 * Coroutine block for editing DataStore preferences. invoke binds the MutablePreferences to a
 * fresh instance through create, runs that instance's body and returns unit. The body writes the
 * stored value under exoMaxCacheSizeMb as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final long value;

    public PreferenceWriter(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each call gets its own instance, which carries over value and binds the receiver that
        // the body reads.
        PreferenceWriter writer = new PreferenceWriter(value, continuation);
        writer.receiver = receiver;
        return writer;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        PreferenceWriter writer = (PreferenceWriter) create((MutablePreferences) preferences, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        ResultChecks.throwOnFailure(result);
        Preferences.Key primaryKey = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        Preferences.Key cacheSizeKey = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        // The long is narrowed to int, which keeps its low 32 bits: 512 stays 512.
        MiscUtils.putIntPreference((int) value, preferences, cacheSizeKey);
        return UnitValue.INSTANCE;
    }
}
