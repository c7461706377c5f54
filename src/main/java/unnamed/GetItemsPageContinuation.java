package unnamed;

import kotlin.coroutines.Continuation;

public final class GetItemsPageContinuation extends gs0 {
    public Object result;

    public int label;

    public ItemsRequestBuilder3 state;

    public final EmbyApiHolder owner;

    public GetItemsPageContinuation(EmbyApiHolder owner, Continuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume, so getItemsPage reuses this object and its saved
        // request builder.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getItemsPage(null, null, null, null, this);
    }
}
