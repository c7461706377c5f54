/*
 * Pairs an HTTP status code with its body. isSuccessful accepts 200 through 299, so 204 passes and
 * 300 fails.
 */
package unnamed;

public final class HttpResult {
    public final String body;
    public final int statusCode;

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public final boolean isSuccessful() {
        int code = this.statusCode;
        return 200 <= code && code < 300;
    }
}
