package unnamed;

/** An OkHttp response under the name most of its callers use; see Response for the fields. */
public class HttpResponse2 extends Response {
    HttpResponse2(okhttp3.Response raw) {
        super(raw);
    }
}
