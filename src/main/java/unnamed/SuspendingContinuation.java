/*
 * Continuation frame for PlayerSettingsStore.saveStringS: invokeSuspend records the resumed
 * result, sets the top bit of label and calls saveStringS again with this frame as its
 * continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlayerSettingsStore owner;

    public SuspendingContinuation(PlayerSettingsStore playerSettingsStore,
                           Continuation continuation) {
        super(continuation);
        this.owner = playerSettingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveStringS(null, (Continuation) this);
    }
}
