/*
 * Suspension frame for DanmakuRepository.convertComments. The title, subtitle, number and flag
 * fields hold values across suspension, and on resume it calls convertComments again with this
 * frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation5 extends ContinuationImpl {
    public String title;
    public String subtitle;
    public int number;
    public boolean flag;
    public Object result;
    public int label;
    public final DanmakuRepository repository;

    public SuspendContinuation5(DanmakuRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Null, 0 and false fill every ordinary argument on re-entry; the saved values travel in
        // this frame's fields.
        return this.repository.convertComments(null, null, null, null, 0, false, this);
    }
}
