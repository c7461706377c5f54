package unnamed;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for OkHttp's HttpLoggingInterceptor (not on this build's class path): writes each call
 * to the log. level 0 logs nothing, 1 the request line and the response status, 2 and above the
 * headers too. Bodies are never read, so the call's streams are left untouched.
 */
public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    public int level;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (this.level <= 0) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (this.level >= 2) {
            Log.d(TAG, request.headers().toString());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (this.level >= 2) {
            Log.d(TAG, response.headers().toString());
        }
        return response;
    }
}
