/*
 * Holds the suspended state of StremioProtocolClient.requestWithTimeout between suspension points.
 * The L$, J$ and label fields keep its locals and resume point. invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumption, and calls back in with placeholder arguments.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchContinuation3 extends ContinuationImpl {
    public long J$0;
    public ProtocolSession L$0;
    public DragHolder L$1;
    public DragHolder L$2;
    public DragHolder L$3;
    public int label;
    public Object result;
    public final StremioProtocolClient this$0;

    public FetchContinuation3(StremioProtocolClient stremioProtocolClient, Continuation completion) {
        super(completion);
        this.this$0 = stremioProtocolClient;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestWithTimeout(null, null, null, 0, 0L, null, this);
    }
}
