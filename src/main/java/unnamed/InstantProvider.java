/*
 * Single-method contract for anything that can convert itself into a TimeInstant.
 */
package unnamed;

public interface InstantProvider {
    TimeInstant toInstant();
}
