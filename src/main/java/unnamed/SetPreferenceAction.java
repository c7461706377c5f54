/*
 * Suspend lambda that writes one string into a MutablePreferences receiver under
 * PreferenceKeys.valueKey.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetPreferenceAction extends SuspendLambda implements SuspendFunction2 {

   public Object receiver;
   public final String value;

   public SetPreferenceAction(String value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

	@Override
	public final Continuation create(Object receiver, Continuation completion) {
      SetPreferenceAction action = new SetPreferenceAction(this.value, completion);
      action.receiver = receiver;
      return action;
   }

	@Override
	public final Object invoke(Object preferences, Object completion) {
      // Runs the body at once with Unit as its result and returns Unit, since the body never
      // suspends.
      preferences = this.create((MutablePreferences)preferences, (Continuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      ((SetPreferenceAction)preferences).invokeSuspend(unit);
      return unit;
   }

	@Override
	public final Object invokeSuspend(Object result) {
		MutablePreferences preferences = (MutablePreferences) this.receiver;
		// A failed result is rethrown before any preference is changed.
		ConverterUtils.rethrowIfFailed(result);
		Preferences.Key primary = PreferenceKeys.primaryKey;
		preferences.set(PreferenceKeys.valueKey, this.value);
		return UnitValue.INSTANCE;
	}
}
