package unnamed;

/**
 * The owner class the player controls' function references name (PlayerControlsContent); it has
 * no member of its own.
 */
public final class FrameClockLookup {
    private FrameClockLookup() {
    }
}
