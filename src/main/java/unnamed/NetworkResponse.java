package unnamed;

/**
 * An OkHttp response under the narrowest of its names, so a call's result fits variables typed
 * NetworkResponse, HttpResponse, HttpResponse2 or Response alike.
 */
public final class NetworkResponse extends HttpResponse {
    public NetworkResponse(okhttp3.Response raw) {
        super(raw);
    }
}
