/*
 * Holds the parts of an HTTP request: URL, method, headers, an optional body and a map of tags.
 * Cache directives are parsed from the headers on the first cacheControl() call and kept in a
 * mutable field. newBuilder copies the parts into a RequestBuilder so a changed request can be
 * built from this one. toString renders a one-line summary.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class HttpRequest2 {
    /**
     * Null until cacheControl() first runs. It is not synchronized, so concurrent first calls may
     * each parse the headers and store a result.
     */
    public CacheControl cachedCacheControl;
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest2(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        // getClass() throws NullPointerException here, at construction, when url or method is
        // null; headers, body and tags are not checked.
        url.getClass();
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public final CacheControl cacheControl() {
        CacheControl cached = this.cachedCacheControl;
        // Parses only once; later calls return the stored object even if the same headers are
        // asked for again.
        if (cached == null) {
            CacheControl companion = CacheControl.companion;
            cached = CacheControlParser.parse(this.headers);
            this.cachedCacheControl = cached;
        }
        return cached;
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder requestBuilder = new RequestBuilder(0);
        requestBuilder.tags = new LinkedHashMap<>();
        requestBuilder.url = this.url;
        requestBuilder.method = this.method;
        requestBuilder.body = this.body;
        Map tags = this.tags;
        // The tags are copied into a new LinkedHashMap, so adding or removing tags on the builder
        // leaves this request's map unchanged and keeps insertion order.
        requestBuilder.tags = tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags);
        requestBuilder.headers = this.headers.newBuilder();
        return requestBuilder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (true) {
                ArrayIterator arrayIterator = (ArrayIterator) iterator;
                if (arrayIterator.hasNext()) {
                    Object o = arrayIterator.next();
                    int next = i + 1;
                    // i can only go negative through int overflow; throwIndexOverflow throws, so
                    // the throw null after it is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair header = (Pair) o;
                    String name = (String) header.first;
                    String value = (String) header.second;
                    // A comma goes before every header but the first, giving "a:1, b:2".
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(name);
                    sb.append(':');
                    sb.append(value);
                    i = next;
                    continue;
                }
                sb.append(']');
                break;
            }
        }
        Map tags = this.tags;
        if (!tags.isEmpty()) {
            sb.append(", tags=");
            sb.append(tags);
        }
        return sb.append('}').toString();
    }
}
