/*
 * Holds suspended callers in a list and later either resumes all of them with Unit or cancels all
 * of them with one exception. The constructor argument picks the backing array type: 1 gives
 * RequestItem slots, and any other value gives VectorItem slots. Both start with capacity 16.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationQueue {
    public final ObjectArrayList2 queue;

    public ContinuationQueue(int i) {
        switch (i) {
            case 1:
                this.queue = new ObjectArrayList2(new RequestItem[16], 0);
                return;
            default:
                this.queue = new ObjectArrayList2(new VectorItem[16], 0);
                return;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        // The continuations are copied into a separate array before any is cancelled, so this loop
        // is not disturbed if cancelling one changes the list.
        ObjectArrayList2 queue = this.queue;
        int size = queue.size;
        CancellableContinuation[] continuations = new CancellableContinuation[size];
        int i = 0;
        for (int j = 0; j < size; j++) {
            continuations[j] = ((VectorItem) queue.items[j]).continuation;
        }
        while (i < size) {
            CancellableContinuation continuation = continuations[i];
            continuation.cancel(cancellationException);
            i++;
        }
        // After every continuation is cancelled the list must be empty; any entry left behind
        // makes this throw a state exception.
        if (queue.size != 0) {
            Preconditions2.throwStateException("uncancelled requests present");
        }
    }

    public void resumeAll() {
        ObjectArrayList2 queue = this.queue;
        // The range runs from 0 to size; on an empty list first is past last and the loop is
        // skipped. The list is then cleared anyway.
        IndexRange range = MathUtils.untilRange(0, queue.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            while (true) {
                ((VectorItem) queue.items[i]).continuation.resumeWith(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The list is cleared only after every continuation has been resumed in list order.
        queue.clear();
    }
}
