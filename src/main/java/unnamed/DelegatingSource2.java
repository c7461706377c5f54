/*
 * Wraps an UpstreamSource, adding nothing beyond what SourceWrapper provides.
 */
package unnamed;

public final class DelegatingSource2 extends SourceWrapper {
    public DelegatingSource2(UpstreamSource source) {
        super(source);
    }
}
