/*
 * Suspension frame for TraktHomeSections.buildHeroItems. On resumption it stores the result, sets
 * label's top bit, and re-enters buildHeroItems with a null first argument and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerBCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TraktHomeSections owner;

    public OwnerBCallContinuation(TraktHomeSections traktHomeSections, Continuation continuation) {
        super(continuation);
        this.owner = traktHomeSections;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildHeroItems(null, this);
    }
}
