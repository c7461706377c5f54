/*
 * Works as a DataStore edit block: each call copies the block with its value and the preferences
 * to edit, then writes the value under DownloadPreferenceKeys.MAX_CONCURRENT in one step, without
 * suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A preferences edit block that stores the number of downloads run at once. The value is saved as
 * given; reading clamps it to 1..4.
 */
public final class SaveIntPreferenceAction extends SuspendLambda implements SuspendFunction2 {
    public final int value;
    public Object preferences;

    public SaveIntPreferenceAction(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    /**
     * Gives each run its own instance holding the preferences argument, so two edits never share
     * that field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveIntPreferenceAction saveIntPreferenceAction = new SaveIntPreferenceAction(this.value, continuation);
        saveIntPreferenceAction.preferences = obj;
        return saveIntPreferenceAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveIntPreferenceAction action = (SaveIntPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends, so it runs at once with Unit as the resumed value, and Unit is
        // returned directly.
        action.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // A failed resumed value is thrown before anything is written.
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key maxConcurrentKey = DownloadPreferenceKeys.MAX_CONCURRENT;
        prefs.set(maxConcurrentKey, Integer.valueOf(this.value));
        return UnitValue.INSTANCE;
    }
}
