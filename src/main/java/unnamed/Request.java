package unnamed;

import okhttp3.Headers;
import okhttp3.RequestBody;

/**
 * The project's view of an OkHttp request (okhttp3.Request): url, method, headers and body read as
 * fields, filled from the real request, which is immutable. HttpRequest and NetworkRequest are the
 * same request under the other names its callers use; requests are made as NetworkRequest.
 */
public class Request {
    public final okhttp3.Request raw;
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    /** Null for requests without a body, such as GET. */
    public final RequestBody body;

    Request(okhttp3.Request raw) {
        this.raw = raw;
        this.url = new HttpUrl(raw.url());
        this.method = raw.method();
        this.headers = raw.headers();
        this.body = raw.body();
    }

    /** A builder starting from this request's url, method, headers, body and tags. */
    public final RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }

    @Override
    public final String toString() {
        return this.raw.toString();
    }
}
