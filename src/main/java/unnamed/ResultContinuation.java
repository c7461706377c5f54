/*
 * Holds the suspension state for HomeSectionMapper.loadPagedItems. invokeSuspend stores the
 * resumed result in L$0, sets label's sign bit and calls loadPagedItems again with this
 * continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final HomeSectionMapper this$0;

    public ResultContinuation(HomeSectionMapper homeSectionMapper, Continuation continuation2) {
        super(continuation2);
        this.this$0 = homeSectionMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPagedItems((com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource) null, 0, this);
    }
}
