package unnamed;

/**
 * A real OkHttp client made from the project's builder settings, so it goes wherever an
 * okhttp3.OkHttpClient is taken (Retrofit, media data sources). For a builder starting from this
 * client's settings use new HttpClientBuilder(client). HttpClient3 is the same client under
 * another name.
 */
public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient(OkHttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }
}
