package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result check of a coroutine's resumed value (kotlin.ResultKt.throwOnFailure) under the
 * names the state machines here call it by: a failure result throws its exception, any other
 * value passes. Kotlin callers can't reach the real member, which is internal to the standard
 * library. The other helpers callers name ConverterUtils are unrelated and not kept here.
 */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
