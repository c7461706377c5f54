package unnamed;

/** The OkHttp client under the name most of its callers use; see HttpClient. */
public final class HttpClient3 extends HttpClient {
    public HttpClient3(OkHttpClientBuilder builder) {
        super(builder);
    }
}
