package unnamed

/**
 * Where a Quick Connect pairing stands, as read from the server's state: still waiting for the
 * user, authorized (sign in with the secret now), expired (timed out) or closed (Quick Connect is
 * unavailable on the server).
 */
enum class QuickConnectStatus {
    WAITING,
    AUTHORIZED,
    EXPIRED,
    CLOSED,
}
