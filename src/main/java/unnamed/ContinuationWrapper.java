/*
 * Thin r79 subclass that only forwards its s79 argument to the superclass constructor.
 */
package unnamed;

public final class ContinuationWrapper extends r79 {
    public ContinuationWrapper(s79 s79Value) {
        super(s79Value);
    }
}
