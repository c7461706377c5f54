package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that removes the two cache keys from the preferences.
 */
public final class ClearPreferencesContinuation extends fi7 implements xj2 {
    public Object L$0;

    public ClearPreferencesContinuation(int arity, fs0 completion) {
        super(arity, completion);
    }

    @Override
    public final fs0 create(Object value, fs0 completion) {
        ClearPreferencesContinuation newState = new ClearPreferencesContinuation(2, completion);
        newState.L$0 = value;
        return newState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // A fresh instance per call keeps L$0 from being shared between edits. The body never
        // suspends, so invoke returns tb8.a directly.
        ClearPreferencesContinuation continuation = (ClearPreferencesContinuation) this.create((MutablePreferences) firstArg, (fs0) secondArg);
        tb8 unit = tb8.a;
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
        return tb8.a;
    }
}
