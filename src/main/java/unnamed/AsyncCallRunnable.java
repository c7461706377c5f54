/*
 * Runs one queued call on a worker thread and reports its outcome to the stored callback. run
 * renames the thread to "OkHttp " plus the redacted request URL, enters the call's timeout,
 * fetches the response and passes it to onResponse, or passes the failure to onFailure. On every
 * path the dispatcher is told this runnable finished, and the thread gets its old name back.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {

    public final Call call;

    public final okhttp3.Callback responseCallback;

    public volatile AtomicInteger counter;

    public AsyncCallRunnable(Call call, okhttp3.Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String string = "OkHttp ".concat(this.call.request.url.redacted());
        Call call = this.call;
        Thread threadCurrentThread = Thread.currentThread();
        String name = threadCurrentThread.getName();
        threadCurrentThread.setName(string);
        try {
            call.timeout.enter();
            // Set to true just before onResponse, so an IOException thrown by the callback itself
            // is logged instead of producing a second report through onFailure.
            boolean signalledCallback = false;
            try {
                Response response = call.fetchResponse();
                signalledCallback = true;
                this.responseCallback.onResponse(call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    PlatformBase.current.getClass();
                    PlatformBase.log("Callback failure for ".concat(Call.describe(call)), e, 4);
                } else {
                    this.responseCallback.onFailure(call, e);
                }
            } catch (Throwable th) {
                // Any other throwable cancels the call, is reported wrapped in an IOException only
                // if no callback was signalled yet, and is then rethrown.
                call.cancel();
                if (!signalledCallback) {
                    IOException iOException = new IOException("canceled due to " + th);
                    ExceptionUtils.addSuppressed(iOException, th);
                    this.responseCallback.onFailure(call, iOException);
                }
                throw th;
            } finally {
                // Runs on every exit path, including the rethrow, so the dispatcher hears about
                // each completion.
                call.client.dispatcher.finished(this);
            }
        } finally {
            threadCurrentThread.setName(name);
        }
    }
}
