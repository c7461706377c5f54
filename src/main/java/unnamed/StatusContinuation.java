/*
 * Holds the suspended state of PlayerSettingsStore.saveBooleanFlagW. On resume it stores the
 * delivered value in result, sets the top bit of labelBits and calls saveBooleanFlagW again with
 * false and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public final PlayerSettingsStore owner;

    public int labelBits;

    public StatusContinuation(PlayerSettingsStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.saveBooleanFlagW(false, this);
    }
}
