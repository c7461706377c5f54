package unnamed;

/**
 * PlaybackSpeedProcessor's companion object. It declares no members.
 */
public final class PlaybackSpeedProcessorCompanion {
}
