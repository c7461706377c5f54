/*
 * Six-argument suspend lambda that merges a query, an item list, loading and has-more flags, and a
 * filter list into a SearchResultsState. invoke copies the five values into a new instance bound
 * to the given continuation and runs invokeSuspend at once. That method rethrows a failed result
 * and then builds the state; it has no suspension point, so it returns the state directly.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateBuilderContinuation extends SuspendLambda implements ComposableFunction5 {
    public String $query;
    public List $items;
    public boolean $isLoading;
    public boolean $hasMore;
    public List $filters;

    public StateBuilderContinuation(Continuation fsVar) {
        // The arity of 6 counts the five inputs plus the continuation.
        super(6, fsVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String query = (String) obj;
        List items = (List) obj2;
        boolean isLoading = (Boolean) obj3;
        boolean hasMore = (Boolean) obj4;
        List filters = (List) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps the captured fields of separate invocations apart, so one
        // lambda object can be reused.
        StateBuilderContinuation continuationLambda = new StateBuilderContinuation(continuation);
        continuationLambda.$query = query;
        continuationLambda.$items = (List) items;
        continuationLambda.$isLoading = isLoading;
        continuationLambda.$hasMore = hasMore;
        continuationLambda.$filters = (List) filters;
        return continuationLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.$query;
        List list = (List) this.$items;
        boolean z = this.$isLoading;
        boolean z2 = this.$hasMore;
        List list2 = (List) this.$filters;
        // throwOnFailure rethrows when obj holds a failure; invoke passes UnitValue, so a direct
        // call goes on to build the state.
        ResultChecks.throwOnFailure(obj);
        return new SearchResultsState(str, list, z, z2, list2, 992);
    }
}
