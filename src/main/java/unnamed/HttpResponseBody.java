package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * The body of a wrapped response. Reading and closing hand on to the real body, so it can be read
 * once, like any OkHttp body.
 */
public final class HttpResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody raw;

    public HttpResponseBody(okhttp3.ResponseBody raw) {
        this.raw = raw;
    }

    @Override
    public MediaType contentType() {
        return this.raw.contentType();
    }

    /** -1 when the length is unknown. */
    @Override
    public long contentLength() {
        return this.raw.contentLength();
    }

    @Override
    public BufferedSource source() {
        return this.raw.source();
    }

    @Override
    public void close() {
        this.raw.close();
    }
}
