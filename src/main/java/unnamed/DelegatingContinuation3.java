/*
 * Continuation used when loadCachedHeroItems suspends. Resuming feeds the result back and
 * re-enters that method with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeContentRepository repository;

    public DelegatingContinuation3(HomeContentRepository cache, Continuation completion) {
        super(completion);
        this.repository = cache;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label tells the re-entered method it is resuming rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCachedHeroItems(null, this);
    }
}
