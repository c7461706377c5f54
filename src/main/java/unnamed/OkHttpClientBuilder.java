package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings for an OkHttp client, set through the fields as the callers do; HttpClient3's
 * constructor hands them to a real okhttp3.OkHttpClient.Builder. Timeouts are in milliseconds, 0
 * meaning none. interceptors holds okhttp3.Interceptor or ResultMapper values, run in list order.
 */
public class OkHttpClientBuilder {
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public int callTimeoutMillis;
    public boolean followRedirects;
    public boolean followSslRedirects;
    /** Retry a request once more on a failed connection (OkHttp's default: on). */
    public boolean retryOnConnectionFailure;
    public final List interceptors;
    public Cache cache;
    /** Used only together with trustManager. */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;
    /** Answers 401 responses (okhttp3.Authenticator); null keeps OkHttp's NONE. */
    public Authenticator authenticator;
    /** Carries what the fields don't name, such as the dispatcher of the client this came from. */
    private final OkHttpClient.Builder base;

    /** OkHttp's defaults: 10 s connect, read and write timeouts, no call timeout, redirects followed. */
    public OkHttpClientBuilder() {
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
        this.callTimeoutMillis = 0;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.retryOnConnectionFailure = true;
        this.interceptors = new ArrayList();
        this.base = new OkHttpClient.Builder();
    }

    /** Starts from every setting of the given client. */
    public OkHttpClientBuilder(OkHttpClient client) {
        this.connectTimeoutMillis = client.connectTimeoutMillis();
        this.readTimeoutMillis = client.readTimeoutMillis();
        this.writeTimeoutMillis = client.writeTimeoutMillis();
        this.callTimeoutMillis = client.callTimeoutMillis();
        this.followRedirects = client.followRedirects();
        this.followSslRedirects = client.followSslRedirects();
        this.retryOnConnectionFailure = client.retryOnConnectionFailure();
        this.interceptors = new ArrayList(client.interceptors());
        this.cache = client.cache();
        this.hostnameVerifier = client.hostnameVerifier();
        this.authenticator = client.authenticator();
        this.base = client.newBuilder();
    }

    public final OkHttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    /** A real builder holding these settings. */
    public final OkHttpClient.Builder toOkHttpBuilder() {
        OkHttpClient.Builder builder = this.base;
        builder.connectTimeout(this.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.readTimeout(this.readTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.writeTimeout(this.writeTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.callTimeout(this.callTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.followRedirects(this.followRedirects);
        builder.followSslRedirects(this.followSslRedirects);
        builder.retryOnConnectionFailure(this.retryOnConnectionFailure);
        builder.cache(this.cache);
        builder.interceptors().clear();
        Iterator iterator = this.interceptors.iterator();
        while (iterator.hasNext()) {
            Object interceptor = iterator.next();
            builder.addInterceptor(interceptor instanceof ResultMapper
                    ? PageLayout.interceptorOf((ResultMapper) interceptor) : (Interceptor) interceptor);
        }
        if (this.sslSocketFactory != null && this.trustManager != null) {
            builder.sslSocketFactory(this.sslSocketFactory, this.trustManager);
        }
        if (this.hostnameVerifier != null) {
            builder.hostnameVerifier(this.hostnameVerifier);
        }
        if (this.authenticator != null) {
            builder.authenticator(this.authenticator);
        }
        return builder;
    }
}
