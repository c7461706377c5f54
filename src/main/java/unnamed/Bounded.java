/*
 * Contract for objects that report a comparable start value and end value.
 */
package unnamed;

public interface Bounded {
    Comparable getEnd();

    Comparable getStart();
}
