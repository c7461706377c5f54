/*
 * Bridges an HTTP response listener to a suspended coroutine: a response or an IOException resumes
 * the stored continuation, and kind picks between two resumption policies.
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class HttpCallCallback implements HttpResponseListener {
    public final int kind;
    public final CancellableContinuationImpl continuation;

    public HttpCallCallback(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse2 response) {
        int i = this.kind;
        CancellableContinuation cont = this.continuation;
        switch (i) {
            case 0:
                // Kind 0 resumes with a cancellation handler, so a response that arrives after
                // cancellation is handed to AutoCloseHandler instead of being lost.
                cont.resume(response, AutoCloseHandler.INSTANCE);
                return;
            default:
                // Kind 1 checks isActive first and closes the response itself when the
                // continuation is no longer active, so an unused response is not left open.
                if (cont.isActive()) {
                    cont.resumeWith(response);
                    return;
                } else {
                    response.close();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        int i = this.kind;
        CancellableContinuationImpl cont = this.continuation;
        switch (i) {
            case 0:
                // Kind 0 resumes with the failure unless the continuation was cancelled; kind 1
                // below uses isActive instead, matching its response path.
                if (!cont.isCancelled()) {
                    cont.resumeWith(new ResultFailure(exception));
                    return;
                }
                return;
            default:
                if (cont.isActive()) {
                    cont.resumeWith(new ResultFailure(exception));
                    return;
                }
                return;
        }
    }
}
