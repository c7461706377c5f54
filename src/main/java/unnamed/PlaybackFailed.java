/*
 * Value carrying the media id and reason of a failed playback, compared and hashed over both
 * fields.
 */
package unnamed;

public final class PlaybackFailed extends ToggleBase {

    public final String mediaId;
    public final String reason;

    public PlaybackFailed(String mediaId, String reason) {
        // Every instance passes false to the base constructor.
        super(false);
        this.mediaId = mediaId;
        this.reason = reason;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since each one's hashCode is called.
        return this.mediaId.hashCode() * 31 + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(mediaId=" + this.mediaId + ", reason=" + this.reason + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PlaybackFailed
                && SharedHelpers.objectsEqual(mediaId, ((PlaybackFailed) other).mediaId)
                && reason.equals(((PlaybackFailed) other).reason);
    }
}
