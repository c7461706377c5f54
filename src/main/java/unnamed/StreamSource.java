/*
 * Lists four kinds of stream source: server, online, local and generated.
 */
package unnamed;

public enum StreamSource {
    SERVER,
    ONLINE,
    LOCAL,
    GENERATED;
}
