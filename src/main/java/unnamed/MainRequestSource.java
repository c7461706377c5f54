/*
 * Static helper that casts the source to DensityContinuation and calls awaitLayoutDirection with
 * SourceType3.Main and the given continuation. The cast fails with ClassCastException for any
 * other source type.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface MainRequestSource extends ContentScope {
    static Object requestMain(MainRequestSource source, Continuation continuation) {
        SourceType3 main = SourceType3.Main;
        return ((DensityContinuation) source).awaitLayoutDirection(main, continuation);
    }
}
