/*
 * TrackData with a name and identifier that also holds a resource handle and a cue finder. Closing
 * it closes only the handle.
 */
package unnamed;

public final class NamedCloseableResource extends TrackData {
    public final ResourceHandle closeable;
    public final CueIndexFinder delegateSink;

    public NamedCloseableResource(String name, String identifier, ResourceHandle resource, CueIndexFinder cueFinder) {
        super(name, identifier);
        this.closeable = resource;
        this.delegateSink = cueFinder;
    }

    @Override
    public final void close() {
        this.closeable.close();
    }
}
