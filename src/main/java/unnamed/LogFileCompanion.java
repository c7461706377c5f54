package unnamed;

/**
 * PlaybackLogger's companion object. It declares no members.
 */
public final class LogFileCompanion {
}
