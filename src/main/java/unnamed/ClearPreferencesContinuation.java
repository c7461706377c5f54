package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Edit block that removes the two cache keys from the preferences.
 */
public final class ClearPreferencesContinuation extends fi7 implements xj2 {
    public Object L$0;

    public ClearPreferencesContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClearPreferencesContinuation newState = new ClearPreferencesContinuation(2, completion);
        newState.L$0 = value;
        return newState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // A fresh instance per call keeps L$0 from being shared between edits. The body never
        // suspends, so invoke returns tb8.a directly.
        ClearPreferencesContinuation continuation = (ClearPreferencesContinuation) this.create((MutablePreferences) firstArg, (Continuation) secondArg);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object status) {
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        b75.G(status);
        Object $this$remove$iv = CacheKeys.firstKey;
        $this$edit.remove((Preferences.Key) $this$remove$iv);
        $this$remove$iv = CacheKeys.secondKey;
        $this$edit.remove((Preferences.Key) $this$remove$iv);
        return Unit.INSTANCE;
    }
}
