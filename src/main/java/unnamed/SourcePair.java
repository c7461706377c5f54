/*
 * Holds two ResizeParams values, first and second, fixed at construction.
 */
package unnamed;

public final class SourcePair {
    public final ResizeParams first;
    public final ResizeParams second;

    public SourcePair(ResizeParams resizeParams, ResizeParams resizeParams2) {
        this.first = resizeParams;
        this.second = resizeParams2;
    }
}
