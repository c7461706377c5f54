/*
 * A coroutine frame for the view model's loadCalendarCache: when resumed, it records the result
 * and calls back into that method with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendTaskContinuation extends ContinuationImpl {
    public ItemSlot item;
    public Object result;
    public int label;
    public final TraktHomeSections viewModel;

    public SuspendTaskContinuation(TraktHomeSections viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is Integer.MIN_VALUE, the same resumption flag the other frames set.
        this.label |= 0x80000000;
        return this.viewModel.loadCalendarCache(null, this);
    }
}
