/*
 * Suspend lambda run against a mutable preferences object that writes the chosen ScrobbleService's
 * name under the activeSyncService key. create binds the preferences into a fresh instance, invoke
 * builds that instance and runs it, and invokeSuspend does the single write without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSourceSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;
    public final ScrobbleService service;

    public SaveSourceSetting(ScrobbleService scrobbleService, Continuation continuation) {
        super(2, continuation);
        this.service = scrobbleService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance on every call keeps each preferences object in its own lambda instead of
        // overwriting this one's field.
        SaveSourceSetting saveSourceSetting = new SaveSourceSetting(this.service, continuation);
        saveSourceSetting.preferences = obj;
        return saveSourceSetting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSourceSetting) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // If the resume value carries a failure, it is rethrown here, before anything is written.
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key firstKey = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        // Stores the enum constant's name. Renaming a constant therefore changes the value
        // written, and values saved under the old name no longer equal it.
        mutablePreferences.set(PlayerPreferenceKeys.activeSyncService, this.service.name());
        return UnitValue.INSTANCE;
    }
}
