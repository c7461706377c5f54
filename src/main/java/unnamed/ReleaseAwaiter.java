/*
 * Extends ContentScope with tryAwaitRelease, a suspend-style call that takes a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ReleaseAwaiter extends ContentScope {
    Object tryAwaitRelease(Continuation continuation);
}
