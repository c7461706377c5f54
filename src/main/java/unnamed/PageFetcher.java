/*
 * Declares one fetch taking a string, a callback and a continuation.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public interface PageFetcher {
    Object fetch(String str, Function1 function1, ContinuationImpl continuation);
}
