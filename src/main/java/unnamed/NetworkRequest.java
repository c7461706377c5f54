package unnamed;

/**
 * An OkHttp request under the narrowest of its names, so a built request fits variables typed
 * NetworkRequest, HttpRequest or Request alike.
 */
public final class NetworkRequest extends HttpRequest {
    public NetworkRequest(okhttp3.Request raw) {
        super(raw);
    }
}
