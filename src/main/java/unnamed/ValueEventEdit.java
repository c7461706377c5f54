/*
 * A two-argument suspend lambda that writes one value into a MutablePreferences: create binds a
 * fresh copy to the preferences it is given, invoke builds that copy and runs its body at once,
 * and the body sets the key and returns without suspending. The event is fixed at construction and
 * shared by every copy, while the preferences differ per run.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A preferences edit block that saves how translated subtitles are shown: the mode's key under
 * TranslateKeys.translationModeKey, which PreferenceEmitter case 24 matches back to the mode.
 */
public final class ValueEventEdit extends SuspendLambda implements SuspendFunction2 {
    /**
     * Fixed at construction; create passes this same event to each copy, so every run writes the
     * same key.
     */
    public final ValueEvent event;
    /**
     * Set only by create, so the instance built by the constructor alone has no preferences and
     * invoke always runs on a copy.
     */
    public Object preferences;

    public ValueEventEdit(ValueEvent event, Continuation continuation) {
        // Arity 2: the preferences and the continuation.
        super(2, continuation);
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueEventEdit edit = new ValueEventEdit(this.event, continuation);
        edit.preferences = obj;
        return edit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences throws ClassCastException here, before
        // anything is written.
        ValueEventEdit edit = (ValueEventEdit) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Runs the body directly; it never suspends, so invoke can return Unit without waiting.
        edit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // Runs before the write, so anything it throws leaves the preferences untouched.
        ConverterUtils.rethrowIfFailed(obj);
        // A later run with another event overwrites this value under the same key.
        prefs.set(TranslateKeys.INSTANCE.getTranslationModeKey(), this.event.getKey());
        return UnitValue.INSTANCE;
    }
}
