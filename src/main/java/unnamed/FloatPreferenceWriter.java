/*
 * Coroutine body that stores a captured float under AppPreferenceKeys.fontScaleKey in a
 * MutablePreferences. create makes a new instance holding the same value and binds the preferences
 * argument to it. invoke does that and then runs invokeSuspend at once with Unit, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

public final class FloatPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final float value;

    public FloatPreferenceWriter(float f, Continuation continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatPreferenceWriter floatPreferenceWriter = new FloatPreferenceWriter(this.value, continuation);
        floatPreferenceWriter.preferences = obj;
        return floatPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call leaves this instance's preferences field untouched, so one
        // writer can be invoked repeatedly.
        FloatPreferenceWriter writer = (FloatPreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Rethrows when the resume value is a failure result, before any write happens.
        ResultChecks.throwOnFailure(obj);
        MutablePreferences mutablePreferences2 = mutablePreferences;
        Preferences.Key key = AppPreferenceKeys.colorModeKey;
        Preferences.Key key2 = AppPreferenceKeys.fontScaleKey;
        // Only fontScaleKey is written, with the value boxed as a Float.
        mutablePreferences2.set(key2, new Float(this.value));
        return UnitValue.INSTANCE;
    }
}
