/*
 * Runnable for one delivery attempt of a RequestRecord through a RetryScheduler. It first runs a
 * store action under the scheduler's guard, then sends the request if a network is connected, or
 * otherwise runs a RetryAction under the same guard. A RejectedException on that path schedules
 * attempt + 1 instead, and onComplete runs in every case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

/** 检查网络后发送请求或重新排队；同步失败时重新调度下一次尝试 */
public final class NetworkRetryTask implements Runnable {

    public final RetryScheduler owner;
    public final RequestRecord request;
    public final int attempt;
    public final Runnable onComplete;

    public NetworkRetryTask(RetryScheduler owner, RequestRecord request, int attempt, Runnable onComplete) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        RequestRecord request = this.request;
        int attempt = this.attempt;
        Runnable runnable = this.onComplete;
        RetryScheduler retryScheduler = this.owner;
        // guard is read before the try, so the store action and the no-network action go through
        // the same TaskQueue.
        TaskQueue guard = retryScheduler.guard;
        try {
            TaskQueue store = retryScheduler.store;
            Objects.requireNonNull(store);
            // The store action with tag 1 runs before the network check; requireNonNull stops at
            // once on a null store before anything reaches the guard.
            guard.runCritical(new QueueAction(store, 1));

            // 无网络时重新排队
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) retryScheduler.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Null info means no active network, and a network that exists but is not connected
            // takes the same branch.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                guard.runCritical(new RetryAction(retryScheduler, request, attempt, 2));
            } else {
                retryScheduler.send(request, attempt);
            }

        } catch (RejectedException ex) {
            // The rejected attempt is not repeated here: the next attempt number goes to the
            // scheduler with false as the third argument.
            retryScheduler.scheduler.schedule(request, attempt + 1, false);
        } finally {
            // Runs on success, on rejection and even when another exception escapes, so the caller
            // always gets the completion signal.
            runnable.run();
        }
    }
}
