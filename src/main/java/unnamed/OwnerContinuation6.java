/*
 * Continuation for a suspending RefreshController operation. Each resumption stores the result,
 * sets the sign bit of label to mark a resumption, and re-enters RefreshController.resume with
 * this object, which keeps the captured value and label across suspensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation6 extends ContinuationImpl {
    public CapturedValue capturedValue;
    public Object result;
    public int label;
    public final RefreshController owner;

    public OwnerContinuation6(RefreshController refreshController, Continuation continuation2) {
        super(continuation2);
        this.owner = refreshController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RefreshController.resume(this.owner, this);
    }
}
