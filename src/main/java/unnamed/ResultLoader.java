/*
 * Declares a PageFetcher that loads with params, a block and a continuation, and reports validity
 * by suspending.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public interface ResultLoader extends PageFetcher {
    Object load(LoadParams params, Function2 block, LoadContinuation continuation);

    Boolean isValid(Continuation continuation);
}
