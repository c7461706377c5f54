/*
 * A Function1 that captures an HTTP method, host, port, path and request configuration. When
 * invoked with an HttpRequestBuilder, it passes all of these plus the builder to a BuildersKt
 * helper: j for kind 0 and a for any other kind. The builder is the only input that changes from
 * call to call. Each helper's result is returned unchanged.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import kotlin.jvm.functions.Function1;

public final class WebSocketRequestFunction implements Function1 {
    public final int kind;
    public final HttpMethod method;
    public final String host;
    public final Integer port;
    public final String path;
    public final Function1 requestConfig;

    public WebSocketRequestFunction(HttpMethod method, String host, Integer port, String path, Function1 requestConfig, int kind) {
        this.kind = kind;
        this.method = method;
        this.host = host;
        this.port = port;
        this.path = path;
        this.requestConfig = requestConfig;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.kind) {
            case 0: {
                return BuildersKt.j(this.method, this.host, this.port, this.path, this.requestConfig, ((HttpRequestBuilder)object));
            }
            default: {
                return BuildersKt.a(this.method, this.host, this.port, this.path, this.requestConfig, ((HttpRequestBuilder)object));
            }
        }
    }
}
