package unnamed;

/**
 * Companion object of TwoPaneMode. Nothing reads a member of it: its constants are inlined where they
 * are used, so the object has no members of its own.
 */
public final class TwoPaneModeCompanion {
}
