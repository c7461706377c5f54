package unnamed;

/**
 * The scheme of a server address entered in the settings: plain HTTP (default port 80) or HTTPS
 * (default port 443).
 */
public enum ExtraOptions {
    Http,
    Https
}
