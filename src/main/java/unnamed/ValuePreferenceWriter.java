/*
 * Preference edit block that writes the next-episode preload threshold percent, keeping the
 * captured value only when it is one of VideoFilterUtils.qualityOptions. create makes a fresh copy
 * holding the same value, with the preferences as receiver, and invoke runs that copy at once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValuePreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int value;

    public ValuePreferenceWriter(final int value, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(final Object label, final Continuation continuation) {
        final ValuePreferenceWriter wh = new ValuePreferenceWriter(this.value, continuation);
        wh.receiver = label;
        return wh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValuePreferenceWriter)this.create((MutablePreferences)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The receiver is set only by create, so invokeSuspend must run on an instance produced by
        // create.
        final MutablePreferences mutablePreferences = (MutablePreferences)this.receiver;
        ConverterUtils.rethrowIfFailed(o);
        final Preferences.Key exoNextEpisodePreloadThresholdPercent = PlayerPreferenceKeys.exoNextEpisodePreloadThresholdPercent;
        Integer value = this.value;
        // values outside the allowed options fall back to 95
        if (!VideoFilterUtils.qualityOptions.contains(this.value)) {
            value = null;
        }
        // For example, if 50 is not in qualityOptions, 95 is stored; a listed value is stored as
        // is.
        MiscUtils.putIntPreference((value != null) ? value.intValue() : 95, mutablePreferences, exoNextEpisodePreloadThresholdPercent);
        return Unit.INSTANCE;
    }
}
