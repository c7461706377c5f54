package unnamed;

import java.util.Map;

/**
 * One request as HttpServerBase hands it to serve: the method code (1 GET, 2 PUT, 3 POST,
 * 4 DELETE, 5 HEAD, 0 any other), the path and the headers under lower-case names.
 */
public final class HttpSession {
    public static final int METHOD_OTHER = 0;
    public static final int METHOD_GET = 1;
    public static final int METHOD_HEAD = 5;

    public final int method;
    public final String uri;
    public final Map<String, String> headers;

    public HttpSession(int method, String uri, Map<String, String> headers) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
    }

    /** Maps a request-line method to its code; unknown methods give 0. */
    public static int methodCode(String name) {
        switch (name) {
            case "GET":
                return 1;
            case "PUT":
                return 2;
            case "POST":
                return 3;
            case "DELETE":
                return 4;
            case "HEAD":
                return 5;
            default:
                return METHOD_OTHER;
        }
    }
}
