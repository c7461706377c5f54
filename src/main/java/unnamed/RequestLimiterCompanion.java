package unnamed;

/**
 * Companion object of RequestLimiter. Nothing reads a member of it: its constants are inlined where they
 * are used, so the object has no members of its own.
 */
public final class RequestLimiterCompanion {
}
