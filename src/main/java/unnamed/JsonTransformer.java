package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor that the API clients add by kind: 3 on the second builder stage of each JSON
 * Retrofit client (TMDB, Trakt, IntroDB, TheOtherDB, Simkl, the media server client), 5 first on
 * Trakt's base client, 2 on the image loader's client. The tree holds no body for any kind, so
 * every kind hands the request on unchanged.
 */
public final class JsonTransformer implements Interceptor {
    public final int kind;

    public JsonTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
