/*
 * Continuation for EmbyApiClient.getItemsPage: each resume stores the result and calls
 * getItemsPage again with four null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetItemsPageContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * Public slot left for getItemsPage; this class never reads or writes it.
     */
    public Object state;

    public final EmbyApiClient owner;

    public GetItemsPageContinuation(EmbyApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getItemsPage(null, null, null, null, this);
    }
}
