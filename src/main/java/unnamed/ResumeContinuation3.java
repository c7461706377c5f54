/*
 * Continuation frame for SuspendWorker.process. On resume it records the result and sets the sign
 * bit of label, keeping the lower bits. It then calls process again with null and zero arguments
 * plus itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation3 extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final SuspendWorker worker;

    public ResumeContinuation3(SuspendWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.process(null, null, null, null, 0, this);
    }
}
