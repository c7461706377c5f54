/*
 * Cancellation exception whose message is chosen by a kind code: 1 gives the coroutine-scope
 * message, and any other value gives the rememberCoroutineScope message.
 */
package unnamed;

public final class CompositionLeftException extends java.util.concurrent.CancellationException {

    public CompositionLeftException(int kind) {
        super(messageFor(kind));
    }

    private static String messageFor(int kind) {
        switch (kind) {
            case 1:
                return "The coroutine scope left the composition";
            default:
                return "rememberCoroutineScope left the composition";
        }
    }
}
