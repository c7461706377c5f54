/*
 * Provides the edit block for a DataStore preferences edit, which removes the CONTINUE_WATCHING
 * and FAVORITES keys from the MutablePreferences it receives. create puts the preferences into L$0
 * of a fresh instance. invoke then runs that instance's body at once with Unit, since the body
 * never suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearPreferencesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ClearPreferencesContinuation continuation = (ClearPreferencesContinuation) this.create((MutablePreferences) firstArg, (Continuation) secondArg);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object status) {
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // throwOnFailure rethrows the exception held by a failed Result before any key is removed,
        // so a failed resume removes nothing here.
        ResultKt.throwOnFailure(status);
        Object $this$remove$iv = CacheKeys.CONTINUE_WATCHING;
        $this$edit.remove((Preferences.Key) $this$remove$iv);
        $this$remove$iv = CacheKeys.FAVORITES;
        $this$edit.remove((Preferences.Key) $this$remove$iv);
        return Unit.INSTANCE;
    }
}
