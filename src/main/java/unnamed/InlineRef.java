package unnamed;

/**
 * The icon of a Jellyfin server source with no custom icon: the built-in Jellyfin mark, shown as
 * connected when the server entity says so (MediaSources.resolveSource).
 */
public final class InlineRef implements SourceRef {
    public final boolean connected;

    public InlineRef(boolean connected) {
        this.connected = connected;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof InlineRef && this.connected == ((InlineRef) other).connected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.connected);
    }

    @Override
    public final String toString() {
        return "InlineRef(connected=" + this.connected + ")";
    }
}
