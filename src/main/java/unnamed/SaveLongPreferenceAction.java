/*
 * A coroutine lambda that stores its long value under the SPEED_LIMIT key of the preferences it is
 * given, raising negative values to 0. For example, -5 is saved as 0. create binds the preferences
 * to a fresh copy, and invoke runs that copy's body at once, returning the unit value.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveLongPreferenceAction extends SuspendLambda implements SuspendFunction2 {
    public final long value;
    public Object preferences;

    public SaveLongPreferenceAction(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLongPreferenceAction saveLongPreferenceAction = new SaveLongPreferenceAction(this.value, continuation);
        saveLongPreferenceAction.preferences = obj;
        return saveLongPreferenceAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLongPreferenceAction action = (SaveLongPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        action.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // A failed result passed in on resumption is rethrown before any write happens.
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key storageKey = DownloadPreferenceKeys.DOWNLOAD_WIFI_ONLY;
        Preferences.Key speedLimitKey = DownloadPreferenceKeys.SPEED_LIMIT;
        long value = this.value;
        long clamped = value < 0L ? 0L : value;
        prefs.set(speedLimitKey, new Long(clamped));
        return UnitValue.INSTANCE;
    }
}
