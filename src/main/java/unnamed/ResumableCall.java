/*
 * Continuation for a suspended PlayerSettingsStore.saveBooleanFlagC call. On resume it keeps the
 * result, sets the top bit of labelBits and calls saveBooleanFlagC(false, this) again, passing
 * itself back in.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PlayerSettingsStore store;

    public ResumableCall(PlayerSettingsStore playerSettingsStore, Continuation continuation2) {
        super(continuation2);
        this.store = playerSettingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.saveBooleanFlagC(false, this);
    }
}
