package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result check of a coroutine's resumed value (kotlin.ResultKt.throwOnFailure) under the
 * name the state machines here call; Kotlin callers can't reach the real member, which is internal
 * to the standard library. A failure result throws its exception; any other value passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
