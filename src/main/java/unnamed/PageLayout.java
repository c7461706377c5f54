package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;

/**
 * The chain an OkHttp interceptor (a ResultMapper) sees: the request so far, and proceed() to send
 * a request on to the rest of the chain. interceptorOf turns a ResultMapper into the real
 * okhttp3.Interceptor that a client runs.
 */
public final class PageLayout {
    public final Interceptor.Chain chain;
    public final Request request;

    public PageLayout(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new NetworkRequest(chain.request());
    }

    /** Hands on the chain's IOException unchanged, undeclared like the callers expect it. */
    public final NetworkResponse proceed(Request request) {
        try {
            return new NetworkResponse(this.chain.proceed(request.raw));
        } catch (IOException e) {
            throw Call.<RuntimeException>rethrow(e);
        }
    }

    public static Interceptor interceptorOf(final ResultMapper mapper) {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) {
                return mapper.map(new PageLayout(chain)).raw;
            }
        };
    }
}
