/*
 * Abstract base carrying one mutable int index for subclasses.
 */
package unnamed;

public abstract class IndexHolder {
   public int index;
}
