/*
 * Suspension frame for MediaRepository.run; resuming records the result, marks label's sign bit to
 * signal a resume and calls run again with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RunContinuation extends ContinuationImpl {
    public final MediaRepository repository;
    public int label;
    public Object result;

    public RunContinuation(MediaRepository mediaRepository, Continuation continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.run(null, this);
    }
}
