/*
 * Keeps a server type and a key across suspension for HomeCacheViewModel.isCached. On resumption,
 * invokeSuspend records the result, sets the sign bit of label and re-enters isCached with null
 * arguments and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation3 extends ContinuationImpl {
    public ServerType serverType;
    public String key;
    public Object result;
    public int label;
    public final HomeCacheViewModel viewModel;

    public ResultContinuation3(HomeCacheViewModel homeCacheViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeCacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isCached(null, null, this);
    }
}
