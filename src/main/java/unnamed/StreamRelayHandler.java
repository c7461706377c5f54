package unnamed;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Serves cached entries under "/cast/<key>" by relaying each request to the entry's upstream URL
 * with its stored headers and the client's Range.
 */
public final class StreamRelayHandler extends HttpServerBase {

    public static final StreamRelayCompanion Companion = new StreamRelayCompanion();
    public static volatile StreamRelayHandler instance;
    public boolean relayEnabled;
    public final HttpClient3 upstreamClient;
    public final ConcurrentHashMap cacheEntries;
    public final Object cacheLock;

    public StreamRelayHandler() {
        componentFactory = new ServerComponentFactory(3);
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeoutMillis = Durations.checkDuration(30L, unit);
        builder.followRedirects = true;
        HttpClient3 client = new HttpClient3(builder);
        this.upstreamClient = client;
        this.cacheEntries = new ConcurrentHashMap<>();
        this.cacheLock = new Object();
    }

    /**
     * Registers a stream under a fresh key and returns the URL a device on the local network
     * fetches it by; the server starts with the first entry.
     */
    public final String cacheStream(String url, Map headers, String mimeType, long contentLength) throws java.io.IOException {
        synchronized (this.cacheLock) {
            if (!this.relayEnabled) {
                start();
                this.relayEnabled = true;
            }
        }
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        this.cacheEntries.put(key, new RelayEntry(url, headers, mimeType, contentLength));
        return "http://" + Companion.localIpAddress() + ":" + getListeningPort() + "/cast/" + key;
    }

    /** Forgets every stream; the server keeps running for the next one. */
    public final void clear() {
        this.cacheEntries.clear();
    }

    @Override
    public final ServerResponse serve(HttpSession session) {
        int method = session.method;
        // Only method codes 1 and 5 are relayed; 5 is sent upstream as HEAD, 1 as GET. Any other
        // code gets the same reply as an unknown key.
        if (method != 1 && method != 5) {
            return textResponse("text/plain", 16, "not found");
        }
        // The key is the text after "/cast/" with trailing slashes removed, so "/cast/abc/" looks
        // up "abc".
        String path = StringUtils.trimEnd(kotlin.text.StringsKt.substringAfter(session.uri, "/cast/", session.uri), '/');
        RelayEntry entry = (RelayEntry) this.cacheEntries.get(path);
        if (entry == null) {
            return textResponse("text/plain", 16, "not found");
        }
        try {
            String responseType = entry.mimeType;
            RequestBuilder builder = new RequestBuilder();
            builder.url(entry.url);
            for (Map.Entry header : (Set<Map.Entry>) entry.headers.entrySet()) {
                builder.addHeader((String) header.getKey(), (String) header.getValue());
            }

            // The client's Range is passed through so seeking is answered by the upstream server.
            String rangeHeader = (String) session.headers.get("range");
            if (rangeHeader != null) {
                builder.addHeader("Range", rangeHeader);
            }

            if (method == 5) {
                builder.method("HEAD", null);
            } else {
                builder.get();
            }

            Response upstream = new HttpCall(this.upstreamClient, builder.build(), false).execute();
            int upstreamStatus = upstream.code;
            HttpResponseBody body = upstream.body;
            long upstreamSize = body != null ? body.contentLength() : -1L;
            long contentLength;
            if (upstreamSize >= 0L) {
                contentLength = body.contentLength();
            } else if (upstreamStatus == 206) {
                // Take the total size from "bytes start-end/total"
                String contentRangeHeader = HttpResponse2.header(upstream, "Content-Range");
                if (contentRangeHeader == null) {
                    contentLength = -1L;
                } else {
                    Long totalLength = StringUtils2.toLongOrNull(
                            StringUtils.substringAfterLast('/', contentRangeHeader, contentRangeHeader));
                    if (totalLength != null && totalLength >= 0L) {
                        contentLength = totalLength;
                    } else {
                        contentLength = -1L;
                    }
                }
            } else {
                contentLength = entry.contentLength;
            }

            // Upstream 206 maps to status 6. Every other upstream code, error codes included, maps
            // to 2.
            int status = upstreamStatus == 206 ? 6 : 2;
            ServerResponse serverResponse;
            // A HEAD request or a missing body closes the upstream response here and sends an
            // empty body. Otherwise the wrapper keeps the response and its stream together for the
            // client.
            if (method != 5 && body != null) {
                InputStream inputStream = body.byteStream();
                ResponseBodyStreamWrapper stream = new ResponseBodyStreamWrapper(upstream, inputStream);
                if (contentLength >= 0L) {
                    serverResponse = new ServerResponse(status, responseType, stream, contentLength);
                } else {
                    serverResponse = new ServerResponse(status, responseType, stream, -1L);
                }
            } else {
                upstream.close();
                serverResponse = textResponse(responseType, status, "");
            }

            ResponseHeaders headers = serverResponse.headers;
            String contentRange = HttpResponse2.header(upstream, "Content-Range");
            if (contentRange != null) {
                headers.put("Content-Range", contentRange);
            }

            if (contentLength >= 0L && contentRange == null && upstreamStatus == 206) {
                headers.put("Content-Range", "bytes */" + contentLength);
            }

            headers.put("Accept-Ranges", "bytes");
            // DLNA headers mark the response as a stream for media renderers.
            headers.put("transferMode.dlna.org", "Streaming");
            headers.put("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_FLAGS=01700000000000000000000000000000");
            return serverResponse;
        } catch (Throwable throwable) {
            // Any failure while relaying, including a thrown Error, becomes a plain-text reply
            // with status 29.
            return textResponse("text/plain", 29, "relay upstream failure");
        }
    }
}
