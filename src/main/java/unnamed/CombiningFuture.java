/*
 * Combines a fixed list of input futures into one result. The constructor sets a remaining count
 * to the list size, and each completed input lowers that count atomically. When allMustSucceed is
 * set, each input's value or failure is handled by its position as soon as it is done. Otherwise
 * values are read in one pass after the last input, and only if collectsValues is set. Subclasses
 * supply collectOneValue, combine and setState. Cancelling this future cancels the inputs still
 * held in futures.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public abstract class CombiningFuture extends PendingFuture {
    public static final Logger3 LOGGER = new Logger3(CombiningFuture.class);
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    /**
     * Set to null when an input turns out to be cancelled, so that afterDone then finds no inputs
     * to cancel.
     */
    public FutureList futures;

    public CombiningFuture(FutureList futures, boolean allMustSucceed, boolean collectsValues) {
        super();
        int size = futures.size();
        this.seenExceptions = null;
        this.remaining = size;
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    @Override
    public final void afterDone() {
        super.afterDone();
        FutureList localFutures = this.futures;
        this.setState(1);
        // Inputs are cancelled only while the list is still held and this future was cancelled,
        // passing on whether that cancellation interrupted.
        if (localFutures != null & this.isCancelled()) {
            boolean wasInterrupted = this.wasInterrupted();
            Iterator iterator = localFutures.unmodifiableIterator();

            while (iterator.hasNext()) {
                Future future = (Future) iterator.next();
                future.cancel(wasInterrupted);
            }
        }

    }

    public abstract void collectOneValue(int index, Object value);

    public abstract void setState(int state);

    public final void collectInputValues(FutureList futuresOrNull) {
        // Only the caller that brings the count to zero runs the final collection and combine, so
        // they happen once.
        int left = PendingFuture.ATOMIC_HELPER.decrementAndGetRemainingCount(this);
        int index = 0;
        Checks.checkState(left >= 0, "Less than 0 remaining futures");
        if (left == 0) {
            if (futuresOrNull != null) {
                Iterator iterator = futuresOrNull.unmodifiableIterator();

                while (iterator.hasNext()) {
                    Future future = (Future) iterator.next();
                    if (!future.isCancelled()) {
                        try {
                            this.collectOneValue(index, FutureValues.getDone(future));
                        } catch (ExecutionException e) {
                            this.handleInputFailure(e.getCause());
                        } catch (Throwable t) {
                            this.handleInputFailure(t);
                        }
                    }

                    // The index also advances for cancelled inputs, so each value keeps the
                    // position its future has in the list.
                    ++index;
                }
            }

            // The failure de-duplication set is dropped once every input has been accounted for.
            this.seenExceptions = null;
            this.combine();
            this.setState(2);
        }

    }

    public abstract void combine();

    public final void handleInputFailure(Throwable throwable) {
        throwable.getClass();
        // A later failure is de-duplicated only when all inputs must succeed and this future
        // already holds an outcome. In every other case only an Error is logged, at the bottom.
        if (this.allMustSucceed && !this.setException(throwable)) {
            Set seen = this.seenExceptions;
            if (seen == null) {
                // The seen set is created lazily. Unless this future was cancelled, it is seeded
                // with each link of the causal chain of this future's own failure, so re-reports
                // of that failure are not logged again.
                Set newSeen = Collections.newSetFromMap(new ConcurrentHashMap());
                if (!this.isCancelled()) {
                    Throwable failure = this.tryInternalFastPathGetFailure();
                    Objects.requireNonNull(failure);
                    // The loop stops at the end of the chain or at the first link already added,
                    // so a cyclic cause chain cannot loop forever.
                    for (; failure != null && newSeen.add(failure); failure = failure.getCause()) {
                    }
                }

                PendingFuture.ATOMIC_HELPER.initSeenExceptions(this, newSeen);
                seen = this.seenExceptions;
                Objects.requireNonNull(seen);
            }

            // A causal chain seen for the first time is logged here; an already seen one only if it is an Error.
            Throwable cause = throwable;
            while (true) {
                if (cause == null) {
                    String message;
                    if (throwable instanceof Error) {
                        message = "Input Future failed with Error";
                    } else {
                        message = "Got more than one input Future failure. Logging failures after the first";
                    }

                    LOGGER.get().log(Level.SEVERE, message, throwable);
                    return;
                }

                // Example: if the failure X was seeded above and X is reported again, the loop
                // breaks here and X is logged only when it is an Error.
                if (!seen.add(cause)) {
                    break;
                }

                cause = cause.getCause();
            }
        }

        if (throwable instanceof Error) {
            LOGGER.get().log(Level.SEVERE, "Input Future failed with Error", throwable);
        }

    }

    public final void startCollecting() {
        Objects.requireNonNull(this.futures);
        if (this.futures.isEmpty()) {
            this.combine();
        } else {
            DirectExecutor executor = DirectExecutor.INSTANCE;
            // Inputs that are already done are handled at once by their position; an InputListener
            // carrying the same position is attached to each pending input on the direct executor.
            if (this.allMustSucceed) {
                Iterator iterator = this.futures.unmodifiableIterator();
                int index = 0;

                while (iterator.hasNext()) {
                    ListenableFuture future = (ListenableFuture) iterator.next();
                    int nextIndex = index + 1;
                    if (future.isDone()) {
                        this.handleCompletedFuture(index, future);
                    } else {
                        future.addListener(new InputListener(this, index, future, 0), executor);
                    }

                    index = nextIndex;
                }
            } else {
                FutureList localFutures;
                // Without collectsValues the shared listener and collectInputValues get null, so
                // the last completion only counts down and calls combine.
                if (this.collectsValues) {
                    localFutures = this.futures;
                } else {
                    localFutures = null;
                }

                DispatchRunnable2 listener = new DispatchRunnable2(this, localFutures, 1);
                Iterator iterator = this.futures.unmodifiableIterator();

                while (iterator.hasNext()) {
                    ListenableFuture future = (ListenableFuture) iterator.next();
                    if (future.isDone()) {
                        // A done input counts down on this thread at once; pending inputs share
                        // one listener instance.
                        this.collectInputValues(localFutures);
                    } else {
                        future.addListener(listener, executor);
                    }
                }
            }

        }
    }

    public final void handleCompletedFuture(int index, ListenableFuture future) {
        try {
            if (future.isCancelled()) {
                // futures is cleared before cancel, so afterDone finds no list and does not cancel
                // the other inputs.
                this.futures = null;
                this.cancel(false);
            } else {
                try {
                    this.collectOneValue(index, FutureValues.getDone(future));
                } catch (ExecutionException e) {
                    this.handleInputFailure(e.getCause());
                } catch (Throwable t) {
                    this.handleInputFailure(t);
                }
            }

        } finally {
            // Runs even when collecting or cancelling throws, so every input lowers the count and
            // the last one still triggers combine.
            this.collectInputValues((FutureList) null);
        }

    }

    @Override
    public final String pendingToString() {
        FutureList localFutures = this.futures;
        // Lists the inputs while they are still held; once the field is null, the superclass text
        // is used.
        return localFutures != null ? "futures=" + localFutures : super.pendingToString();
    }
}
