/*
 * Keeps the suspended state of AddonSyncManager.scheduleAddonExpiry. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and calls scheduleAddonExpiry again with this
 * continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddonSyncManager owner;

    public ContinuationState(AddonSyncManager addonSyncManager, Continuation continuation2) {
        super(continuation2);
        this.owner = addonSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleAddonExpiry(null, this);
    }
}
