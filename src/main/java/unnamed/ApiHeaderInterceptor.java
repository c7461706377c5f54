/*
 * Rewrites each outgoing request and passes it on through pageLayout.proceed, using one of three
 * header recipes chosen by the constructor through the size tag. Each constructor fills the two
 * untyped slots, value and payload, with objects of the types that the matching branch of map
 * casts them back to. So the tag and the slots must always be set together by one constructor.
 * Branches 0 and 1 both build a User-Agent of the form appName/version from a
 * MediaServerRequestContext. Branch 0 also edits the UserId query parameter of the URL.
 */
package unnamed;

/**
 * Selects one of three header sets by the value of size: 0 uses a ClientHolderInfo with the
 * MediaServerRequestContext (Emby), 1 uses an ApiEndpoint with an ImageCacheManager (Jellyfin),
 * and 2 uses a fixed key with a caller-supplied
 * User-Agent.
 */
public final class ApiHeaderInterceptor implements ResultMapper {

    /**
     * Branch tag for map: 0 and 1 have their own cases, and every other value falls to the default
     * case, which only the String constructor reaches, with 2.
     */
    public final int size;
    /**
     * Branch 0 holds a ClientHolderInfo, branch 1 an ApiEndpoint, and the default branch the fixed
     * API key String.
     */
    public final Object value;
    /**
     * Branch 0 holds a MediaServerRequestContext, branch 1 an ImageCacheManager, and the default
     * branch the User-Agent String.
     */
    public final Object payload;

    public ApiHeaderInterceptor(final String first, final String second, final MediaServerRequestContext clientOptions) {
        this.size = 0;
        // Fails fast on a null request context before anything is stored.
        clientOptions.getClass();
        this.value = new ClientHolderInfo(first, second);
        this.payload = clientOptions;
    }

    public ApiHeaderInterceptor(final ApiEndpoint tokenHolder, final ImageCacheManager imageCacheManager) {
        this.size = 1;
        this.value = tokenHolder;
        this.payload = imageCacheManager;
    }

    public ApiHeaderInterceptor(final String userAgent) {
        this.size = 2;
        this.value = "YOUR_TRAKT_API_KEY";
        this.payload = userAgent;
    }

    @Override
    public final HttpResponse2 map(final PageLayout pageLayout) {
        // The default label reaches the tag-2 case, because the constructors only ever set 0, 1 or
        // 2.
        switch (this.size) {
            default: {
                final Request request = pageLayout.request;
                final RequestBuilder newBuilder = request.newBuilder();
                newBuilder.header("Content-Type", "application/json");
                newBuilder.header("User-Agent", (String) this.payload);
                newBuilder.header("trakt-api-version", "2");
                newBuilder.header("trakt-api-key", (String) this.value);
                return pageLayout.proceed(newBuilder.build());
            }
            case 1: {
                final Request request2 = pageLayout.request;
                final RequestBuilder newBuilder2 = request2.newBuilder();
                final String token = ((ApiEndpoint) this.value).token;
                final MediaServerRequestContext lockState = ((ImageCacheManager) this.payload).lockState;
                // The Authorization value comes from the endpoint's token together with the
                // context held by the cache manager.
                newBuilder2.header("Authorization", MediaServerHttpClients.authorizationHeader(token, lockState));
                newBuilder2.header("Accept-Language", lockState.languageTag);
                final String clientName = lockState.appName;
                final String clientVersion = lockState.versionName;
                // These checks throw a NullPointerException on a null app name or version, so the
                // User-Agent is never built with a "null" text in it.
                clientName.getClass();
                clientVersion.getClass();
                final StringBuilder sb = new StringBuilder();
                sb.append(clientName);
                sb.append("/");
                String version = clientVersion;
                // A blank version becomes "unknown", so appName "Player" with versionName " "
                // gives "Player/unknown".
                if (StringUtils.isBlank(clientVersion)) {
                    version = "unknown";
                }
                sb.append(version);
                newBuilder2.header("User-Agent", sb.toString());
                return pageLayout.proceed(newBuilder2.build());
            }
            case 0: {
                final MediaServerRequestContext clientOptions = (MediaServerRequestContext) this.payload;
                final ClientHolderInfo credentials = (ClientHolderInfo) this.value;
                final String accessToken = credentials.name;
                final String userId = credentials.value;
                String token;
                // A null token or user id is turned into "", so the blank checks below treat an
                // absent value and an empty one the same way.
                if ((token = accessToken) == null) {
                    token = "";
                }
                String user;
                if ((user = userId) == null) {
                    user = "";
                }
                final Request request3 = pageLayout.request;
                // The authorization header is built without a token; the token travels only in the
                // separate X-Emby-Token header.
                final String mediaBrowserId = MediaServerHttpClients.authorizationHeader(null, clientOptions);
                final HttpUrlBuilder urlBuilder = request3.url.newBuilder();
                // Removing the parameter before adding it leaves exactly one UserId; a blank user
                // strips any UserId the caller had put in the URL.
                if (!StringUtils.isBlank(user)) {
                    urlBuilder.removeQueryParameter("UserId");
                    urlBuilder.addQueryParameter("UserId", user);
                }
                else {
                    urlBuilder.removeQueryParameter("UserId");
                }
                final RequestBuilder newBuilder3 = request3.newBuilder();
                // The builder's url field is set directly, so the request keeps its other parts
                // and only its query changes.
                newBuilder3.url = urlBuilder.build();
                newBuilder3.header("X-Emby-Authorization", mediaBrowserId);
                newBuilder3.header("Accept", "*/*");
                final String clientName = clientOptions.appName;
                final String clientVersion = clientOptions.versionName;
                clientName.getClass();
                clientVersion.getClass();
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(clientName);
                sb2.append("/");
                String version = "unknown";
                if (!StringUtils.isBlank(clientVersion)) {
                    version = clientVersion;
                }
                sb2.append(version);
                newBuilder3.header("User-Agent", sb2.toString());
                newBuilder3.header("Accept-Language", clientOptions.languageTag);
                // A blank token also removes any X-Emby-Token header the caller had already set.
                if (!StringUtils.isBlank(token)) {
                    newBuilder3.header("X-Emby-Token", token);
                }
                else {
                    newBuilder3.headers.removeAll("X-Emby-Token");
                }
                // JSON is only a default here: a Content-Type that is already on the original
                // request is left as it is.
                if (request3.headers.get("Content-Type") == null) {
                    newBuilder3.header("Content-Type", "application/json");
                }
                return pageLayout.proceed(newBuilder3.build());
            }
        }
    }
}
