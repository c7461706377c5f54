/*
 * Serves HTTP GET media reads as a series of byte-range requests of up to 1 MiB each, falling back
 * to a plain OkHttp data source when ranges do not apply or fail. open picks the path: non-GET
 * requests, non-http(s) schemes, playlist and subtitle paths, and any failure of the first range
 * fetch go to openUpstream, while a successful first fetch turns on rangeMode and seeds the chunk
 * state. read then drains currentChunk and gets the next chunk through loadCurrentChunk, from
 * futures that prefetchChunks keeps queued on a three-thread pool. If a chunk cannot be loaded,
 * read switches to the upstream at the current position. reset cancels in-flight calls and futures
 * and runs before state is reused, as open and close do.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.DataReader;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.io.IOException;
import java.net.URI;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.collections.ArraysKt;

public final class RangedHttpDataSource extends BaseDataSource {
    /**
     * In-flight range calls keyed by their start offset; fetchRange adds and removes entries so
     * that reset can cancel calls still running.
     */
    public final ConcurrentHashMap activeCalls;
    /**
     * Pending prefetch futures keyed by chunk start offset; every access synchronizes on this map,
     * since reset, loadCurrentChunk and prefetchChunks all change it.
     */
    public final LinkedHashMap activeFutures;
    public final HttpClient3 client;
    /**
     * Chunk being read, with chunkOffset as the index of its next unread byte; null means the next
     * read must load the chunk that starts at position.
     */
    public RangeChunk currentChunk;
    public DataSpec dataSpec;
    /**
     * Exclusive absolute end of readable data, the smaller of the requested end and the resource
     * length; -1 before open and after close.
     */
    public long dataEnd;
    /**
     * Bytes still to deliver in range mode; read reports end of input (-1) once this reaches zero.
     */
    public long bytesRemaining;
    public boolean closed;
    public int chunkOffset;
    public ExecutorService executor;
    /**
     * Absolute offset of the next byte read hands out; it is the key for the next chunk and the
     * resume point for the fallback.
     */
    public long position;
    /**
     * Start offset of the next chunk prefetchChunks will request.
     */
    public long prefetchPosition;
    public boolean rangeMode;
    public long requestedLength;
    /**
     * Total resource size from the Content-Range total of the first chunk; every later chunk must
     * report the same total.
     */
    public long resourceLength;
    public Map responseHeaders;
    public Uri uri;
    /**
     * When non-null, read goes straight to this plain source, and getUri and getResponseHeaders
     * prefer its non-null answers.
     */
    public DataSource upstream;
    public final OkHttpDataSource.Factory okHttpFactory;
    public final TransferListener transferListener;

    private static final ContentRangeParser Companion = new ContentRangeParser();
    public static final RegexHolder CONTENT_RANGE_PATTERN = new RegexHolder("bytes (\\d+)-(\\d+)/(\\d+)");

    public RangedHttpDataSource(OkHttpDataSource.Factory okHttpFactory, HttpClient3 client, ForwardingTransferListener transferListener) {
        // true marks this as a network source for BaseDataSource.
        super(true);
        this.okHttpFactory = okHttpFactory;
        this.client = client;
        this.transferListener = transferListener;
        this.activeCalls = new ConcurrentHashMap<>();
        this.activeFutures = new LinkedHashMap<>();
        this.responseHeaders = EmptyMap.INSTANCE;
        // The -1 values mark lengths and bounds as unknown until open sets them.
        this.resourceLength = -1L;
        this.requestedLength = -1L;
        this.bytesRemaining = -1L;
        this.dataEnd = -1L;
    }

    /**
     * Cancels running range calls and prefetches and drops the pool; position, bytesRemaining and
     * the bounds are left as they are.
     */
    public final void reset() {
        Collection calls = this.activeCalls.values();
        for (Call call : (Collection<Call>) calls) {
            ((HttpCall) call).cancel();
        }
        this.activeCalls.clear();
        synchronized (this.activeFutures) {
            Collection futures = this.activeFutures.values();
            for (Future future : (Collection<Future>) futures) {
                // true interrupts tasks already running, so blocked fetches stop early.
                future.cancel(true);
            }
            this.activeFutures.clear();
        }
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdownNow also interrupts pool threads; the next range open creates a fresh pool.
            executorService.shutdownNow();
        }
        this.executor = null;
        this.rangeMode = false;
        this.currentChunk = null;
        this.chunkOffset = 0;
    }

    @Override // androidx.media3.common.DataReader
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Once the upstream fallback exists it serves every read, even partway through a range
        // session.
        DataReader source = this.upstream;
        if (source != null) {
            return source.read(buffer, offset, length);
        }
        // Outside range mode with no upstream, or with nothing remaining, control falls through to
        // -1 (end of input).
        if (this.rangeMode) {
            long remaining = this.bytesRemaining;
            long fallbackLength = 0L;
            if (remaining > 0L) {
                // A zero-length read returns 0 without touching any chunk, as DataReader requires.
                if (length == 0) {
                    return 0;
                }
                try {
                    loadCurrentChunk();
                    RangeChunk chunk = this.currentChunk;
                    if (chunk != null) {
                        byte[] chunkData = chunk.data;
                        int remainingInChunk = chunkData.length - this.chunkOffset;
                        long bytesLeft = this.bytesRemaining;
                        // readCount is the smallest of the caller's length, the bytes left in the
                        // chunk and bytesRemaining clamped to int; for example, length 8192 with
                        // 4096 bytes left in the chunk gives 4096.
                        int readCount = Math.min(length, Math.min(remainingInChunk, (int) (bytesLeft > 2147483647L ? 2147483647L : bytesLeft)));
                        int chunkStart = this.chunkOffset;
                        // The chunk slice from chunkOffset to chunkOffset + readCount goes into
                        // buffer at offset.
                        ArrayCopies.copyInto(chunkData, offset, chunkStart, buffer, chunkStart + readCount);
                        this.chunkOffset += readCount;
                        long readLong = readCount;
                        this.position = this.position + readLong;
                        this.bytesRemaining -= readLong;
                        // Reports progress to the BaseDataSource transfer listeners.
                        bytesTransferred(readCount);
                        // A used-up chunk is dropped and the prefetch window refilled, because
                        // loadCurrentChunk has just taken one future out of it.
                        if (this.chunkOffset == chunkData.length) {
                            this.currentChunk = null;
                            this.chunkOffset = 0;
                            prefetchChunks();
                            return readCount;
                        }
                        return readCount;
                    }
                } catch (InterruptedException interruptedException) {
                    // Restores the interrupt flag before turning the interruption into an
                    // IOException.
                    Thread.currentThread().interrupt();
                    throw new IOException("Range read was interrupted", interruptedException);
                } catch (Exception failure) {
                    // Continue with a plain upstream request from the current position.
                    long fallbackPosition = this.position;
                    // Any other failure, such as a failed chunk task, switches to one plain
                    // request for the rest of the data.
                    if (this.upstream == null) {
                        DataSpec spec = this.dataSpec;
                        if (spec == null) {
                            Checks.fail("Range reader is closed");
                            return 0;
                        }
                        // Ends the range transfer and cancels outstanding range work before the
                        // upstream request starts.
                        transferEnded();
                        reset();
                        // The fallback keeps the original end. With spec position 1000, length
                        // 5000 and current position 3000, consumed is 2000 and upstream asks for
                        // 3000 bytes from 3000. An unknown length stays -1, and a negative
                        // remainder leaves the length at 0.
                        long consumed = fallbackPosition - spec.position;
                        long originalLength = spec.length;
                        if (originalLength == -1L) {
                            fallbackLength = -1L;
                        } else {
                            long left = originalLength - consumed;
                            if (left >= 0L) {
                                fallbackLength = left;
                            }
                        }
                        DataSpec fallbackSpec = spec.buildUpon().setPosition(fallbackPosition).setLength(fallbackLength).build();
                        openUpstream(fallbackSpec);
                        // From here on, read takes the upstream branch.
                        this.rangeMode = false;
                    }
                    DataReader fallbackSource = this.upstream;
                    if (fallbackSource == null) {
                        throw failure;
                    }
                    return fallbackSource.read(buffer, offset, length);
                }
            }
        }
        return -1;
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri getUri() {
        // Prefers the upstream URI when it reports one, else the URI passed to open.
        DataSource dataSource = this.upstream;
        if (dataSource != null) {
            Uri upstreamUri = dataSource.getUri();
            if (upstreamUri != null) {
                return upstreamUri;
            }
        }
        return this.uri;
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map<String, List<String>> getResponseHeaders() {
        // In range mode these are the headers of the latest successful range reply.
        DataSource upstream = this.upstream;
        if (upstream != null) {
            Map<String, List<String>> upstreamHeaders = upstream.getResponseHeaders();
            if (upstreamHeaders != null) {
                return upstreamHeaders;
            }
        }
        return this.responseHeaders;
    }

    @Override // androidx.media3.datasource.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        boolean lowerSubtitleUri;
        // Closes any previous upstream and cancels range work first, so a reused instance starts
        // clean.
        this.closed = false;
        DataSource upstream = this.upstream;
        if (upstream != null) {
            upstream.close();
        }
        this.upstream = null;
        reset();
        this.dataSpec = dataSpec;
        Uri uri = dataSpec.uri;
        this.uri = uri;
        // httpMethod 1 is DataSpec.HTTP_METHOD_GET; only GET requests are split into ranges.
        if (dataSpec.httpMethod != 1) {
            return openUpstream(dataSpec);
        }
        Iterable httpSchemes = (Iterable) ArraysKt.asList(new String[]{"http", "https"});
        String scheme = uri.getScheme();
        String lowerScheme;
        // A missing scheme becomes null, which is not in the list, so the request goes upstream.
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        if (!IterableUtil.contains(httpSchemes, lowerScheme)) {
            return openUpstream(dataSpec);
        }
        Object parsed;
        // A URI that java.net.URI cannot parse yields an empty path, so no extension check matches
        // and the range path is tried.
        try {
            parsed = new URI(uri.toString());
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        URI parsedUri = (URI) (parsed instanceof ResultFailure ? null : parsed);
        String path = parsedUri != null ? parsedUri.getPath() : null;
        if (path == null) {
            path = "";
        }
        Locale locale = Locale.ROOT;
        String lowerCase = path.toLowerCase(locale);
        // Playlists and manifests are always served by the plain upstream.
        if (StringMatching.endsWith(lowerCase, ".m3u8", false) || StringMatching.endsWith(lowerCase, ".mpd", false)) {
            return openUpstream(dataSpec);
        }
        Object parsed2;
        try {
            parsed2 = new URI(uri.toString());
        } catch (Throwable e) {
            parsed2 = new ResultFailure(e);
        }
        URI parsedUri2 = (URI) (parsed2 instanceof ResultFailure ? null : parsed2);
        String path2 = parsedUri2 != null ? parsedUri2.getPath() : null;
        String lowerCase2 = (path2 != null ? path2 : "").toLowerCase(locale);
        // Subtitle files are served by the plain upstream, matched by path suffix.
        String[] nonRangeSubtitleExtensions = {".srt", ".ass", ".ssa", ".vtt", ".sub", ".sup", ".idx"};
        int i = 0;
        while (true) {
            if (i >= 7) {
                lowerSubtitleUri = false;
                break;
            }
            String extension = nonRangeSubtitleExtensions[i];
            if (StringMatching.endsWith(lowerCase2, extension, false)) {
                lowerSubtitleUri = true;
                break;
            }
            i++;
        }
        if (lowerSubtitleUri) {
            return openUpstream(dataSpec);
        }
        // A zero-length request needs no network: range mode starts with nothing remaining, so the
        // first read returns -1.
        if (dataSpec.length == 0L) {
            transferInitializing(dataSpec);
            transferStarted(dataSpec);
            this.rangeMode = true;
            this.requestedLength = 0L;
            this.bytesRemaining = 0L;
            this.dataEnd = dataSpec.position;
            return 0L;
        }
        try {
            // Three pool threads run the tasks submitted by prefetchChunks and loadCurrentChunk.
            this.executor = Executors.newFixedThreadPool(3);
            transferInitializing(dataSpec);
            // Range ends are inclusive. Position 1000 with length 500 gives requestedEnd 1500
            // (exclusive) and chunkEnd min(1000 + 1048575, 1499) = 1499. An unknown length asks
            // for the first 1048576 bytes.
            long requestedEnd = dataSpec.length == -1L ? Long.MAX_VALUE : dataSpec.length + dataSpec.position;
            long chunkStart = dataSpec.position;
            long chunkEnd = Math.min(1048575L + chunkStart, requestedEnd - 1L);
            // The first chunk is fetched on this thread, so the resource length is known before
            // open returns.
            RangeChunk chunk = fetchRange(chunkStart, dataSpec, chunkEnd);
            this.resourceLength = chunk.total;
            this.position = dataSpec.position;
            this.requestedLength = dataSpec.length;
            // For example, a resource of 5,000,000 bytes with an unknown requested length gives
            // dataEnd 5,000,000 and bytesRemaining 5,000,000 minus position.
            this.dataEnd = Math.min(requestedEnd, this.resourceLength);
            long available = this.dataEnd - this.position;
            this.bytesRemaining = available < 0L ? 0L : available;
            this.currentChunk = chunk;
            this.chunkOffset = 0;
            // chunk.end is exclusive, so prefetching resumes right after the first chunk.
            this.prefetchPosition = chunk.end;
            this.rangeMode = true;
            transferStarted(dataSpec);
            prefetchChunks();
            // Returns the requested length when one was given, else the resource length minus the
            // start position.
            if (this.requestedLength != -1L) {
                return this.requestedLength;
            }
            long total = this.resourceLength;
            DataSpec openedSpec = this.dataSpec;
            return total - openedSpec.position;
        } catch (Exception e) {
            reset();
            return openUpstream(dataSpec);
        }
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() throws IOException {
        // close runs once per open, because open clears this flag again.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DataSource dataSource = this.upstream;
        if (dataSource != null) {
            dataSource.close();
        }
        this.upstream = null;
        // transferEnded is sent only in range mode, which is where open calls transferStarted; any
        // failure there is ignored so the cleanup below still runs.
        if (this.rangeMode) {
            try {
                transferEnded();
            } catch (Throwable th) {
            }
        }
        reset();
        this.dataSpec = null;
        this.uri = null;
        this.responseHeaders = EmptyMap.INSTANCE;
        this.dataEnd = -1L;
        this.rangeMode = false;
    }

    /**
     * Requests bytes start through end (inclusive) in one blocking call and returns them as a
     * RangeChunk whose end is exclusive and whose total is the Content-Range total.
     */
    public final RangeChunk fetchRange(long start, DataSpec dataSpec, long end) {
        try {
            // Copy the request headers without any caller-supplied Range header.
            Map<String, String> requestHeaders = dataSpec.httpRequestHeaders;
            AbstractMap filteredHeaders = new LinkedHashMap<>();
            for (Map.Entry entry : requestHeaders.entrySet()) {
                if (!StringMatching.equals((String) entry.getKey(), "Range", true)) {
                    filteredHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap headers = new LinkedHashMap<>(filteredHeaders);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(dataSpec.uri.toString());
            String[] namesAndValues = new String[headers.size() * 2];
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Names and values are trimmed and validated before going into alternating name
                // and value slots.
                String name = StringTrimming.trim(key).toString();
                String trimmedValue = StringTrimming.trim(value).toString();
                HeaderChecks.checkName(name);
                HeaderChecks.checkValue(trimmedValue, name);
                namesAndValues[index] = name;
                namesAndValues[index + 1] = trimmedValue;
                index += 2;
            }
            HeadersBuilder headersBuilder = new HeadersBuilder();
            ListAdditions.addAll(headersBuilder.namesAndValues, namesAndValues);
            requestBuilder.headers = headersBuilder;
            // Adds the Range header for bytes start through end, with the end inclusive.
            requestBuilder.header("Range", MiscUtils.surround(start, "bytes=", "-").append(end).toString());
            Request request = requestBuilder.build();
            HttpCall call = new HttpCall(this.client, request, false);
            // Registered by start offset so reset can cancel the call; the finally block removes
            // it whatever the outcome.
            this.activeCalls.put(start, call);
            try {
                HttpResponse2 response = call.execute();
                RangeChunk chunk;
                try {
                    int code = response.code;
                    // A 5xx reply is thrown as a plain IOException, which fetchChunkWithRetry
                    // retries. A non-206 status, or a reply whose request URL differs from the one
                    // sent (as after a redirect), throws InvalidRangeResponseException, which it
                    // does not retry.
                    if (500 <= code && code < 600) {
                        throw new IOException("Transient Range response " + code);
                    }
                    if (code != 206 || !SharedHelpers.objectsEqual(response.request.url, request.url)) {
                        throw new InvalidRangeResponseException();
                    }
                    String rangeHeader = HttpResponse2.header(response, "Content-Range");
                    if (rangeHeader == null) {
                        throw new InvalidRangeResponseException();
                    }
                    ContentRange contentRange = ContentRangeParser.parse(rangeHeader);
                    long rangeEnd = contentRange.end;
                    // The reply must start exactly at start and end below the total; for example,
                    // Content-Range bytes 0-1048575/5000000 passes for start 0.
                    if (contentRange.start != start || contentRange.total <= rangeEnd) {
                        throw new InvalidRangeResponseException();
                    }
                    okhttp3.ResponseBody body = response.body;
                    byte[] bytes;
                    // A missing body is treated as an empty array and is then judged by the size
                    // check below.
                    if (body == null || (bytes = body.bytes()) == null) {
                        bytes = new byte[0];
                    }
                    long expected = rangeEnd - start + 1L;
                    // The expected size is clamped to int range; for example, 0-1048575 expects
                    // 1048576 bytes.
                    int expectedLength = (int) (expected > 2147483647L ? 2147483647L : expected);
                    if (bytes.length != expectedLength) {
                        throw new IOException("Range response size mismatch");
                    }
                    // Headers of the latest good range reply become this source's response
                    // headers.
                    this.responseHeaders = response.headers.toMultimap();
                    chunk = new RangeChunk(start, bytes, rangeEnd + 1L, contentRange.total);
                } catch (Throwable failure) {
                    // Closes the response with the failure attached, then rethrows that failure.
                    AutoCloseableKt.closeFinally(response, failure);
                    throw failure;
                }
                response.close();
                return chunk;
            } finally {
                this.activeCalls.remove(start);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches the chunk that begins at start, capped at 1 MiB and at both the resource end and
     * dataEnd, trying at most twice.
     */
    public final RangeChunk fetchChunkWithRetry(long start) {
        try {
            // For example, resource length and dataEnd of 2,500,000 with start 2,097,152 give end
            // min(3,145,727, 2,499,999) = 2,499,999, a chunk of 402,848 bytes.
            long end = Math.min(1048575L + start, Math.min(this.resourceLength - 1L, this.dataEnd - 1L));
            IOException failure = null;
            int attempt = 0;
            while (attempt < 2) {
                try {
                    DataSpec dataSpec = this.dataSpec;
                    RangeChunk chunk = fetchRange(start, dataSpec, end);
                    // A different total means the resource changed between requests; it is thrown
                    // as an IOException and so retried once.
                    if (chunk.total != this.resourceLength) {
                        throw new IOException("Range response changed resource length");
                    }
                    return chunk;
                } catch (InvalidRangeResponseException invalid) {
                    throw invalid;
                } catch (IOException e) {
                    failure = e;
                    attempt++;
                }
            }
            // After two IOExceptions the last one is thrown.
            throw failure == null ? new IOException("Range chunk failed") : failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes currentChunk the chunk starting at position, blocking until it arrives; does nothing
     * while a chunk is loaded or nothing remains.
     */
    public final void loadCurrentChunk() throws InterruptedException {
        try {
            if (this.currentChunk != null || this.bytesRemaining <= 0L) {
                return;
            }
            long requestedStart = this.position;
            Future future;
            synchronized (this.activeFutures) {
                // Chunks are keyed by their exact start. Each prefetched chunk begins where the
                // previous one ends, and the reader only moves past whole chunks, so once the
                // current chunk is used up, position normally matches a key.
                future = (Future) this.activeFutures.remove(requestedStart);
            }
            // With no prefetch queued for this offset, the chunk is requested on demand.
            if (future == null) {
                ExecutorService executorService = this.executor;
                if (executorService == null) {
                    Checks.fail("Range reader is closed");
                    return;
                }
                future = executorService.submit(new RangeChunkTask(this, requestedStart, 0));
            }
            // get blocks. A failed task surfaces as an ExecutionException, which read answers by
            // falling back upstream; an interrupt reaches read's InterruptedException handler.
            RangeChunk chunk = (RangeChunk) future.get();
            // Only a non-empty chunk starting at the requested offset is accepted.
            if (chunk.start == requestedStart && chunk.data.length != 0) {
                this.currentChunk = chunk;
                this.chunkOffset = 0;
                return;
            }
            Checks.fail("Range chunk did not preserve requested order");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Queues chunk fetches from prefetchPosition until two are pending or the data end is reached;
     * it acts only in range mode with a live pool.
     */
    public final void prefetchChunks() {
        if (this.rangeMode) {
            ExecutorService executorService = this.executor;
            if (executorService != null) {
                synchronized (this.activeFutures) {
                    // Keep up to two chunks requested ahead of the reader.
                    while (this.activeFutures.size() < 2) {
                        // For example, with dataEnd 2,500,000 and prefetchPosition 1,048,576, it
                        // queues chunks at 1,048,576 and 2,097,152 and leaves prefetchPosition at
                        // 2,500,000.
                        long nextStart = this.prefetchPosition;
                        if (nextStart >= this.resourceLength || nextStart >= this.dataEnd) {
                            break;
                        }
                        this.activeFutures.put(nextStart, executorService.submit(new RangeChunkTask(this, nextStart, 1)));
                        long following = nextStart + 1048576L;
                        long limit = Math.min(this.resourceLength, this.dataEnd);
                        // Clamping keeps prefetchPosition from passing the data end, so the break
                        // above stops the queue there.
                        if (following > limit) {
                            following = limit;
                        }
                        this.prefetchPosition = following;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Creates a fresh OkHttp source for each fallback, attaches the forwarded listener if there is
     * one, and returns that source's open result as this source's length.
     */
    public final long openUpstream(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.okHttpFactory.createDataSource();
        TransferListener listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        this.upstream = dataSource;
        return dataSource.open(dataSpec);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
