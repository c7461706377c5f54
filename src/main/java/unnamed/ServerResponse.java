package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A response for HttpServerBase to write: a status code (2 OK, 6 Partial Content, 16 Not Found,
 * 29 Internal Server Error), the content type, the body stream and its length (-1 when unknown,
 * sent chunked).
 */
public final class ServerResponse {
    public final int status;
    public final String mimeType;
    public final InputStream data;
    public final long contentLength;
    public final ResponseHeaders headers = new ResponseHeaders();

    public ServerResponse(int status, String mimeType, InputStream data, long contentLength) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data != null ? data : new ByteArrayInputStream(new byte[0]);
        this.contentLength = contentLength;
    }

    /** The status line text for a status code; unknown codes answer as 500. */
    public static String statusLine(int status) {
        switch (status) {
            case 2:
                return "200 OK";
            case 6:
                return "206 Partial Content";
            case 16:
                return "404 Not Found";
            default:
                return "500 Internal Server Error";
        }
    }
}
