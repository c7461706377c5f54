/*
 * Tests whether an SSLSocket matches and selects a PlatformSocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketPolicy {
    boolean matches(SSLSocket socket);

    PlatformSocketAdapter selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
