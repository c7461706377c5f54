package unnamed;

/**
 * MediaFilter's companion object. It declares no members.
 */
public final class MediaFilterCompanion {
}
