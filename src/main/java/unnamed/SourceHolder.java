/*
 * Holds one StreamSource reference, fixed when the holder is constructed.
 */
package unnamed;

public final class SourceHolder {
    public final StreamSource source;

    public SourceHolder(StreamSource source) {
        this.source = source;
    }
}
