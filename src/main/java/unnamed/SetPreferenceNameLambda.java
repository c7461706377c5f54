/*
 * Suspend preference edit that writes the held ThemeMode's name under the color mode key. create
 * binds the MutablePreferences being edited to a fresh copy, and invoke runs that copy straight
 * through, since the body never suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SetPreferenceNameLambda extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final ThemeMode source;

    public SetPreferenceNameLambda(ThemeMode target, Continuation continuation) {
        super(2, continuation);
        this.source = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPreferenceNameLambda delegate = new SetPreferenceNameLambda(this.source, continuation);
        delegate.value = obj;
        return delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPreferenceNameLambda delegate = (SetPreferenceNameLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delegate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume value before anything is written. The stored
        // value is the constant's name, so renaming a ThemeMode constant changes the stored
        // string.
        MutablePreferences target = (MutablePreferences) this.value;
        ResultKt.throwOnFailure(obj);
        Preferences.Key colorModeKey = AppPreferenceKeys.colorModeKey;
        target.set(AppPreferenceKeys.colorModeKey, this.source.name());
        return Unit.INSTANCE;
    }
}
