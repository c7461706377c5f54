/*
 * Runs one of two jobs chosen by kind. Kind 0 refreshes a client and then reposts itself, so it
 * repeats every delayMillis. Any other kind sends a BatchState's queued ids as one request, but
 * only when no earlier request is still open.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class DispatchTask2 extends TimerTask {
    public final int kind;
    public final Object target;

    public DispatchTask2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DelayedCall schedule = (DelayedCall) target;
                ClientManager client = schedule.client;
                client.scheduleRefresh(schedule.payload);
                long delay = schedule.delayMillis;
                // The task reposts itself after each refresh, so it keeps running until it is
                // removed from the handler.
                client.handler.postDelayed(this, delay);
                return;
            default:
                BatchState manager = (BatchState) target;
                ArrayDeque pending = manager.pending;
                // A batch goes out only when ids are queued, none is in flight and the batch
                // window is nonzero; otherwise the ids wait for a later run.
                if (!pending.isEmpty() && manager.inFlight == null && manager.batchWindow != 0L) {
                    ClientManager client2 = manager.client;
                    int[] ints = Objects2.toIntArray(pending);
                    client2.getClass();
                    ApiClient.checkMainThread();
                    BasePendingResult result;
                    if (!client2.isConnected()) {
                        // A disconnected client gets an immediate result from ClientManager
                        // instead of a registered request.
                        result = ClientManager.immediateResult();
                    } else {
                        BatchRequest request = new BatchRequest(client2, ints);
                        ClientManager.register(request);
                        result = request;
                    }
                    manager.inFlight = result;
                    result.f(new BatchCallback(manager, 0));
                    // The queue is cleared only after its ids were copied into the array.
                    pending.clear();
                }
                return;
        }
    }
}
