/*
 * Single-method interface whose execute call returns an untyped Object result.
 */
package unnamed;

public interface Computation {
    Object execute();
}
