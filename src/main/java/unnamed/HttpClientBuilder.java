package unnamed;

import okhttp3.OkHttpClient;

/** The OkHttp client settings under the other name callers give them; see OkHttpClientBuilder. */
public final class HttpClientBuilder extends OkHttpClientBuilder {
    public HttpClientBuilder() {
        super();
    }

    /** Starts from every setting of the given client, like OkHttpClient.newBuilder(). */
    public HttpClientBuilder(OkHttpClient client) {
        super(client);
    }
}
