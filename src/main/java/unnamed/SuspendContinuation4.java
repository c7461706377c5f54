/*
 * Holds the suspend state of ArtworkResolver.fetchDisplayState. On resume it stores the value,
 * sets the sign bit of resultState so the method can tell it is resuming, and calls
 * fetchDisplayState again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ArtworkResolver resolver;

    public SuspendContinuation4(ArtworkResolver artworkResolver, Continuation completion) {
        super(completion);
        this.resolver = artworkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        ArtworkResolver artworkResolver = this.resolver;
        return artworkResolver.fetchDisplayState(this);
    }
}
