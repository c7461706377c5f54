package unnamed;

/** An OkHttp request under another of its callers' names; see Request for the fields. */
public class HttpRequest extends Request {
    HttpRequest(okhttp3.Request raw) {
        super(raw);
    }
}
