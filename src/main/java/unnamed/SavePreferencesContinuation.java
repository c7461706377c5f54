/*
 * Coroutine body for a preferences edit. Given the MutablePreferences to change, it stores the
 * video and audio decode modes from the captured DecoderPreferences under their two player
 * preference keys. Both keys are written in the same run, so the two settings are saved together.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SavePreferencesContinuation extends SuspendLambda implements SuspendFunction2 {
  public Object L$0;
  public final DecoderPreferences $prefs;

  public SavePreferencesContinuation(DecoderPreferences decodeModes, Continuation continuation) {
    super(2, continuation);
    this.$prefs = decodeModes;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    SavePreferencesContinuation savePreferencesContinuation = new SavePreferencesContinuation(this.$prefs, continuation);
    // The preferences being edited arrive as the first argument and are kept in L$0, because
    // invokeSuspend receives only the resume value.
    savePreferencesContinuation.L$0 = obj;
    return savePreferencesContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SavePreferencesContinuation savePreferencesContinuation =
        (SavePreferencesContinuation) create((MutablePreferences) obj, (Continuation) obj2);
    UnitValue unitValue = UnitValue.INSTANCE;
    savePreferencesContinuation.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
    ConverterUtils.rethrowIfFailed(obj);
    Preferences.Key videoDecodePreference = PlayerPreferenceKeys.videoDecodePreference;
    // Saves the name() string of each mode, so renaming a constant leaves earlier saved values
    // that no longer match any name.
    mutablePreferences.set(videoDecodePreference, this.$prefs.getVideo().name());
    mutablePreferences.set(PlayerPreferenceKeys.audioDecodePreference, this.$prefs.getAudio().name());
    return UnitValue.INSTANCE;
  }
}
