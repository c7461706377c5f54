/*
 * Holds one SourceValue, fixed at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder2 {
    public final SourceValue source;

    public SourceHolder2(SourceValue source) {
        this.source = source;
    }
}
