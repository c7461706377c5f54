package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import retrofit2.converter.kotlinx.serialization.Serializer;

/**
 * The HTTP clients the media server session factories build: one shared client per factory
 * (SessionFactory for Emby, ImageCacheManager for Jellyfin), a client per signed-in session made
 * from it with the server's header interceptor, and the Retrofit over that client.
 */
public final class MediaServerHttpClients {
    private MediaServerHttpClients() {
    }

    /**
     * The factory's shared client: 15 s to connect, 30 s to read and write, answers kept in the
     * graph's disk cache when there is one. The Emby client also retries the transient failures
     * RetryInterceptor knows.
     */
    public static HttpClient3 sharedClient(DiskCache2 diskCache, boolean retry) {
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        builder.readTimeoutMillis = Durations.checkDuration(30L, unit);
        builder.writeTimeoutMillis = Durations.checkDuration(30L, unit);
        if (retry) {
            builder.interceptors.add(new RetryInterceptor());
        }
        if (diskCache != null) {
            builder.cache = diskCache.httpCache;
        }
        return new HttpClient3(builder);
    }

    /**
     * One Emby session's client: the shared client plus the header interceptor for its token and
     * user, then JsonTransformer(3), after any interceptors the shared client already has.
     */
    public static HttpClient3 embySessionClient(SessionFactory factory, ClientHolderInfo info) {
        HttpClientBuilder builder = new HttpClientBuilder((HttpClient3) factory.getHttpClient().getValue());
        builder.interceptors.add(new ApiHeaderInterceptor(info.name, info.value, factory.getClientInfo()));
        builder.interceptors.add(new JsonTransformer(3));
        return new HttpClient3(builder);
    }

    /**
     * The Emby Retrofit for a base URL (its path must end in '/'): JSON bodies, with item answers
     * going through EmbyResponseConverterFactory.
     */
    public static Retrofit embyRetrofit(String baseUrl, HttpClient3 client) {
        KotlinxConverterFactory json = new KotlinxConverterFactory(MediaType.get("application/json"),
                new Serializer.FromString(JsonFormats.DEFAULT));
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(new EmbyResponseConverterFactory(json)).build();
    }

    /** One Jellyfin session's service: the shared client plus the token header, for the endpoint's base URL. */
    public static JellyfinApiService jellyfinService(ImageCacheManager factory, ApiEndpoint endpoint) {
        HttpClientBuilder builder = new HttpClientBuilder((HttpClient3) factory.lazyResolver.getValue());
        builder.interceptors.add(new ApiHeaderInterceptor(endpoint, factory));
        HttpClient3 client = new HttpClient3(builder);
        Converter.Factory json = KotlinSerializationConverterFactory.create(JsonFormats.DEFAULT, MediaType.get("application/json"));
        return new Retrofit.Builder().baseUrl(endpoint.baseUrl).client(client)
                .addConverterFactory(json).build().create(JellyfinApiService.class);
    }

    /**
     * The MediaBrowser authorization value: the token when there is one, then client, device,
     * device id and version, for example MediaBrowser Client="Streama", Device="Pixel 7",
     * DeviceId="abc", Version="1.0". Emby gets it without the token (the token goes in
     * X-Emby-Token), Jellyfin with it.
     */
    public static String authorizationHeader(String token, MediaServerRequestContext context) {
        StringBuilder sb = new StringBuilder("MediaBrowser ");
        if (token != null && !StringUtils.isBlank(token)) {
            sb.append("Token=\"").append(token).append("\", ");
        }
        sb.append("Client=\"").append(context.appName).append("\", ");
        sb.append("Device=\"").append(context.deviceName).append("\", ");
        sb.append("DeviceId=\"").append(context.deviceId).append("\", ");
        sb.append("Version=\"").append(context.versionName).append('"');
        return sb.toString();
    }
}
