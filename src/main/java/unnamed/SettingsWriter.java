/*
 * Coroutine body for editing preferences that stores two captured booleans into a
 * MutablePreferences: $enabled under the auto-skip-intro key and $compact under the
 * auto-skip-outro key. create makes a fresh copy bound to the preferences object, invoke runs it
 * straight away, and invokeSuspend does the writes. It never suspends, so invoke can run it to
 * completion and return Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SettingsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences given to create; invokeSuspend reads it back as the object to
     * write into.
     */
    public Object L$0;
    public final boolean $enabled;
    public final boolean $compact;

    public SettingsWriter(boolean $enabled, boolean $compact, Continuation $completion) {
        super(2, $completion);
        this.$enabled = $enabled;
        this.$compact = $compact;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each run gets its own instance with the same captured flags, so one instance can be
        // reused for several edits.
        SettingsWriter settingsWriter = new SettingsWriter(this.$enabled, this.$compact, $completion);
        settingsWriter.L$0 = value;
        return settingsWriter;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        SettingsWriter settingsWriter = (SettingsWriter) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        // The return value of invokeSuspend is dropped because the body has no suspension points
        // and always finishes here.
        settingsWriter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ResultKt.throwOnFailure(result);
        // Unused; reading it initializes PreferenceKeys.
        Preferences.Key firstKey = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        Preferences.Key autoSkipIntroKey = PlayerPreferenceKeys.autoSkipIntro;
        Boolean boxBoolean = this.$enabled;
        // Writes the first flag; the second write follows, so both keys are set in the same edit.
        mutablePreferences.set(autoSkipIntroKey, boxBoolean);
        Preferences.Key autoSkipOutroKey = PlayerPreferenceKeys.autoSkipOutro;
        Boolean boxBoolean2 = this.$compact;
        mutablePreferences.set(autoSkipOutroKey, boxBoolean2);
        return Unit.INSTANCE;
    }
}
