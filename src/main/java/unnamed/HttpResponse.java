package unnamed;

/** An OkHttp response under another of its callers' names; see Response for the fields. */
public class HttpResponse extends HttpResponse2 {
    HttpResponse(okhttp3.Response raw) {
        super(raw);
    }
}
