package unnamed;

import java.io.IOException;
import okhttp3.Callback;

/** A call that can also run on OkHttp's dispatcher and report to a listener. */
public final class HttpCall extends Call {
    public HttpCall(okhttp3.Call.Factory client, Request request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    /** The listener hears on an OkHttp thread, once: either the response or the failure. */
    public final void enqueue(final HttpResponseListener listener) {
        final HttpCall call = this;
        this.raw.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call realCall, IOException exception) {
                listener.onFailure(call, exception);
            }

            @Override
            public void onResponse(okhttp3.Call realCall, okhttp3.Response response) {
                listener.onResponse(call, new NetworkResponse(response));
            }
        });
    }
}
