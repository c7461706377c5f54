/*
 * Keyed item that can intercept a continuation and later release an intercepted one.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface InterceptedContinuationHandler extends KeyedItem {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
