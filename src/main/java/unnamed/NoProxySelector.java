/*
 * ProxySelector singleton that sends every connection directly, returning a one-element list
 * holding Proxy.NO_PROXY for any non-null URI.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // A null uri goes to MultiFunctionAdapter.throwIllegalArgument with a message instead of
        // yielding a list.
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        MultiFunctionAdapter.throwIllegalArgument("uri must not be null");
        return null;
    }

    /**
     * Failures are ignored, since select only ever chooses a direct connection.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
