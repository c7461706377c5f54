/*
 * Coroutine lambda that fetches items for a fixed locale, query and page. invoke binds a fresh
 * instance to the given api and context and runs its body at once. The body passes its fields to
 * getItems, with 400 and null in the remaining positions.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class DetailFetchLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public EmbyItemsApi repository;
    public ApiContext scope;
    public final String locale;
    public final String query;
    public final Integer page;

    public DetailFetchLambda(String locale, String query, Integer page, Continuation continuation) {
        super(3, continuation);
        this.locale = locale;
        this.query = query;
        this.page = page;
    }

    @Override
    public final Object invoke(Object api, Object context, Object completion) {
        EmbyItemsApi repository = (EmbyItemsApi) api;
        ApiContext scope = (ApiContext) context;
        Continuation continuation = (Continuation) completion;
        String query = this.query;
        Integer page = this.page;
        // A fresh instance per call keeps each call's repository and scope apart, so concurrent
        // invocations don't share them.
        DetailFetchLambda lambda = new DetailFetchLambda(this.locale, query, page, continuation);
        lambda.repository = repository;
        lambda.scope = scope;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EmbyItemsApi api = this.repository;
        ApiContext context = this.scope;
        // A failed resume result is rethrown before any request is made.
        ConverterUtils.rethrowIfFailed(result);
        Integer page = this.page;
        return api.getItems(context, this.locale, this.query, 400, page, null);
    }
}
