package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl, the saved state of one suspend function call, under the name these
 * state machines extend. Their completion is any Continuation.
 */
public abstract class gs0 extends ContinuationImpl {
    protected gs0(Continuation completion) {
        super(completion);
    }
}
