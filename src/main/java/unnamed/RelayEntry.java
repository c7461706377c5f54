package unnamed;

import java.util.Map;

/** One stream StreamRelayHandler serves: its upstream URL, request headers, type and size. */
public final class RelayEntry {
    public final String url;
    public final Map headers;
    public final String mimeType;
    public final long contentLength;

    public RelayEntry(String url, Map headers, String mimeType, long contentLength) {
        this.url = url;
        this.headers = headers;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }
}
