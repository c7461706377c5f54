package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A compiled suspend lambda (Kotlin's SuspendLambda) under the name these lambdas extend: create
 * binds the arguments to a fresh copy, invokeSuspend runs the body.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
