/*
 * Gives element subclasses a mutable size, null until set.
 */
package unnamed;

public abstract class SizedElement extends BaseElement {
    public Dimensions size;
}
