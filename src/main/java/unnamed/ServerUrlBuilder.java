package unnamed;

/**
 * A server address as the settings form holds it (scheme, host, port and base path as typed),
 * turned into the line's endpoint. The origin is written like a saved line's base URL: the port
 * always present (80 or 443 when left blank), the path with exactly one leading '/' and none
 * trailing, "/" when blank.
 */
public final class ServerUrlBuilder {
    public final ExtraOptions scheme;
    public final String host;
    public final String port;
    public final String path;

    public ServerUrlBuilder(ExtraOptions scheme, String host, String port, String path) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
    }

    /** The origin base URL; a port that is not a number from 1 to 65535 throws. */
    public final String originBaseUrl() {
        boolean https = this.scheme != ExtraOptions.Http;
        String portText = this.port == null ? "" : this.port.trim();
        int portNumber = portText.isEmpty() ? (https ? 443 : 80) : Integer.parseInt(portText);
        if (portNumber < 1 || portNumber > 65535) {
            throw new IllegalArgumentException("Invalid port: " + portText);
        }
        String basePath = ServerUiHelpers.normalizePath(this.path);
        return (https ? "https" : "http") + "://" + this.host.trim() + ":" + portNumber + basePath;
    }

    /** The endpoint of a server of type, reached through reverseProxyUrl when one is given. */
    public final MediaServerEndpoint build(ServerType type, String reverseProxyUrl) {
        return MediaServerEndpointFactory.create(type, originBaseUrl(), reverseProxyUrl);
    }
}
