package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.RequestBody;

/**
 * Builds an OkHttp request. Callers set the parts through the methods or the fields directly;
 * build() hands them to a real okhttp3.Request.Builder, which checks them (a url is required, GET
 * and HEAD take no body).
 */
public final class RequestBuilder {
    public HttpUrl url;
    public String method;
    public Headers.Builder headers;
    public RequestBody body;
    /** Tags by their class; copied onto the built request. */
    public Map tags;
    /** Carries the tags of the request this builder was made from. */
    private final okhttp3.Request.Builder base;

    public RequestBuilder() {
        this.method = "GET";
        this.headers = new Headers.Builder();
        this.tags = new LinkedHashMap();
        this.base = new okhttp3.Request.Builder();
    }

    RequestBuilder(Request request) {
        this.url = request.url;
        this.method = request.method;
        this.headers = request.headers.newBuilder();
        this.body = request.body;
        this.tags = new LinkedHashMap();
        this.base = request.raw.newBuilder();
    }

    /** Accepts http, https, ws and wss urls; ws and wss are sent as http and https. */
    public final RequestBuilder url(String url) {
        String httpUrl = url;
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            httpUrl = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            httpUrl = "https:" + url.substring(4);
        }
        this.url = new HttpUrl(okhttp3.HttpUrl.get(httpUrl));
        return this;
    }

    /** Replaces every header of this name with the one value. */
    public final RequestBuilder header(String name, String value) {
        this.headers.set(name, value);
        return this;
    }

    /** Adds a value, keeping the header's earlier values. */
    public final RequestBuilder addHeader(String name, String value) {
        this.headers.add(name, value);
        return this;
    }

    public final RequestBuilder get() {
        return method("GET", null);
    }

    public final RequestBuilder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public final NetworkRequest build() {
        okhttp3.Request.Builder builder = this.base;
        if (this.url == null) {
            throw new IllegalStateException("url == null");
        }
        builder.url(this.url.raw);
        builder.headers(this.headers.build());
        builder.method(this.method, this.body);
        Iterator iterator = this.tags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry tag = (Map.Entry) iterator.next();
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        return new NetworkRequest(builder.build());
    }
}
