package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Preference edit block that writes the three values of one BufferConfig (cache size, max and playback buffer). create copies the
 * config into a fresh instance on each call, and that call's receiver is the preferences.
 */
public final class SettingsPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final BufferConfig settings;

    public SettingsPreferenceWriter(BufferConfig bufferConfig, Continuation continuation) {
        super(2, continuation);
        this.settings = bufferConfig;
    }

    @Override
    public final Continuation create(Object p2, Continuation continuation) {
        SettingsPreferenceWriter writer = new SettingsPreferenceWriter(this.settings, continuation);
        writer.receiver = p2;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsPreferenceWriter) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // A failure passed in on resume is rethrown before anything is written.
        ConverterUtils.rethrowIfFailed(p1);
        Preferences.Key key = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        Preferences.Key key2 = PlayerPreferenceKeys.exoMaxCacheSizeMb;
        BufferConfig bufferConfig = this.settings;
        int i = bufferConfig.maxCacheSizeMb;
        // the cache size is never stored below 200 (MB), the floor PlaybackPreferencesReader applies
        MiscUtils.putIntPreference(i < 200 ? 200 : i, mutablePreferences, key2);
        // Max and playback buffer sizes are stored unchanged, with no clamp.
        MiscUtils.putIntPreference(bufferConfig.maxBufferMs, mutablePreferences, PlayerPreferenceKeys.maxBufferMs);
        MiscUtils.putIntPreference(bufferConfig.playbackBufferMs, mutablePreferences, PlayerPreferenceKeys.playbackBufferMs);
        return Unit.INSTANCE;
    }
}
