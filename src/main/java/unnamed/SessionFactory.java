package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;

public final class SessionFactory {

    private static final Object Companion = new Object();
    public final DiskCache2 client;
    public final ConcurrentHashMap typefaces;
    public final ConcurrentHashMap cache;
    public final ConcurrentHashMap variants;
    public final MediaServerRequestContext settings;
    public final LazySerializer lazyStore;

    public SessionFactory(MediaServerRequestContext mediaServerRequestContext, DiskCache2 client) {
        this.settings = mediaServerRequestContext;
        this.client = client;
        Function0 initializer = () -> MediaServerHttpClients.sharedClient(client, true);
        LazyThreadSafetyMode syncMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads reach
        // lazyStore first.
        this.lazyStore = ListFactory.lazyOf(syncMode, initializer);
        this.typefaces = new ConcurrentHashMap();
        this.variants = new ConcurrentHashMap();
        this.cache = new ConcurrentHashMap();
    }

    public final VideoSourceService getOrCreateTypeface(String family, String variant, String subfamily) {
        // A null family throws NullPointerException here.
        family.getClass();
        String normalizedFamily = EmbyApiClientCallsKt.normalizeBaseUrl(family);
        // A null or blank variant or subfamily becomes null, so all three forms share one cache
        // key.
        if (variant == null || StringUtils.isBlank(variant)) {
            variant = null;
        }
        String style = (subfamily == null || StringUtils.isBlank(subfamily)) ? null : subfamily;
        ClientHolderInfo key = new ClientHolderInfo(variant, style);
        Pair typefaceKey = new Pair(normalizedFamily, key);
        String baseUrl = normalizedFamily;
        // computeIfAbsent is atomic per key. The mapping function must not modify cache itself. A
        // null result is not stored and fails the check below.
        Object computeIfAbsent = this.cache.computeIfAbsent(typefaceKey, ignored -> createService(key, baseUrl));
        computeIfAbsent.getClass();
        return (VideoSourceService) computeIfAbsent;
    }

    /**
     * One session's service: the HTTP client of its token and user (shared by every server), under
     * a Retrofit for the base URL.
     */
    private Object createService(ClientHolderInfo key, String baseUrl) {
        Object client = this.variants.computeIfAbsent(key, info -> MediaServerHttpClients.embySessionClient(this, (ClientHolderInfo) info));
        Retrofit retrofit = MediaServerHttpClients.embyRetrofit(baseUrl, (HttpClient3) client);
        return retrofit.create(VideoSourceService.class);
    }

    /** The same session under the names the playback and detail readers ask for it by. */
    public final VideoSourceService getSession(String baseUrl, String accessToken, String userId) {
        return getOrCreateTypeface(baseUrl, accessToken, userId);
    }

    public final VideoSourceService serviceFor(String baseUrl, String accessToken, String userId) {
        return getOrCreateTypeface(baseUrl, accessToken, userId);
    }

    /** The shared client every session's client is built from, made on first use. */
    public final LazySerializer getHttpClient() {
        return this.lazyStore;
    }

    /** The app and device values each session sends in its authorization header. */
    public final MediaServerRequestContext getClientInfo() {
        return this.settings;
    }
}
