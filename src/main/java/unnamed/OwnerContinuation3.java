/*
 * Continuation frame for StremioAddonCatalog.findAddonById. On resume it stores the result, sets
 * the sign bit of label and calls findAddonById again with itself, so that the method continues
 * from its saved state instead of starting over.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation3 extends ContinuationImpl {
    public final StremioAddonCatalog owner;
    public Object result;
    public int label;

    public OwnerContinuation3(StremioAddonCatalog multiHolder, Continuation continuation) {
        super(continuation);
        this.owner = multiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAddonById(null, this);
    }
}
