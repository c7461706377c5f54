/*
 * Holds the suspension state for HomeRepository.fetchResult. On resume, invokeSuspend calls
 * fetchResult again with this continuation. A finished result is wrapped in a LoadResultPage,
 * while a suspension marker is passed straight through.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StepContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final HomeRepository this$0;

    public StepContinuation(HomeRepository homeRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = homeRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.fetchResult((String) null, (String) null, this);
        // The marker must not be wrapped, otherwise the caller would take a suspension for a
        // finished page.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new LoadResultPage(result);
    }
}
