/*
 * Suspend lambda that stores a fixed speed value under the defaultLongPressSpeed key of the
 * MutablePreferences it receives as its first argument.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DefaultLongPressSpeedWriter extends SuspendLambda implements SuspendFunction2 {
    public final float speed;
    public Object preferences;

    public DefaultLongPressSpeedWriter(float f, Continuation continuation) {
        super(2, continuation);
        this.speed = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DefaultLongPressSpeedWriter defaultLongPressSpeedWriter = new DefaultLongPressSpeedWriter(this.speed, continuation);
        defaultLongPressSpeedWriter.preferences = obj;
        return defaultLongPressSpeedWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body to completion at once, because invokeSuspend never suspends; the caller
        // always gets Unit back.
        DefaultLongPressSpeedWriter defaultLongPressSpeedWriter = (DefaultLongPressSpeedWriter) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        defaultLongPressSpeedWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ConverterUtils.throwOnFailure(obj);
        Preferences.Key firstKey = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        // The value is boxed as a Float to match the float-typed key, because the raw Key type
        // does not check the value class.
        mutablePreferences.set(PlayerPreferenceKeys.defaultLongPressSpeed, new Float(this.speed));
        return UnitValue.INSTANCE;
    }
}
