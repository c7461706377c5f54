/*
 * Continuation frame for MediaRepository.load: its fields keep that call's arguments and
 * intermediate values across a suspension, and resuming re-enters load with this frame.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchContinuation2 extends ContinuationImpl {
    public String firstArg;
    public Object result;
    public String secondArg;
    public boolean started;
    public int label;
    public final MediaRepository outer;
    public MediaRepository lastState;
    public BackupWebdavConfig owner;

    public FetchContinuation2(MediaRepository mediaRepository, Continuation continuation2) {
        super(continuation2);
        this.outer = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label, which under the Kotlin coroutine convention tells load that
        // it is being resumed with this existing frame rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object a = this.outer.load(this);
        // If load suspends again, the COROUTINE_SUSPENDED marker is passed up as is; otherwise the
        // raw result is wrapped in a LoadResult.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : new LoadResult(a);
    }
}
