package unnamed;

/**
 * One OkHttp call (okhttp3.Call) of a request on a client. execute() blocks for the response and
 * hands on the real call's IOException unchanged, undeclared like the callers expect it; a call can
 * be executed once.
 */
public class Call {
    public final okhttp3.Call raw;
    public final Request request;
    public final boolean forWebSocket;
    /** Set once cancel() was called on this call. */
    public volatile boolean canceled;

    public Call(okhttp3.Call.Factory client, Request request, boolean forWebSocket) {
        this.raw = client.newCall(request.raw);
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public final NetworkResponse execute() {
        try {
            return new NetworkResponse(this.raw.execute());
        } catch (java.io.IOException e) {
            throw Call.<RuntimeException>rethrow(e);
        }
    }

    /** Stops the call; a blocked execute() then fails with an IOException. */
    public final void cancel() {
        this.canceled = true;
        this.raw.cancel();
    }

    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
