/*
 * Local HTTP server that relays registered remote streams to devices on the network. cacheStream
 * starts the server on first use, stores the upstream URL, headers, type and length under a random
 * key, and returns a /cast/ URL. serve looks that key up and replays the request upstream with the
 * stored headers and any Range header. It then streams the upstream body back, with a status and
 * length derived from the upstream reply. Entries are removed only all at once, by clear.
 */
package unnamed;

import fi.iki.elonen.NanoHTTPD;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class StreamRelayHandler extends NanoHTTPD {

    public static final StreamRelayCompanion Companion = new StreamRelayCompanion();
    public static volatile StreamRelayHandler instance;
    /**
     * Read and set only under cacheLock in cacheStream, so two first calls arriving at once start
     * the server a single time.
     */
    public boolean relayEnabled;
    public final HttpClient3 upstreamClient;
    /**
     * Maps the key in a /cast/ URL to its RelayEntry. The map is concurrent so serve threads can
     * read it while cacheStream adds entries.
     */
    public final ConcurrentHashMap cacheEntries;
    public final Object cacheLock;

    public StreamRelayHandler() {
        // Port 0 lets the system pick a free port, and getListeningPort reports the port that was
        // bound.
        super(0);
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Upstream connections allow 10 s to connect and 30 s for reads, and follow redirects.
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
        // The key is a random UUID with its dashes removed, which leaves 32 hex characters.
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        this.cacheEntries.put(key, new RelayEntry(url, headers, mimeType, contentLength));
        // The URL combines the local address from the companion with the port the server bound.
        return "http://" + Companion.localIpAddress() + ":" + getListeningPort() + "/cast/" + key;
    }

    /** Forgets every stream; the server keeps running for the next one. */
    public final void clear() {
        this.cacheEntries.clear();
    }

    @Override
    public final Response serve(IHTTPSession session) {
        Method method = session.getMethod();
        // Only GET and HEAD are relayed, each sent upstream as itself. Any other method gets the
        // same reply as an unknown key.
        if (method != Method.GET && method != Method.HEAD) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
        }
        // The key is the part of the URI after "/cast/", or the whole URI when that marker is
        // missing, with any trailing '/' trimmed. For example, "/cast/abc" gives "abc".
        String path = StringUtils.trimEnd(kotlin.text.StringsKt.substringAfter(session.getUri(), "/cast/", session.getUri()), '/');
        RelayEntry entry = (RelayEntry) this.cacheEntries.get(path);
        if (entry == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
        }
        try {
            String responseType = entry.mimeType;
            RequestBuilder builder = new RequestBuilder();
            builder.url(entry.url);
            for (Map.Entry header : (Set<Map.Entry>) entry.headers.entrySet()) {
                builder.addHeader((String) header.getKey(), (String) header.getValue());
            }

            // NanoHTTPD stores request header names in lower case, so the lookup uses "range". The
            // value is forwarded so the player can seek.
            String rangeHeader = session.getHeaders().get("range");
            if (rangeHeader != null) {
                builder.addHeader("Range", rangeHeader);
            }

            if (method == Method.HEAD) {
                builder.method("HEAD", null);
            } else {
                builder.get();
            }

            // Each request builds a new call on the shared upstream client.
            HttpResponse2 upstream = new HttpCall(this.upstreamClient, builder.build(), false).execute();
            int upstreamStatus = upstream.code;
            HttpResponseBody body = upstream.body;
            // A HEAD reply's body is empty, so its size is the upstream's Content-Length header.
            String headLength = method == Method.HEAD ? HttpResponse2.header(upstream, "Content-Length") : null;
            Long headSize = headLength != null ? StringsKt.toLongOrNull(headLength.trim()) : null;
            // For HEAD, a header of " 1000 " gives 1000 after trimming, while a missing or
            // non-numeric header gives -1. For GET, the size comes from the body, or -1 when there
            // is no body.
            long upstreamSize = method == Method.HEAD ? (headSize != null ? headSize : -1L) : body != null ? body.contentLength() : -1L;
            long contentLength;
            // The length is chosen in this order: the known upstream size, then the span in a 206
            // reply's Content-Range, then the length stored with the entry.
            if (upstreamSize >= 0L) {
                contentLength = upstreamSize;
            } else if (upstreamStatus == 206) {
                // Take the length of the sent range from "bytes start-end/total"
                String contentRangeHeader = HttpResponse2.header(upstream, "Content-Range");
                if (contentRangeHeader == null) {
                    contentLength = -1L;
                } else {
                    Long totalLength = StringsKt.toLongOrNull(
                            StringUtils.substringAfterLast('/', contentRangeHeader, contentRangeHeader));
                    if (totalLength != null && totalLength >= 0L) {
                        contentLength = rangeSpan(contentRangeHeader);
                    } else {
                        contentLength = -1L;
                    }
                }
            } else {
                // Any reply other than 206 whose size is unknown falls back to the length that was
                // given to cacheStream.
                contentLength = entry.contentLength;
            }

            // Upstream 206 maps to PARTIAL_CONTENT and any other 2xx to OK; any other code is passed on
            // as itself, or as INTERNAL_ERROR where NanoHTTPD has no status for it.
            Response.Status upstreamKnown = Response.Status.lookup(upstreamStatus);
            Response.Status status = upstreamStatus == 206 ? Response.Status.PARTIAL_CONTENT : upstreamStatus / 100 == 2 ? Response.Status.OK : upstreamKnown != null ? upstreamKnown : Response.Status.INTERNAL_ERROR;
            Response serverResponse;
            // A GET with a body is streamed through a wrapper that also holds the upstream
            // response. The reply is fixed-length when the length is known and chunked otherwise.
            if (method != Method.HEAD && body != null) {
                InputStream inputStream = body.byteStream();
                ResponseBodyStreamWrapper stream = new ResponseBodyStreamWrapper(upstream, inputStream);
                if (contentLength >= 0L) {
                    serverResponse = newFixedLengthResponse(status, responseType, stream, contentLength);
                } else {
                    serverResponse = newChunkedResponse(status, responseType, stream);
                }
            } else {
                // HEAD requests and replies with no body close the upstream response at once and
                // send an empty body.
                upstream.close();
                serverResponse = newFixedLengthResponse(status, responseType, "");
                // A HEAD reply states the computed length explicitly, because its body is empty.
                if (method == Method.HEAD && contentLength >= 0L) {
                    serverResponse.addHeader("Content-Length", String.valueOf(contentLength));
                }
            }

            // Any upstream Content-Range is passed through unchanged.
            String contentRange = HttpResponse2.header(upstream, "Content-Range");
            if (contentRange != null) {
                serverResponse.addHeader("Content-Range", contentRange);
            }

            if (contentLength >= 0L && contentRange == null && upstreamStatus == 206) {
                serverResponse.addHeader("Content-Range", "bytes */" + contentLength);
            }

            // Every relayed reply advertises byte ranges and carries the DLNA streaming headers
            // that media renderers read.
            serverResponse.addHeader("Accept-Ranges", "bytes");
            serverResponse.addHeader("transferMode.dlna.org", "Streaming");
            serverResponse.addHeader("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_FLAGS=01700000000000000000000000000000");
            return serverResponse;
        } catch (Throwable throwable) {
            // Any failure while relaying, including a thrown Error, becomes a plain-text reply
            // with INTERNAL_ERROR.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "relay upstream failure");
        }
    }

    /**
     * Parses "bytes start-end/total" into end - start + 1, so "bytes 0-99/1000" gives 100. It
     * returns -1 when a number fails to parse or when end is less than start.
     */
    private static long rangeSpan(String contentRange) {
        int dash = contentRange.indexOf('-');
        int slash = contentRange.indexOf('/');
        // The test slash < dash also catches a missing slash, since indexOf then returns -1.
        if (dash < 0 || slash < dash) {
            return -1L;
        }
        // The start begins after the last space before the dash, or at index 0 when there is no
        // space.
        Long start = StringsKt.toLongOrNull(contentRange.substring(contentRange.lastIndexOf(' ', dash) + 1, dash).trim());
        Long end = StringsKt.toLongOrNull(contentRange.substring(dash + 1, slash).trim());
        // For example, "bytes 500-499/1000" has end below start and gives -1.
        return start != null && end != null && end >= start ? end - start + 1 : -1L;
    }
}
