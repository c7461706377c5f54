package unnamed;

import java.io.Closeable;
import okhttp3.Headers;

/**
 * The project's view of an OkHttp response (okhttp3.Response). Status, message, headers, request
 * and body are read as fields, filled once from the real response when it is wrapped; a response
 * does not change after it arrives. Closing closes the real response. HttpResponse2, HttpResponse
 * and NetworkResponse are the same response under the other names its callers use; responses are
 * made as NetworkResponse.
 */
public class Response implements Closeable {
    public final okhttp3.Response raw;
    public final Request request;
    public final int code;
    /** Same value as code. */
    public final int statusCode;
    public final String message;
    /** Same value as message. */
    public final String statusMessage;
    public final Headers headers;
    /** Null when the real response has no body. */
    public final HttpResponseBody body;

    Response(okhttp3.Response raw) {
        this.raw = raw;
        this.request = new NetworkRequest(raw.request());
        this.code = raw.code();
        this.statusCode = this.code;
        this.message = raw.message();
        this.statusMessage = this.message;
        this.headers = raw.headers();
        okhttp3.ResponseBody realBody = raw.body();
        this.body = realBody == null ? null : new HttpResponseBody(realBody);
    }

    /** True for codes 200 to 299. */
    public final boolean isSuccessful() {
        return this.raw.isSuccessful();
    }

    /** The last value of the named header, or null when it is absent. */
    public static String header(Response response, String name) {
        return response.raw.header(name);
    }

    @Override
    public final void close() {
        this.raw.close();
    }
}
