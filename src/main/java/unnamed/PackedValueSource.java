/*
 * Exposes a single long that holds a value in packed form.
 */
package unnamed;

public interface PackedValueSource {
    long packedValue();
}
