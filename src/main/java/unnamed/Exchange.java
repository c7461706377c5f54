/*
 * Drives one HTTP request/response exchange through a codec and the connection that codec belongs
 * to. Request body sinks, response headers and WebSocket streams all come from the codec or its
 * connection. Every IOException the codec raises is routed through trackFailure. trackFailure
 * records the failure with the route finder and then, under the connection's lock, updates that
 * connection's failure counters and may stop it taking new exchanges. finishExchange reports
 * completion back to the owning call.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

public final class Exchange {
    public final ExchangeCodec codec;
    public final RouteFinder exchangeFinder;
    public final HttpConnection connection;
    public final HttpCall client;
    /**
     * Records the flag passed to createRequestBody.
     */
    public boolean expectContinue;
    /**
     * Set once any failure is tracked and never cleared here.
     */
    public boolean failed;

    public Exchange(HttpCall call, RouteFinder eventListener, ExchangeCodec finder) {
        eventListener.getClass();
        this.client = call;
        this.exchangeFinder = eventListener;
        this.codec = finder;
        // The connection is taken from the codec once, at construction.
        this.connection = finder.getConnection();
    }

    public final IOException finishExchange(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            // The failure is recorded before the call is told, so the connection state is already
            // updated when onExchangeFinished runs.
            this.trackFailure(e);
        }
        // The flags reach the call as responseDone first, then requestDone. Whatever the call
        // returns is handed back to the caller.
        return this.client.onExchangeFinished(this, responseDone, requestDone, e);
    }

    public final RequestBodySink createRequestBody(Request request, boolean expectContinue) {
        request.getClass();
        this.expectContinue = expectContinue;
        RequestBody requestBody = request.body;
        // A request without a body throws NullPointerException here.
        requestBody.getClass();
        long contentLength = requestBody.contentLength();
        // The same contentLength goes to the codec and to the wrapping sink.
        ByteSink rawRequestBody = this.codec.createRequestBody(request, contentLength);
        return new RequestBodySink(this, rawRequestBody, contentLength);
    }

    public final WebSocketStreams newWebSocketStreams() throws SocketException {
        // The call's timeout is exited before the socket is handed over.
        this.client.exitTimeout();
        HttpConnection connection = this.codec.getConnection();
        connection.getClass();
        Socket socket = connection.socket;
        socket.getClass();
        BufferedByteSource source = connection.source;
        source.getClass();
        BufferedByteSink sink = connection.sink;
        sink.getClass();
        // By the Socket contract, 0 removes the read timeout, so the WebSocket streams can block
        // indefinitely while waiting for frames.
        socket.setSoTimeout(0);
        // Called before the streams are returned, so the connection's state is updated before
        // anyone uses them.
        connection.disableNewExchanges();
        return new WebSocketStreams(source, sink, this);
    }

    public final ResponseBuilder readResponseHeaders(boolean expectContinue) {
        try {
            ResponseBuilder responseHeaders = this.codec.readResponseHeaders(expectContinue);
            // A null builder is passed back unchanged. Otherwise the builder is tagged with this
            // exchange.
            if (responseHeaders != null) {
                responseHeaders.exchange = this;
                return responseHeaders;
            }
            return responseHeaders;
        }
        // The codec may throw IOException without declaring it.
        catch (Exception ex) {
            // Only IOExceptions are recorded as failures. Every exception is rethrown unchanged.
            if (ex instanceof IOException) {
                this.trackFailure((IOException) ex);
            }
            throw ex;
        }
    }

    /**
     * Marks this exchange failed and tells the route finder. It then adjusts the shared connection
     * while holding that connection's monitor, so concurrent exchanges on it see consistent
     * counters.
     */
    public final void trackFailure(IOException e) {
        this.failed = true;
        this.exchangeFinder.recordFailure(e);
        HttpConnection connection = this.codec.getConnection();
        HttpCall call = this.client;
        synchronized (connection) {
            if (e instanceof StreamResetError) {
                // Reset code 8 is tolerated once per connection. The first occurrence only raises
                // refusedStreamCount to 1. The second and later ones stop new exchanges and count
                // a route failure.
                if (((StreamResetError)e).errorCode == 8) {
                    ++connection.refusedStreamCount;
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        ++connection.routeFailureCount;
                    }
                } else if (((StreamResetError)e).errorCode != 9 || call.forWebSocket == false) {
                    connection.noNewExchanges = true;
                    ++connection.routeFailureCount;
                }
            } else if (connection.http2Connection != null == false || e instanceof ConnectionShutdownError) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    HttpConnection.connectFailed(call.client, connection.route, e);
                    ++connection.routeFailureCount;
                }
            }
        }
    }
}
