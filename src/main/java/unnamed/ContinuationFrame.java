package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The compiled state of one suspend function call (Kotlin's ContinuationImpl) under the name these
 * state machines extend: label and result are kept by the subclass, invokeSuspend re-enters the
 * function, completion is resumed when it returns.
 */
public abstract class ContinuationFrame extends ContinuationImpl {
    protected ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
