/*
 * An abstract source of BoundsF values. Subclasses implement supply to produce one on demand.
 */
package unnamed;

public abstract class ValueSupplier {
    public abstract BoundsF supply();
}
