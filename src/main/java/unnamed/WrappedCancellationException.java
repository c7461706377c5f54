/*
 * A CancellationException that copies another one's message and keeps that exception in a field;
 * no cause is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WrappedCancellationException extends CancellationException {
    public final CancellationException original;

    public WrappedCancellationException(CancellationException cancellationException) {
        super(cancellationException.getMessage());
        this.original = cancellationException;
    }
}
