/*
 * Declares a single isEnabled query that implementers answer with a boolean.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isEnabled();
}
