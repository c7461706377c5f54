/*
 * Coroutine state for LibraryPreferenceStore.updateSettings. invokeSuspend records the resumed
 * value in result and sets the sign bit of state to signal a resumption. It then re-enters
 * updateSettings with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LibraryPreferenceStore store;

    public SuspendStepContinuation(LibraryPreferenceStore settingsStore, Continuation continuation) {
        super(continuation);
        this.store = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.updateSettings(null, this);
    }
}
