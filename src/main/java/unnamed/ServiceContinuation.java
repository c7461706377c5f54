/*
 * Keeps an item-fetch value across suspension for EmbyApiClient.getSimilarItems. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters the method with null
 * arguments and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ServiceContinuation extends ContinuationImpl {
    public Object itemFetch;
    public Object result;
    public int label;
    public final EmbyApiClient apiClient;

    public ServiceContinuation(EmbyApiClient embyApiClient, Continuation continuation) {
        super(continuation);
        this.apiClient = embyApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getSimilarItems(null, null, null, this);
    }
}
