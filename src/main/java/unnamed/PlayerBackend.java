package unnamed;

/**
 * The player backend choices; AUTO comes first, with ordinal 0.
 */
public enum PlayerBackend {
    AUTO,
    EXO,
    MPV
}
