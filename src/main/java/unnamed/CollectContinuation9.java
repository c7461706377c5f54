/*
 * Saved state for a suspended PreferenceStore.updatePreferences call. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and calls updatePreferences again with a null
 * first argument.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation9 extends ContinuationImpl {
    public int label;
    public final PreferenceStore this$0;
    public Object result;

    public CollectContinuation9(PreferenceStore preferenceStore, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.updatePreferences(null, this);
    }
}
