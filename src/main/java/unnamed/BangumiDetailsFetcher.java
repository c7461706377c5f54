/*
 * Fetches one bangumi's details as a coroutine body: it builds a URL from the repository's base
 * URL plus the path "bangumi/<slug>", sends a GET request with the repository's headers, and
 * decodes a successful, non-blank body into a BangumiResponse. The create method copies the
 * captured arguments into a fresh instance for each run, and invoke starts that instance with
 * Unit. All of the work happens in invokeSuspend, which has no suspension point between its steps.
 * A failed status or a blank body gives null after a log entry, and thrown exceptions reach the
 * caller unwrapped.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.dto.BangumiResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class BangumiDetailsFetcher extends SuspendLambda implements SuspendFunction2 {
    public final String bangumiId;
    public final String cacheKey;
    public final String bangumiSlug;
    public final boolean useCache;
    public final DanmakuApiClient repository;

    public BangumiDetailsFetcher(final Continuation continuation, final DanmakuApiClient repository, final String bangumiId, final String cacheKey, final String bangumiSlug, final boolean useCache) {
        // The arity 2 given to SuspendLambda matches invoke's two arguments, the scope and the
        // continuation.
        super(2, continuation);
        this.repository = repository;
        this.bangumiId = bangumiId;
        this.cacheKey = cacheKey;
        this.useCache = useCache;
        this.bangumiSlug = bangumiSlug;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final DanmakuApiClient repository = this.repository;
        final boolean useCache = this.useCache;
        return new BangumiDetailsFetcher(continuation, repository, this.bangumiId, this.cacheKey, this.bangumiSlug, useCache);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((BangumiDetailsFetcher)this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            ConverterUtils.rethrowIfFailed(o);
            final DanmakuApiClient repository = this.repository;
            final String bangumiId = this.bangumiId;
            final String cacheKey = this.cacheKey;
            final boolean useCache = this.useCache;
            final String bangumiSlug = this.bangumiSlug;
            // The base URL depends on bangumiId, cacheKey and useCache, and the slug is appended
            // as a path, so a slug of "abc" gives the path "bangumi/abc".
            final String appendPath = ComposeDefaults.buildApiUrl(DanmakuApiClient.buildBaseUrl(repository, bangumiId, cacheKey, useCache), "bangumi/" + bangumiSlug, null);
            final RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(appendPath);
            requestBuilder.get();
            // Headers use the same cacheKey and useCache as the base URL, so a request's URL and
            // headers always agree on the cache mode.
            DanmakuApiClient.applyHeaders(repository, requestBuilder, cacheKey, useCache);
            final HttpResponse2 execute = DanmakuApiClient.execute(repository, requestBuilder.build());
            final HttpResponseBody body = execute.body;
            String string;
            // A missing body and a null string both end up as "", so the later checks only need
            // isBlank.
            if (body != null) {
                string = body.string();
            }
            else {
                string = null;
            }
            String blank;
            if (string == null) {
                blank = "";
            }
            else {
                blank = string;
            }
            // Only a successful status leads to decoding; any other status logs its code and
            // message and returns null.
            if (execute.isSuccessful()) {
                final boolean blank2 = StringUtils.isBlank(blank);
                if (!blank2) {
                    try {
                        throw null;
                    }
                    catch (final Throwable t) {
                        // The body is decoded with the repository's json instance; a decoding
                        // exception leaves through the outer catch to the caller.
                        return (BangumiResponse)repository.json.decodeFromString((KSerializer)BangumiResponse.Companion.serializer(), blank);
                    }
                }
                Logger2.warn("Empty response body for bangumi details");
                return null;
            }
            android.util.Log.w("DanmakuApiClient", "Danmaku bangumi details failed: " + execute.code + " " + execute.message);
            return null;
        }
        catch (final Throwable undeclared) {
            // sneakyThrow rethrows the same throwable, so checked exceptions are not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
