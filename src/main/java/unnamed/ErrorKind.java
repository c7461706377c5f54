/*
 * Lists five error categories, from network failure to unknown.
 */
package unnamed;

public enum ErrorKind {
    Network,
    Timeout,
    Cancelled,
    Unauthorized,
    Unknown
}
