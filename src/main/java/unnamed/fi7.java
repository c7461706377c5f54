package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda, a suspend lambda of the given arity, under the name these lambdas
 * extend. Their completion is any Continuation.
 */
public abstract class fi7 extends SuspendLambda {
    protected fi7(int arity, Continuation completion) {
        super(arity, completion);
    }

    protected fi7(int arity) {
        super(arity);
    }

}
