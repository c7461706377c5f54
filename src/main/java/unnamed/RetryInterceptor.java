/*
 * HTTP interceptor that retries a request up to two more times after a transient failure. An
 * IOException whose message contains one of the listed phrases, or a response code from 520 to
 * 524, triggers a retry after a back-off of 250 ms, then 500 ms. Other exceptions are rethrown and
 * other responses are returned unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RetryInterceptor implements ResultMapper {
    private static final RetryCompanion Companion = new RetryCompanion();
    /**
     * Inclusive range: 520, 521, 522, 523 and 524 all count as retryable.
     */
    public static final kotlin.ranges.IntRange RETRYABLE_CODES = new kotlin.ranges.IntRange(520, 524);
    /**
     * Matched as case-insensitive substrings of the exception message.
     */
    public static final List retryableMessages = CollectionsKt.listOf(new String[]{"already closed", "stream was reset", "connection reset", "connection shutdown", "unexpected end of stream"});

    @Override // unnamed.ResultMapper
    public final HttpResponse2 map(PageLayout payloadWriter) {
        try {
            Request request = (Request) payloadWriter.request;
            // Counts attempts from 0; a retry happens only while it is below 2, so at most three
            // calls are made.
            int attempt = 0;
            while (true) {
                int nextAttempt;
                retry: {
                    HttpResponse2 proceed;
                    try {
                        // lets the catch below see an IOException that proceed() throws undeclared
                        if (false) {
                            throw (IOException) null;
                        }
                        proceed = payloadWriter.proceed(request);
                    } catch (IOException e) {
                        // Messages are lowercased with the root locale so matching does not depend
                        // on the device language. A null message, or one with no listed phrase,
                        // rethrows the exception.
                        if (attempt < 2) {
                            Companion.getClass();
                            String message = e.getMessage();
                            if (message != null) {
                                String lowerCase = message.toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                Iterable messages = retryableMessages;
                                if (!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
                                    Iterator it = messages.iterator();
                                    do {
                                        if (!it.hasNext()) {
                                            throw e;
                                        }
                                    } while (!StringsKt.contains(lowerCase, (String) it.next(), false));
                                    nextAttempt = attempt + 1;
                                    try {
                                        // The back-off doubles per attempt: 250 ms after the first
                                        // failure and 500 ms after the second.
                                        Thread.sleep(250L << attempt);
                                        break retry;
                                    } catch (InterruptedException unused) {
                                        // On interrupt the thread's interrupt flag is restored and
                                        // the next attempt starts without further waiting.
                                        Thread.currentThread().interrupt();
                                        break retry;
                                    }
                                }
                            }
                        }
                        throw e;
                    }
                    kotlin.ranges.IntRange codes = RETRYABLE_CODES;
                    int minCode = codes.getFirst();
                    int maxCode = codes.getLast();
                    int code = proceed.code;
                    // Returns the response if its code is outside the range or no retries remain,
                    // so a third 522 in a row is handed back to the caller.
                    if (minCode > code || code > maxCode || attempt >= 2) {
                        return proceed;
                    }
                    // Closes the discarded response before the retry.
                    proceed.close();
                    nextAttempt = attempt + 1;
                    try {
                        Thread.sleep(250L << attempt);
                    } catch (InterruptedException unused2) {
                        Thread.currentThread().interrupt();
                    }
                }
                attempt = nextAttempt;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, so callers still see an IOException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
