package unnamed;

/**
 * How the player's failed-start fallback sorts an ExoPlayer error (by HTTP status and player error
 * code); the fallback decides by ordinal, so the order of the constants is the order it switches on.
 */
public enum ErrorCategory {
    CONTAINER_UNSUPPORTED,
    DECODER_FAILURE,
    AUTHENTICATION,
    NETWORK,
    SOURCE_IO,
    OTHER
}
