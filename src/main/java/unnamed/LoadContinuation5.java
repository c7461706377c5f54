/*
 * Resumes the suspended touchEntity call on the addon sync manager. invokeSuspend stores the
 * incoming result and sets the sign bit of label so touchEntity can recognise this object as its
 * resumed continuation, then re-enters touchEntity passing itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation5 extends ContinuationImpl {
    public Object updateMediaEntity;
    public int label;
    public final AddonSyncManager2 syncManager;

    public LoadContinuation5(AddonSyncManager2 addonSyncManager2, Continuation continuation2) {
        super(continuation2);
        this.syncManager = addonSyncManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.updateMediaEntity = obj;
        this.label |= Integer.MIN_VALUE;
        return AddonSyncManager2.touchEntity(this.syncManager, null, 0L, this);
    }
}
